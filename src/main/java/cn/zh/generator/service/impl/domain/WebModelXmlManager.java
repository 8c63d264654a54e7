/*
 * Stores per-model web settings in model.xml under the domain/setcheck template directory, kept
 * apart from the base model definitions held by a ModelXmlManager. Saves and removals match models
 * by name and rewrite the whole file. getModelList overlays stored web entries onto the base list,
 * and the function-id lookup builds on that merged result.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

public class WebModelXmlManager extends BaseXmlManager implements
IWebModelXmlManager {
	
	/**
	 * Protected so a subclass constructor can replace it; it supplies the base list that
	 * getModelList and newModelInfo start from.
	 */
	protected IModelXmlManager modelXmlManager = null;
	
	public WebModelXmlManager()
	{
		super();
		generator=new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig=DefaultGeneratorConfig.getInstance();
		
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/domain/setcheck/");
		generatorContent.setTargetName("model.xml");
		generatorContent.addArgs("models", new ModelList());
		generator.setGeneratorContent(getGeneratorContent());
		
		modelXmlManager=new ModelXmlManager();
	}

	/**
	 * Filters the merged list from getModelList, so base models without a web entry can match too;
	 * a null id returns null.
	 */
	public ModelList getModelListByFunctionId(String functionId) {
		ModelList ret = null;
		if (null!=functionId) {			
			
			ret = new ModelList();
			ModelList models = getModelList();
			if (null!=models) {
				for (int i=0;i<models.getModelsCount();i++) {
					ModelInfo m = (ModelInfo) models.getModels().get(i);
					if (m!=null&&functionId.equals(m.getFunctionId())) {
						ret.addModel(m);
					}
				}
			}
		}		
		return ret;
	}
	
	public ModelInfo getModelInfoByName(String modelName) {
		ModelInfo ret = null;
		if (null!=modelName) {			
			ModelList models = (ModelList)getGenerator().doRead();
			if (null!=models) {
				ret = models.findModel(modelName);
			}
		}		
		return ret;
	}

	public void removeModelInfo(String modelName) {
		ModelList models = (ModelList)doRead();
		if (null!=models) {
			ModelInfo mi=models.findModel(modelName);
			if (mi!=null) {
				models.removeModel(mi);
			}
		}
		getGeneratorContent().addArgs("models", models);
		doGenerator();
	}
	
	/**
	 * m must not be null: its name is used to find and replace the stored entry of the same name.
	 */
	public void saveAsUpdateModelInfo(ModelInfo m) {
			ModelList models = (ModelList)doRead();
			if (null==models) {
				models = new ModelList();
			}else {
				ModelInfo oldModel=models.findModel(m.getName());
				if (oldModel!=null) {
					models.removeModel(oldModel);
				}
			}	
			models.addModel(m);
			getGeneratorContent().addArgs("models", models);
			doGenerator();
	}
	
	/**
	 * A new web model starts from the base model of that name, or null if none exists.
	 */
	public ModelInfo newModelInfo(String modelName) {	
		return getModelXmlManager().getModelInfoByName(modelName);
	}
	public ModelInfo getModelInfoById(String modelInfoId) {
        ModelInfo ret = null;
		
		if (null!=modelInfoId) {
			
			ModelList webModels = (ModelList)doRead();
			if (null!=webModels) {
				ret = webModels.findModelById(modelInfoId);
			}				
		}
		return ret;
	}
	
	/**
	 * Returns the base list, or null when it cannot be read; if the web list is missing, the base
	 * list is returned unchanged.
	 */
	public ModelList getModelList() {
		ModelList baseModels = (ModelList)getModelXmlManager().doRead();
		ModelList m = (ModelList)doRead();
		
		
		if (baseModels!=null&&m!=null) {
		   for (int i=0;i<m.getModelsCount();i++) {
			   ModelInfo t=(ModelInfo)m.getModels().get(i);
			   if (t!=null) {
				   // A web entry whose name matches a base model takes that model's place,
				   // inheriting its function id and name, with its id set to the literal "id"; web
				   // entries with no base match are left out of the result.
				   ModelInfo baseModel=baseModels.findModel(t.getName());
				   if (baseModel!=null) {
					   t.setFunctionName(baseModel.getFunctionName());
					   t.setFunctionId(baseModel.getFunctionId()); 
					   t.setId("id");
					   baseModels.removeModel(baseModel);
					   baseModels.addModel(t);
				   }					  
			   }
		   }
		   
		}
		return baseModels;
	}

	
	public IModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	
	public void setModelXmlManager(IModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}
}
