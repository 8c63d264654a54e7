/*
 * Reads the project settings from a project XML manager for display and writes an edited project
 * back. Editing does nothing when no project was submitted, and both operations return SUCCESS.
 */
package cn.zh.generator.web.webwork.xml.project;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.project.Project;
import cn.zh.generator.service.impl.project.IProjectXmlManager;
import cn.zh.generator.service.impl.project.ProjectXmlManager;

public class ProjectAction extends BaseAction{
	private Project project=null;
	public ProjectAction() {
		super();
	}
	public String doView() throws Exception{
		IProjectXmlManager pm =new ProjectXmlManager();
		project=(Project)pm.doRead();
		return SUCCESS;
	}
	public String doEdit() throws Exception{
		if(null!=project){
			IProjectXmlManager pm =new ProjectXmlManager();
			pm.editProject(project);
		}
		return SUCCESS;
	}
	
	public Project getProject() {
		return project;
	}
	public void setProject(Project project) {
		this.project = project;
	}
}
