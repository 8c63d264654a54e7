/*
 * Turns the stored resource set into two properties files with FreeMarker templates.
 * createResources reads the Resources object through its ResourcesXmlManager and then runs the
 * generator twice on the same content: first with resources.ftl, then with resources_zh_CN.ftl.
 * Both runs share the target directory and the "res" argument; only the template and file name
 * change between them.
 */
package cn.zh.generator.service.impl.res;

import cn.zh.generator.domain.res.Resources;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

/**
 * @项目名称：generator
 * @类名称：ResourcesXmlCreateManager
 * @类描述： 资源配置文件生成操作类。
 *          主要实现通过系统配置的生成路径与名称和资源配置文件信息生成对应的资源文件（property格式）
 * 
 */
public class ResourcesXmlCreateManager extends BaseXmlManager implements
		IResourcesXmlCreateManager {

	private IResourcesXmlManager resourcesXmlManager = null;

	/**
	 * 默认构造函数
	 */
	public ResourcesXmlCreateManager() {
		// The generator carries both a Betwixt and a FreeMarker process; the template directory
		// set here is kept for every later run.
		super();
		// 设置生成器
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess(),
				new FreeMarkerTemplateProcess());
		// 设置生成器内容
		this.generatorContent = new DefaultGeneratorContent();
		// 设置生成器配置
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
		// 设置资源文件生成模板目录
		this.generatorContent
				.setTemplateDir("/cn/zh/generator/template/res/ftl/");
		// 设置模板名称
		this.generatorContent.setTemplateName("resources.ftl");
		this.generator.setGeneratorContent(this.getGeneratorContent());

		this.resourcesXmlManager = new ResourcesXmlManager();
	}

	/**
	 * 创建对应的资源文件（property格式）
	 */
	public void createResources() {
		// When no resource set is stored nothing is written, and properties files from earlier
		// runs stay as they are.
		Resources r = (Resources) this.getResourcesXmlManager().doRead();
		if (null != r) {
			// Example: if generator.resource is "messages", the outputs are
			// <srcDir>/messages.properties and <srcDir>/messages_zh_CN.properties.
			String resourceName = this.getGeneratorConfig().getConfig(
					"generator.resource");
			// 系统默认资源文件
			this.generatorContent.setTemplateName("resources.ftl");
			this.generator.setGeneratorContent(this.getGeneratorContent());
			this.getGeneratorContent().setTargetDir(
					this.getGeneratorConfig().getSrcDir() + "/");
			this.getGeneratorContent().setTargetName(resourceName+".properties");
			generatorContent.addArgs("res", r);
			this.doGenerator();
			// 中文资源文件
			this.generatorContent.setTemplateName("resources_zh_CN.ftl");
			this.generator.setGeneratorContent(this.getGeneratorContent());
			this.getGeneratorContent().setTargetName(
					resourceName+"_zh_CN.properties");
			this.doGenerator();
		}
	}

	public IResourcesXmlManager getResourcesXmlManager() {
		return resourcesXmlManager;
	}

	public void setResourcesXmlManager(
			IResourcesXmlManager resourcesXmlManager) {
		this.resourcesXmlManager = resourcesXmlManager;
	}

}
