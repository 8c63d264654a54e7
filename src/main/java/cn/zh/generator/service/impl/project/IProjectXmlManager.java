package cn.zh.generator.service.impl.project;

import cn.zh.generator.domain.project.Project;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * 包名：cn.zh.generator.service.impl.project
 * 描述：定义项目信息配置文件管理器
 */
public interface IProjectXmlManager extends IBaseXmlManager {

	/**
	 * 编辑项目配置文件
	 * @param project	项目信息
	 */
	public void editProject(Project project);
	
	/**
	 * 新增项目
	 * @param project
	 */
	public void addProject(Project project);

	
}
