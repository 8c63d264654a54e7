/*
 * Joins the table model kept in database.xml with the table operations of a DdlutilsTableProcess.
 * init builds one content object for database.xml and adds the datasource settings read through a
 * DatasourceXmlManager. It hands that same object to both the table process and a
 * DdlutilsTemplateProcess, so both work from one file path and one set of connection settings.
 * doView reads the model through the template process and marks the tables that the table process
 * also reports. The create, drop and update methods pass a table name straight to the table
 * process.
 */
package cn.zh.generator.service.impl.db.table;

import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.IGeneratorTable;
import cn.zh.generator.service.ITableProcess;
import cn.zh.generator.service.ITemplateProcess;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.db.datasource.DatasourceXmlManager;
import cn.zh.generator.service.impl.db.datasource.IDatasourceXmlManager;
import cn.zh.generator.service.process.DdlutilsTemplateProcess;
import cn.zh.generator.service.process.table.DdlutilsTableProcess;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;

/**
 * <p>标题: 数据库表操作功能</p>
 * <p>描述: 实现对数据库表的操作功能</p>
 */
public class DefaultGeneratorTable implements IGeneratorTable
{
	
	/**
	 * <p>日志记录器，用来记录该类的运行状态和程序的运行信息</p>
	 */
	protected final transient Log log = LogFactory.getLog(getClass());
	protected IGeneratorContent generatorContent=null;
	protected ITableProcess tableProcess=null;
	protected ITemplateProcess templateProcess=null;
	private IDatasourceXmlManager datasourceXmlManager=null;
	private IGeneratorConfig generatorConfig=null;
	/**
	 * Runs init, so each instance is ready after construction; calling init again replaces the
	 * content and both processes.
	 */
	public DefaultGeneratorTable() {
		init();
	}
	
	
	/**
	 * <p>初始化加载资源</p>
	 */
	public void init(){
		// The table process is set before the content is built because it is then fetched through
		// getTableProcess to receive that content.
		setTableProcess(new DdlutilsTableProcess());
		generatorConfig=DefaultGeneratorConfig.getInstance();
		IGeneratorContent gc=new DefaultGeneratorContent();
		gc.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/dao/");
		gc.setTargetName("database.xml");
		gc.setTemplateDir(gc.getTargetDir());
		gc.setTemplateName(gc.getTargetName());
		datasourceXmlManager=new DatasourceXmlManager();
		gc.addArgs("datasource", datasourceXmlManager.doRead());
		setGeneratorContent(gc);
		getTableProcess().setGeneratorContent(gc);
		setTemplateProcess(new DdlutilsTemplateProcess());
		getTemplateProcess().setGeneratorContent(gc);
	}
	
	
	/**
	 * Returns null when the template process yields no model. Otherwise, each model table whose
	 * name the table process's Database also contains gets type "g_table". For example, with model
	 * tables A and B and only A reported, only A is marked. If the table process returns null, the
	 * model is returned unmarked.
	 */
	public Object doView() {
		Database xmlInfo=(Database)getTemplateProcess().doRead();
		if(null==xmlInfo)
			return null;
		Database db=(Database)getTableProcess().doView();
		if(null!=db){
			// 标记已在数据库中存在的表
			for (int i = 0; i < xmlInfo.getTableCount(); i++) {
				Table t=xmlInfo.getTable(i);
				if(t!=null&&db.findTable(t.getName())!=null){
					t.setType("g_table");
				}
			}
		}
		return xmlInfo;
	}

	/**
	 * A null name returns without reaching the table process; doDrop and doUpdate use the same
	 * guard.
	 */
	public void doCreate(String tableName) throws RuntimeException {
		if(tableName==null)
			return;
		getTableProcess().doCreate(tableName);
	}

	public void doDrop(String tableName) throws RuntimeException {
		if(tableName==null)
			return;
		getTableProcess().doDrop(tableName);
	}

	public void doUpdate(String tableName) throws RuntimeException {
		if(tableName==null)
			return;
		getTableProcess().doUpdate(tableName);
	}

	public void doCreateAll() throws RuntimeException {
		getTableProcess().doCreateAll();
	}

	public ITableProcess getTableProcess() {
		return tableProcess;
	}

	/**
	 * A new table process is not given the content here; call its setGeneratorContent as init
	 * does.
	 */
	public void setTableProcess(ITableProcess tableProcess) {
		this.tableProcess = tableProcess;
	}
	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}


	public ITemplateProcess getTemplateProcess() {
		return templateProcess;
	}


	public void setTemplateProcess(ITemplateProcess templateProcess) {
		this.templateProcess = templateProcess;
	}


	public IDatasourceXmlManager getDatasourceXmlManager() {
		return datasourceXmlManager;
	}


	public void setDatasourceXmlManager(
			IDatasourceXmlManager datasourceXmlManager) {
		this.datasourceXmlManager = datasourceXmlManager;
	}

	

}
