/*
 * Web action that lists DAO class descriptions and generates source files for a chosen one. doList
 * fills classInfoList either from the classes of one function module, when strId is set, or from
 * the whole store read by DaoClassManager. doCreate passes the strOne request value to the create
 * manager, does nothing when it is null, and returns SUCCESS in both cases. Both managers default
 * to concrete implementations and can be replaced through setters.
 */
package cn.zh.generator.web.webwork.dao;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.dao.DaoClassCreateManager;
import cn.zh.generator.service.impl.dao.DaoClassManager;
import cn.zh.generator.service.impl.dao.IDaoClassCreateManager;
import cn.zh.generator.service.impl.dao.IDaoClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.List;

public class DaoClassCreateAction extends BaseFunctionAction {

	private IDaoClassCreateManager daoClassCreateManager=new  DaoClassCreateManager();  
	private IDaoClassManager 	   daoClassManager=new  DaoClassManager();
	private ClassInfoList classInfoList=null;
	
	/**
	 * 构造方法
	 */
	public DaoClassCreateAction() {
		super();
	} 
	
	/**
	 * 为选中的类生成源文件
	 */
	public String doCreate() throws Exception {
		if(null!=this.getStrOne()){
			getDaoClassCreateManager().createClassSrc(getStrOne());
		}
		return SUCCESS;
	}

	/**
	 * doList方法;
	 */
	public String doList() throws Exception {
		if(null!=this.getStrId()){//是否是只是显示某一功能模块的类
			// Reads the field directly, so a manager injected through setDaoClassManager is used
			// here as well.
			List ciList=daoClassManager.getClassInfoListByFunctionId(this.getStrId());
			// If the lookup returns null, classInfoList is left as it was, which is null unless it
			// was set through the setter.
			if(null!=ciList){
				classInfoList=new ClassInfoList();
				classInfoList.setClassinfos(ciList);
			}
			
		}else{//正常的列出
			// The result of doRead is cast, so it must be a ClassInfoList or a ClassCastException
			// ends the request.
			classInfoList=(ClassInfoList)daoClassManager.doRead();
		}
		return SUCCESS;
	}
	//**************************以下为get set 方法
	/**
	 * @return Returns the daoClassCreateManager.
	 */
	public IDaoClassCreateManager getDaoClassCreateManager() {
		return daoClassCreateManager;
	}

	/**
	 * @param daoClassCreateManager The daoClassCreateManager to set.
	 */
	public void setDaoClassCreateManager(IDaoClassCreateManager daoClassCreateManager) {
		this.daoClassCreateManager = daoClassCreateManager;
	}

	/**
	 * @return Returns the classInfoList.
	 */
	public ClassInfoList getClassInfoList() {
		return classInfoList;
	}

	/**
	 * @param classInfoList The classInfoList to set.
	 */
	public void setClassInfoList(ClassInfoList classInfoList) {
		this.classInfoList = classInfoList;
	}

	/**
	 * @return Returns the daoClassManager.
	 */
	public IDaoClassManager getDaoClassManager() {
		return daoClassManager;
	}

	/**
	 * @param daoClassManager The daoClassManager to set.
	 */
	public void setDaoClassManager(IDaoClassManager daoClassManager) {
		this.daoClassManager = daoClassManager;
	}
}
