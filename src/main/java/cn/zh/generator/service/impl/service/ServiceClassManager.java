/*
 * A class-info store for service classes: a ClassManager configured to write classinfo.xml under
 * the service template directory through a Betwixt generator. It starts from an empty
 * ClassInfoList under "classes", gets its own FunctionXmlManager, and sets "service" as its local
 * package.
 */
package cn.zh.generator.service.impl.service;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.ClassManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

/**
 * @项目名称：generator
 * @类名称：ServiceClassManager
 * @类描述：接口说明
 * 		1)ServiceClassManager为接口IServiceClassManager服务管理实现类
 * 
 */
public class ServiceClassManager extends ClassManager implements IServiceClassManager {

	public ServiceClassManager(){
		super();
		// 设置生成器
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess());
		// 设置生成器内容
		this.generatorContent = new DefaultGeneratorContent();
		// 设置生成器配置
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
		// 设置类配置文件生成目录
		this.generatorContent.setTargetDir(this.generatorConfig.getSrcDir()+"/cn/zh/generator/template/service/");
		// 设置配置文件名称
		this.generatorContent.setTargetName("classinfo.xml");
		// The empty list seeds "classes" so the generator has a value before the first write.
		generatorContent.addArgs("classes", new ClassInfoList());
		this.generator.setGeneratorContent(this.getGeneratorContent());
		
		// Each instance builds its own FunctionXmlManager, held in the field it inherits from
		// ClassManager.
		this.functionXmlManager = new FunctionXmlManager();
		
		this.setLocalPackage("service");
	}
}
