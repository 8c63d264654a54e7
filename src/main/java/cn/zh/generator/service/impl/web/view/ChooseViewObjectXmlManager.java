/*
 * Records a choose page for one model. createChooseViewObjectByGeneral looks up the model's
 * function through the function XML manager and fills a new ViewObject with a fixed output file, a
 * choose subdirectory under the function's package path, a fixed window layout and the caller's
 * template type. It then hands that entry to the view-object XML manager, which stores it. A null
 * model does nothing.
 */
package cn.zh.generator.service.impl.web.view;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.domain.view.ViewObject;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;

import org.apache.commons.lang.StringUtils;

/**
 * view层配置文件管理实现类
 */
public class ChooseViewObjectXmlManager extends BaseXmlManager
    implements IChooseViewObjectXmlManager
{

    /**
     * 模板实现管理类
     */
    private IViewObjectXmlManager viewObjectXmlManager = null;

    /**
     * 功能点配置文件管理类
     */
    private IFunctionXmlManager funcitonXmlManager = null;
    
    /**
     * 构建对象
     */
    public ChooseViewObjectXmlManager()
    {
        // Both collaborators are created here so the create method works without any setter call;
        // replacing one through its setter takes effect on the next create call.
        viewObjectXmlManager = new ViewObjectXmlManager();
        funcitonXmlManager = new FunctionXmlManager();
    }
    
    
    /**
     * 根据标准的模板来创建choose文件
     * 
     * @see cn.zh.generator.service.impl.web.view.IChooseViewObjectXmlManager#
     *      createChooseViewObjectByGeneral(cn.zh.generator.domain.model.ModelInfo,java.lang.String)
     */
    public void createChooseViewObjectByGeneral(
        ModelInfo modelInfo,
        String templateType)
    {
        if (null != modelInfo)
        {
            FunctionInfo functionInfo = getFuncitonXmlManager()
                .viewFunctionInfo(modelInfo.getFunctionId());
            ViewObject viewObject = new ViewObject();
            // The value auto is what ViewObjectManager.createViewObjectFile requires before it
            // will generate a file from this entry.
            viewObject.setAutoType("auto");
            viewObject.setFileName("doChoose.ftl");
            // Package dots become slashes, so a package a.b.c gives the path /a/b/c/choose.
            viewObject.setPathName("/"
                + StringUtils.replace(functionInfo.getPackageName(), ".", "/")
                + "/choose");
            viewObject.setFunctionId(functionInfo.getId());
            viewObject.setFunctionName(functionInfo.getName());
            viewObject.setFunctionPackageName(functionInfo.getPackageName());
            // Unlike the entries built in ViewObjectXmlManager, this entry uses a fixed window
            // layout rather than the function's own view template.
            viewObject.setViewTemplate("/WEB-INF/templates/default/layoutWindows.ftl");
            viewObject.setModelInfoId(modelInfo.getId());
            viewObject.setModelInfoName(modelInfo.getName());
            // When this value contains doChoose, ViewObjectManager loads the model through
            // getChooseModelInfoById instead of the page or search lookup.
            viewObject.setTemplateType(templateType);
            viewObject.setViewType("freemarker");
            // No id is set here; addViewObject assigns a random UUID before saving.
            getViewObjectXmlManager().addViewObject(viewObject);
        }
        
    }
    
    /**
     * @return the viewObjectXmlManager
     */
    public IViewObjectXmlManager getViewObjectXmlManager()
    {
        return viewObjectXmlManager;
    }
    
    /**
     * @param viewObjectXmlManager
     *            the viewObjectXmlManager to set
     */
    public void setViewObjectXmlManager(IViewObjectXmlManager viewObjectXmlManager)
    {
        this.viewObjectXmlManager = viewObjectXmlManager;
    }
    
    /**
     * @return the funcitonXmlManager
     */
    public IFunctionXmlManager getFuncitonXmlManager()
    {
        return funcitonXmlManager;
    }
    
    /**
     * @param funcitonXmlManager
     *            the funcitonXmlManager to set
     */
    public void setFuncitonXmlManager(IFunctionXmlManager funcitonXmlManager)
    {
        this.funcitonXmlManager = funcitonXmlManager;
    }
    
}
