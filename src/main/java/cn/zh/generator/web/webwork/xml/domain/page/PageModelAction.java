/*
 * Serves the page-model screens: it lists, shows, prepares, removes and saves model definitions
 * through an IWebModelXmlManager, and asks an IModelManager to generate source for one model.
 * Query actions leave their result in models or modelInfo for the view to read through the
 * getters, while doAdd and doEdit read the submitted form from arrayModel. Every action returns
 * "success", whether or not its input was present.
 */
package cn.zh.generator.web.webwork.xml.domain.page;

import cn.zh.generator.domain.ArrayModel;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.IModelManager;
import cn.zh.generator.service.impl.domain.IWebModelXmlManager;
import cn.zh.generator.service.impl.domain.ModelManager;
import cn.zh.generator.service.impl.domain.page.PageModelXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class PageModelAction extends BaseFunctionAction {
	/**
	 * Defaults to the page-model XML store; the setter can swap in another implementation.
	 */
	private IWebModelXmlManager webModelXmlManager = new PageModelXmlManager();
	private ModelList models = null;
	private ModelInfo modelInfo = null;
	private ArrayModel arrayModel = null;

	private IModelManager modelManager = new ModelManager();	

	/**
	 * 创建页面对应的Java源代码
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doCreate() throws Exception {

		// strOne carries the model key for generation; when it is absent nothing is generated and
		// the action still reports success.
		if ( null != this.getStrOne() ) {		
			this.getModelManager().createSearchModelSrc( this.getStrOne() );
		}

		return "success";
	}

	/**
	 * 查询模型列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doViewList() throws Exception {
		// A null strId or the sentinel "0" selects the full list; any other value filters the list
		// by function id.
		if ( null != this.getStrId() && !"0".equals(this.getStrId()) ) {
			models = this.getWebModelXmlManager().getModelListByFunctionId(this.getStrId() );
		}else{
			models = this.getWebModelXmlManager().getModelList();
		}
		
		return "success";
	}
	
	/**
	 * 查看信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doView() throws Exception {

		if ( null != this.getStrId() ) {		
			modelInfo = this.getWebModelXmlManager().getModelInfoByName( this.getStrId() );
		}

		return "success";
	}
	
	/**
	 * 删除信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doRemove() throws Exception {

		if ( null != this.getStrOne() ) {		
			this.getWebModelXmlManager().removeModelInfo( this.getStrOne() );
		}

		return "success";
	}

	/**
	 * 新建
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doNew() throws Exception {

		if ( null != this.getStrId() ) {		
			modelInfo = this.getWebModelXmlManager().newModelInfo( this.getStrId() );
		}

		return "success";
	}

	/**
	 * 新建
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doAdd() throws Exception {

		// Without bound form data nothing is saved.
		if ( null != this.arrayModel ) {
			
			ModelInfo model = new ModelInfo();
			model.setId( this.arrayModel.getModelId() );
			model.setName( this.arrayModel.getModelName() );
			model.setPackageName( this.arrayModel.getPackageName() );
			model.setFunctionId( this.arrayModel.getFunctionid() );
			model.setFunctionName( this.arrayModel.getFunctionName() );
			// Derived from the model name, e.g. "User" gives "UserSearchBean".
			model.setSearchName( model.getName() + "SearchBean" );
			
			// The name array sets the attribute count, so every other array read here must be at
			// least as long, or an ArrayIndexOutOfBoundsException ends the action before the save
			// call.
			for (int i = 0; i < this.arrayModel.getName().length; i++) {
				
				ModelAttributeInfo temp = new ModelAttributeInfo();
				// A new random UUID is drawn for each attribute on every save, so attribute ids
				// are not kept across edits.
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				String id = uuid.toString();
				
				temp.setId( id );
				temp.setName(this.arrayModel.getName()[i]);
				temp.setType(this.arrayModel.getTypecode()[i] );
				temp.setValueType(this.arrayModel.getValueType()[i] );
				temp.setResultflag(this.arrayModel.getResultflag()[i] );
				temp.setDescription(this.arrayModel.getDescription()[i]);
				temp.setValidflag( this.arrayModel.getValidflag()[i]);
				temp.setWindowUrl( this.arrayModel.getWindowUrl()[i]);
				
				model.addAttr( temp );				
			}
			
			this.getWebModelXmlManager().saveAsUpdateModelInfo( model );
		}

		return "success";
	}

	/**
	 * 修改
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doEdit() throws Exception {

		// Editing reuses the add path: the model is rebuilt from the submitted arrays and saved
		// through the same call.
		return this.doAdd();
	}

	public ArrayModel getArrayModel() {
		return arrayModel;
	}

	public void setArrayModel(ArrayModel arrayModel) {
		this.arrayModel = arrayModel;
	}


	public ModelList getModels() {
		return models;
	}

	public void setModels(ModelList models) {
		this.models = models;
	}

	public ModelInfo getModelInfo() {
		return modelInfo;
	}

	public void setModelInfo(ModelInfo modelInfo) {
		this.modelInfo = modelInfo;
	}

	public IWebModelXmlManager getWebModelXmlManager() {
		return webModelXmlManager;
	}

	public void setWebModelXmlManager(IWebModelXmlManager webModelXmlManager) {
		this.webModelXmlManager = webModelXmlManager;
	}


	public IModelManager getModelManager() {
		return modelManager;
	}


	public void setModelManager(IModelManager modelManager) {
		this.modelManager = modelManager;
	}
	
}
