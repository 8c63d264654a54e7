/*
 * Turns a CRUD request into generated artifacts for one model by delegating to per-layer managers.
 * createObjectXMLByCrud resolves the model id through the domain select manager and passes the
 * model to createGeneralCRUD. That method generates the iBATIS SQL map first and then, chosen by
 * the model's optype, an action object, an xwork config entry and a view object. Each manager is
 * created in the constructor and can be replaced through its setter; getModelListByFunctionId
 * lists the models that requests can name.
 */
package cn.zh.generator.service.impl.crud;

import cn.zh.generator.domain.crud.CrudInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.dao.DaoClassManager;
import cn.zh.generator.service.impl.dao.IDaoClassManager;
import cn.zh.generator.service.impl.dao.ibatis.IIbatisSqlmapXmlManager;
import cn.zh.generator.service.impl.dao.ibatis.IbatisSqlmapXmlManager;
import cn.zh.generator.service.impl.domain.DomainSelectManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;
import cn.zh.generator.service.impl.service.IServiceClassManager;
import cn.zh.generator.service.impl.service.ServiceClassManager;
import cn.zh.generator.service.impl.web.IWebClassManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.service.impl.web.config.IXworkConfigXmlManager;
import cn.zh.generator.service.impl.web.config.XworkConfigXmlManager;
import cn.zh.generator.service.impl.web.valid.IValidActionXmlManager;
import cn.zh.generator.service.impl.web.valid.ValidActionXmlManager;
import cn.zh.generator.service.impl.web.view.IViewObjectXmlManager;
import cn.zh.generator.service.impl.web.view.ViewObjectXmlManager;

public class CrudXmlManager implements ICrudXmlManager{
	
	/** funcitonXmlManager */
	private IFunctionXmlManager funcitonXmlManager = null;

	/** webClassManager */
	private IWebClassManager webClassManager = null;

	/** viewObjectXmlManager */
	private IViewObjectXmlManager viewObjectXmlManager = null;

	/** xworkConfigXmlManager */
	private IXworkConfigXmlManager xworkConfigXmlManager = null;

	/** validActionXmlManager */
	private IValidActionXmlManager validActionXmlManager = null;

	/** serviceClassManager */
	private IServiceClassManager serviceClassManager = null;

	/** daoClassManager */
	private IDaoClassManager daoClassManager = null;

	/** ibatisSqlmapXmlManager */
	private IIbatisSqlmapXmlManager ibatisSqlmapXmlManager = null;
	
	/** domainSelectManager 管理类 */
	private IDomainSelectManager domainSelectManager = null;
	
	/**
	 * Builds a default implementation for every collaborator so the object works without outside
	 * wiring; the setters below let callers swap any of them.
	 */
	public CrudXmlManager(){
		this.funcitonXmlManager = new FunctionXmlManager();
		this.webClassManager = new WebClassManager();
		this.validActionXmlManager = new ValidActionXmlManager();
		this.viewObjectXmlManager = new ViewObjectXmlManager();
		this.xworkConfigXmlManager = new XworkConfigXmlManager();
		this.serviceClassManager = new ServiceClassManager();
		this.daoClassManager = new DaoClassManager();
		this.ibatisSqlmapXmlManager = new IbatisSqlmapXmlManager();
		this.domainSelectManager = new DomainSelectManager();
	}

	/**
	 * Does nothing when the request, its model id or the model it names is missing.
	 */
	public void createObjectXMLByCrud(CrudInfo crudInfo) {
		if(null != crudInfo && crudInfo.getModelId() != null){
			ModelInfo modelInfo = this.getDomainSelectManager().getModelInfoById(crudInfo.getModelId());
			if(null != modelInfo){
				this.createGeneralCRUD(modelInfo,crudInfo);
			}
		}
	}

	/**
	 * Optype is matched exactly and case-sensitively: "tree" and "xloadtree" differ only in the
	 * action step, while "page" and "page123" differ only in the view step. Any other value, null
	 * included, takes the general branch, so for example "Tree" produces a plain CRUD. crudInfo
	 * must not be null, because its xwork file id is read in every branch.
	 */
	public void createGeneralCRUD(ModelInfo modelInfo,CrudInfo crudInfo) {
		// Runs before the optype switch, so the SQL map is produced for every kind of model.
		this.getIbatisSqlmapXmlManager().createIbatisXmlByCrud(modelInfo);//create Ibatis SQL
		if("tree".equals(modelInfo.getOptype())){
			this.getWebClassManager().createActionObjectXmlByCrudTree(modelInfo);
			this.getXworkConfigXmlManager().createXworkConfigXmlByCrudTree(modelInfo,crudInfo.getXworkFileInfoId());
			this.getViewObjectXmlManager().createViewObjectByCRUDTree(modelInfo);
		}else if("xloadtree".equals(modelInfo.getOptype())){
			this.getWebClassManager().createActionObjectXmlByCrudXloadTree(modelInfo);
			// The xloadtree variant reuses the tree xwork config and the tree view; only its
			// action object differs.
			this.getXworkConfigXmlManager().createXworkConfigXmlByCrudTree(modelInfo,crudInfo.getXworkFileInfoId());
			this.getViewObjectXmlManager().createViewObjectByCRUDTree(modelInfo);
		}else if("page".equals(modelInfo.getOptype())){
			this.getWebClassManager().createActionObjectXmlByCrudPage(modelInfo);
			this.getXworkConfigXmlManager().createXworkConfigXmlByCrudPage(modelInfo,crudInfo.getXworkFileInfoId());
			this.getViewObjectXmlManager().createViewObjectByCRUDPage(modelInfo);			
		}else if("page123".equals(modelInfo.getOptype())){
			this.getWebClassManager().createActionObjectXmlByCrudPage(modelInfo);
			this.getXworkConfigXmlManager().createXworkConfigXmlByCrudPage(modelInfo,crudInfo.getXworkFileInfoId());
			this.getViewObjectXmlManager().createViewObjectByCRUDPage123(modelInfo);						
		}else{
			this.getWebClassManager().createActionObjectXmlByCrud(modelInfo);
			this.getXworkConfigXmlManager().createXworkConfigXmlByCrud(modelInfo,crudInfo.getXworkFileInfoId());
			this.getViewObjectXmlManager().createViewObjectByCRUD(modelInfo);			
		}
	}	
	
	public void createGeneralAndStatusCRUD(ModelInfo modelInfo,CrudInfo crudInfo) {
	}
	
	public void createGeneralAndHomeCRUD(ModelInfo modelInfo,CrudInfo crudInfo) {
	}			
	
	public void createGeneralAndHomeAndStatusCRUD(ModelInfo modelInfo,CrudInfo crudInfo) {
	}		
	
	/**
	 * A null function id lists models without a function filter. The field is read directly, so a
	 * manager set through setDomainSelectManager is used here too.
	 */
	public ModelList getModelListByFunctionId(String functionId) {		
		ModelList ret = null;
		if(null != functionId){
			ret = domainSelectManager.getModelListByModelAndFunctionId(functionId);
		}else{
			ret = domainSelectManager.getModelListByModel();
		}
		return ret;
	}
	
	public IDaoClassManager getDaoClassManager() {		return daoClassManager;	}
	public void setDaoClassManager(IDaoClassManager daoClassManager) {		this.daoClassManager = daoClassManager;	}
	public IIbatisSqlmapXmlManager getIbatisSqlmapXmlManager() {		return ibatisSqlmapXmlManager;	}
	public void setIbatisSqlmapXmlManager(IIbatisSqlmapXmlManager ibatisSqlmapXmlManager) {		this.ibatisSqlmapXmlManager = ibatisSqlmapXmlManager;	}
	public IXworkConfigXmlManager getXworkConfigXmlManager() {		return xworkConfigXmlManager;	}
	public void setXworkConfigXmlManager(IXworkConfigXmlManager xworkConfigXmlManager) {		this.xworkConfigXmlManager = xworkConfigXmlManager;	}
	public IServiceClassManager getServiceClassManager() {		return serviceClassManager;	}
	public void setServiceClassManager(IServiceClassManager serviceClassManager) {		this.serviceClassManager = serviceClassManager;	}
	public IValidActionXmlManager getValidActionXmlManager() {		return validActionXmlManager;	}
	public void setValidActionXmlManager(IValidActionXmlManager validActionXmlManager) {this.validActionXmlManager = validActionXmlManager;}
	public IViewObjectXmlManager getViewObjectXmlManager() {return viewObjectXmlManager;	}
	public void setViewObjectXmlManager(IViewObjectXmlManager viewObjectXmlManager) {this.viewObjectXmlManager = viewObjectXmlManager;}
	public IWebClassManager getWebClassManager() {return webClassManager;}
	public void setWebClassManager(IWebClassManager webClassManager) {this.webClassManager = webClassManager;}
	public IDomainSelectManager getDomainSelectManager() {
		return domainSelectManager;
	}
	public void setDomainSelectManager(IDomainSelectManager domainSelectManager) {
		this.domainSelectManager = domainSelectManager;
	}
	/**
	 * The getter and setter keep the field's spelling, so bean-style wiring must use the property
	 * name funcitonXmlManager.
	 */
	public IFunctionXmlManager getFuncitonXmlManager() {
		return funcitonXmlManager;
	}
	public void setFuncitonXmlManager(IFunctionXmlManager funcitonXmlManager) {
		this.funcitonXmlManager = funcitonXmlManager;
	}	
}
