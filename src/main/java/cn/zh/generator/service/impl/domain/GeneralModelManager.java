/*
 * Generates Java source for one general-model record. It reads the record list through a
 * GeneralModelXmlManager, finds the entry by id, and runs a FreeMarker template over it. The
 * constructor wires a generator with Betwixt and FreeMarker processes to one shared content
 * object. The create methods then rewrite that content's template, target directory, target name
 * and modelInfo argument before calling doGenerator, so those settings stay in place until the
 * next call.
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

public class GeneralModelManager extends BaseXmlManager implements
		IGeneralModelManager {

	private IGeneralModelXmlManager modelXmlManager = null;

	public GeneralModelManager() {
		super();
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess(),
				new FreeMarkerTemplateProcess());
		this.generatorContent = new DefaultGeneratorContent();
		this.generatorConfig = DefaultGeneratorConfig.getInstance();

		this.generatorContent
				.setTemplateDir("/cn/zh/generator/template/domain/ftl/");
		this.generatorContent.setTemplateName("model.ftl");

		this.generatorContent.setTargetDir(generatorConfig.getSrcDir()
				+ "/cn/zh/generator/template/domain/model/");
		this.generatorContent.setTargetName("model.xml");
		this.generatorContent.addArgs("models", new ModelList());
		this.generator.setGeneratorContent(this.getGeneratorContent());
		this.modelXmlManager = new GeneralModelXmlManager();
	}

	/**
	 * Does nothing when the list cannot be read or no record has modelId.
	 */
	public void createModelSrc(String modelId) {
		ModelInfo modelInfo = null;
		ModelList m = (ModelList) this.getModelXmlManager().doRead();
		if (m != null) {
			modelInfo = m.findModelById(modelId);
			if (modelInfo != null) {
				this.generatorContent.setTemplateName("model.ftl");
				// The target is the source dir plus the package as a path: package
				// cn.zh.app.domain and name User give srcDir/cn/zh/app/domain/User.java.
				this.getGeneratorContent().setTargetDir(
						this.getGeneratorConfig().getSrcDir() + "/"
								+ StringUtils.replace(modelInfo.getPackageName(), ".", "/")
								+ "/");
				this.getGeneratorContent()
						.setTargetName(modelInfo.getName() + ".java");
				this.getGeneratorContent().addArgs("modelInfo", modelInfo);
				this.getGenerator().doGenerator();
			}
		}
	}

	/**
	 * Sets the template to modelTree.ftl on the shared content; createModelSrc sets model.ftl
	 * back.
	 */
	public void createModelTreeSrc(String modelId) {
		ModelInfo modelInfo = null;
		ModelList m = (ModelList) this.getModelXmlManager().doRead();
		if (m != null) {
			modelInfo = m.findModelById(modelId);
			if (modelInfo != null) {
				this.generatorContent.setTemplateName("modelTree.ftl");
				// Same target path and name as createModelSrc, so both methods aim at the same
				// file for a given model.
				this.getGeneratorContent().setTargetDir(
						this.getGeneratorConfig().getSrcDir() + "/"
								+ StringUtils.replace(modelInfo.getPackageName(), ".", "/")
								+ "/");
				this.getGeneratorContent()
						.setTargetName(modelInfo.getName() + ".java");
				this.getGeneratorContent().addArgs("modelInfo", modelInfo);
				this.getGenerator().doGenerator();
			}
		}
	}

	/**
	 * Holds only the record store; generation uses the inherited generator and content.
	 */
	public IGeneralModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	public void setModelXmlManager(IGeneralModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}
}
