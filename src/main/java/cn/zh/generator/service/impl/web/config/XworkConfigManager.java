/*
 * Renders XML files from the stored config data with FreeMarker templates. It writes one file for
 * a chosen FileConfig from xworkconfig.ftl, then xwork.xml at the source root from xwork.ftl over
 * the whole tree. Both the single FileConfig and the whole XworkConfig come from a
 * FileConfigXmlManager. Both renders share one generatorContent, so a target, template or argument
 * set by one render stays until the next one overwrites it.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

public class XworkConfigManager extends BaseXmlManager implements
IXworkConfigManager {
	/**
	 * 文件管理模型
	 * */
	private IFileConfigXmlManager fileConfigXmlManager=null;
	/**
	 * The template folder is set once here, while target folder and name change with each render.
	 */
	public XworkConfigManager(){
		generator=new DefaultGenerator(new BetwixtTemplateProcess(),new FreeMarkerTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		generatorContent.setTemplateDir("/cn/zh/generator/template/config/ftl/");
		generatorContent.setTemplateName("xworkconfig.ftl");
		generator.setGeneratorContent(getGeneratorContent());
		fileConfigXmlManager=new FileConfigXmlManager();
	}	
	public void createXworkConfigById(String fileConfigId) {
		if(null!=fileConfigId){
			FileConfig fileConfig=getFileConfigXmlManager().getFileConfigById(fileConfigId);
			if(null!=fileConfig){
				// The target is the source directory plus the file's own folder; for example,
				// srcDir "src" and fileDir "/conf" give "src/conf". The file is named by the
				// FileConfig.
				getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir()+fileConfig.getFileDir());
				getGeneratorContent().setTargetName(fileConfig.getFileName());
				getGeneratorContent().addArgs("fileConfig", fileConfig);
				getGeneratorContent().addArgs("viewMainDir", getGeneratorConfig().getViewMainDir());
				generatorContent.setTemplateName("xworkconfig.ftl");
				doGenerator();
			}
			// xwork.xml is regenerated on every call with a non-null id, even when no FileConfig
			// matched, from the tree that the file manager reads.
			XworkConfig xc=(XworkConfig)getFileConfigXmlManager().doRead();
			if(xc!=null){
				createXwork(xc);
			}
		}
	}
	public void createXwork(XworkConfig xworkConfig){
		if(null!=xworkConfig){
			// This changes the template name on the shared content; createXworkConfigById sets
			// xworkconfig.ftl back.
			generatorContent.setTemplateName("xwork.ftl");
			getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir()+"/");
			getGeneratorContent().setTargetName("xwork.xml");
			getGeneratorContent().addArgs("fileConfig", xworkConfig);
			doGenerator();
		}
	}
	public IFileConfigXmlManager getFileConfigXmlManager() {
		return fileConfigXmlManager;
	}

	public void setFileConfigXmlManager(
			IFileConfigXmlManager fileConfigXmlManager) {
		this.fileConfigXmlManager = fileConfigXmlManager;
	}

}
