/*
 * Writes permission-insert SQL for every function in the project through the FreeMarker template
 * permissionSQL.ftl. createPermissionSQL reads the Project through its own project manager,
 * flattens all functions into a list and writes _permissionSQL.txt into the source directory. It
 * passes the list and the configured "permission.manager" resource to the template. If the project
 * or the list is null, no file is written.
 */
package cn.zh.generator.service.impl.project;

import cn.zh.generator.domain.project.Project;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

import java.util.List;

/**
 * 包名：cn.zh.generator.service.impl.project
 * 描述：权限添加SQL语句生成器
 */
public class PermissionSqlManager extends BaseXmlManager implements
		IPermissionSqlManager {
	
	/**
	 * 项目管理器
	 */
	private IProjectXmlManager projectXmlManager = null;
	
	/**
	 * 默认构造子
	 */
	public PermissionSqlManager() {
		//生成器初始化
		generator = new DefaultGenerator(new FreeMarkerTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		getGeneratorContent().setTemplateDir("/cn/zh/generator/template/permission/");
		getGeneratorContent().setTemplateName("permissionSQL.ftl");
		generator.setGeneratorContent(getGeneratorContent());
		//初始化项目管理器
		projectXmlManager = new ProjectXmlManager();
	}
	
	
	/**
	 * 创建权限添加SQL语句
	 */
	public void createPermissionSQL(){
		// The project manager is created in the constructor but can be replaced through the
		// setter, which changes which project file is read here.
		Project project = (Project)getProjectXmlManager().doRead();
		if(project!=null){
			List l = project.allFunctionInfoForList();
			if(l!=null){
				getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir());
				getGeneratorContent().setTargetName("_permissionSQL.txt");
				getGeneratorContent().addArgs("functionList",l);
				getGeneratorContent().addArgs("permissionManager",getGeneratorConfig().getResource("permission.manager"));
				doGenerator();
			}
		}
	}


	public IProjectXmlManager getProjectXmlManager() {
		return projectXmlManager;
	}


	public void setProjectXmlManager(IProjectXmlManager projectXmlManager) {
		this.projectXmlManager = projectXmlManager;
	}

	
}
