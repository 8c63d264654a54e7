/*
 * Holds the page-attribute model list as model.xml under the page template directory, using a
 * Betwixt-based generator for reading and writing. The list operations themselves come from
 * WebModelXmlManager. The constructor fixes the file location and a default empty "models"
 * argument, and also creates a basic model manager.
 */
package cn.zh.generator.service.impl.domain.page;

import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.ModelXmlManager;
import cn.zh.generator.service.impl.domain.WebModelXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

/**
 * 包名：cn.zh.generator.service.impl.domain.page
 * 描述：定义页面属性模型文件管理器
 */
public class PageModelXmlManager extends WebModelXmlManager implements IPageModelXmlManager {

	/**
	 * 默认构造子<br>
	 * 
	 */
	public PageModelXmlManager() {
		//生成器初始化
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/domain/page/");
		generatorContent.setTargetName("model.xml");
		// An empty list stands as the "models" argument until a caller replaces it.
		generatorContent.addArgs("models",new ModelList());
		generator.setGeneratorContent(getGeneratorContent());
		//初始化基础属性模型文件管理器
		modelXmlManager = new ModelXmlManager();
	}

}
