/*
 * Sets up the store for choose models by reusing WebModelXmlManager's operations with its own
 * target. The constructor assigns a Betwixt generator, default content and the shared config,
 * sends output to choose/model.xml under the source dir, seeds an empty models list, and binds the
 * content to the generator.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

public class ChooseModelXmlManager extends WebModelXmlManager implements
		IChooseModelXmlManager {

	public ChooseModelXmlManager() {
		super();
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess());
		this.generatorContent = new DefaultGeneratorContent();
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
		this.generatorContent.setTargetDir(generatorConfig.getSrcDir()
				+ "/cn/zh/generator/template/domain/choose/");
		this.generatorContent.setTargetName("model.xml");
		this.generatorContent.addArgs("models", new ModelList());
		this.generator.setGeneratorContent(this.getGeneratorContent());
		this.modelXmlManager = new ModelXmlManager();
	}

}
