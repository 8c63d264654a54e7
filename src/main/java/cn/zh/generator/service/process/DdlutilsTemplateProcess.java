/*
 * Builds a database schema with Apache DdlUtils. doWriter takes a Database model and an optional
 * Datasource from the args map, picks a SQL platform, generates the CREATE TABLE script, and
 * writes the model itself as XML to the target file. doRead parses such a model XML from the
 * template path back into a Database. The content object must be set before either call.
 */
package cn.zh.generator.service.process;

import cn.zh.generator.exception.GeneratorRuntimeException;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.ITemplateProcess;
import cn.zh.generator.service.impl.db.datasource.Datasource;
import cn.zh.tools.file.FileUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.SQLException;
import java.util.Map;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ddlutils.Platform;
import org.apache.ddlutils.PlatformFactory;
import org.apache.ddlutils.io.DatabaseIO;
import org.apache.ddlutils.model.Database;

public class DdlutilsTemplateProcess implements ITemplateProcess {
	protected final transient Log log = LogFactory.getLog(DdlutilsTemplateProcess.class);
	protected IGeneratorContent generatorContent = null;

	public DdlutilsTemplateProcess() {
		super();
	}

	public DdlutilsTemplateProcess(IGeneratorContent generatorContent) {
		super();
		this.generatorContent = generatorContent;
	}

	public void doWriter() throws GeneratorRuntimeException {
		log.info("create '" + getGeneratorContent().getFullTargetName() + "' begin...");
		FileUtil.creatDirs(getGeneratorContent().getTargetDir());
		Database database = null;
		Map argsMap = getGeneratorContent().getArgsMap();
		// The args map must be present and hold the model under 'database'; the 'datasource' entry
		// is optional.
		database = (Database) argsMap.get("database");
		Platform _platform = null;
		StringWriter _writer = new StringWriter();
		Datasource datasource = (Datasource) argsMap.get("datasource");
		// With connection settings the platform is detected from the live database; otherwise the
		// platform named mysql5 is used.
		if (null != datasource) {
			BasicDataSource ds = new BasicDataSource();
			ds.setDriverClassName(datasource.getDriverClassname());
			ds.setUsername(datasource.getDbusername());
			ds.setPassword(datasource.getDbpassword());
			ds.setUrl(datasource.getDburl());
			_platform = PlatformFactory.createNewPlatformInstance(ds);
			// The pool served only to detect the platform, so it is closed with its connections.
			try {
				ds.close();
			} catch (SQLException e) {
				log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			}
		} else {
			_platform = PlatformFactory.createNewPlatformInstance("mysql5");
		}
		// The builder writes into the in-memory StringWriter, so the generated SQL never reaches
		// the target file and is visible only in the debug log below.
		_platform.getSqlBuilder().setWriter(_writer);
		// With SQL comments off, the script holds only statements.
		_platform.setSqlCommentsOn(false);
		try {
			_platform.getSqlBuilder().createTables(database);
		} catch (IOException e) {
			log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		}
		if (log.isDebugEnabled()) {
			log.debug("sql:" + _writer.toString());
		}
		// The target file receives the model XML, not the SQL script.
		writeDatabaseToXML(database, getGeneratorContent().getFullTargetName());
		log.info("create '" + getGeneratorContent().getFullTargetName() + "' success...");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.ITemplateProcess#doRead()
	 */
	public Object doRead() throws GeneratorRuntimeException {
		log.info("read '" + getGeneratorContent().getFullTemplateName() + "' begin...");
		// Reads from the template path, not from the target path that doWriter writes.
		return readDatabaseFromXML(getGeneratorContent().getFullTemplateName());
	}

	/**
	 * 由xml文件读配置到数据库操作
	 * 
	 * @param fileName
	 * @return
	 */
	public Database readDatabaseFromXML(String fileName) {
		return new DatabaseIO().read(fileName);
	}

	/**
	 * 把数据表结构写入xml文件中
	 * 
	 * @param db
	 * @param fileName
	 */
	public void writeDatabaseToXML(Database db, String fileName) {
		try {
			// The model is written as UTF-8; an I/O failure is rethrown with its message attached.
			Writer out = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
			new DatabaseIO().write(db, out);
			out.close();
		} catch (IOException e) {
			throw new GeneratorRuntimeException(" writeDatabaseToXML '" + fileName + "' error," + e.getMessage());
		}
	}

	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}
}
