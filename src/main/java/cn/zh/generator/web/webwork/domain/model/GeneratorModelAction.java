/*
 * Action for the domain models of a function module. doCreate and doCreateTree hand the strOne
 * value to ModelManager to write model or tree model sources. doList fills models from
 * ModelXmlManager for the page to read. Both managers are created with the action and can be
 * replaced through their setters.
 */
package cn.zh.generator.web.webwork.domain.model;

import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.domain.ModelManager;
import cn.zh.generator.service.impl.domain.ModelXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

/**
 * 领域模型信息action处理类
 * 
 *
 */
@SuppressWarnings("serial")
public class GeneratorModelAction extends BaseFunctionAction{
	/**
	 * Result of doList, read by the page through getModels; null until doList runs.
	 */
	private ModelList models = null;
	private ModelXmlManager modelXmlManager = new ModelXmlManager();
	private ModelManager modelManager = new ModelManager();
	
	/**
	 * 生成对应功能模块下的领域模型文件
	 * @return
	 * @throws Exception
	 */
	public String doCreate() throws Exception{
		// Here strOne picks the module, not strId; when it is null nothing is written but SUCCESS
		// is still returned.
		if(null!=getStrOne()){
			modelManager.createModelSrc(getStrOne());
		}
		return SUCCESS;
	}
	
	/**
	 * 生成对应功能模块下的领域树形模型文件
	 * @return
	 * @throws Exception
	 */
	public String doCreateTree() throws Exception{
		if(null!=getStrOne()){
			modelManager.createModelTreeSrc(getStrOne());
		}
		return SUCCESS;
	}
	
	/**
	 * 返回领域模型信息列表,根据功能模块号
	 * @return
	 * @throws Exception
	 */
	public String doList() throws Exception{
		// An id of null or "0" falls back to getModelList(); any other id, for example "5", is
		// looked up with getModelListByFunctionId.
		if(null!=getStrId()&&!"0".equals(getStrId())){
			models = getModelXmlManager().getModelListByFunctionId(getStrId());
		}else{
			models = getModelXmlManager().getModelList();
		}
		return SUCCESS;
	}
	
	public ModelList getModels() {
		return models;
	}
	public void setModels(ModelList models) {
		this.models = models;
	}

	public ModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	public void setModelXmlManager(ModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}

	public ModelManager getModelManager() {
		return modelManager;
	}

	public void setModelManager(ModelManager modelManager) {
		this.modelManager = modelManager;
	}

	
}
