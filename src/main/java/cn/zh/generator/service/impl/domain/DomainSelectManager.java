/*
 * Gives one read-only entry point over seven model stores: model, general, web, search, choose,
 * page and check. Each store is an XML manager built in the constructor and replaceable through
 * its setter. Every list getter calls that store's doRead and casts the result to ModelList, and
 * every ById or ByName lookup fetches the list that way, then searches it with findModelById or
 * findModel. Nothing is cached here, so each lookup calls doRead again. A null id or name, a null
 * manager or a null list yields null rather than an exception.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.check.CheckModelXmlManager;
import cn.zh.generator.service.impl.domain.check.ICheckModelXmlManager;
import cn.zh.generator.service.impl.domain.page.IPageModelXmlManager;
import cn.zh.generator.service.impl.domain.page.PageModelXmlManager;

public class DomainSelectManager implements IDomainSelectManager {

	/**
	 * Backs getModelListByModel, getModelInfoById and getModelListByModelAndFunctionId, and is the
	 * only store whose function-id filtering is exposed here.
	 */
	private IModelXmlManager modelXmlManager = null;

	/**
	 * Fallback store for getModelInfoById, and the appended half of getModelListByModelAndGeneral.
	 */
	private IGeneralModelXmlManager generalModelXmlManager = null;

	private IWebModelXmlManager webModelXmlManager = null;

	private ISearchModelXmlManager searchModelXmlManager = null;

	private IChooseModelXmlManager chooseModelXmlManager = null;

	private IPageModelXmlManager pageModelXmlManager = null;

	private ICheckModelXmlManager checkModelXmlManager = null;

	/**
	 * The defaults are concrete managers, and any of them can be swapped or set to null through
	 * its setter; a null manager makes the matching list getter return null.
	 */
	public DomainSelectManager() {
		super();
		this.modelXmlManager = new ModelXmlManager();
		this.generalModelXmlManager = new GeneralModelXmlManager();
		this.webModelXmlManager = new WebModelXmlManager();
		this.searchModelXmlManager = new SearchModelXmlManager();
		this.chooseModelXmlManager = new ChooseModelXmlManager();
		this.pageModelXmlManager = new PageModelXmlManager();
		this.checkModelXmlManager = new CheckModelXmlManager();
	}

	/**
	 * Searches the model store first and falls back to the general store only when that gives no
	 * match, so an id present in both returns the model-store entry.
	 */
	public ModelInfo getModelInfoById(String modelInfoId) {
		ModelInfo ret = null;
		if (null != modelInfoId) {
			ModelList modelList = getModelListByModel();
			if (null != modelList) {
				ret = modelList.findModelById(modelInfoId);
			}
			// Also reached when the model list itself was null, so the general store is still
			// tried.
			if (null == ret) {
				modelList = this.getModelListByGeneral();
				if (null != modelList) {
					ret = modelList.findModelById(modelInfoId);
				}
			}
		}
		return ret;
	}

	/**
	 * Web lookups consult only the web store, with no fallback to the model or general stores.
	 */
	public ModelInfo getWebModelInfoById(String modelInfoId) {
		ModelInfo ret = null;
		if (null != modelInfoId) {
			ModelList modelList = getModelListByWeb();
			if (null != modelList) {
				ret = modelList.findModelById(modelInfoId);
			}
		}
		return ret;
	}

	public ModelInfo getSearchModelInfoById(String modelInfoId) {
		ModelInfo ret = null;
		if (null != modelInfoId) {
			ModelList modelList = getModelListBySearch();
			if (null != modelList) {
				ret = modelList.findModelById(modelInfoId);
			}
		}
		return ret;
	}

	public ModelInfo getSearchModelInfoByName(String modelName) {
		ModelInfo ret = null;
		if (null != modelName) {
			ModelList modelList = getModelListBySearch();
			if (null != modelList) {
				ret = modelList.findModel(modelName);
			}
		}
		return ret;
	}

	/**
	 * Appends the general models onto the list read from the model store, so model entries come
	 * first: 2 model entries and 3 general ones give 5, in that order. When the model list is null
	 * or empty, the general list is returned as it is, and it may itself be null.
	 */
	public ModelList getModelListByModelAndGeneral() {
		ModelList ret = this.getModelListByModel();
		if (null != ret && ret.getModelsCount() > 0) {
			ModelList temp = this.getModelListByGeneral();
			if (null != temp && ret.getModelsCount() > 0) {
				ret.getModels().addAll(temp.getModels());
			}
		} else {
			ret = this.getModelListByGeneral();
		}
		return ret;
	}

	public ModelList getModelListByModel() {
		ModelList ret = null;
		if (null != this.getModelXmlManager()) {
			// The cast assumes doRead yields a ModelList; any other non-null type throws
			// ClassCastException.
			ret = (ModelList) this.getModelXmlManager().doRead();
		}
		return ret;
	}

	/**
	 * Unlike the id lookups, this passes a null functionId straight on to the manager.
	 */
	public ModelList getModelListByModelAndFunctionId(String functionId) {
		ModelList ret = null;
		if (null != this.getModelXmlManager()) {
			ret = this.getModelXmlManager().getModelListByFunctionId(functionId);
		}
		return ret;
	}

	public ModelInfo getCheckModelInfoById(String modelInfoId) {
		ModelInfo ret = null;
		if (null != modelInfoId) {
			ModelList modelList = getModelListByCheck();
			if (null != modelList) {
				ret = modelList.findModelById(modelInfoId);
			}
		}
		return ret;
	}

	public ModelInfo getCheckModelInfoByName(String modelName) {
		ModelInfo ret = null;
		if (null != modelName) {
			ModelList modelList = getModelListByCheck();
			if (null != modelList) {
				ret = modelList.findModel(modelName);
			}
		}
		return ret;
	}

	public ModelList getModelListByCheck() {
		ModelList ret = null;
		if (null != this.getCheckModelXmlManager()) {
			ret = (ModelList) this.getCheckModelXmlManager().doRead();
		}
		return ret;
	}

	public ModelInfo getPageModelInfoById(String modelInfoId) {
		ModelInfo ret = null;
		if (null != modelInfoId) {
			ModelList modelList = getModelListByPage();
			if (null != modelList) {
				ret = modelList.findModelById(modelInfoId);
			}
		}
		return ret;
	}

	public ModelInfo getPageModelInfoByName(String modelName) {
		ModelInfo ret = null;
		if (null != modelName) {
			ModelList modelList = getModelListByPage();
			if (null != modelList) {
				ret = modelList.findModel(modelName);
			}
		}
		return ret;
	}

	public ModelList getModelListByPage() {
		ModelList ret = null;
		if (null != this.getPageModelXmlManager()) {
			ret = (ModelList) this.getPageModelXmlManager().doRead();
		}
		return ret;
	}

	public ModelList getModelListByGeneral() {
		ModelList ret = null;
		if (null != this.getGeneralModelXmlManager()) {
			ret = (ModelList) this.getGeneralModelXmlManager().doRead();
		}
		return ret;
	}

	public ModelList getModelListByWeb() {
		ModelList ret = null;
		if (null != this.getWebModelXmlManager()) {
			ret = (ModelList) this.getWebModelXmlManager().doRead();
		}
		return ret;
	}

	/**
	 * getModelListBySearch and getModelListByChoose are public here but not declared in
	 * IDomainSelectManager, so callers holding the interface cannot reach them.
	 */
	public ModelList getModelListBySearch() {
		ModelList ret = null;
		if (null != this.getSearchModelXmlManager()) {
			ret = (ModelList) this.getSearchModelXmlManager().doRead();
		}
		return ret;
	}

	public ModelList getModelListByChoose() {
		ModelList ret = null;
		if (null != this.getChooseModelXmlManager()) {
			ret = (ModelList) this.getChooseModelXmlManager().doRead();
		}
		return ret;
	}

	public ModelInfo getChooseModelInfoById(String modelInfoId) {
		ModelInfo ret = null;
		if (null != modelInfoId) {
			ModelList modelList = getModelListByChoose();
			if (null != modelList) {
				ret = modelList.findModelById(modelInfoId);
			}
		}
		return ret;
	}

	public ModelInfo getChooseModelInfoByName(String modelName) {
		ModelInfo ret = null;
		if (null != modelName) {
			ModelList modelList = getModelListByChoose();
			if (null != modelList) {
				ret = modelList.findModel(modelName);
			}
		}
		return ret;
	}

	public IGeneralModelXmlManager getGeneralModelXmlManager() {
		return generalModelXmlManager;
	}

	public void setGeneralModelXmlManager(
			IGeneralModelXmlManager generalModelXmlManager) {
		this.generalModelXmlManager = generalModelXmlManager;
	}

	public IModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	public void setModelXmlManager(IModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}

	public IWebModelXmlManager getWebModelXmlManager() {
		return webModelXmlManager;
	}

	public void setWebModelXmlManager(IWebModelXmlManager webModelXmlManager) {
		this.webModelXmlManager = webModelXmlManager;
	}

	public IChooseModelXmlManager getChooseModelXmlManager() {
		return chooseModelXmlManager;
	}

	public void setChooseModelXmlManager(
			IChooseModelXmlManager chooseModelXmlManager) {
		this.chooseModelXmlManager = chooseModelXmlManager;
	}

	public ISearchModelXmlManager getSearchModelXmlManager() {
		return searchModelXmlManager;
	}

	public void setSearchModelXmlManager(
			ISearchModelXmlManager searchModelXmlManager) {
		this.searchModelXmlManager = searchModelXmlManager;
	}

	public IPageModelXmlManager getPageModelXmlManager() {
		return pageModelXmlManager;
	}

	public void setPageModelXmlManager(IPageModelXmlManager pageModelXmlManager) {
		this.pageModelXmlManager = pageModelXmlManager;
	}

	public ICheckModelXmlManager getCheckModelXmlManager() {
		return checkModelXmlManager;
	}

	public void setCheckModelXmlManager(
			ICheckModelXmlManager checkModelXmlManager) {
		this.checkModelXmlManager = checkModelXmlManager;
	}

}
