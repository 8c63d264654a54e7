/*
 * Drives the pages for "general" models, which are models bound to a function and stored through
 * an IGeneralModelXmlManager, and triggers source generation through an IGeneralModelManager. Each
 * do-method reads the inherited strId or strOne, or the form arrays in arrayModel, then fills
 * models, modelInfo or the inherited functionInfo for the view and returns SUCCESS. doAdd builds a
 * new ModelInfo with a random UUID as its id and calls addModelInfo. doEdit instead appends rows
 * to an existing modelInfo and calls updateModelInfo. In both, form rows with blank names are
 * dropped.
 */
package cn.zh.generator.web.webwork.xml.domain.general;

import cn.zh.generator.GeneratorConstants;
import cn.zh.generator.domain.ArrayModel;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.GeneralModelManager;
import cn.zh.generator.service.impl.domain.GeneralModelXmlManager;
import cn.zh.generator.service.impl.domain.IGeneralModelManager;
import cn.zh.generator.service.impl.domain.IGeneralModelXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class GeneralModelAction extends BaseFunctionAction{

	/**
	 * Both managers start as fixed implementations and are read only through their getters, so the
	 * setters can replace them.
	 */
	private IGeneralModelXmlManager generalModelXmlManager = new GeneralModelXmlManager();
	private IGeneralModelManager generalModelManager = new GeneralModelManager();
	private ArrayModel arrayModel = null;
	private ModelList models = null;
	private ModelInfo modelInfo = null;		
	/**
	 * The list of Java type names is exposed through getJavaType.
	 */
	private String[] javaType = GeneratorConstants.JAVA_TYPE;
	
	public String doCreate() throws Exception{
		if (this.getStrId() != null){
			// strId is handed to the manager as the identifier of the model whose source is
			// generated.
			this.getGeneralModelManager().createModelSrc(this.getStrId());
		}
		return SUCCESS;
	}
	
	public String doNew() throws Exception{
		if (null != this.getStrId()){
			// Only the function context is loaded; the view starts the model from empty.
			functionInfo = this.getFunctionInfoById(this.getStrId());
		}
		return SUCCESS;
	}
	
	public String doView() throws Exception{
		if (this.getStrId() != null){
			modelInfo = this.getGeneralModelXmlManager().getModelInfoById(
					this.getStrId());
		}		
		return SUCCESS;
	}
	public String doRemove() throws Exception{
		if (this.getStrOne() != null){
			this.getGeneralModelXmlManager().removeModelInfo(
					this.getStrOne());
		}
		return SUCCESS;
	}
	/**
	 * Works on the modelInfo already held by this action and keeps its id. It must be non-null
	 * whenever arrayModel is set. New attribute rows are appended through addAttr to whatever
	 * attributes it already carries.
	 */
	public String doEdit() throws Exception{		
		if(null != arrayModel){
			modelInfo.setName(arrayModel.getModelName());
			modelInfo.setFunctionId(arrayModel.getFunctionid());
			modelInfo.setFunctionName(arrayModel.getFunctionName());
			// Row i is kept only when its name is non-blank after trimming. For example, names
			// {"id", " ", "title"} yield two attributes. The typecode, description and
			// primaryKeyFlag arrays must reach every kept index.
			for(int i=0;i<arrayModel.getName().length;i++){
				if(arrayModel.getName()!= null
						&& arrayModel.getName()[i]!= null
						&& arrayModel.getName()[i].trim()
						.length() > 0){
					ModelAttributeInfo temp = new ModelAttributeInfo();
	
					temp.setName(arrayModel.getName()[i]);
					temp.setType(arrayModel.getTypecode()[i]);
					temp.setDescription(arrayModel.getDescription()[i]);
					// Only the exact string "YES" marks a primary key; any other value, including
					// "yes" or null, leaves the attribute's default.
					if ("YES".equals(arrayModel.getPrimaryKeyFlag()[i])){
						temp.setPrimaryKeyFlag(true);
					}
					modelInfo.addAttr(temp);
				}
			}
	
			this.getGeneralModelXmlManager().updateModelInfo(modelInfo);
		}		
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		if(null != arrayModel){
			ModelInfo model = new ModelInfo();
			// The model id is a fresh random UUID. Attributes get no id here, unlike the
			// choose-model flow.
			UUID uuid = VersionFourGenerator.getInstance().nextUUID();
			String id = uuid.toString();
			model.setId(id);					
			model.setName(arrayModel.getModelName());
			model.setFunctionId(arrayModel.getFunctionid());
			model.setFunctionName(arrayModel.getFunctionName());
			for(int i=0;i<arrayModel.getName().length;i++){
				if(arrayModel.getName()!= null
						&& arrayModel.getName()[i]!= null
						&& arrayModel.getName()[i].trim()
						.length() > 0){
					ModelAttributeInfo temp = new ModelAttributeInfo();
	
					temp.setName(arrayModel.getName()[i]);
					temp.setType(arrayModel.getTypecode()[i]);
					temp.setDescription(arrayModel.getDescription()[i]);
					if ("YES".equals(arrayModel.getPrimaryKeyFlag()[i])){
						temp.setPrimaryKeyFlag(true);
					}
					model.addAttr(temp);
				}
			}
	
			this.getGeneralModelXmlManager().addModelInfo(model);
		}		
		return SUCCESS;
	}
	
	public String doList() throws Exception {
		// As elsewhere, null or "0" means every model. Any other id also loads the function so the
		// view can show which function the list belongs to.
		if (null == this.getStrId() || "0".equals(this.getStrId())){
			// doRead's result is cast to ModelList, so the manager must return that type here or a
			// ClassCastException follows.
			models = (ModelList)this.getGeneralModelXmlManager().doRead();
		} else {
			functionInfo = this.getFunctionInfoById(this.getStrId());
			models = this.getGeneralModelXmlManager().getModelListByFunctionId(this.getStrId());
		}		
		return SUCCESS;
	}
	
	public ModelList getModels() {
		return models;
	}
	public void setModels(ModelList models) {
		this.models = models;
	}
	public String[] getJavaType() {
		return javaType;
	}
	public void setJavaType(String[] javaType) {
		this.javaType = javaType;
	}
	public ArrayModel getArrayModel() {
		return arrayModel;
	}
	public void setArrayModel(ArrayModel arrayModel) {
		this.arrayModel = arrayModel;
	}
	public ModelInfo getModelInfo() {
		return modelInfo;
	}
	public void setModelInfo(ModelInfo modelInfo) {
		this.modelInfo = modelInfo;
	}
	public IGeneralModelXmlManager getGeneralModelXmlManager() {
		return generalModelXmlManager;
	}
	public void setGeneralModelXmlManager(
			IGeneralModelXmlManager generalModelXmlManager) {
		this.generalModelXmlManager = generalModelXmlManager;
	}
	public IGeneralModelManager getGeneralModelManager() {
		return generalModelManager;
	}
	public void setGeneralModelManager(
			IGeneralModelManager generalModelManager) {
		this.generalModelManager = generalModelManager;
	}

}
