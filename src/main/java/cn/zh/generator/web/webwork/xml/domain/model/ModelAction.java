/*
 * Serves the pages for table-backed models, which are ModelInfo objects that carry a table name,
 * package, operation and CRUD types, and per-column attributes, all stored through an
 * IModelXmlManager. View, remove, new and list read the inherited strOne, strTwo and strId and
 * place results in modelInfo or models. doAdd builds a fresh ModelInfo from the parallel column
 * arrays in arrayModel. doEdit writes the same fields into the modelInfo already held by the
 * action. Both end in saveAsUpdateModelInfo, and every action returns SUCCESS.
 */
package cn.zh.generator.web.webwork.xml.domain.model;

import cn.zh.generator.GeneratorConstants;
import cn.zh.generator.domain.ArrayModel;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.IModelXmlManager;
import cn.zh.generator.service.impl.domain.ModelXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class ModelAction extends BaseFunctionAction {

	private ModelList models = null;
	private ArrayModel arrayModel = null;
	private IModelXmlManager modelXmlManager = new ModelXmlManager();
	private String[] javaType = GeneratorConstants.JAVA_TYPE;
	private ModelInfo modelInfo = null;

	public String doView() throws Exception {
		// A model is identified by two parameters: strOne carries the model name and strTwo the
		// table name. Nothing is loaded unless both are present.
		if(null != this.getStrOne() && null != this.getStrTwo() ){
			modelInfo = this.getModelXmlManager().getModelInfoByNameAndTableName(
					this.getStrOne(),this.getStrTwo());
		}

		return SUCCESS;
	}
	public String doRemove() throws Exception {
		if(null != this.getStrOne() ){
			this.getModelXmlManager().removeModelInfo(this.getStrOne());
		}

		return SUCCESS;
	}
	
	public String doNew() throws Exception {
		if(null != this.getStrTwo() ){
			// The new model is derived from strTwo. strOne is then set to its lower-case form, so
			// "USER_INFO" becomes "user_info", giving the view a default name.
			modelInfo = this.getModelXmlManager().newModelInfo(this.getStrTwo());
			this.setStrOne(this.getStrTwo().toLowerCase());
		}
		return SUCCESS;
	}
	
	public String doList() throws Exception {
		// Null or "0" lists every model; any other strId filters by function id.
		if(null == this.getStrId() || "0".equals(this.getStrId())){
			models = this.getModelXmlManager().getModelList();
		} else {
			models = this.getModelXmlManager().getModelListByFunctionId(this.getStrId());
		}
		return SUCCESS;
	}
	public String doAdd() throws Exception {
		if(null != arrayModel){
			ModelInfo model = new ModelInfo();
			model.setName(arrayModel.getModelName());
			model.setPackageName(arrayModel.getPackageName());
			model.setTableName(arrayModel.getTableName());
			model.setFunctionId(arrayModel.getFunctionid());
			model.setFunctionName(arrayModel.getFunctionName());
			model.setOptype(arrayModel.getOptype());
			model.setCrudtype(arrayModel.getCrudtype());
			// The column name array sets the row count, while the skip test uses the name array,
			// so both must be at least as long as the column array. A row whose name is blank
			// after trimming is dropped entirely, including its column data.
			for(int i=0;i<arrayModel.getColumnName().length;i++){
				if(arrayModel.getName()!= null
				&& arrayModel.getName()[i]!= null
				&& arrayModel.getName()[i].trim()
				.length() > 0){
					ModelAttributeInfo temp = new ModelAttributeInfo();
					temp.setColumnName(arrayModel.getColumnName()[i]);
					temp.setName(arrayModel.getName()[i]);
					temp.setType(arrayModel.getTypecode()[i]);
					temp.setColumnType(arrayModel.getColumnType()[i]);																		
					temp.setDescription(arrayModel.getDescription()[i]);
					// Only the exact string "YES" sets the primary-key flag; other values leave
					// the attribute's default.
					if ("YES".equals(arrayModel.getPrimaryKeyFlag()[i])){
						temp.setPrimaryKeyFlag(true);
					}
					temp.setColumnlength(arrayModel.getColumnlength()[i]);
					model.addAttr(temp);
				}
			}
			// No id is assigned here, so the manager's save-or-update decides whether this is a
			// new or an existing entry.
			this.getModelXmlManager().saveAsUpdateModelInfo(model);
		}
		return SUCCESS;
	}
	public String doEdit() throws Exception {
		// Both the bound modelInfo and the form arrays are required; if either is missing, nothing
		// is saved and SUCCESS is still returned.
		if(modelInfo != null && null != arrayModel){
			
			modelInfo.setName(arrayModel.getModelName());
			modelInfo.setPackageName(arrayModel.getPackageName());
			modelInfo.setTableName(arrayModel.getTableName());
			modelInfo.setFunctionId(arrayModel.getFunctionid());
			modelInfo.setFunctionName(arrayModel.getFunctionName());
			modelInfo.setOptype(arrayModel.getOptype());
			modelInfo.setCrudtype(arrayModel.getCrudtype());
			for(int i=0;i<arrayModel.getColumnName().length;i++){
				if(arrayModel.getName()!= null
				&& arrayModel.getName()[i]!= null
				&& arrayModel.getName()[i].trim()
				.length() > 0){
					ModelAttributeInfo temp = new ModelAttributeInfo();
					temp.setColumnName(arrayModel.getColumnName()[i]);
					temp.setName(arrayModel.getName()[i]);
					temp.setType(arrayModel.getTypecode()[i]);
					temp.setColumnType(arrayModel.getColumnType()[i]);																		
					temp.setDescription(arrayModel.getDescription()[i]);
					if ("YES".equals(arrayModel.getPrimaryKeyFlag()[i])){
						temp.setPrimaryKeyFlag(true);
					}
					temp.setColumnlength(arrayModel.getColumnlength()[i]);
					// Rows are appended to the attributes modelInfo already holds rather than
					// replacing them.
					modelInfo.addAttr(temp);
				}
			}
			this.getModelXmlManager().saveAsUpdateModelInfo(modelInfo);
		}
		return SUCCESS;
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

	public IModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	public void setModelXmlManager(IModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}

	public String[] getJavaType() {
		return javaType;
	}

	public void setJavaType(String[] javaType) {
		this.javaType = javaType;
	}

	public ModelInfo getModelInfo() {
		return modelInfo;
	}

	public void setModelInfo(ModelInfo modelInfo) {
		this.modelInfo = modelInfo;
	}
	
}
