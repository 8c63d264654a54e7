/*
 * Contract for actions that give the page a ddlutils Database, loaded in doView; DbAction
 * implements it.
 */
package cn.zh.generator.web.webwork.xml;

import org.apache.ddlutils.model.Database;

public interface IDatabaseAware {

	public void setDatabase(Database database); 
	
	public Database getDatabase(); 
	
	public String doView() throws Exception;
}
