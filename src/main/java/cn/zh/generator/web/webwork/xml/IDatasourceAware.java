/*
 * Contract for actions that hold a Datasource, with doAdd and doView actions and a getter but no
 * setter.
 */
package cn.zh.generator.web.webwork.xml;

import cn.zh.generator.service.impl.db.datasource.Datasource;

public interface IDatasourceAware {

	public Datasource getDatasource();
	
	public String doAdd() throws Exception;
	
	public String doView() throws Exception;
}
