/*
 * Manages the methods of one class. doList loads the owning ClassInfo by strId, and doView and
 * doRemove address a method by the pair strId (class id) and strOne (method id). doAdd and doEdit
 * turn the parallel arrays of functionPara into parameter entries and then save the bound
 * classFunctionInfo. Each call builds its own WebClassManager instead of keeping one in a field.
 * After an add or edit, strId holds the method's classInfoId, the same id doList expects. Every
 * do-method returns "success".
 */
package cn.zh.generator.web.webwork.xml.web;

import cn.zh.generator.domain.FunctionPara;
import cn.zh.generator.domain.classinfo.ClassFunctionInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.impl.web.IWebClassManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class WebClassFunctionAction extends BaseFunctionAction {

    // 用于新增 编辑 方法使用
    private ClassFunctionInfo classFunctionInfo = null;

    // 用于新增 编辑 方法时 前台模块使用的类属性信息
    private ClassInfo classinfo = null;

    // 用于新增 编辑 方法时 前台传入的参数信息
    private FunctionPara functionPara = null;

    /**
     * doList
     * 
     * @return String
     * @throws Exception
     */
    public String doList() throws Exception {
        if (this.getStrId() != null) {
            IWebClassManager dm = new WebClassManager();
            // The owning class is loaded so the page can list its methods; with no strId,
            // classinfo stays null.
            this.classinfo = dm.viewClassInfo(this.getStrId());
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
        // Only logs strId at debug level; nothing is loaded for the new-method form.
        if (log.isDebugEnabled()) {
            log.debug("strId:=" + this.getStrId());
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
        if (null != this.getClassFunctionInfo()) {
            // Parameters arrive as parallel arrays: name[i], type[i] and packageName[i] describe
            // one parameter. type and packageName must have an entry for every index of name, or
            // the loop throws ArrayIndexOutOfBoundsException.
            if ((null != this.functionPara) && (this.functionPara.getName() != null)) {
                for (int i = 0; i < this.functionPara.getName().length; i++) {
                    String name = this.functionPara.getName()[i];
                    // Blank names are skipped, but the id still follows the array position: names
                    // ["a", "", "b"] produce parameters with ids "1" and "3".
                    if (null != name && name.trim().length() > 0) {
                        ClassParaInfo cp = new ClassParaInfo();
                        cp.setId(new Integer(i + 1).toString());
                        cp.setName(name);
                        cp.setType(this.functionPara.getType()[i]);
                        // An empty or blank package name is left unset rather than stored.
                        if(this.functionPara.getPackageName()[i] != null && this.functionPara.getPackageName()[i].trim().length() > 0){
                            cp.setPackageName(this.functionPara.getPackageName()[i]);
                        }
                        this.getClassFunctionInfo().addPara(cp);
                    }
                }
            }
            // The method is saved only after all parameters are attached, so the stored method
            // carries them.
            IWebClassManager dm = new WebClassManager();
            dm.addClassFunctionInfo(this.getClassFunctionInfo());
            // strId now holds the owning class id, the value doList uses to reload that class.
            this.setStrId(this.getClassFunctionInfo().getClassInfoId());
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
        // A probe ClassFunctionInfo carrying both the class id and the method id is passed to the
        // manager. If either value is null, nothing is loaded.
        if (null != this.getStrId() && null != this.getStrOne()) {
            ClassFunctionInfo cfInfo = new ClassFunctionInfo();
            cfInfo.setClassInfoId(this.getStrId());
            cfInfo.setId(this.getStrOne());
            IWebClassManager dm = new WebClassManager();
            this.classFunctionInfo = dm.viewClassFunctionInfo(cfInfo);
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
        if (null != this.getClassFunctionInfo()) {
            // Builds parameters from functionPara exactly as doAdd does, with the same
            // position-based ids and skipping rules, before calling editClassFunctionInfo.
            if ((null != this.functionPara) && (this.functionPara.getName() != null)) {
                for (int i = 0; i < this.functionPara.getName().length; i++) {
                    String name = this.functionPara.getName()[i];
                    if (null != name && name.trim().length() > 0) {
                        ClassParaInfo cp = new ClassParaInfo();
                        cp.setId(new Integer(i + 1).toString());
                        cp.setName(name);
                        cp.setType(functionPara.getType()[i]);
                        if(this.functionPara.getPackageName()[i] != null && this.functionPara.getPackageName()[i].trim().length() > 0){
                            cp.setPackageName(this.functionPara.getPackageName()[i]);
                        }
                        this.getClassFunctionInfo().addPara(cp);
                    }
                }
            }
            IWebClassManager dm = new WebClassManager();
            dm.editClassFunctionInfo(this.getClassFunctionInfo());
            this.setStrId(this.getClassFunctionInfo().getClassInfoId());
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
        // Both ids are required; the probe object carries the class id and the method id so the
        // manager can find the method to remove.
        if (null != this.getStrId() && null != this.getStrOne()) {
            IWebClassManager dm = new WebClassManager();
            ClassFunctionInfo cfInfo = new ClassFunctionInfo();
            cfInfo.setClassInfoId(this.getStrId());
            cfInfo.setId(this.getStrOne());
            dm.removeClassFunctionInfo(cfInfo);
        }
        return "success";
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
     * @return the classFunctionInfo
     */
    public ClassFunctionInfo getClassFunctionInfo() {
        return classFunctionInfo;
    }

    /**
     * @param classFunctionInfo
     *            the classFunctionInfo to set
     */
    public void setClassFunctionInfo(ClassFunctionInfo classFunctionInfo) {
        this.classFunctionInfo = classFunctionInfo;
    }

    /**
     * @return the functionPara
     */
    public FunctionPara getFunctionPara() {
        return functionPara;
    }

    /**
     * @param functionPara
     *            the functionPara to set
     */
    public void setFunctionPara(FunctionPara functionPara) {
        this.functionPara = functionPara;
    }
}
