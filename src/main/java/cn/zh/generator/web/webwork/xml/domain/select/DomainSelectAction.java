/*
 * Supplies model lists for selection screens: doList fetches models together with general models,
 * and doListByWeb fetches web models, both through an IDomainSelectManager. Each stores its result
 * in models for the view to read and returns "success".
 */
package cn.zh.generator.web.webwork.xml.domain.select;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.DomainSelectManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;

public class DomainSelectAction extends BaseAction {

	/**
	 * Defaults to DomainSelectManager; the setter can replace it.
	 */
	private IDomainSelectManager domainSelectManager = new DomainSelectManager();
	private ModelList models = null;

	/**
	 * 查询模型及通用模型列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doList() throws Exception {

		models = this.getDomainSelectManager().getModelListByModelAndGeneral();

		return "success";
	}

	/**
	 * 查询Web模型列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doListByWeb() throws Exception {

		models = this.getDomainSelectManager().getModelListByWeb();

		return "success";
	}

	public ModelList getModels() {
		return models;
	}

	public void setModels(ModelList models) {
		this.models = models;
	}

	public IDomainSelectManager getDomainSelectManager() {
		return domainSelectManager;
	}

	public void setDomainSelectManager(IDomainSelectManager domainSelectManager) {
		this.domainSelectManager = domainSelectManager;
	}

}
