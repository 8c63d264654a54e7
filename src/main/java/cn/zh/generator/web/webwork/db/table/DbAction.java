/*
 * Web action for table work on a DefaultGeneratorTable. Each action method builds its own
 * generator. doCreate, doEdit and doDrop pass the request id on for create, update or drop. doView
 * keeps the returned Database so the page can read it through getDatabase.
 */
package cn.zh.generator.web.webwork.db.table;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.IGeneratorTable;
import cn.zh.generator.service.impl.db.table.DefaultGeneratorTable;
import cn.zh.generator.web.webwork.xml.IDatabaseAware;

import org.apache.ddlutils.model.Database;

@SuppressWarnings("serial")
public class DbAction extends BaseAction implements IDatabaseAware{
	/**
	 * Set only by doView or the setter; it stays null after the other actions.
	 */
	private Database database = null;
	
	public String doView() throws Exception{
		IGeneratorTable g = new DefaultGeneratorTable();
		// The cast expects doView on the generator to return a ddlutils Database; any other type
		// throws ClassCastException.
		database = (Database) g.doView();
		return SUCCESS;
	}
	
	public String doCreate() throws Exception{
		IGeneratorTable g = new DefaultGeneratorTable();
		// The id goes to the generator without a null check, so a null id is handled, or rejected,
		// by the generator itself.
		g.doCreate(getStrId());
		return SUCCESS;
	}
	
	public String doEdit() throws Exception{
		IGeneratorTable g = new DefaultGeneratorTable();
		g.doUpdate(getStrId());
		return SUCCESS;
	}
	
	public String doDrop() throws Exception{
		IGeneratorTable g = new DefaultGeneratorTable();
		g.doDrop(getStrId());
		return SUCCESS;
	}
	
	public Database getDatabase() {
		return database;
	}
	public void setDatabase(Database database) {
		this.database = database;
	}
}
