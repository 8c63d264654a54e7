/*
 * Sets up a class manager for DAO class descriptions. It uses a generator with only a Betwixt
 * processor, targets classinfo.xml under the DAO template folder inside the configured source
 * directory, and is seeded with an empty ClassInfoList under the "classes" argument.
 */
package cn.zh.generator.service.impl.dao;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.ClassManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

public class DaoClassManager extends ClassManager implements IDaoClassManager {

	public DaoClassManager() {
		super();
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();

		generatorContent.setTargetDir(generatorConfig.getSrcDir()
				+ "/cn/zh/generator/template/dao/");
		generatorContent.setTargetName("classinfo.xml");
		generatorContent.addArgs("classes", new ClassInfoList());
		generator.setGeneratorContent(getGeneratorContent());

		// Fills inherited state with a FunctionXmlManager and the local package name "dao".
		functionXmlManager = new FunctionXmlManager();
		setLocalPackage("dao");
	}

}
