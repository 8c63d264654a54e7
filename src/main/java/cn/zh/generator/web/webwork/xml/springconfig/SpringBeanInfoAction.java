/*
 * Handles requests for Spring bean entries stored by the XML config manager. Each do-method reads
 * a request value inherited from BaseFunctionAction (strId or strOne) or the bound springBeanInfo,
 * calls the manager, and leaves the result in springFileInfo or springBeanInfo for the page to
 * read. Every do-method returns "success" whether or not its guard passed, so a missing value just
 * leaves the fields as they were. The manager is built with the action, and each do-method reaches
 * it through getSpringConfigXmlManager.
 */
package cn.zh.generator.web.webwork.xml.springconfig;

import cn.zh.generator.domain.springconfig.SpringBeanInfo;
import cn.zh.generator.domain.springconfig.SpringConfigList;
import cn.zh.generator.domain.springconfig.SpringFileInfo;
import cn.zh.generator.service.impl.springconfig.ISpringConfigXmlManager;
import cn.zh.generator.service.impl.springconfig.SpringConfigXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.List;

/**
 * <p>file：SpringBeanInfoAction</p>
 */
public class SpringBeanInfoAction extends BaseFunctionAction {
    // 声明manager
    private ISpringConfigXmlManager springConfigXmlManager = new SpringConfigXmlManager();

    /**
     * Result holder for list views. doListByFunction and doAddByFunction wrap a bean list in a
     * fresh SpringFileInfo, while doAdd and doList load a stored file by id.
     */
    private SpringFileInfo springFileInfo = null;

    /**
     * Bound from the form for doAdd, doAddByFunction and doEdit. doNew fills it as a prefilled
     * template, and doView fills it from storage.
     */
    private SpringBeanInfo springBeanInfo = null;

    /**
     * 建立SpringConfigList
     * @return SpringConfigList
     */
    public SpringConfigList getSpringConfigList() {
        // Reads the whole configuration on every call and casts it to SpringConfigList; a
        // different return type would fail with ClassCastException.
        return (SpringConfigList) this.getSpringConfigXmlManager().doRead();
    }

    /**
     * doListByFunction
     * 
     * @return String
     */
    public String doListByFunction() {
        List temp = null;
        // With a function id, this loads that function for the page and lists only its beans.
        // Without one, it uses the manager's per-function listing and leaves functionInfo
        // untouched.
        if (null != this.getStrId()) {
            this.functionInfo = this.getFunctionInfoById(this.getStrId());
            temp = this.getSpringConfigXmlManager().getSpringBeanInfoListByFunctionId(this.getStrId());
        }
        else {
            temp = this.getSpringConfigXmlManager().getSpringBeanInfoListByFunction();
        }
        // Wrapping the list in a new SpringFileInfo lets the page read beans through the same
        // springFileInfo property that doList fills.
        this.springFileInfo = new SpringFileInfo();
        this.springFileInfo.setSpringBeanInfoList(temp);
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
            // If the id matches no function, springBeanInfo stays null and the form gets no
            // prefilled values.
            if (null != this.functionInfo) {
                // Copies the function's id, name and package name into a new bean, so that a bean
                // posted back from this form already points at that function.
                this.springBeanInfo = new SpringBeanInfo();
                this.springBeanInfo.setFunctionId(this.functionInfo.getId());
                this.springBeanInfo.setFunctionName(this.functionInfo.getName());
                this.springBeanInfo.setFunctionPackageName(this.functionInfo.getPackageName());
            }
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
            this.springBeanInfo = this.getSpringConfigXmlManager().getSpringBeanInfoById(this.getStrId());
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
        if (null != this.getSpringBeanInfo()) {
            // Adds first, then reloads the owning file by the bean's fileInfoId, so the returned
            // file includes the new bean.
            this.getSpringConfigXmlManager().addSpringBeanInfo(this.getSpringBeanInfo());

            // 此处重新读取
            this.springFileInfo = this.getSpringConfigXmlManager().getSpringFileInfoById(
                    this.getSpringBeanInfo().getFileInfoId());
        }
        return "success";
    }

    /**
     * doAddByFunction
     * 
     * @return String
     * @throws Exception
     */
    public String doAddByFunction() throws Exception {
        if (null != this.getSpringBeanInfo()) {
            this.getSpringConfigXmlManager().addSpringBeanInfo(this.getSpringBeanInfo());
            // functionInfo is looked up by the strId request value, while the list below is built
            // from the bean's own functionId.
            this.functionInfo = this.getFunctionInfoById(this.getStrId());

            // Rebuilds the function's bean list after the add, so it already contains the new
            // entry.
            List temp = this.getSpringConfigXmlManager().getSpringBeanInfoListByFunctionId(
                    this.getSpringBeanInfo().getFunctionId());
            this.springFileInfo = new SpringFileInfo();
            this.springFileInfo.setSpringBeanInfoList(temp);
        }
        return "success";
    }

    /**
     * doList
     * 
     * @return String
     * @throws Exception
     */
    public String doList() throws Exception {
        if (null != this.getStrId()) {
            this.springFileInfo = this.getSpringConfigXmlManager().getSpringFileInfoById(this.getStrId());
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
            // Removal needs only the id, so a bare SpringBeanInfo carrying strOne is passed to the
            // manager.
            SpringBeanInfo s = new SpringBeanInfo();
            s.setId(this.getStrOne());
            this.getSpringConfigXmlManager().removeSpringBeanInfo(s);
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
        if (null != this.getSpringBeanInfo()) {
            // Passes the whole posted bean to the manager. Nothing is reloaded, so springFileInfo
            // stays null for the result page.
            this.getSpringConfigXmlManager().updateSpringBeanInfo(this.getSpringBeanInfo());
        }
        return "success";
    }

    /**
     * @return the springBeanInfo
     */
    public SpringBeanInfo getSpringBeanInfo() {
        return springBeanInfo;
    }

    /**
     * @param springBeanInfo
     *            the springBeanInfo to set
     */
    public void setSpringBeanInfo(SpringBeanInfo springBeanInfo) {
        this.springBeanInfo = springBeanInfo;
    }

    /**
     * @return the springConfigXmlManager
     */
    public ISpringConfigXmlManager getSpringConfigXmlManager() {
        return springConfigXmlManager;
    }

    /**
     * @param springConfigXmlManager
     *            the springConfigXmlManager to set
     */
    public void setSpringConfigXmlManager(ISpringConfigXmlManager springConfigXmlManager) {
        // Replaces the manager built at construction; every do-method then uses the new one
        // because each goes through the getter.
        this.springConfigXmlManager = springConfigXmlManager;
    }

    /**
     * @return the springFileInfo
     */
    public SpringFileInfo getSpringFileInfo() {
        return springFileInfo;
    }

    /**
     * @param springFileInfo
     *            the springFileInfo to set
     */
    public void setSpringFileInfo(SpringFileInfo springFileInfo) {
        this.springFileInfo = springFileInfo;
    }

}
