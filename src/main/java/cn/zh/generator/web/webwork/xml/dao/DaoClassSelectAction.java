/*
 * Loads the full stored list of DAO classes for a selection view. Unlike the other class actions,
 * it extends BaseAction directly and takes no id filter.
 */
package cn.zh.generator.web.webwork.xml.dao;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.dao.DaoClassManager;
import cn.zh.generator.service.impl.dao.IDaoClassManager;

public class DaoClassSelectAction extends BaseAction {

	private ClassInfoList classInfoList = null;

	public String doList() throws Exception {
		IDaoClassManager dm = new DaoClassManager();
		// The manager's doRead result is cast to ClassInfoList, so it must return that type or
		// null.
		classInfoList = (ClassInfoList) dm.doRead();

		return "success";
	}

	public ClassInfoList getClassInfoList() {
		return classInfoList;
	}

	public void setClassInfoList(ClassInfoList classInfoList) {
		this.classInfoList = classInfoList;
	}

}
