/*
 * Handles requests for Spring file entries in the XML configuration. doList loads the whole
 * configuration into springConfig, and doView loads one file by strId into springFileInfo. doAdd,
 * doEdit and doRemove pass the bound springFileInfo or the strOne id to the manager. Every
 * do-method returns "success"; a null value or bound object skips the manager call and leaves the
 * fields unchanged. Unlike the bean action, doAdd and doEdit reload nothing afterwards.
 */
package cn.zh.generator.web.webwork.xml.springconfig;

import cn.zh.generator.domain.springconfig.SpringConfigList;
import cn.zh.generator.domain.springconfig.SpringFileInfo;
import cn.zh.generator.service.impl.springconfig.ISpringConfigXmlManager;
import cn.zh.generator.service.impl.springconfig.SpringConfigXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

/**
 * <p>file：SpringFileInfoAction</p>
 */
public class SpringFileInfoAction extends BaseFunctionAction {
    // 声明manager
    private ISpringConfigXmlManager springConfigXmlManager = new SpringConfigXmlManager();

    /**
     * Bound from the form for doAdd and doEdit, and filled from storage by doView.
     */
    private SpringFileInfo springFileInfo = null;

    /**
     * The whole parsed configuration, set only by doList.
     */
    private SpringConfigList springConfig = null;

    /**
     * 建立SpringConfigList
     * @return SpringConfigList
     */
    public SpringConfigList getSpringConfigList() {
        // Reads the configuration again on every call, and the cast to SpringConfigList fails with
        // ClassCastException on any other type.
        return (SpringConfigList) this.getSpringConfigXmlManager().doRead();
    }

    /**
     * doNew
     * 
     * @return String
     * @throws Exception
     */
    public String doNew() throws Exception {
        if (null != this.getStrId()) {
            // Only loads the function for the new-file form; no SpringFileInfo is prepared here.
            this.functionInfo = this.getFunctionInfoById(this.getStrId());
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
            // Leaves springFileInfo null when strId is missing, so the view page then has nothing
            // to show.
            this.springFileInfo = this.getSpringConfigXmlManager().getSpringFileInfoById(this.getStrId());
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
        if (null != this.getSpringFileInfo()) {
            // The posted file is stored as bound, and springConfig is not refreshed afterwards.
            this.getSpringConfigXmlManager().addSpringFileInfo(this.getSpringFileInfo());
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
        // Unlike getSpringConfigList, which reads on each call, this keeps one read in
        // springConfig for the page.
        this.springConfig = (SpringConfigList) this.getSpringConfigXmlManager().doRead();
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
            // Removal needs only the id, so a bare SpringFileInfo carrying strOne is handed to the
            // manager.
            SpringFileInfo s = new SpringFileInfo();
            s.setId(this.getStrOne());
            this.getSpringConfigXmlManager().removeSpringFileInfo(s);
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
        if (null != this.getSpringFileInfo()) {
            // Passes the whole posted file to the manager; the result page gets no reloaded data.
            this.getSpringConfigXmlManager().updateSpringFileInfo(this.getSpringFileInfo());
        }
        return "success";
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

    /**
     * @return the springConfig
     */
    public SpringConfigList getSpringConfig() {
        return springConfig;
    }

    /**
     * @param springConfig
     *            the springConfig to set
     */
    public void setSpringConfig(SpringConfigList springConfig) {
        this.springConfig = springConfig;
    }

}
