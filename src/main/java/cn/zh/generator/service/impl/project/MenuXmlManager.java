/*
 * Edits the menu-related fields of functions in project.xml and builds a layered menu tree from
 * them. The writes read the whole Project, change the matching functions and write it back with
 * doGenerator. viewMenuInfo reads the function tree, keeps nodes whose selected value is "y",
 * groups them level by level and sorts each level by sort number. The file location is the same
 * project.xml that FunctionXmlManager uses.
 */
package cn.zh.generator.service.impl.project;

import cn.zh.core.common.tree.domain.TreeNode;
import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.menu.MenuItem;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.domain.project.Project;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.res.IResourcesXmlManager;
import cn.zh.generator.service.impl.res.ResourcesXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Title:MenuXmlManager.java 
 * @Description:项目菜单配置管理器
 */
public class MenuXmlManager extends BaseXmlManager implements IMenuXmlManager {
	
	/**
	 * 资源文件管理器
	 */
	private IResourcesXmlManager resourcesXmlManager = null;

	/**
	 * 默认构造子<br>
	 * 
	 */
	public MenuXmlManager() {
		//生成器初始化
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/project/");
		generatorContent.setTargetName("project.xml");
		generatorContent.addArgs("project", new Project());
		generator.setGeneratorContent(getGeneratorContent());
		//初始化资源配置文件管理器
		resourcesXmlManager = new ResourcesXmlManager();
	}
	
	/**
	 * 获取根节点下功能,仅返回子节点列表信息<br>
	 * 
	 * @return 返回根节点
	 */
	public FunctionInfo getFunctionInfoByRoot() {
		FunctionInfo ret = null;
		Project project =  (Project) doRead();
		if(project!=null){
			// The result is a new FunctionInfo that only carries the project's top-level functions
			// as children, serving as the root.
			ret = new FunctionInfo();
			for(int i=0;i<project.getFunctionInfoCount();i++){
				ret.addFunctionInfo((FunctionInfo)project.getFunctionInfo().get(i));
			}
		}
		return ret;
	}
	
	/**
	 * 根据功能ID获取功能信息
	 * @param functionId
	 * @return
	 */
	public FunctionInfo getFunctionInfoById(String functionId){
		FunctionInfo ret = null;
		Project p = (Project)doRead();
		if(p!=null && functionId!=null){
			ret = p.findFunctionInfo(functionId);
		}
		return ret;
	}
	
	/**
	 * 读取配置文件,返回树形信息
	 * @return 树形对象
	 */
	public TreeObject viewFunctionTree(){
		TreeObject ret = null;
		Project p = (Project)doRead();
		if(null!=p){
			ret = p.viewFunctionInfoForTreeList();
		}
		return ret;
	}
	
	/**
	 * 添加菜单信息  ------>>将菜单MENU_FLAG设置为Y
	 * @param functionId
	 */
	public void addMenu(String[] functionId){
		Project p = (Project)doRead();
		if(null!=functionId && p!=null){
			//清除菜单标志
			p.clearMenuFlag();
			//设置菜单标志
			for(int i=0;i<functionId.length;i++){
				FunctionInfo f = p.findFunctionInfo(functionId[i]);
				if(f!=null){
					f.setMenuFlag("y");
				}
			}
			generatorContent.addArgs("project", p);
			doGenerator();
		}
	}
	
	/**
	 * 更新菜单项
	 * @param menuItem
	 */
	public void updateMenuItem(MenuItem menuItem){
		if(null!=menuItem){
			Project p = (Project)doRead();
			if(p!=null){
				// An unknown function id writes nothing.
				FunctionInfo f = p.findFunctionInfo(menuItem.getFunctionId());
				if(f!=null){
					f.setMenuPageUrl(menuItem.getPageUrl());
					f.setMenuSortNo(menuItem.getSortNo());
					f.setMenuTitle(menuItem.getTitle());
					generatorContent.addArgs("project", p);
					doGenerator();
				}
			}
		}
	}
	
	/**
	 * 菜单项添加
	 * @param menuItem
	 */
	public void addMenuItem(MenuItem menuItem){
		// Adding and updating are the same operation, so the function must already exist in the
		// project.
		updateMenuItem(menuItem);
	}
	
	
	/**
	 * 分层显示菜单信息
	 * @return	树形对象
	 */
	public TreeObject viewMenuInfo(){
		TreeObject ret = new TreeObject();
		Project p = (Project)doRead();
		if(null!=p){
			// An empty node list is set only when the project could be read; otherwise the
			// returned tree keeps whatever defaults TreeObject has.
			ret.setTreeNodeList(new ArrayList());
			TreeObject temp = p.viewFunctionInfoForTreeList();
			if(null!=temp && temp.getTreeNodeCount()>0){
				// Levels are collected from 1 up to 9 at most, and collection stops at the first
				// level with no selected node. For example, with selected nodes at levels 1 and 3
				// but none at level 2, only level 1 is returned.
				for(int i=1;i<10;i++){
					List tempList = chooseMenuItemByLevel(temp, i);
					if(tempList!=null && tempList.size()>0){
						//排序
						tempList = sortMenuItem(tempList);
						ret.addTreeNodeList(tempList);
					}else{
						break;
					}
				}
			}
			// Root id, name and link are copied even when the tree has no nodes; MenuManager uses
			// that link as its output path.
			if(null!=temp){
				ret.setRootid(temp.getRootid());
				ret.setRootname(temp.getRootname());
				ret.setLinkUrl(temp.getLinkUrl());
			}
		}
		return ret;
	}
	
	/**
	 * 返回指定层级中已选为菜单的节点列表
	 * @param treeObject
	 * @param level
	 * @return
	 */
	public List chooseMenuItemByLevel(TreeObject treeObject,int level){
		List ret = null;
		if(null!=treeObject && treeObject.getTreeNodeCount()>0){
			ret = new ArrayList();
			for(int i=0;i<treeObject.getTreeNodeCount();i++){
				TreeNode t = (TreeNode)treeObject.getTreeNodeList().get(i);
				if(t!=null && t.getLevel()==level){
					// Only nodes whose selected value equals lowercase "y" are taken.
					if("y".equals(t.getSelected())){
						ret.add(t);
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * 返回排序菜单列表信息
	 * @param treeNodeList
	 * @return
	 */
	public List sortMenuItem(List treeNodeList){
		if(null!=treeNodeList){
			Collections.sort(treeNodeList, new Comparator(){
				public int compare(Object o1, Object o2)  {   
					// The list is sorted ascending by sort number in place and the same list is
					// returned. The difference is reduced to -1, 0 or 1, so with sort numbers 5
					// and 2 the node with 2 comes first. Collections.sort is stable, so nodes with
					// equal numbers keep their tree order.
					int dif = ((TreeNode)o1).getSortno()-((TreeNode)o2).getSortno();
	        		if(dif<0){
	        			return -1;
	        		}else if(dif>0){
	        			return 1;
	        		}
	        		return 0;
	        	}   
	        });   
		}
		return treeNodeList;
	}
}
