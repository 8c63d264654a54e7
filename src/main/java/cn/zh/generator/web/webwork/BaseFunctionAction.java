/*
 * Base for the web actions that work on function definitions. It holds an IFunctionXmlManager,
 * which defaults to FunctionXmlManager and can be replaced through its setter. It also keeps the
 * function fetched last and the function tree as action properties. getFunctionInfoById both
 * returns and stores the function it looks up, so a later getFunctionInfo gives the same object.
 */
package cn.zh.generator.web.webwork;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;

public class BaseFunctionAction extends BaseAction {

	/**
	 * 功能结构管理器
	 */
	protected IFunctionXmlManager 	functionXmlManager=new FunctionXmlManager();
	
	/**
	 * 当前的功能信息
	 */
	protected FunctionInfo			 functionInfo=null;
	/**
	 * 生成的树结构
	 */
	protected TreeObject			 treeObject  =null;
	
	public BaseFunctionAction() {
		super();
	}

	public FunctionInfo getFunctionInfoById(String functionId) {
        this.functionInfo=getFunctionXmlManager().viewFunctionInfo(functionId);
		return functionInfo;
	}

	public TreeObject getTreeObject() {
		// The tree is built on the first call only and reused for the life of the action; a value
		// preset through setTreeObject skips the manager call entirely.
		if(null==treeObject){
			treeObject=getFunctionXmlManager().viewFunctionTree();
		}
		return treeObject;
	}
	/**
	 * @return Returns the functionXmlManager.
	 */
	public IFunctionXmlManager getFunctionXmlManager() {
		return functionXmlManager;
	}
	/**
	 * @param functionXmlManager The functionXmlManager to set.
	 */
	public void setFunctionXmlManager(IFunctionXmlManager functionXmlManager) {
		this.functionXmlManager = functionXmlManager;
	}

	/**
	 * @return Returns the functionInfo.
	 */
	public FunctionInfo getFunctionInfo() {
		return functionInfo;
	}
	/**
	 * @param functionInfo The functionInfo to set.
	 */
	public void setFunctionInfo(FunctionInfo functionInfo) {
		this.functionInfo = functionInfo;
	}
	
	/**
	 * @param treeObject The treeObject to set.
	 */
	public void setTreeObject(TreeObject treeObject) {
		this.treeObject = treeObject;
	}
}
