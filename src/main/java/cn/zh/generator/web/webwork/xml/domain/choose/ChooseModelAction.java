/*
 * Loads, shows, creates, deletes and saves "choose" models through an IWebModelXmlManager, with
 * one action method per request that leaves its result in a field for the view and always returns
 * SUCCESS. Request parameters arrive through the inherited strId and strOne, and form rows arrive
 * as the parallel arrays of arrayModel. doAdd turns those arrays into a ModelInfo with freshly
 * generated attribute ids and hands it to saveAsUpdateModelInfo, and doEdit reuses that same path.
 */
package cn.zh.generator.web.webwork.xml.domain.choose;

import cn.zh.generator.domain.ArrayModel;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.ChooseModelXmlManager;
import cn.zh.generator.service.impl.domain.IWebModelXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class ChooseModelAction extends BaseFunctionAction {
	/**
	 * Starts as a ChooseModelXmlManager; every action reaches it through the getter, so an
	 * instance given to the setter is used instead.
	 */
	private IWebModelXmlManager webModelXmlManager = new ChooseModelXmlManager();
	private ModelList models = null;
	private ModelInfo modelInfo = null;
	private ArrayModel arrayModel = null;

	public String doViewList() throws Exception {
		// A missing id and the id "0" both mean "no function selected", so the unfiltered list is
		// loaded; any other value filters by function id.
		if (null == this.getStrId() || "0".equals(this.getStrId())){
			models = this.getWebModelXmlManager().getModelList();
		} else {
			models = this.getWebModelXmlManager().getModelListByFunctionId(this.getStrId());
		}
		return SUCCESS;
	}
	public String doView() throws Exception {
		if (null != this.getStrId()){
			// strId is passed here as the model name, not as a numeric id.
			modelInfo = this.getWebModelXmlManager().getModelInfoByName(
					this.getStrId());
		}
		return SUCCESS;
	}
	public String doRemove() throws Exception {
		// Deletion is keyed by strOne, while the other actions read strId.
		if (null != this.getStrOne()){
			this.getWebModelXmlManager().removeModelInfo(this.getStrOne());
		}
		return SUCCESS;
	}
	
	public String doNew() throws Exception {
		if (null != this.getStrId()){
			modelInfo = this.getWebModelXmlManager().newModelInfo(this.getStrId());
		}
		return SUCCESS;
	}
	public String doAdd() throws Exception {
		if(null != arrayModel){
			ModelInfo model = new ModelInfo();
			model.setId(arrayModel.getModelId());
			model.setName(arrayModel.getModelName());
			model.setPackageName(arrayModel.getPackageName());
			// The name array sets the row count, so the typecode, chooseview and choosereturn
			// arrays must be at least as long, or indexing throws; blank names are not skipped
			// here.
			for(int i=0;i<arrayModel.getName().length;i++){
				ModelAttributeInfo temp = new ModelAttributeInfo();
				// Each attribute gets a new random version-4 UUID, so saving the same form twice
				// produces different attribute ids.
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				String id = uuid.toString();
				temp.setId(id);
				temp.setName(arrayModel.getName()[i]);
				temp.setType(arrayModel.getTypecode()[i]);
				temp.setChooseview(arrayModel.getChooseview()[i]);
				temp.setChoosereturn(arrayModel.getChoosereturn()[i]);
				model.addAttr(temp);
			}
			this.getWebModelXmlManager().saveAsUpdateModelInfo(model);
		}
		return SUCCESS;
	}
	public String doEdit() throws Exception {
		// Editing rebuilds the model from the form exactly as adding does, so attribute ids are
		// regenerated on every edit.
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
