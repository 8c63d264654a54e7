/*
 * Web actions that list, show, add, edit and remove DAO class descriptions through an
 * IDaoClassManager. classInfoList serves the list page and classinfo the single-class pages.
 * doList and doNew also fill functionInfo, a field of the base action, when a function id is
 * given. Each method returns "success" and skips the manager call when its input is null.
 */
package cn.zh.generator.web.webwork.xml.dao;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.dao.DaoClassManager;
import cn.zh.generator.service.impl.dao.IDaoClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.List;

public class DaoClassAction extends BaseFunctionAction {
	private IDaoClassManager daoClassManager = new DaoClassManager();
	private ClassInfoList classInfoList = null;
	private ClassInfo classinfo = null;

	public String doList() throws Exception {
		if (null != getStrId() && !"0".equals(getStrId())) {

			// With a real id, the list is narrowed to that function's classes and wrapped in a new
			// ClassInfoList. If the manager returns null, classInfoList stays null.
			functionInfo = getFunctionInfoById(getStrId());
			List ciList = this.daoClassManager
					.getClassInfoListByFunctionId(getStrId());
			if (null != ciList) {
				classInfoList = new ClassInfoList();
				classInfoList.setClassinfos(ciList);
			}
		} else {
			// For a null id or "0", the whole stored class list is read instead, with no function
			// loaded.
			classInfoList = (ClassInfoList) daoClassManager.doRead();
		}

		return "success";
	}

	public String doNew() throws Exception {
		if (null != getStrId()) {
			// Only the owning function is loaded for the new-class form, and nothing is saved
			// here.
			functionInfo = getFunctionInfoById(getStrId());
		}
		return "success";
	}

	public String doAdd() throws Exception {
		if (null != getClassinfo()) {

			daoClassManager.addClassInfo(getClassinfo());
		}

		return "success";
	}

	public String doView() throws Exception {
		if (null != getStrId()) {
			// Looks the class up by strId. A later doEdit sends the bound classinfo back to the
			// manager.
			classinfo = daoClassManager.viewClassInfo(getStrId());

		}
		return "success";
	}

	public String doEdit() throws Exception {
		if (null != getClassinfo()) {
			daoClassManager.editClassInfo(getClassinfo());
		}
		return "success";
	}

	public String doRemove() throws Exception {
		if (null != getStrOne()) {
			// Removal is keyed by strOne, not strId.
			daoClassManager.removeClassInfo(getStrOne());
		}
		return "success";
	}

	public ClassInfoList getClassInfoList() {
		return classInfoList;
	}

	public void setClassInfoList(ClassInfoList classInfoList) {
		this.classInfoList = classInfoList;
	}

	public ClassInfo getClassinfo() {
		return classinfo;
	}

	public void setClassinfo(ClassInfo classinfo) {
		this.classinfo = classinfo;
	}

	public IDaoClassManager getDaoClassManager() {
		return daoClassManager;
	}

	public void setDaoClassManager(IDaoClassManager daoClassManager) {
		this.daoClassManager = daoClassManager;
	}

}
