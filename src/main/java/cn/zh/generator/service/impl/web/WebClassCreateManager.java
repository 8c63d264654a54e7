/*
 * Turns one Action entry, read back through a WebClassManager, into a Java source file. The
 * constructor wires a generator with Betwixt and FreeMarker processors, sets a default template
 * and creates the WebClassManager used for reads. createClassSrc looks up an entry, points the
 * shared generator content at a target path derived from the entry's package, picks a template
 * from the entry type and runs the generator. The same content object is reused across calls, so
 * each call overwrites the target directory, file name and template name left by the previous one.
 */
package cn.zh.generator.service.impl.web;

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
 * <p>
 * Title: WebClassCreateManager
 * </p>
 * <p>
 * Description:java对象(Action)辅助生成类
 * </p>
 */
public class WebClassCreateManager extends ClassManager implements IWebClassCreateManager {
	/**
	 * 读取 classinfo.xml 中的java对象(Action)信息
	 */
	private IWebClassManager webClassManager = null;

	public WebClassCreateManager() {
		// 设置生成器
		generator = new DefaultGenerator(new BetwixtTemplateProcess(), new FreeMarkerTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		// 更改默认模板读取的目录
		generatorContent.setTemplateDir("/cn/zh/generator/template/web/ftl/");
		// 设置默认模板名称
		generatorContent.setTemplateName("action.ftl");
		generator.setGeneratorContent(getGeneratorContent());
		// 初始化 webClassManager
		webClassManager = new WebClassManager();
	}

	@Override
	public void createClassSrc(String classInfoId) {
		// Nothing is generated when the id is null or no entry matches it.
		if (null != classInfoId) {
			ClassInfo cInfo = getWebClassManager().viewClassInfo(classInfoId);
			if (null != cInfo) {
				// Package 'cn.zh.demo.web' gives t = '/cn/zh/demo/web/' and namespaceName
				// '/cn/zh/demo'; when t has no '/web/', substringBefore returns t unchanged.
				String t = "/" + StringUtils.replace(cInfo.getPackageName(), ".", "/") + "/";
				String namespaceName = StringUtils.substringBefore(t, "/web/");
				getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir() + t);
				// 配置文件名
				getGeneratorContent().setTargetName(cInfo.getName() + ".java");
				// 配置读取模板文件名称
				if (null != cInfo.getType()) {
					// The template becomes the type plus "Action.ftl", so "tree" selects
					// "treeAction.ftl". A null type selects "action.ftl".
					generatorContent.setTemplateName(cInfo.getType() + "Action.ftl");
				} else {
					// Resetting the name here matters because an earlier call may have left a
					// type-specific template in the shared content.
					generatorContent.setTemplateName("action.ftl");
				}
				// 设置模板文件的参数,整个classInfo内容
				getGeneratorContent().addArgs("classInfo", cInfo);
				getGeneratorContent().addArgs("namespaceName", namespaceName);
				getGenerator().doGenerator();
			}
		}
	}

 
	@Override
	public ClassInfoList viewClassInfo() {
		// Reads classinfo.xml through webClassManager. The cast fails if the read returns anything
		// other than a ClassInfoList.
		// 读取java对象(Action)信息
		return (ClassInfoList) getWebClassManager().doRead();
	}

	public IWebClassManager getWebClassManager() {
		return webClassManager;
	}
	public void setWebClassManager(IWebClassManager webClassManager) {
		this.webClassManager = webClassManager;
	}
 
 
	
}
