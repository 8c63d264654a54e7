/*
 * Manages class definitions through IWebClassManager. doList and doListByFunctionId build a
 * ClassInfoList, doView loads one ClassInfo by strId, and doAdd, doEdit and doRemove pass the
 * bound classinfo or the strOne id to the manager. Results are kept in classInfoList and classinfo
 * for the page. Every do-method returns "success" even when its guard skips the work. The
 * do-methods use the webClassManager field directly rather than the getter, and setWebClassManager
 * replaces that same field.
 */
package cn.zh.generator.web.webwork.xml.web;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.web.IWebClassManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.List;

public class WebClassAction extends BaseFunctionAction {

    // 定义WebClassManager
    private IWebClassManager webClassManager = new WebClassManager();

    /**
     * Filled by doList and doListByFunctionId; stays null when the manager returns no list for a
     * function id.
     */
    private ClassInfoList classInfoList = null;

    // 用于新增 编辑 模块使用的类属性信息
    private ClassInfo classinfo = null;

    /**
     * doList
     * 
     * @return String
     * @throws Exception
     */
    public String doList() throws Exception {
        // strId "0" is handled like a missing id: for strId="0", the function lookup is skipped
        // and every class is read through doRead.
        if (null != this.getStrId() && !"0".equals(this.getStrId())) {
            this.functionInfo = this.getFunctionInfoById(this.getStrId());
            List ciList = this.webClassManager.getClassInfoListByFunctionId(this.getStrId());
            // A null list from the manager leaves classInfoList null instead of wrapping it.
            if (null != ciList) {
                this.classInfoList = new ClassInfoList();
                this.classInfoList.setClassinfos(ciList);
            }
        }
        else {
            // The manager's doRead result is cast to ClassInfoList, so another return type would
            // throw ClassCastException.
            this.classInfoList = (ClassInfoList) this.webClassManager.doRead();
        }
        return "success";
    }

    /**
     * doListByFunctionId
     * 
     * @return String
     */
    public String doListByFunctionId() {
        if (null != this.getStrId()) {
            // Wraps the list as doList does, but without loading functionInfo and without the "0"
            // check, so "0" reaches the manager as an ordinary id.
            List ciList = this.webClassManager.getClassInfoListByFunctionId(this.getStrId());
            if (null != ciList) {
                this.classInfoList = new ClassInfoList();
                this.classInfoList.setClassinfos(ciList);
            }
        }
        return "success";
    }

    /**
     * doNew
     * 
     * @return String
     * @throws Exception
     */
    public String doNew() throws Exception {
        if (null != this.getStrId()) {
            this.functionInfo = this.getFunctionInfoById(this.getStrId());
        }
        return "success";
    }

    /**
     * doAdd
     * 
     * @return String
     * @throws Exception
     */
    public String doAdd() throws Exception {
        if (null != this.getClassinfo()) {
            this.webClassManager.addClassInfo(this.getClassinfo());
        }
        return "success";
    }

    /**
     * doView
     * 
     * @return String
     * @throws Exception
     */
    public String doView() throws Exception {
        if (null != this.getStrId()) {
            // Loads the class by strId. With no strId, classinfo keeps whatever was bound from the
            // request.
            this.classinfo = this.webClassManager.viewClassInfo(this.getStrId());
        }
        return "success";
    }

    /**
     * doEdit
     * 
     * @return String
     * @throws Exception
     */
    public String doEdit() throws Exception {
        if (null != this.getClassinfo()) {
            // Hands the whole bound classinfo to the manager; nothing is reloaded for the result
            // page.
            this.webClassManager.editClassInfo(this.getClassinfo());
        }
        return "success";
    }

    /**
     * doRemove
     * 
     * @return String
     * @throws Exception
     */
    public String doRemove() throws Exception {
        if (null != this.getStrOne()) {
            // The manager takes the id string directly here, whereas the Spring actions wrap the
            // id in a domain object.
            this.webClassManager.removeClassInfo(this.getStrOne());
        }
        return "success";
    }

    /**
     * @return the classInfoList
     */
    public ClassInfoList getClassInfoList() {
        return classInfoList;
    }

    /**
     * @param classInfoList
     *            the classInfoList to set
     */
    public void setClassInfoList(ClassInfoList classInfoList) {
        this.classInfoList = classInfoList;
    }

    /**
     * @return the classinfo
     */
    public ClassInfo getClassinfo() {
        return classinfo;
    }

    /**
     * @param classinfo
     *            the classinfo to set
     */
    public void setClassinfo(ClassInfo classinfo) {
        this.classinfo = classinfo;
    }

    /**
     * @return the webClassManager
     */
    public IWebClassManager getWebClassManager() {
        return webClassManager;
    }

    /**
     * @param webClassManager
     *            the webClassManager to set
     */
    public void setWebClassManager(IWebClassManager webClassManager) {
        this.webClassManager = webClassManager;
    }
}
