/*
 * Maintains a tree of function entries held by a function XML manager: one entry can be viewed, a
 * parent's children listed, a blank child prepared, and entries added, edited or removed. Each
 * operation builds its own FunctionXmlManager, leaves its results in fields that the view reads
 * through getters, and returns SUCCESS whether or not its guard let the work run. After an add,
 * edit or remove, the affected parent's child list is reloaded so the page shows the updated
 * siblings.
 */
package cn.zh.generator.web.webwork.xml.project;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;
import cn.zh.tools.IdUtil;

import java.util.List;

public class FunctionInfoTreeAction extends BaseAction{
	private List functionList=null;
	private FunctionInfo functionInfo=null;
	/**
	 * Built on the first getTreeObject call and reused for the rest of this action instance.
	 */
	private TreeObject treeObject=null;
	public FunctionInfoTreeAction() {
		super();
	}
	public String doView() throws Exception{
		if(this.getStrId()!=null){
			 if(log.isDebugEnabled()){
				 log.debug("strId:="+this.getStrId());
			 }
			IFunctionXmlManager pm =new FunctionXmlManager();
			functionInfo=pm.viewFunctionInfo(this.getStrId());
		}
		return SUCCESS;
	}
	public String doList() throws Exception{
		IFunctionXmlManager pm =new FunctionXmlManager();
		functionList=pm.childFunctionList(this.getStrId());
		return SUCCESS;
	}
	public String doNew() throws Exception{
		if(this.getStrId()!=null){
			functionInfo=new FunctionInfo();
			functionInfo.setParentid(this.getStrId());
		}
		return SUCCESS;
	}
	public String doAdd() throws Exception{
		// A new entry needs a parent id, because that parent's children are reloaded after the
		// add.
		if(functionInfo!=null && functionInfo.getParentid()!=null){
			// The id is generated here and replaces any id sent with the form.
			functionInfo.setId(IdUtil.getOnlyID());
			IFunctionXmlManager pm =new FunctionXmlManager();
			pm.addFunctionInfo(functionInfo);
			functionList=pm.childFunctionList(functionInfo.getParentid());
		}
		return SUCCESS;
	}
	public String doEdit() throws Exception{
		if(functionInfo!=null){
			IFunctionXmlManager pm =new FunctionXmlManager();
			pm.editFunctionInfo(functionInfo);
			functionList=pm.childFunctionList(functionInfo.getParentid());
		}
		return SUCCESS;
	}
	public String doRemove() throws Exception{
		if(this.getStrId()!=null && this.getStrOne()!=null){
			IFunctionXmlManager pm =new FunctionXmlManager();
			// strId is the entry being removed and strOne is the parent whose children are
			// reloaded, so both must be present or nothing happens.
			pm.removeFunctionInfo(this.getStrId());
			functionList=pm.childFunctionList(this.getStrOne());
		}
		return SUCCESS;
	}
	public TreeObject getTreeObject() {
		if(null==treeObject){
			IFunctionXmlManager pm =new FunctionXmlManager();
			treeObject=pm.viewFunctionTree();
		}
		return treeObject;
	}	
	public List getFunctionList() {
		return functionList;
	}
	public void setFunctionList(List functionList) {
		this.functionList = functionList;
	}
	public FunctionInfo getFunctionInfo() {
		return functionInfo;
	}
	public void setFunctionInfo(FunctionInfo functionInfo) {
		this.functionInfo = functionInfo;
	}
	public void setTreeObject(TreeObject treeObject) {
		this.treeObject = treeObject;
	}
}
