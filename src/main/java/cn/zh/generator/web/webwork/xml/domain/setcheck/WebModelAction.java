/*
 * Edits the validation settings of model attributes: it lists, shows, prepares, removes and saves
 * definitions in a check-model XML store. doAdd rebuilds a ModelInfo from the parallel arrays in
 * arrayModel, copying the required flag, minimum and maximum for each attribute and splitting each
 * content rule into a pattern and a message. Query actions leave their result in models or
 * modelInfo for the view, and all actions return "success".
 */
package cn.zh.generator.web.webwork.xml.domain.setcheck;

import cn.zh.generator.domain.ArrayModel;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.IWebModelXmlManager;
import cn.zh.generator.service.impl.domain.check.CheckModelXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;

public class WebModelAction extends BaseFunctionAction {
	private IWebModelXmlManager webModelXmlManager = new CheckModelXmlManager();
	private ModelList models = null;
	private ModelInfo modelInfo = null;
	private ArrayModel arrayModel = null;

	/**
	 * 查询模型列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doViewList() throws Exception {
		// A null or "0" strId loads every model; any other value loads only that function's
		// models.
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

		if ( null != this.arrayModel ) {
			
			ModelInfo model = new ModelInfo();
			model.setId( this.arrayModel.getModelId() );
			model.setName( this.arrayModel.getModelName() );
			model.setPackageName( this.arrayModel.getPackageName() );
			
			// The name array sets the count; the typecode, required, mined, maxed, description and
			// contentValid arrays must be at least as long.
			for (int i = 0; i < this.arrayModel.getName().length; i++) {
				
				ModelAttributeInfo temp = new ModelAttributeInfo();
				// Attribute ids are regenerated on every save, so an edit replaces them.
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				String id = uuid.toString();
				
				temp.setId( id );
				temp.setName(this.arrayModel.getName()[i]);
				temp.setType(this.arrayModel.getTypecode()[i] );
				temp.setRequired(this.arrayModel.getRequired()[i] );
				temp.setMined( this.arrayModel.getMined()[i]);
				temp.setMaxed( this.arrayModel.getMaxed()[i]);
				temp.setDescription(this.arrayModel.getDescription()[i]);
								
				String contentValid = this.arrayModel.getContentValid()[i];
				
				if ( log.isDebugEnabled() ) {
					log.debug("contentValid:=" + contentValid);
				}
				
				// Expects "rule|message", e.g. "[0-9]+|digits only" gives rule "[0-9]+" and
				// message "digits only". StringUtils.split drops empty tokens, so a value without
				// '|', with an empty side or with three or more pieces leaves both fields unset.
				if ( StringUtils.isNotBlank( contentValid ) ) {
					String[] parts = StringUtils.split( contentValid, '|');
					if ( parts != null && parts.length == 2 ) {
						temp.setContentValid( parts[0] );
						temp.setContentMsg( parts[1] );						
					}
				}				
				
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

		// Editing rebuilds the model from the submitted arrays and saves it exactly as adding
		// does.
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
}
