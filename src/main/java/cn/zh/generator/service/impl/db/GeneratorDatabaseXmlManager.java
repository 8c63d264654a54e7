/*
 * Keeps a DdlUtils Database model of database.xml and edits its tables and columns for a code
 * generator. The constructor wires one DefaultGenerator, built on a DdlutilsTemplateProcess, to a
 * content object. That content uses the same database.xml path as both template and target, and
 * holds the connection settings read by a DatasourceXmlManager under "datasource". Each edit
 * method re-reads the model through the generator, changes it, and stores it in the content under
 * "database". doGenerator then hands off to the generator, and the edit methods report "success"
 * or "error" as strings.
 */
package cn.zh.generator.service.impl.db;

import cn.zh.generator.domain.ArrayColumn;
import cn.zh.generator.service.IGenerator;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.db.datasource.Datasource;
import cn.zh.generator.service.impl.db.datasource.DatasourceXmlManager;
import cn.zh.generator.service.impl.db.datasource.IDatasourceXmlManager;
import cn.zh.generator.service.process.DdlutilsTemplateProcess;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ddlutils.model.Column;
import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;

/**
 * <p>标题: 数据库表关系操作功能</p>
 * <p>描述: 实现对数据库表关系的操作功能</p>
 */
public class GeneratorDatabaseXmlManager implements IDatabaseXmlManager
{
		/**
		 * <p>日志记录器</p>
		 */
		protected final transient Log log = LogFactory.getLog(getClass());
		private IGenerator generator = null;
		private IGeneratorContent generatorContent=null;//生成器参数上下文
		private IGeneratorConfig generatorConfig=null;//生成器配置文件
		private IDatasourceXmlManager datasourceXmlManager=null;//数据库连接管理器

		/**
		 * The template folder and name are copied from the target, so the template read is the
		 * file written. The datasource manager must exist before its doRead result is stored as
		 * "datasource". That result may be null, and addTable checks for it.
		 */
		public GeneratorDatabaseXmlManager() {
			generator=new DefaultGenerator(new DdlutilsTemplateProcess());
			generatorContent=new DefaultGeneratorContent();
			generatorConfig=DefaultGeneratorConfig.getInstance();
			generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/dao/");
			generatorContent.setTargetName("database.xml");
			generatorContent.setTemplateDir(getGeneratorContent().getTargetDir());
			generatorContent.setTemplateName(generatorContent.getTargetName());
			datasourceXmlManager=new DatasourceXmlManager();
			generatorContent.addArgs("datasource", datasourceXmlManager.doRead());
			generator.setGeneratorContent(getGeneratorContent());
		}

		public void doGenerator() {
			getGenerator().doGenerator();
		}
		
		public Database doRead(){
			return (Database)getGenerator().doRead();
		}
		
		/**
		 * Builds the new table from the filled column slots. If doRead yields no model, a fresh
		 * Database is started and named after the datasource's dbname when one is present.
		 * Otherwise the table is appended to the existing model. A name that findTable already
		 * matches returns "error" and leaves the content unchanged.
		 */
		public String addTable(ArrayColumn arrayColumn){
			Table tableNew=new Table();
			tableNew.setName(arrayColumn.getTableNameUpper());
			tableNew.setDescription(arrayColumn.getTableDescription());
			for (int i = 0; i < arrayColumn.getId().length; i++) {
				// Only indexes for which isFilledColumn is true are added, so the table can end up
				// with fewer columns than getId() has entries.
				if(arrayColumn.isFilledColumn(i)){
					tableNew.addColumn(arrayColumn.getColumn(i));
				}
			}
			Database database=(Database)getGenerator().doRead();
			if(database==null){
				database=new Database();
				Datasource datasource=(Datasource)getGeneratorContent().getArgsMap().get("datasource");
				if(null!=datasource){
					database.setName(datasource.getDbname());
				}
				database.addTable(tableNew);
			}else{
				Table oldTable=database.findTable(arrayColumn.getTableNameUpper());
				if(null!=oldTable){
					return "error";
				}
				database.addTable(tableNew);
			}
			// The method stops at storing the model in the content; running the generator is the
			// separate doGenerator call.
			getGeneratorContent().addArgs("database", database);
			return "success";
		}
		
		
		/**
		 * Only the name and description of t are copied onto the table found under oldTableName,
		 * and t's columns are ignored. A missing model or a missing table gives "error".
		 */
		public String editTable(Table t,String oldTableName){
			Database database=(Database)getGenerator().doRead();
			if(database!=null){
				Table oldTable=database.findTable(oldTableName);
				if(null!=oldTable){
					oldTable.setName(t.getName());
					oldTable.setDescription(t.getDescription());
					getGeneratorContent().addArgs("database", database);
				}else
					return "error";
			}else
				return "error";
			return "success";
		}
		
		
		
		public String dropTable(String tableName){
			Database database=(Database)getGenerator().doRead();
			if(database!=null){
				Table oldTable=database.findTable(tableName);
				if(null!=oldTable){
					database.removeTable(oldTable);
					getGeneratorContent().addArgs("database", database);
				}else
					return "error";
			}else
				return "error";
			return "success";
		}
		
		
		
		
		
		/**
		 * Sets the found column's properties in place rather than removing and re-adding it, so
		 * the column keeps its position in the table.
		 */
		public String editColumn(Column column,String tableName,String oldColumnName) throws Exception{
			Database database=(Database)getGenerator().doRead();
			if(database!=null){
				Table table=database.findTable(tableName);
				if(null!=table){
					Column oldColumn=table.findColumn(oldColumnName);
					if(oldColumn!=null){
						oldColumn.setName(column.getName());
						oldColumn.setDefaultValue(column.getDefaultValue());
						oldColumn.setDescription(column.getDescription());
						oldColumn.setType(column.getType());
						oldColumn.setSize(column.getSize());
						// Both branches leave the primary-key flag equal to column.isPrimaryKey().
						if(column.isPrimaryKey())
							oldColumn.setPrimaryKey(true);
						else
							oldColumn.setPrimaryKey(false);
					}
					getGeneratorContent().addArgs("database", database);
				}else
					return "error";
			}else
				return "error";
			return "success";
		}
		
		
		
		
		
		
		
		
		/**
		 * Appends column at the end of the named table without checking whether a column of that
		 * name already exists.
		 */
		public String addColumn(Column column,String tableName) throws Exception{
			Database database=(Database)getGenerator().doRead();
			if(database!=null){
				Table table=database.findTable(tableName);
				if(null!=table){
					table.addColumn(column);
					getGeneratorContent().addArgs("database", database);
				}else
					return "error";
			}else
				return "error";
			return "success";
		}
		
		
		/**
		 * <p>栏位删除</p>
		 */
		public String dropColumn(String tableName,String column) throws Exception{
			Database database=(Database)getGenerator().doRead();
			if(database!=null){
				Table table=database.findTable(tableName);
				if(null!=table){
					Column c=table.findColumn(column);
					if(c!=null){
						table.removeColumn(c);
					}
					getGeneratorContent().addArgs("database", database);
				}else
					return "error";
			}else
				return "error";
			return "success";
		}
		
		
		
		
		
		public IGenerator getGenerator() {
			return generator;
		}

		/**
		 * Unlike the constructor, this setter does not hand the content to the new generator, so
		 * its setGeneratorContent must be called separately.
		 */
		public void setGenerator(IGenerator generator) {
			this.generator = generator;
		}
	
		public IGeneratorConfig getGeneratorConfig() {
			return generatorConfig;
		}
		
		public void setGeneratorConfig(IGeneratorConfig generatorConfig) {
			this.generatorConfig = generatorConfig;
		}
		
		public IGeneratorContent getGeneratorContent() {
			return generatorContent;
		}
		
		/**
		 * The generator keeps the content the constructor gave it; a content set here is not
		 * passed on to the generator.
		 */
		public void setGeneratorContent(IGeneratorContent generatorContent) {
			this.generatorContent = generatorContent;
		}
		
		public IDatasourceXmlManager getDatasourceXmlManager() {
			return datasourceXmlManager;
		}
		
		public void setDatasourceXmlManager(
				IDatasourceXmlManager datasourceXmlManager) {
			this.datasourceXmlManager = datasourceXmlManager;
		}

			
		
}
