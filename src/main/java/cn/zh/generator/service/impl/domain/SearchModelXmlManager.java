/*
 * Same web model store as its parent, but pointed at model.xml under the domain/search template
 * directory. The constructor runs the parent constructor first and then replaces its generator,
 * content and config, so reads and writes go to the search file.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

public class SearchModelXmlManager extends WebModelXmlManager implements
		ISearchModelXmlManager {

	public SearchModelXmlManager() {
		super();
		generator=new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig=DefaultGeneratorConfig.getInstance();
		
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/domain/search/");
		generatorContent.setTargetName("model.xml");
		generatorContent.addArgs("models", new ModelList());
		generator.setGeneratorContent(getGeneratorContent());
		
		modelXmlManager=new ModelXmlManager();
	}

}
