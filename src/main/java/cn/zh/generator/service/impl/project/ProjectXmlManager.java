/*
 * Keeps the single project description in project.xml under the source tree, written through a
 * Betwixt-based generator whose content holds the object under the "project" key. editProject
 * reads the stored project, copies the editable fields of the argument onto it and regenerates the
 * file, or stores the argument as a new root project when nothing is stored yet. After either
 * branch it records the project name as a "system.name" resource through the held resources
 * manager.
 */
package cn.zh.generator.service.impl.project;

import cn.zh.generator.domain.project.Project;
import cn.zh.generator.domain.res.ResourcesInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.res.IResourcesXmlManager;
import cn.zh.generator.service.impl.res.ResourcesXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.tools.IdUtil;

/**
 * 项目配置文件管理类，主要用于创建或者生成项目的配置文件。
 */
public class ProjectXmlManager extends BaseXmlManager implements IProjectXmlManager {

   /**
    * 资源信息配置文件管理者
    */
   private IResourcesXmlManager resourcesXmlManager =null;
   /**
	 * 默认构造函数
	 */
   public ProjectXmlManager() {
	   // Order matters: the target directory is built from generatorConfig, so the config must be
	   // set first, and the generator gets the content only after its target and args are filled.
	   super();
	   // 设置生成器
	   this.generator = new DefaultGenerator(new BetwixtTemplateProcess());
	   // 设置生成器内容
	   this.generatorContent = new DefaultGeneratorContent();
	   // 设置生成器配置
	   this.generatorConfig = DefaultGeneratorConfig.getInstance();
	 //设置项目文件生成目录
	   this.generatorContent.setTargetDir(this.generatorConfig.getSrcDir()+"/cn/zh/generator/template/project/");
	 //设置配置文件名称
	   this.generatorContent.setTargetName("project.xml");
	   // An empty Project seeds the "project" key so the generator has a value before any add or
	   // edit call replaces it.
	   this.generatorContent.addArgs("project", new Project());
       this.generator.setGeneratorContent(this.getGeneratorContent());
       this.resourcesXmlManager = new ResourcesXmlManager();

}
	/**
	 *增加项目对象
	 *@param p 项目对象
	 */
   public void addProject(Project p){
	   // Replaces whatever sits under "project" and writes it at once, so a stored project is
	   // overwritten, not merged.
	   this.generatorContent.addArgs("project", p);
	   this.doGenerator();
   }
   /**
	 * 运行生成器
	 */
   @Override
   public void doGenerator(){
		this.getGenerator().doGenerator();
	}
   
   /**
	 *修改或者增加项目信息对象
	 *@param p 项目对象
	 */  
public void editProject(Project p) {
	// Only these eight fields are copied from p, so every other property of the stored project,
	// including its id, is kept.
	Project temp = (Project)this.doRead();
	if(temp!=null){
		temp.setName(p.getName());
		temp.setDescription(p.getDescription());
		temp.setPackageName(p.getPackageName());
		temp.setResourceName(p.getResourceName());
		temp.setSrcDir(p.getSrcDir());
		temp.setViewTemplateDir(p.getViewTemplateDir());
		temp.setWebDir(p.getWebDir());
		temp.setMenuFile(p.getMenuFile());
		this.generatorContent.addArgs("project", temp);
		   this.doGenerator();
	}else{
		// With nothing stored, the new project gets the fixed id "root" before being written.
		p.setId("root");
		this.addProject(p);
	}
	// Runs in both branches; with the default ResourcesXmlManager an existing entry named
	// "system.name" is replaced, so repeated edits leave one such entry, with a freshly generated
	// id each time.
	ResourcesInfo r = new ResourcesInfo();
	r.setId(IdUtil.getOnlyID());
	r.setName("system.name");
	r.setTypeCode("function");
	r.setTypeName(this.getGeneratorConfig().getResource("resourcesType.function"));
	r.setValue(p.getName());
	r.setValueZhCn(p.getName());
	this.getResourcesXmlManager().addResourcesInfo(r);
}
public IResourcesXmlManager getResourcesXmlManager() {
	return resourcesXmlManager;
}
public void setResourcesXmlManager(IResourcesXmlManager resourcesXmlManager) {
	this.resourcesXmlManager = resourcesXmlManager;
}

	
}
