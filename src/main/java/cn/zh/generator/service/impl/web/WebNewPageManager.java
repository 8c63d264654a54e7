/*
 * Generates a new FreeMarker page, newpage.ftl, from the newpage.vm template, reading with a
 * Betwixt processor and writing with a Velocity processor. The constructor fixes the template
 * location, and createNewpage sets the output.
 */
package cn.zh.generator.service.impl.web;

import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.AbstractGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.VelocityTemplateProcess;

/**
 * <p>Title: WebNewPageManager</p>
 * <p>Description:根据newpage.vm模板生成新页面(newpage.ftl)</p>
 *
 */
public class WebNewPageManager  extends AbstractGenerator {
	
	public WebNewPageManager(String targetDir){
		this.setMainDir(targetDir);
		this.setGeneratorProcessRead(new BetwixtTemplateProcess());
		this.setGeneratorProcessWriter(new VelocityTemplateProcess());
		//模板工程内容 1.模板路径和名称 2.生成的文件路径和名称.
		IGeneratorContent gc = new DefaultGeneratorContent();
		gc.setTemplateDir("/cn/zh/generator/template/web/vm/");
		gc.setTemplateName("newpage.vm");
		this.setGeneratorContent(gc);
	}
	
	
	
	/**
	 * 配置参数:<br>
	 * 模板:/cn/zh/generator/template/web/vm/newpage.vm<br>
	 */
	public void createNewpage(){
		getGeneratorContent().setTargetDir(this.getMainDir()+"/ftl/");
		getGeneratorContent().setTargetName("newpage.ftl");
		// The 'name' argument is always 'sampleuser' and the target is always mainDir plus
		// '/ftl/newpage.ftl', so repeated calls aim at the same file.
		getGeneratorContent().addArgs("name", "sampleuser");
		this.doGenerator();
	}
	


}
