package cn.zh.generator.service.impl.project;

import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.menu.MenuItem;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * @Title:IMenuXmlManager.java 
 * @Description:定义用于管理项目菜单
 */
public interface IMenuXmlManager extends IBaseXmlManager {


	/**
	 * 获取根节点功能，仅返回子节点功能
	 * @return
	 */
	public FunctionInfo getFunctionInfoByRoot();
	
	/**
	 * 更新菜单项
	 * @param menuItem
	 */
	public void updateMenuItem(MenuItem menuItem);
	
	/**
	 * 返回功能信息
	 * @param functionId
	 * @return
	 */
	public FunctionInfo getFunctionInfoById(String functionId);
	
	/**
	 * 读取配置文件,返回树形信息
	 * @return
	 */
	public TreeObject viewFunctionTree();
	
	/**
	 * 分层显示菜单信息
	 * @return	树形对象
	 */
	public TreeObject viewMenuInfo();
	
	/**
	 * 添加菜单信息
	 * @param functionId
	 */
	public void addMenu(String[] functionId);
	
}
