/*
 * Generates one view file from a stored ViewObject entry. createViewObjectFile fetches the entry
 * by id from the view-object XML manager and picks a model lookup from the entry's template type.
 * It then points the shared generator content at the output directory, file name, template
 * directory and template, adds the entry, the model and the view main dir as template arguments,
 * and calls doGenerator. The constructor must build the Velocity-backed generator and attach the
 * same content object to it, because the create method only changes that content before
 * generating.
 */
package cn.zh.generator.service.impl.web.view;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.view.ViewObject;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.DomainSelectManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;
import cn.zh.generator.service.process.VelocityTemplateProcess;

/**
 * view层文件管理类
 */
public class ViewObjectManager extends BaseXmlManager
    implements IViewObjectManager
{
    
    /**
     * 外观配置文件管理类
     */
    private IViewObjectXmlManager viewObjectXmlManager = null;
    
    /**
     * 模型对象查询管理类
     */
    private IDomainSelectManager domainSelectManager = null;
    
    /**
     * 构造ViewObjectManager对象
     */
    public ViewObjectManager()
    {
        super();
        generator = new DefaultGenerator(new VelocityTemplateProcess());
        generatorConfig = DefaultGeneratorConfig.getInstance();
        generatorContent = new DefaultGeneratorContent();
        // The generator holds this same content object, so the target and template settings made
        // in createViewObjectFile are the ones it renders with.
        generator.setGeneratorContent(getGeneratorContent());
        
        viewObjectXmlManager = new ViewObjectXmlManager();
        domainSelectManager = new DomainSelectManager();
    }
    
    /**
     * 根据id号来新建模板生成文件
     * 
     * @see cn.zh.generator.service.impl.web.view.IViewObjectManager#
     *      createViewObjectFile(java.lang.String)
     */
    public void createViewObjectFile(String id)
    {
        ViewObject viewObject = getViewObjectXmlManager()
            .getViewObjectById(id);
        // Only entries marked auto and tied to a model are generated; an unknown id, another auto
        // type or no model id leaves the method without output.
        if (null != viewObject && "auto".equals(viewObject
            .getAutoType()) && null != viewObject.getModelInfoId())
        {
            ModelInfo modelInfo = null;
            // The template type picks the model lookup. Exactly doSearch.vm uses the search
            // lookup, and any name containing doChoose uses the choose lookup. Everything else,
            // for example doPageSearch.vm or dtree/choose/doTree.vm, uses the page lookup.
            if ("doSearch.vm".equals(viewObject.getTemplateType()))
            {
                modelInfo = getDomainSelectManager().getSearchModelInfoById(
                    viewObject.getModelInfoId());
            }
            else if (viewObject.getTemplateType().indexOf("doChoose") >= 0)
            {
                modelInfo = getDomainSelectManager().getChooseModelInfoById(
                viewObject.getModelInfoId());
            }
            else
            {
                modelInfo = getDomainSelectManager().getPageModelInfoById(
                viewObject.getModelInfoId());
            }
            
            // A model that the chosen lookup cannot find produces no file.
            if (null != modelInfo)
            {
                String viewMainDir = this.getGeneratorConfig().getViewMainDir();
                
                // The output directory is web dir + view main dir + the entry's path name + a
                // slash, so a path name /a/b/choose ends in /a/b/choose/.
                getGeneratorContent().setTargetDir(
                    this.getGeneratorConfig().getWebDir() + viewMainDir
                        + viewObject.getPathName() + "/");
                getGeneratorContent().setTargetName(viewObject.getFileName());
                getGeneratorContent().addArgs("viewObject", viewObject);
                getGeneratorContent().addArgs("modelInfo", modelInfo);
                getGeneratorContent().addArgs("viewMainDir",viewMainDir);
                // The template type is resolved under this directory, so a type such as
                // dtree/doNew.vm is read from its dtree subfolder.
                getGeneratorContent().setTemplateDir(
                    "/cn/zh/generator/template/web/vm/");
                getGeneratorContent().setTemplateName(
                    viewObject.getTemplateType());
                doGenerator();
            }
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
     * @return the domainSelectManager
     */
    public IDomainSelectManager getDomainSelectManager()
    {
        return domainSelectManager;
    }
    
    /**
     * @param domainSelectManager the domainSelectManager to set
     */
    public void setDomainSelectManager(IDomainSelectManager domainSelectManager)
    {
        this.domainSelectManager = domainSelectManager;
    }
    
}
