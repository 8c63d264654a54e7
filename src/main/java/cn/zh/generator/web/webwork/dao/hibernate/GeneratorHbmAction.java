/*
 * Web action that lists model definitions and generates Hibernate mapping files for a selected
 * one. doList narrows models to one function module when strId holds any value other than "0". It
 * treats "0" like no selection and loads the full model list. doCreate hands strOne to the hbm
 * manager only when it is present and returns SUCCESS either way. Both services default to
 * concrete classes and can be swapped through setters.
 */
package cn.zh.generator.web.webwork.dao.hibernate;

import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.dao.hibernate.HibernateHbmManager;
import cn.zh.generator.service.impl.dao.hibernate.IHibernateHbmManager;
import cn.zh.generator.service.impl.domain.IModelXmlManager;
import cn.zh.generator.service.impl.domain.ModelXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class GeneratorHbmAction extends BaseFunctionAction {

	private ModelList models = null; //将要生成文件的列表

	//以下为核心的两个服务字段
	private IModelXmlManager modelXmlManager = new ModelXmlManager();

	private IHibernateHbmManager hibernateManager = new HibernateHbmManager();

	public String doCreate() throws Exception {
		if (this.getStrOne() != null)/* 判断选择是否合法 */{
			getHibernateManager().createHibernateHbm(this.getStrOne());
		}
		return SUCCESS;
	}

	public String doList() throws Exception {
		if (null != this.getStrId() && (!"0".equals(this.getStrId()))) {//是否是只是显示某一功能模块
			models = getModelXmlManager().getModelListByFunctionId(this.getStrId());
		} else {
			// Cast of the generic doRead result; anything other than a ModelList throws
			// ClassCastException.
			models = (ModelList) getModelXmlManager().doRead();
		}
		return SUCCESS;
	}

	public ModelList getModels() {
		return models;
	}

	public void setModels(ModelList models) {
		this.models = models;
	}

	public IHibernateHbmManager getHibernateManager() {
		return hibernateManager;
	}

	public void setHibernateManager(IHibernateHbmManager hibernateManager) {
		this.hibernateManager = hibernateManager;
	}

	public IModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	public void setModelXmlManager(IModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}

}
