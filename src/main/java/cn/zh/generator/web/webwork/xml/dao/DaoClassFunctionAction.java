/*
 * Web actions for the methods of one DAO class. Listing loads the class, while add, view, edit and
 * remove act on a ClassFunctionInfo keyed by class id (strId) and method id (strOne). Add and edit
 * build ClassParaInfo parameters from the parallel name, type and package arrays in functionPara
 * before saving. They then set strId to the owning class id. A new DaoClassManager is created in
 * each call that needs one.
 */
package cn.zh.generator.web.webwork.xml.dao;

import cn.zh.generator.domain.FunctionPara;
import cn.zh.generator.domain.classinfo.ClassFunctionInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.impl.dao.DaoClassManager;
import cn.zh.generator.service.impl.dao.IDaoClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class DaoClassFunctionAction extends BaseFunctionAction {

	private ClassFunctionInfo classFunctionInfo = null;
	private ClassInfo classinfo = null;
	private FunctionPara functionPara = null;

	public String doList() throws Exception {
		if (getStrId() != null) {
			IDaoClassManager dm = new DaoClassManager();
			classinfo = dm.viewClassInfo(getStrId());
		}
		return "success";
	}

	public String doNew() throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("strId:=" + getStrId());
		}

		return "success";
	}

	public String doAdd() throws Exception {
		if (null != getClassFunctionInfo()) {

			// The arrays of functionPara are read at the same index i. The type and packageName
			// arrays must be at least as long as name, or indexing past their end throws.
			if (null != functionPara && null != functionPara.getName()) {

				for (int i = 0; i < functionPara.getName().length; i++) {
					String name = functionPara.getName()[i];
					// Rows with a blank name are skipped, but ids still follow the row position.
					// For example, names ["a", "", "b"] give parameters with ids "1" and "3".
					if (null != name && name.trim().length() > 0) {
						ClassParaInfo cp = new ClassParaInfo();
						cp.setId(new Integer(i + 1).toString());

						cp.setName(name);
						cp.setType(functionPara.getType()[i]);
						// A blank package name is left unset rather than stored as blank.
						if (null != functionPara.getPackageName()[i]
								&& functionPara.getPackageName()[i].trim()
										.length() > 0)
							cp.setPackageName(functionPara.getPackageName()[i]);
						getClassFunctionInfo().addPara(cp);
					}
				}
			}

			IDaoClassManager dm = new DaoClassManager();

			dm.addClassFunctionInfo(getClassFunctionInfo());

			// After saving, strId names the class that owns the new method.
			setStrId(this.getClassFunctionInfo().getClassInfoId());
		}
		return "success";
	}

	/**
	 * 根据传递的Class的id和Function的Id来获取需要查看的方法
	 */
	public String doView() throws Exception {
		if (null != getStrId() && null != getStrOne()) {
			// This stub holds only the class id and method id, and the manager locates the method
			// from them.
			ClassFunctionInfo cfInfo = new ClassFunctionInfo();
			cfInfo.setClassInfoId(getStrId());
			cfInfo.setId(getStrOne());

			IDaoClassManager dm = new DaoClassManager();
			this.classFunctionInfo = dm.viewClassFunctionInfo(cfInfo);
		}
		return "success";
	}

	public String doEdit() throws Exception {
		if (null != getClassFunctionInfo()) {
			// Parameters are built exactly as in doAdd, with the same index, id and blank-name
			// rules.
			if (null != functionPara && null != functionPara.getName()) {

				for (int i = 0; i < functionPara.getName().length; i++) {
					String name = functionPara.getName()[i];
					if (null != name && name.trim().length() > 0) {
						ClassParaInfo cp = new ClassParaInfo();
						cp.setId(new Integer(i + 1).toString());

						cp.setName(name);
						cp.setType(functionPara.getType()[i]);
						if (null != functionPara.getPackageName()[i]
								&& functionPara.getPackageName()[i].trim()
										.length() > 0)
							cp.setPackageName(functionPara.getPackageName()[i]);
						getClassFunctionInfo().addPara(cp);
					}
				}
			}

			IDaoClassManager dm = new DaoClassManager();

			dm.editClassFunctionInfo(getClassFunctionInfo());
			// strId is reset to the owning class, as in doAdd.
			setStrId(this.getClassFunctionInfo().getClassInfoId());

		}
		return "success";
	}

	public String doRemove() throws Exception {
		if (null != getStrId() && null != getStrOne()) {
			IDaoClassManager dm = new DaoClassManager();
			ClassFunctionInfo cfInfo = new ClassFunctionInfo();
			cfInfo.setClassInfoId(getStrId());
			cfInfo.setId(getStrOne());

			dm.removeClassFunctionInfo(cfInfo);
		}
		return "success";
	}

	public ClassInfo getClassinfo() {
		return classinfo;
	}

	public void setClassinfo(ClassInfo classinfo) {
		this.classinfo = classinfo;
	}

	public ClassFunctionInfo getClassFunctionInfo() {
		return classFunctionInfo;
	}

	public void setClassFunctionInfo(ClassFunctionInfo classFunctionInfo) {
		this.classFunctionInfo = classFunctionInfo;
	}

	public FunctionPara getFunctionPara() {
		return functionPara;
	}

	public void setFunctionPara(FunctionPara functionPara) {
		this.functionPara = functionPara;
	}
}
