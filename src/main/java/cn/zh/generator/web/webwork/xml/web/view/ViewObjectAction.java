/*
 * Backs the screens for creating, viewing, editing, listing, removing and updating view
 * configurations, handing all storage to an IViewObjectXmlManager. Request values arrive through
 * the inherited getStrId (a function id) and getStrOne (a view id), and results are left in the
 * viewObject and viewList fields for the page to read. Every action method returns SUCCESS whether
 * or not any work was done.
 */
package cn.zh.generator.web.webwork.xml.web.view;

import cn.zh.generator.domain.view.ViewList;
import cn.zh.generator.domain.view.ViewObject;
import cn.zh.generator.service.impl.web.view.IViewObjectXmlManager;
import cn.zh.generator.service.impl.web.view.ViewObjectXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import org.apache.commons.lang.StringUtils;

/**     
 * 构件web视图的配置的ACTION.
 */
public class ViewObjectAction extends BaseFunctionAction {
    
    /**
     * Each action instance starts with its own ViewObjectXmlManager; setViewObjectXmlManager can
     * swap in another implementation.
     */
    private IViewObjectXmlManager viewObjectXmlManager = new ViewObjectXmlManager();
    
    /**
     * Both fields stay null until an action fills them, or until setViewObject binds submitted
     * form data for doAdd and doUpdate.
     */
    private ViewList viewList = null;
    private ViewObject viewObject = null;
    
    /**
     * default constructor.
     */
    public ViewObjectAction() {
        
    }
    
    /**
     * 进入新增界面.
     * @return 
     * @throws Exception
     */
    public String doNew() throws Exception {
        // With no strId, or no function found for it, viewObject stays null and the form opens
        // without prefilled values.
        if (null != getStrId()) {
            functionInfo = getFunctionInfoById(getStrId());
            if (null != getFunctionInfo()) {
                viewObject = new ViewObject();
                viewObject.setFunctionId(getFunctionInfo().getId());
                viewObject.setFunctionName(getFunctionInfo().getName());
                viewObject.setFunctionPackageName(getFunctionInfo().getPackageName());
                viewObject.setViewTemplate(getFunctionInfo().getViewTemplate());
                // Turns the package name into a path, so package "cn.zh.demo" gives pathName
                // "/cn/zh/demo".
                viewObject.setPathName("/" + StringUtils.replace(getFunctionInfo().getPackageName(), ".", "/"));
            }
        }
        return SUCCESS;
    }
    
    /**
     * 查看界面.
     * @return
     * @throws Exception
     */
    public String doView() throws Exception {
        if (null != getStrOne()) {
            viewObject = getViewObjectXmlManager().getViewObjectById(getStrOne());
        }
        return SUCCESS;
    }
    
    /**
     * 编辑界面.
     * @return
     * @throws Exception
     */
    public String doEdit() throws Exception {
        // Editing loads the object exactly as viewing does, so the edit form starts from the
        // stored values.
        return doView();
    }
    
    /**
     * 执行增加.
     * @return
     * @throws Exception
     */
    public String doAdd() throws Exception {
        if (null != getViewObject()) {
            getViewObjectXmlManager().addViewObject(getViewObject());
        }
        return SUCCESS;
    }
    
    /**
     * 显示列表.
     * @return
     * @throws Exception
     */
    public String doList() throws Exception {
        // A missing strId or "0" lists every view; the value from doRead is cast to ViewList, so
        // any other type throws ClassCastException.
        if (null == getStrId() || "0".equals(getStrId())) {
            viewList = (ViewList) getViewObjectXmlManager().doRead();
        } else {
            functionInfo = getFunctionInfoById(getStrId());
            // viewList stays null when the function is not found or has no package name.
            if (null != getFunctionInfo() && getFunctionInfo().getPackageName() != null) {
                viewList = getViewObjectXmlManager().getViewListByFunctionId(getFunctionInfo().getId());
            }
        }
        return SUCCESS;
    }
    
    /**
     * 执行删除.
     * @return
     * @throws Exception
     */
    public String doRemove() throws Exception {
        if (null != getStrOne()) {
            // Only the id is set on the object passed for removal.
            ViewObject s = new ViewObject();
            s.setId(getStrOne());
            getViewObjectXmlManager().removeViewObject(s);
        }
        return SUCCESS;
    }
    
    /**
     * 执行更新.
     * @return
     * @throws Exception
     */
    public String doUpdate() throws Exception {
        // If no form data was bound, nothing is saved but SUCCESS is still returned.
        if (null != getViewObject()) {
            getViewObjectXmlManager().updateViewObject(getViewObject());
        }
        return SUCCESS;
    }
    
    
    /************************************************** GS function area */
    
    

    /** @return Returns the viewList. */
    public ViewList getViewList() {
        return viewList;
    }

    /** @param theViewList The viewList to set. */
    public void setViewList(ViewList theViewList) {
        this.viewList = theViewList;
    }

    /** @return Returns the viewObject. */
    public ViewObject getViewObject() {
        return viewObject;
    }

    /** @param theViewObject The viewObject to set. */
    public void setViewObject(ViewObject theViewObject) {
        this.viewObject = theViewObject;
    }

    /** @return Returns the viewObjectXmlManager. */
    public IViewObjectXmlManager getViewObjectXmlManager() {
        return viewObjectXmlManager;
    }

    /** @param theViewObjectXmlManager The viewObjectXmlManager to set. */
    public void setViewObjectXmlManager(IViewObjectXmlManager theViewObjectXmlManager) {
        this.viewObjectXmlManager = theViewObjectXmlManager;
    }
    
}
