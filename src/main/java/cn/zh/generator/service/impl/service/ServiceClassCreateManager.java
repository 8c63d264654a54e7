/*
 * Generates the Java source of a service class from a stored class description, using the
 * service.ftl FreeMarker template. The descriptions come from a ServiceClassManager, which owns
 * classinfo.xml; createClassSrc looks one up by id, points the shared generator content at a path
 * built from its package and name, and runs the generator.
 */
package cn.zh.generator.service.impl.service;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.ClassManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

import org.apache.commons.lang.StringUtils;

/**
 * @项目名称：generator
 * @类名称：ServiceClassCreateManager
 * @类描述：服务类生成管理者实现类
 * 
 */
public class ServiceClassCreateManager extends ClassManager implements IServiceClassCreateManager {
	/**
	 * 类配置文件管理者
	 */
	private IServiceClassManager serviceClassManager = null;

	/**
	 * The template directory and name are fixed here; only target directory, file name and the
	 * "classInfo" argument change per call.
	 */
	public ServiceClassCreateManager(){
		super();
		// 设置生成器
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess(),new FreeMarkerTemplateProcess());
		// 设置生成器内容
		this.generatorContent = new DefaultGeneratorContent();
		// 设置生成器配置
		this.generatorConfig = DefaultGeneratorConfig.getInstance();

		// 设置类文件生成模板目录
		this.generatorContent
				.setTemplateDir("/cn/zh/generator/template/service/ftl/");
		// 设置模板名称
		this.generatorContent.setTemplateName("service.ftl");
		this.generator.setGeneratorContent(this.getGeneratorContent());
		this.serviceClassManager = new ServiceClassManager();
	}

	/**
	 * 查看所有的类信息对象
	 * 
	 * @return ret 类信息列表
	 */
	public ClassInfoList viewClassInfo() {
		// Returns the whole list read by the class-info manager, cast to ClassInfoList.
		return (ClassInfoList) this.getServiceClassManager().doRead();
	}

	/**
	 * 创建类
	 * 
	 * @param classInfoId
	 *            类信息id
	 */
	public void createClassSrc(String classInfoId) {
		// Nothing is generated when the id is null or no class description has that id.
		if (null != classInfoId) {
			ClassInfo cInfo = this.getServiceClassManager().viewClassInfo(classInfoId);
			if (null != cInfo) {
				// Example: package "a.b.service" and name "UserService" give
				// <srcDir>/a/b/service/UserService.java.
				this.getGeneratorContent().setTargetDir(this.getGeneratorConfig().getSrcDir()+"/"+ StringUtils.replace(cInfo.getPackageName(),".", "/")+"/");
				this.getGeneratorContent().setTargetName(cInfo.getName()+".java");
				// The "classInfo" argument is replaced on each call, so the content always
				// describes the class generated last.
				this.getGeneratorContent().addArgs("classInfo", cInfo);
				this.getGenerator().doGenerator();
			}
		}
	}

	public IServiceClassManager getServiceClassManager() {
		return serviceClassManager;
	}

	public void setServiceClassManager(IServiceClassManager serviceClassManager) {
		this.serviceClassManager = serviceClassManager;
	}

}
