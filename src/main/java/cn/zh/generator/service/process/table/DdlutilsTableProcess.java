/*
 * Applies a table schema kept in an XML file to a live database through DdlUtils, and reads the
 * live schema back. doRead parses the XML model named by the generator context. doCreate, doDrop,
 * doUpdate and doCreateAll look tables up in that model and run them against the database
 * described by the Datasource stored under the "datasource" key of the context's argument map.
 * Each call that touches the database builds its own BasicDataSource pool from the Datasource
 * fields and closes it in a finally block, so no connection is shared between calls. The context
 * must be set, by constructor or setter, before any of these methods runs.
 */
package cn.zh.generator.service.process.table;

import cn.zh.generator.exception.GeneratorRuntimeException;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.ITableProcess;
import cn.zh.generator.service.impl.db.datasource.Datasource;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Map;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ddlutils.Platform;
import org.apache.ddlutils.PlatformFactory;
import org.apache.ddlutils.io.DatabaseIO;
import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;
import org.apache.ddlutils.platform.oracle.Oracle8Platform;

/**
 * 使用DdlUtils来处理表的生成
 * 
 */
public class DdlutilsTableProcess  implements   ITableProcess {
	protected final transient Log log = LogFactory.getLog(DdlutilsTableProcess.class);
	/**
	 * Supplies the argument map and the schema file name; it is null after the default constructor
	 * until setGeneratorContent is called, and every do-method would then fail with a
	 * NullPointerException.
	 */
	protected IGeneratorContent generatorContent = null; 

	/**
	 * 
	 * 缺省的构造方法
	 */
	public DdlutilsTableProcess() {
		
	}
	
	/**
	 * 
	 * 
	 * @param generatorContent 控制核心的上下文
	 */
	public DdlutilsTableProcess(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}
	/* (non-Javadoc)
	 * @see cn.zh.generator.service.ITableProcess#doView()
	 */
	public Object doView() {
		
		log.info("read db table  begin...");
		
		Database 	database = null;
		Map argsMap =getGeneratorContent().getArgsMap();
		Platform  _platform=null;
		// Without a "datasource" entry no connection is attempted and the method returns null
		// instead of a model.
		final Datasource ds = (Datasource)argsMap.get("datasource");
		if(null!=ds){
			BasicDataSource basicds=new BasicDataSource();
			basicds.setDriverClassName(ds.getDriverClassname());
			basicds.setUsername(ds.getDbusername());
			basicds.setPassword(ds.getDbpassword());
			basicds.setUrl(ds.getDburl());
			try {
				// PlatformFactory chooses the database-specific Platform from the connection that
				// the pool opens.
				_platform=PlatformFactory.createNewPlatformInstance(basicds);
				// The third argument is the schema pattern, so on Oracle only the login user's
				// schema is read; it is upper-cased because Oracle stores unquoted names that way,
				// so user "scott" becomes "SCOTT".
				if(_platform instanceof Oracle8Platform){
					database=_platform.readModelFromDatabase(" ", null, ds.getDbusername().toUpperCase(), null);
				}else{
					database=_platform.readModelFromDatabase(" ");
				}	
				log.info("read db table  success...");
			} finally {
				// Runs whether or not the read threw, so the pool and its connections never
				// outlive the call.
				close(basicds);
			}
		}else{
			return null;
		}
		return  database;
	}
	/**
	 * 在数据库中创建某一特定的表
	 */
	public void doCreate(String tableName)throws RuntimeException {
		Database 	database = null;
		Map argsMap =getGeneratorContent().getArgsMap();
		// The table definition comes from the XML model and not from the database, so a name
		// missing from the file throws GeneratorRuntimeException before any connection is opened.
		database=doRead();
		log.info("create table '"+tableName+"'  begin...");
		
		Table  newTable=database.findTable(tableName);
		if(null==newTable){
			throw new GeneratorRuntimeException("table '"+tableName+"' is not defined");
		}
		
		Platform  _platform=null;
		StringWriter 
		_writer = new StringWriter();
		final Datasource ds = (Datasource)argsMap.get("datasource");
		// With no datasource the method returns silently, after the XML has already been read and
		// the table name checked.
		if(null!=ds){
			BasicDataSource basicds=new BasicDataSource();
			basicds.setDriverClassName(ds.getDriverClassname());
			basicds.setUsername(ds.getDbusername());
			basicds.setPassword(ds.getDbpassword());
			basicds.setUrl(ds.getDburl());
			try {
				_platform=PlatformFactory.createNewPlatformInstance(basicds);
			
				// 首先创建一个改动写的对象
				_platform.getSqlBuilder().setWriter(_writer);
				_platform.setSqlCommentsOn(false);
				// Wrapping the single table in a fresh Database model limits the generated SQL to
				// that table and leaves the rest of the XML model out.
				Database tempDatabase=new Database();
				tempDatabase.setName(ds.getDbname());
				tempDatabase.addTable(newTable);
				try {
					// This pass only renders the CREATE statements into _writer for the debug log
					// below; the statements are executed later by the platform's createTables.
					_platform.getSqlBuilder().createTables(tempDatabase);
				} catch (IOException e) {
					log.error("create table '"+tableName+"' error,"+e.getMessage());
					throw new GeneratorRuntimeException("create table '"+tableName+"' error,");
				}
				if(log.isDebugEnabled()){
					log.debug("sql:"+_writer.toString());
				}
				// The first true asks DdlUtils to drop an existing table of the same name before
				// creating it, and the second keeps going after a failing statement.
				_platform.createTables(tempDatabase, true, true);
				log.info("create table '"+tableName+"' success...");
			} finally {
				close(basicds);
			}
		}else{
			return;
		}
		
	}
	/**
	 * 在数据库中删除某一特定的表
	 */
	public void doDrop(String tableName)throws RuntimeException {
		Database 	database = null;
		Map argsMap =getGeneratorContent().getArgsMap();
		database=doRead();
		log.info("drop table '"+tableName+"'  begin...");
		
		Table  newTable=database.findTable(tableName);
		if(null==newTable){
			throw new GeneratorRuntimeException("table '"+tableName+"' is not defined");
		}
		
		Platform  _platform=null;
		StringWriter 
		_writer = new StringWriter();
		final Datasource ds = (Datasource)argsMap.get("datasource");
		if(null!=ds){
			BasicDataSource basicds=new BasicDataSource();
			basicds.setDriverClassName(ds.getDriverClassname());
			basicds.setUsername(ds.getDbusername());
			basicds.setPassword(ds.getDbpassword());
			basicds.setUrl(ds.getDburl());
			try {
				_platform=PlatformFactory.createNewPlatformInstance(basicds);
			
				// 首先创建一个改动写的对象
				_platform.getSqlBuilder().setWriter(_writer);
				_platform.setSqlCommentsOn(false);
				Database tempDatabase=new Database();
				tempDatabase.setName(ds.getDbname());
				tempDatabase.addTable(newTable);
				try {
					_platform.getSqlBuilder().createTables(tempDatabase);
				} catch (IOException e) {
					log.error("drop table '"+tableName+"' error,"+e.getMessage());
					throw new GeneratorRuntimeException("drop table '"+tableName+"' error,");
				}
				if(log.isDebugEnabled()){
					log.debug("sql:"+_writer.toString());
				}
				// Drops only newTable, taken from the one-table model; the final true lets
				// DdlUtils continue past statement errors.
				_platform.dropTable(tempDatabase, newTable, true);
				log.info("drop table '"+tableName+"' success...");
			} finally {
				close(basicds);
			}
		}else{
			return;
		}
			
	}
	/**
	 * 修改某一表；
	 * 具体可能是修改表中的字段属性等
	 */
	public void doUpdate(String tableName) throws RuntimeException {
		Database 	database = null;
		Map argsMap =getGeneratorContent().getArgsMap();
		database=doRead();
		log.info("update table '"+tableName+"'  begin...");
		
		Table  newTable=database.findTable(tableName);
		if(null==newTable){
			throw new GeneratorRuntimeException("table '"+tableName+"' is not defined");
		}
		
		Platform  _platform=null;
		StringWriter 
		_writer = new StringWriter();
		final Datasource ds = (Datasource)argsMap.get("datasource");
		if(null!=ds){
			BasicDataSource basicds=new BasicDataSource();
			basicds.setDriverClassName(ds.getDriverClassname());
			basicds.setUsername(ds.getDbusername());
			basicds.setPassword(ds.getDbpassword());
			basicds.setUrl(ds.getDburl());
			try {
				_platform=PlatformFactory.createNewPlatformInstance(basicds);
			
				// 首先创建一个改动写的对象
				_platform.getSqlBuilder().setWriter(_writer);
				_platform.setSqlCommentsOn(false);
				// The live model with the table's definition in place of its live one: the SQL
				// alters only that table, and its rows stay.
				Database liveDatabase=_platform.readModelFromDatabase(ds.getDbname());
				// Reading the model a second time gives an independent copy, so editing
				// tempDatabase leaves liveDatabase intact as the starting state for the
				// comparison.
				Database tempDatabase=_platform.readModelFromDatabase(ds.getDbname());
				tempDatabase.removeTable(tempDatabase.findTable(tableName));
				tempDatabase.addTable(newTable);
				try {
					// alterDatabase compares the current model, the first argument, with the
					// desired one and writes into _writer the statements that turn one into the
					// other.
					_platform.getSqlBuilder().alterDatabase(liveDatabase, tempDatabase, null);
				} catch (IOException e) {
					log.error("update table '"+tableName+"' error,"+e.getMessage());
					throw new GeneratorRuntimeException("create table '"+tableName+"' error,");
				}
				if(log.isDebugEnabled()){
					log.debug("update table sql:"+_writer.toString());
				}
			
				// Unlike the create and drop paths, the text executed here is exactly the text
				// logged above; true continues after a failing statement.
				_platform.evaluateBatch(_writer.toString(), true);
				log.info("update table '"+tableName+"' success...");
			} finally {
				close(basicds);
			}
		}else{
			return;
		}
	}
	
	/**
	 * 在数据库中创建配置文件中所有表
	 */
	public void doCreateAll() throws RuntimeException  {
		Database 	database = null;
		Map argsMap =getGeneratorContent().getArgsMap();
		// Every table in the XML model is created, not one chosen table.
		database=doRead();
		Platform  _platform=null;
		StringWriter 
		_writer = new StringWriter();
		final Datasource ds = (Datasource)argsMap.get("datasource");
		if(null!=ds){
			BasicDataSource basicds=new BasicDataSource();
			basicds.setDriverClassName(ds.getDriverClassname());
			basicds.setUsername(ds.getDbusername());
			basicds.setPassword(ds.getDbpassword());
			basicds.setUrl(ds.getDburl());
			try {
				_platform=PlatformFactory.createNewPlatformInstance(basicds);
			
				// 首先创建一个改动写的对象
				_platform.getSqlBuilder().setWriter(_writer);
				_platform.setSqlCommentsOn(false);
				try {
					_platform.getSqlBuilder().createTables(database);
				} catch (IOException e) {
					log.error("create all table  error,"+e.getMessage());
					throw new GeneratorRuntimeException("create all table  error,");
				}
				if(log.isDebugEnabled()){
					log.debug("sql:"+_writer.toString());
				}
				// Tables that already exist are dropped and recreated, so their rows are lost.
				_platform.createTables(database, true, true);
				log.info("create all table  success...");
			} finally {
				close(basicds);
			}
		}else{
			return;
		}
	}
	
	/**
	 * Closes the pool that a call opened, with its connections; a close failure is only logged so
	 * that it does not hide an exception thrown before it.
	 */
	private void close(BasicDataSource basicds) {
		try {
			basicds.close();
		} catch (SQLException e) {
			log.error("close datasource error,"+e.getMessage());
		}
	}

	/**
	 * 从定义好的xml文件中读取相关的配置信息
	 * @return
	 * @throws GeneratorRuntimeException
	 */
	public Database doRead()throws GeneratorRuntimeException{
		log.info("read '"+getGeneratorContent().getFullTemplateName()+"' begin...");
		// Each call parses the file anew and caches nothing, so the create, drop and update
		// methods always see the file's current content.
		return readDatabaseFromXML(getGeneratorContent().getFullTemplateName());
	}
	
	 /**
     * Reads a database model from the specified schema xml file.
     * 
     * @param filename The name of the model input file
     * 
     * @return The database model
     */
    public Database readDatabaseFromXML(final String filename) {
    	 
        return new DatabaseIO().read(filename);
    }



	/**
	 * @return Returns the generatorContent.
	 */
	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}



	/**
	 * @param generatorContent The generatorContent to set.
	 */
	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}

}
