package cn.zh.generator.service.impl.project;

import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * 包名：cn.zh.generator.service.impl.project
 * 描述：定义用于管理项目菜单管理配置，菜单java代码生成器<br>
 */
public interface IMenuManager extends IBaseXmlManager {
	
	/**
	 * 创建菜单信息
	 * @param menuTemplate	 模板名
	 */
	public void createMenu(String menuTemplate);
	
	
	/**
	 * 创建菜单SQL信息
	 */
	public void createMenuSQL();
}
