/*
 * Generates menu output from the project's function tree through Velocity templates in the menu
 * template directory. createMenu asks the menu manager for the layered menu tree and writes the
 * chosen template to the page that the tree's root link points at. createMenuSQL writes all
 * functions through menuSQL.vm to _menuSQL.txt in the source directory. Both calls reset the
 * target and template on the one content object, so each sets everything it needs before
 * doGenerator.
 */
package cn.zh.generator.service.impl.project;

import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.project.Project;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.VelocityTemplateProcess;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * 包名：cn.zh.generator.service.impl.project
 * <p>
 * 描述：定义用于管理项目菜单管理配置，菜单java代码生成器
 */
public class MenuManager extends BaseXmlManager implements IMenuManager {

	
	/**
	 * 菜单管理器
	 */
	private IMenuXmlManager menuXmlManager = null;

	/**
	 * 默认构造子<br>
	 * 
	 */
	public MenuManager() {
		//生成器初始化
		generator = new DefaultGenerator(new VelocityTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		getGeneratorContent().setTemplateDir("/cn/zh/generator/template/menu/vm/");
		getGeneratorContent().setTemplateName("tabmenu.vm");
		generator.setGeneratorContent(getGeneratorContent());
		//初始化菜单管理器
		menuXmlManager = new MenuXmlManager();
	}

	/**
	 * 创建菜单信息
	 * @param menuTemplate	 模板名
	 */
	public void createMenu(String menuTemplate){
		TreeObject t = getMenuXmlManager().viewMenuInfo();
		if(menuTemplate!=null){
			if(t!=null && t.getLinkUrl()!=null){
				// The root link is split at its last slash: for "menu/main/tab.jsp" the directory
				// is "menu/main/" and the file is "tab.jsp". With no slash the index is -1, so the
				// directory is empty and the whole link becomes the file name.
				int index = StringUtils.lastIndexOf(t.getLinkUrl(), '/');
				String menuPath = StringUtils.substring(t.getLinkUrl(), 0, index+1);
				String menuFile = StringUtils.substring(t.getLinkUrl(), index+1);
				String viewMainDir = getGeneratorConfig().getViewMainDir();
				getGeneratorContent().setTargetDir(getGeneratorConfig().getWebDir()+viewMainDir+menuPath);
				getGeneratorContent().setTargetName(menuFile);
				getGeneratorContent().setTemplateName(menuTemplate);
				getGeneratorContent().addArgs("treeObject",t);
				doGenerator();
			}
		}
	}
	
	/**
	 * 创建菜单SQL信息
	 */
	public void createMenuSQL(){
		// The project is read through the menu manager's file, not through any file location of
		// this class.
		Project project = (Project)getMenuXmlManager().doRead();
		if(project!=null){
			List l = project.allFunctionInfoForList();
			if(l!=null){
				getGeneratorContent().setTargetDir(getGeneratorConfig().getSrcDir());
				getGeneratorContent().setTargetName("_menuSQL.txt");
				getGeneratorContent().setTemplateName("menuSQL.vm");
				getGeneratorContent().addArgs("functionList",l);
				doGenerator();
			}
		}
	}
	
	/**
	 * 返回菜单管理器
	 * @return
	 */
	public IMenuXmlManager getMenuXmlManager() {
		return menuXmlManager;
	}

	/**
	 * 设置菜单管理器
	 * @param menuXmlManager
	 */
	public void setMenuXmlManager(IMenuXmlManager menuXmlManager) {
		this.menuXmlManager = menuXmlManager;
	}
}
