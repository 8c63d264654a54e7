package cn.zh.generator.web.webwork.xml.springconfig;

import cn.zh.generator.domain.springconfig.SpringBeanInfo;
import cn.zh.generator.domain.springconfig.SpringConfigList;
import cn.zh.generator.domain.springconfig.SpringPropInfo;
import cn.zh.generator.service.impl.springconfig.ISpringConfigXmlManager;
import cn.zh.generator.service.impl.springconfig.SpringConfigXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

/**
 * <p>file：SpringPropInfoAction</p>
 */
public class SpringPropInfoAction extends BaseFunctionAction {
    // 声明manager
    private ISpringConfigXmlManager springConfigXmlManager = new SpringConfigXmlManager();

    /**
     * The bean that owns the property list. doAdd and doList fill it.
     */
    private SpringBeanInfo springBeanInfo = null;

    private SpringPropInfo springPropInfo = null;

    /**
     * 建立SpringConfigList
     * @return SpringConfigList
     */
    public SpringConfigList getSpringConfigList() {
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
        // Properties are looked up by strOne, while doNew uses strId.
        if (null != this.getStrOne()) {
            this.springPropInfo = this.getSpringConfigXmlManager().getSpringPropInfoById(this.getStrOne());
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
        if (null != this.getSpringPropInfo()) {
            this.getSpringConfigXmlManager().addSpringPropInfo(this.getSpringPropInfo());

            // The owning bean is reread after the add, so its property list on the page includes
            // the new entry.
            this.springBeanInfo = this.getSpringConfigXmlManager().getSpringBeanInfoById(
                    this.getSpringPropInfo().getBeanInfoId());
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
        // strOne here is a bean id, not a property id.
        if (null != this.getStrOne()) {
            this.springBeanInfo = this.getSpringConfigXmlManager().getSpringBeanInfoById(this.getStrOne());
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
        // Properties are removed by strTwo, since strOne already carries the bean id in this
        // action.
        if (null != this.getStrTwo()) {
            SpringPropInfo s = new SpringPropInfo();
            s.setId(this.getStrTwo());
            this.getSpringConfigXmlManager().removeSpringPropInfo(s);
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
        // Saves the posted property, found by its id in whichever bean holds it.
        if (null != this.getSpringPropInfo()) {
            this.getSpringConfigXmlManager().updateSpringPropInfo(this.getSpringPropInfo());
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
        this.springConfigXmlManager = springConfigXmlManager;
    }

    /**
     * @return the springPropInfo
     */
    public SpringPropInfo getSpringPropInfo() {
        return springPropInfo;
    }

    /**
     * @param springPropInfo
     *            the springPropInfo to set
     */
    public void setSpringPropInfo(SpringPropInfo springPropInfo) {
        this.springPropInfo = springPropInfo;
    }

}
