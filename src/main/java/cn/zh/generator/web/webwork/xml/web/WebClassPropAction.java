/*
 * Manages the properties of one class. doList loads the owning ClassInfo by strId, and doView and
 * doRemove address a property by strId (class id) and strOne (property id). doAdd and doEdit save
 * the bound classprop, which uses the same ClassParaInfo type as method parameters. Each call
 * builds its own WebClassManager. After an add or edit, strId is reset to the property's
 * classInfoId, the id doList reads.
 */
package cn.zh.generator.web.webwork.xml.web;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.impl.web.IWebClassManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class WebClassPropAction extends BaseFunctionAction {

    /**
     * Owning class loaded by doList, from which the page reads the property list.
     */
    private ClassInfo classinfo = null;

    /**
     * Bound from the form for doAdd and doEdit, and filled by doView.
     */
    private ClassParaInfo classprop = null;

    /**
     * doList
     * 
     * @return String
     * @throws Exception
     */
    public String doList() throws Exception {
        if (this.getStrId() != null) {
            IWebClassManager dm = new WebClassManager();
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
        return "success";
    }

    /**
     * doView
     * 
     * @return String
     * @throws Exception
     */
    public String doView() throws Exception {
        if (null != this.getStrId() && null != this.getStrOne()) {
            // A probe ClassParaInfo carrying the class id and property id is passed to the
            // manager; if either value is null, classprop is left unchanged.
            ClassParaInfo temp = new ClassParaInfo();
            temp.setClassInfoId(this.getStrId());
            temp.setId(this.getStrOne());
            IWebClassManager dm = new WebClassManager();
            this.classprop = dm.viewClassPropInfo(temp);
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
        if (null != this.getClassprop()) {
            IWebClassManager dm = new WebClassManager();
            dm.editClassPropInfo(this.getClassprop());
            // Resets strId to the owning class id so that a following list shows the edited class.
            this.setStrId(this.getClassprop().getClassInfoId());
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
        if (null != this.getStrId() && null != this.getStrOne()) {
            // Removal needs both ids, carried in a bare ClassParaInfo.
            ClassParaInfo temp = new ClassParaInfo();
            temp.setClassInfoId(this.getStrId());
            temp.setId(this.getStrOne());
            IWebClassManager dm = new WebClassManager();
            dm.removeClassPropInfo(temp);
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
        if (null != this.getClassprop()) {
            IWebClassManager dm = new WebClassManager();
            dm.addClassPropInfo(this.getClassprop());
            // As in doEdit, strId becomes the property's classInfoId after the add.
            this.setStrId(this.getClassprop().getClassInfoId());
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
     * @return the classprop
     */
    public ClassParaInfo getClassprop() {
        return classprop;
    }

    /**
     * @param classprop
     *            the classprop to set
     */
    public void setClassprop(ClassParaInfo classprop) {
        this.classprop = classprop;
    }
}
