/*
 * Generates Java model source files from FreeMarker templates, one file per model named in the
 * stored model definitions. The constructor wires a generator with Betwixt and FreeMarker
 * processors to one shared content object. Each create method looks up a ModelInfo, then
 * overwrites the template name, target directory, target name and "modelInfo" argument on that
 * content before calling doGenerator. Because the content is shared and changed in place, settings
 * from one call stay until the next call replaces them, so every create method must set all four
 * before generating.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

import org.apache.commons.lang.StringUtils;

public class ModelManager extends BaseXmlManager implements IModelManager {
	
	/**
	 * Source of the model definitions read by createModelSrc and createModelTreeSrc.
	 */
	private IModelXmlManager modelXmlManager = null;
	
	/**
	 * Supplies the search variant of a model; only createSearchModelSrc uses it.
	 */
	private IDomainSelectManager domainSelectManager = null;
	
	public ModelManager()
	{
		super();
		generator=new DefaultGenerator(new BetwixtTemplateProcess(),
				new FreeMarkerTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig=DefaultGeneratorConfig.getInstance();
		
		// The template directory is set once here; later calls change only the template name
		// within it.
		generatorContent.setTemplateDir("/cn/zh/generator/template/domain/ftl/");
		generatorContent.setTemplateName("model.ftl");
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/domain/model/");
		generatorContent.setTargetName("model.xml");
		// An empty list is registered under "models" so the content carries that argument before
		// any model has been read.
		generatorContent.addArgs("models", new ModelList());
		generator.setGeneratorContent(getGeneratorContent());
		
		modelXmlManager=new ModelXmlManager();
		domainSelectManager= new DomainSelectManager();
	}

	/**
	 * Nothing is generated when the stored list is missing or has no model with this name.
	 */
	public void createModelSrc(String modelName) {
		ModelInfo modelInfo = null;
		
		ModelList m = (ModelList) getModelXmlManager().doRead();
		if (m!=null) {
			modelInfo=m.findModel(modelName);
			if (modelInfo!=null) {
				
				String optype = modelInfo.getOptype();
				// 如果存在tree
				 if (optype!=null && optype.indexOf("tree")>=0) {
					 generatorContent.setTemplateName("modelTree.ftl");
					 // Package dots become path separators: package "a.b.domain" and model "User"
					 // give srcDir + "/a/b/domain/User.java".
					 getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir()+"/"+
								StringUtils.replace(modelInfo.getPackageName(),".","/")+"/");
					 getGeneratorContent().setTargetName(modelInfo.getName()+".java");
					 getGeneratorContent().addArgs("modelInfo", modelInfo);
					 getGenerator().doGenerator();					 
				 }else {
				 	generatorContent.setTemplateName("model.ftl");
				 	getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir()+"/"+
						StringUtils.replace(modelInfo.getPackageName(),".","/")+"/");
					getGeneratorContent().setTargetName(modelInfo.getName()+".java");
					getGeneratorContent().addArgs("modelInfo", modelInfo);
					getGenerator().doGenerator();
				 }
			}
		}
	}
	
	/**
	 * Same steps as createModelSrc, but always uses the tree template whatever the op type.
	 */
	public void createModelTreeSrc(String modelName) {
		ModelInfo modelInfo = null;
		
		ModelList m = (ModelList) getModelXmlManager().doRead();
		if (m!=null) {
			modelInfo=m.findModel(modelName);
			if (modelInfo!=null) {
				 generatorContent.setTemplateName("modelTree.ftl");
				 getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir()+"/"+
							StringUtils.replace(modelInfo.getPackageName(),".","/")+"/");
				 getGeneratorContent().setTargetName(modelInfo.getName()+".java");
				 getGeneratorContent().addArgs("modelInfo", modelInfo);
				 getGenerator().doGenerator();				
			}
		}
	}

	
	/**
	 * The output file is named by getSearchName rather than getName, so it lands beside the plain
	 * model in the same package directory.
	 */
	public void createSearchModelSrc(String modelName) {
		ModelInfo modelInfo = getDomainSelectManager().getSearchModelInfoByName(modelName);
		if (modelInfo!=null) {
			generatorContent.setTemplateName("modelSearch.ftl");
			getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir()+"/"+
					StringUtils.replace(modelInfo.getPackageName(),".","/")+"/");
			getGeneratorContent().setTargetName(modelInfo.getSearchName()+".java");
			getGeneratorContent().addArgs("modelInfo", modelInfo);
			getGenerator().doGenerator();
		}
	}

	
	public IModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	
	public void setModelXmlManager(IModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}

	
	public IDomainSelectManager getDomainSelectManager() {
		return domainSelectManager;
	}

	
	public void setDomainSelectManager(IDomainSelectManager domainSelectManager) {
		this.domainSelectManager = domainSelectManager;
	}


}
