/*
 * Web actions for the properties of one DAO class, mirroring the method actions. doList loads the
 * class by strId, while view and remove locate a ClassParaInfo by class id (strId) and property id
 * (strOne). Add and edit take the bound classprop as it is, then set strId to its class id. doNew
 * only returns "success" and loads no data.
 */
package cn.zh.generator.web.webwork.xml.dao;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.impl.dao.DaoClassManager;
import cn.zh.generator.service.impl.dao.IDaoClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class DaoClassPropAction extends BaseFunctionAction {

	private ClassInfo classinfo = null;
	private ClassParaInfo classprop = null;

	public String doList() throws Exception {
		if (getStrId() != null) {
			IDaoClassManager dm = new DaoClassManager();
			classinfo = dm.viewClassInfo(getStrId());

		}
		return "success";
	}

	public String doNew() throws Exception {
		return "success";
	}

	public String doView() throws Exception {
		if (null != getStrId() && null != getStrOne()) {
			// Only the two ids are set, and the manager finds the stored property from them.
			ClassParaInfo temp = new ClassParaInfo();
			temp.setClassInfoId(getStrId());
			temp.setId(getStrOne());

			IDaoClassManager dm = new DaoClassManager();
			this.classprop = dm.viewClassPropInfo(temp);
		}
		return "success";
	}

	public String doEdit() throws Exception {
		if (null != getClassprop()) {
			IDaoClassManager dm = new DaoClassManager();
			dm.editClassPropInfo(getClassprop());
			// After the edit, strId names the property's owning class instead of whatever was sent
			// in.
			setStrId(this.getClassprop().getClassInfoId());
		}
		return "success";
	}

	public String doRemove() throws Exception {
		if (null != getStrId() && null != getStrOne()) {
			// The same id-only stub as doView identifies the property to delete.
			ClassParaInfo temp = new ClassParaInfo();
			temp.setClassInfoId(getStrId());
			temp.setId(getStrOne());

			IDaoClassManager dm = new DaoClassManager();
			dm.removeClassPropInfo(temp);
		}
		return "success";
	}

	public String doAdd() throws Exception {
		if (null != getClassprop()) {
			IDaoClassManager dm = new DaoClassManager();
			dm.addClassPropInfo(getClassprop());

			// As in doEdit, strId is moved to the owning class after the add.
			setStrId(this.getClassprop().getClassInfoId());
		}
		return "success";
	}

	public ClassInfo getClassinfo() {
		return classinfo;
	}

	public void setClassinfo(ClassInfo classinfo) {
		this.classinfo = classinfo;
	}

	public ClassParaInfo getClassprop() {
		return classprop;
	}

	public void setClassprop(ClassParaInfo classprop) {
		this.classprop = classprop;
	}
}
