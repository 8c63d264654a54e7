/*
 * Web actions for a CRUD XML generation flow, shaped like the choose flow. doList loads the models
 * for a function, doCreateOne loads the XWork configuration for the second step, and doCreateTwo
 * passes the bound CrudInfo to an ICrudXmlManager. Each method returns "success" regardless, and
 * its field stays null when input was missing.
 */
package cn.zh.generator.web.webwork.xml.crud;

import cn.zh.generator.domain.crud.CrudInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.impl.crud.CrudXmlManager;
import cn.zh.generator.service.impl.crud.ICrudXmlManager;
import cn.zh.generator.service.impl.web.config.FileConfigXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class CrudAction extends BaseFunctionAction {

	private ModelList models = null;
	private CrudInfo crudInfo = null;
	private XworkConfig xworkConfig = null;
	/**
	 * Can be replaced through setCrudXmlManager, and every action method reads it through the
	 * getter.
	 */
	private ICrudXmlManager crudXmlManager = new CrudXmlManager();

	public String doList() throws Exception {

		// A null id and "0" both mean no function filter, and both reach the manager as null.
		if (null != getStrId() && !"0".equals(getStrId())) {
			models = getCrudXmlManager().getModelListByFunctionId(getStrId());
		} else {
			models = getCrudXmlManager().getModelListByFunctionId(null);
		}
		return "success";
	}

	public String doCreateOne() throws Exception {
		if (null != getCrudInfo()) {
			// crudInfo acts only as a gate and is not used in the read. A new FileConfigXmlManager
			// is built on each call.
			xworkConfig = (XworkConfig) new FileConfigXmlManager().doRead();
		}
		return "success";
	}

	public String doCreateTwo() throws Exception {
		if (null != getCrudInfo()) {
			// Nothing is generated unless crudInfo was set before this call.
			getCrudXmlManager().createObjectXMLByCrud(getCrudInfo());
		}

		return "success";
	}

	public ModelList getModels() {
		return models;
	}

	public void setModels(ModelList models) {
		this.models = models;
	}

	public ICrudXmlManager getCrudXmlManager() {
		return crudXmlManager;
	}

	public void setCrudXmlManager(ICrudXmlManager crudXmlManager) {
		this.crudXmlManager = crudXmlManager;
	}

	public CrudInfo getCrudInfo() {
		return crudInfo;
	}

	public void setCrudInfo(CrudInfo crudInfo) {
		this.crudInfo = crudInfo;
	}

	/**
	 * The XWork files that step 2 offers, read by doCreateOne.
	 */
	public XworkConfig getXworkConfig() {
		return xworkConfig;
	}
}
