/*
 * Generates a Spring configuration: doCreate passes the strOne request value to
 * createSpringConfigById and returns "success" even when strOne is null, in which case nothing is
 * created. The manager is built with the action, can be replaced through its setter, and doCreate
 * reaches it only through the getter.
 */
package cn.zh.generator.web.webwork.xml.springconfig;

import cn.zh.generator.service.impl.springconfig.ISpringConfigManager;
import cn.zh.generator.service.impl.springconfig.SpringConfigManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

/**
 * <p>file：SpringConfigCreateAction</p>
 */
public class SpringConfigCreateAction extends BaseFunctionAction {
    // 声明manager
    private ISpringConfigManager springConfigManager = new SpringConfigManager();

    /**
     * doCreate
     * 
     * @return String
     * @throws Exception
     */
    public String doCreate() throws Exception {
        if (null != this.getStrOne()) {
            this.getSpringConfigManager().createSpringConfigById(this.getStrOne());
        }
        return "success";
    }

    /**
     * @return the springConfigManager
     */
    public ISpringConfigManager getSpringConfigManager() {
        return springConfigManager;
    }

    /**
     * @param springConfigManager
     *            the springConfigManager to set
     */
    public void setSpringConfigManager(ISpringConfigManager springConfigManager) {
        this.springConfigManager = springConfigManager;
    }
}
