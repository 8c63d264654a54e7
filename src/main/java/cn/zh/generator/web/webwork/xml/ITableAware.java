/*
 * Contract for actions that carry a ddlutils Table through a getter and setter and offer the
 * doNewOne and doNewTwo action methods.
 */
package cn.zh.generator.web.webwork.xml;

import org.apache.ddlutils.model.Table;

public interface ITableAware {
	public Table getTable();  
	public void setTable(Table table);
	public String doNewOne() throws Exception;
	public String doNewTwo() throws Exception;
}
