/*
 * Maintains the list of view entries that drive view generation, kept as one viewObject.xml file
 * under the source dir's view template path and written through a Betwixt-backed generator. Every
 * change follows the same read-modify-write cycle: doRead loads the whole ViewList, an entry is
 * added, changed or removed, the list is put into the generator content under the viewObject key,
 * and doGenerator rewrites the file. The createViewObjectBy methods build fixed sets of entries
 * for a model's function and call addViewObject once per entry, so each entry costs a full read
 * and rewrite. The lookup methods only read.
 */
package cn.zh.generator.service.impl.web.view;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.domain.view.ViewList;
import cn.zh.generator.domain.view.ViewObject;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;

/**
 * view层配置文件管理实现类
 */
public class ViewObjectXmlManager extends BaseXmlManager
    implements IViewObjectXmlManager
{
    
    /**
     * 功能点配置文件管理类
     */
    private IFunctionXmlManager funcitonXmlManager = null;
    
    /**
     * 构建对象
     */
    public ViewObjectXmlManager()
    {
        // Function lookup supplies the package, id, name and view template for every entry built
        // by the create methods.
        funcitonXmlManager = new FunctionXmlManager();
        // The Betwixt process is what turns the ViewList argument into the XML file.
        generator = new DefaultGenerator(new BetwixtTemplateProcess());
        generatorContent = new DefaultGeneratorContent();
        generatorConfig = DefaultGeneratorConfig.getInstance();
        // Output goes to src dir + /cn/zh/generator/template/web/view/viewObject.xml, so this one
        // file holds the entries for every function.
        generatorContent.setTargetDir(generatorConfig.getSrcDir()
            + "/cn/zh/generator/template/web/view/");
        generatorContent.setTargetName("viewObject.xml");
        
        // The argument starts as an empty list; each write method sets it again under the same key
        // with the list it has just changed.
        generatorContent.addArgs("viewObject", new ViewList());
        // The generator shares this content object, so later addArgs calls change what doGenerator
        // writes.
        generator.setGeneratorContent(getGeneratorContent());
    }
    
    /**
     * 创建默认的view层文件
     * 
     * @param modelInfo
     */
    public void createViewObjectByCRUD(ModelInfo modelInfo)
    {
        // A null model adds nothing. Otherwise four entries are appended (new, view, edit and
        // list), all in the function's package path and using the function's own view template.
        if (null != modelInfo)
        {
            // The function is found by the model's function id; its package name gives the output
            // path, so a.b.c becomes /a/b/c.
            FunctionInfo functionInfo = getFuncitonXmlManager()
                .viewFunctionInfo(modelInfo.getFunctionId());
            String pathName = "/"
                + StringUtils.replace(functionInfo.getPackageName(), ".", "/");
            // Each entry is marked auto so ViewObjectManager will generate it; the .ftl name is
            // the output file and the .vm name is the template type.
            ViewObject viewObject = new ViewObject(
                "auto",
                "doNew.ftl",
                 pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doNew.vm",
                "freemarker");
            // Each addViewObject call reads and rewrites the whole file, and this method does no
            // duplicate check, so running it twice for one model stores two sets of entries with
            // different ids.
            addViewObject(viewObject);
            
            ViewObject viewObject1 = new ViewObject(
                "auto",
                "doView.ftl",
                 pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doView.vm",
                "freemarker");
            addViewObject(viewObject1);
            
            ViewObject viewObject2 = new ViewObject(
                "auto",
                "doEdit.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doEdit.vm",
                "freemarker");
            addViewObject(viewObject2);
            ViewObject viewObject3 = null;
            // A crud type of exactly status selects the list template doList_status.vm; any other
            // value, null included, selects doList.vm. The output file is doList.ftl either way.
            if ("status".equals(modelInfo.getCrudtype()))
            {
                viewObject3 = new ViewObject(
                    "auto",
                    "doList.ftl",
                    pathName,
                    functionInfo.getId(),
                    functionInfo.getName(),
                    functionInfo.getPackageName(),
                    functionInfo.getViewTemplate(),
                    modelInfo.getId(),
                    modelInfo.getName(),
                    "doList_status.vm",
                    "freemarker");
            }
            else
            {
                viewObject3 = new ViewObject(
                    "auto",
                    "doList.ftl",
                    pathName,
                    functionInfo.getId(),
                    functionInfo.getName(),
                    functionInfo.getPackageName(),
                    functionInfo.getViewTemplate(),
                    modelInfo.getId(),
                    modelInfo.getName(),
                    "doList.vm",
                    "freemarker");
            }
            addViewObject(viewObject3);
        }
        
    }

    /**
     * 创建基础的分页模板
     * 
     * @param modelInfo
     */
    public void createBasePageViewObject(ModelInfo modelInfo)
    {
        // Adds the three page-style entries (new, view and edit) with the Page templates; both
        // paged CRUD methods call this first and then add their search pages.
        if (null != modelInfo)
        {
            FunctionInfo functionInfo = getFuncitonXmlManager()
                .viewFunctionInfo(modelInfo.getFunctionId());
            String pathName = "/"
                + StringUtils.replace(functionInfo.getPackageName(), ".", "/");
            
            ViewObject viewObject = new ViewObject(
                "auto",
                "doNew.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doNewPage.vm",
                "freemarker");
            addViewObject(viewObject);
            
            ViewObject viewObject1 = new ViewObject(
                "auto",
                "doView.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doViewPage.vm",
                "freemarker");
            addViewObject(viewObject1);
            
            ViewObject viewObject2 = new ViewObject(
                "auto",
                "doEdit.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doEditPage.vm",
                "freemarker");
            addViewObject(viewObject2);
        }
    }
    
    /**
     * 在createBasePageViewObject的基础上，增加分页查询
     * 
     * @param modelInfo
     */
    public void createViewObjectByCRUDPage(ModelInfo modelInfo)
    {
        // A non-null model yields five entries: the three from createBasePageViewObject, then
        // doPageSearch.ftl and doSearch.ftl.
        if (null != modelInfo)
        {
            createBasePageViewObject(modelInfo);
            // The function is looked up again here because createBasePageViewObject returns
            // nothing that could be reused.
            FunctionInfo functionInfo = getFuncitonXmlManager()
                .viewFunctionInfo(modelInfo.getFunctionId());
            String pathName = "/"
                + StringUtils.replace(functionInfo.getPackageName(), ".", "/");
            ViewObject viewObject = null;
            // As in the list case, crud type status selects doPageSearch_status.vm instead of
            // doPageSearch.vm.
            if ("status".equals(modelInfo.getCrudtype()))
            {
                viewObject = new ViewObject(
                    "auto",
                    "doPageSearch.ftl",
                    pathName,
                    functionInfo.getId(),
                    functionInfo.getName(),
                    functionInfo.getPackageName(),
                    functionInfo.getViewTemplate(),
                    modelInfo.getId(),
                    modelInfo.getName(),
                    "doPageSearch_status.vm",
                    "freemarker");
            }
            else
            {
                viewObject = new ViewObject(
                    "auto",
                    "doPageSearch.ftl",
                    pathName,
                    functionInfo.getId(),
                    functionInfo.getName(),
                    functionInfo.getPackageName(),
                    functionInfo.getViewTemplate(),
                    modelInfo.getId(),
                    modelInfo.getName(),
                    "doPageSearch.vm",
                    "freemarker");
            }
            addViewObject(viewObject);
            
            // doSearch.vm is the one template type that makes ViewObjectManager load the model
            // through its search lookup.
            ViewObject viewObject1 = new ViewObject(
                "auto",
                "doSearch.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doSearch.vm",
                "freemarker");
            addViewObject(viewObject1);
        }
        
    }

    /**
     * 在createBasePageViewObject的基础上，增加使用doPageSearch123模板的分页查询
     * 
     * @param modelInfo 模型对象
     * @see cn.zh.generator.service.impl.web.view.IViewObjectXmlManager#
     *      createViewObjectByCRUDPage123(cn.zh.generator.domain.model.ModelInfo)
     */
    public void createViewObjectByCRUDPage123(ModelInfo modelInfo)
    {
        // Builds the same five entries as createViewObjectByCRUDPage, except that the paged search
        // page uses the doPageSearch123 templates.
        if (null != modelInfo)
        {
            createBasePageViewObject(modelInfo);
            FunctionInfo functionInfo = getFuncitonXmlManager()
                .viewFunctionInfo(modelInfo.getFunctionId());
            String pathName = "/"
                + StringUtils.replace(functionInfo.getPackageName(), ".", "/");
            ViewObject viewObject = null;
            // Crud type status selects doPageSearch123_status.vm; any other value selects
            // doPageSearch123.vm.
            if ("status".equals(modelInfo.getCrudtype()))
            {
                viewObject = new ViewObject(
                    "auto",
                    "doPageSearch.ftl",
                    pathName,
                    functionInfo.getId(),
                    functionInfo.getName(),
                    functionInfo.getPackageName(),
                    functionInfo.getViewTemplate(),
                    modelInfo.getId(),
                    modelInfo.getName(),
                    "doPageSearch123_status.vm",
                    "freemarker");
            }
            else
            {
                viewObject = new ViewObject(
                    "auto",
                    "doPageSearch.ftl",
                    pathName,
                    functionInfo.getId(),
                    functionInfo.getName(),
                    functionInfo.getPackageName(),
                    functionInfo.getViewTemplate(),
                    modelInfo.getId(),
                    modelInfo.getName(),
                    "doPageSearch123.vm",
                    "freemarker");
            }
            addViewObject(viewObject);
            
            ViewObject viewObject1 = new ViewObject(
                "auto",
                "doSearch.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "doSearch.vm",
                "freemarker");
            addViewObject(viewObject1);
        }
        
    }
    
    /**
     * 创建树的CRUD功能
     * 
     * @param modelInfo 模型对象
     */
    public void createViewObjectByCRUDTree(ModelInfo modelInfo)
    {
        // Adds nine entries whose templates sit under dtree/. Eight pages (new, edit, view, list,
        // tree, data, data root and root) go in the package path, and one tree page goes in its
        // choose subdirectory.
        if (null != modelInfo)
        {
            FunctionInfo functionInfo = getFuncitonXmlManager()
                .viewFunctionInfo(modelInfo.getFunctionId());
            String pathName = "/"
                + StringUtils.replace(functionInfo.getPackageName(), ".", "/");
            
            ViewObject viewObject = new ViewObject(
                "auto",
                "doNew.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doNew.vm",
                "freemarker");
            addViewObject(viewObject);
            
            ViewObject viewObject1 = new ViewObject(
                "auto",
                "doEdit.ftl",
                 pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doEdit.vm",
                "freemarker");
            addViewObject(viewObject1);
            
            ViewObject viewObject2 = new ViewObject(
                "auto",
                "doView.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doView.vm",
                "freemarker");
            addViewObject(viewObject2);
            
            ViewObject viewObject3 = new ViewObject(
                "auto",
                "doList.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doList.vm",
                "freemarker");
            addViewObject(viewObject3);
            
            ViewObject viewObject4 = new ViewObject(
                "auto",
                "doTree.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doTree.vm",
                "freemarker");
            addViewObject(viewObject4);

            ViewObject viewObject5 = new ViewObject(
                "auto",
                "doData.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doData.vm",
                "freemarker");
            addViewObject(viewObject5);

            ViewObject viewObject6 = new ViewObject(
                "auto",
                "doDataRoot.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doDataRoot.vm",
                "freemarker");
            addViewObject(viewObject6);
            
            ViewObject viewObject7 = new ViewObject(
                "auto",
                "doRoot.ftl",
                pathName,
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/doRoot.vm",
                "freemarker");
            addViewObject(viewObject7);
            
            // This entry shares the file name doTree.ftl with the earlier tree entry but writes to
            // pathName + /choose, so the two outputs do not overwrite each other. Its template
            // type does not contain doChoose, so ViewObjectManager loads its model through the
            // page lookup.
            ViewObject viewObject8 = new ViewObject(
                "auto",
                "doTree.ftl",
                pathName + "/choose",
                functionInfo.getId(),
                functionInfo.getName(),
                functionInfo.getPackageName(),
                functionInfo.getViewTemplate(),
                modelInfo.getId(),
                modelInfo.getName(),
                "dtree/choose/doTree.vm",
                "freemarker");
            addViewObject(viewObject8);
        }
    }
    
    /**
     * 根据id获取外观选择集合
     * 
     * @param id 外观对象的功能点id
     * @see cn.zh.generator.service.impl.web.view.IViewObjectXmlManager
     *      #getViewListByFunctionId(java.lang.String)
     */
    public ViewList getViewListByFunctionId(String id)
    {
        // Returns null for a null id or when doRead yields no list. Otherwise it returns a new
        // list, possibly empty, holding the stored entries whose function id equals id, in stored
        // order.
        ViewList ret = null;
        if (null != id)
        {
            // The list is read afresh on each call rather than cached, so it reflects writes made
            // by earlier calls.
            ViewList viewList = (ViewList)doRead();
            if (null != viewList)
            {
                ret = new ViewList();
                for (int i = 0; i < viewList.getViewObjectCount(); i++)
                {
                    ViewObject temp = (ViewObject)viewList.getViewObjectList().get(i);
                    // Null slots in the stored list are skipped rather than compared.
                    if (temp != null && id.equals(temp.getFunctionId()))
                    {
                        ret.addViewObject(temp);
                    }
                }
            }
        }
        return ret;
    }
    
    /**
     * 添加外观对象
     * 
     * @param viewObject 外观对象
     * @see cn.zh.generator.service.impl.web.view
     *      .IViewObjectXmlManager#addViewObject
     *      (cn.zh.generator.domain.view.ViewObject)
     */
    public void addViewObject(ViewObject viewObject)
    {
        // A null entry is ignored and nothing is written.
        if (null != viewObject)
        {
            ViewList viewList = (ViewList)doRead();
            // When nothing has been stored yet, the first entry starts a new list, and this write
            // produces the file.
            if (null == viewList)
            {
                viewList = new ViewList();
            }
            // Entries without an id get a random version 4 UUID string. The id is set on the
            // caller's object, so the caller can read it after the call. An id already present is
            // kept, and this method does not check that it is unique.
            if (null == viewObject.getId())
            {
                UUID uuid = VersionFourGenerator.getInstance().nextUUID();
                viewObject.setId(uuid.toString());
            }
            viewList.addViewObject(viewObject);
            
            // The whole list, not just the new entry, is handed to the generator, so the file is
            // rewritten in full.
            generatorContent.addArgs("viewObject", viewList);
            doGenerator();
        }
    }
    
    /**
     * 删除外观对象
     * 
     * @param viewObject 删除外观对象
     * @see cn.zh.generator.service.impl.web.view
     *      .IViewObjectXmlManager#removeViewObject
     *      (cn.zh.generator.domain.view.ViewObject)
     */
    public void removeViewObject(ViewObject viewObject)
    {
        // Nothing is written for a null entry or when no list is stored; matching the entry to
        // remove is left to ViewList.removeViewObject.
        if (null != viewObject)
        {
            ViewList viewList = (ViewList)doRead();
            if (null != viewList)
            {
                viewList.removeViewObject(viewObject);
                generatorContent.addArgs("viewObject", viewList);
                doGenerator();
            }
        }
    }
    
    /**
     * 更新外观对象
     * 
     * @param viewObject 外观对象
     * @see cn.zh.generator.service.impl.web.view
     *      .IViewObjectXmlManager#updateViewObject
     *      (cn.zh.generator.domain.view.ViewObject)
     */
    public void updateViewObject(ViewObject viewObject)
    {
        // Updates are matched by id; an unknown id, a null entry or no stored list writes nothing.
        if (null != viewObject)
        {
            ViewList viewList = (ViewList)doRead();
            if (null != viewList)
            {
                ViewObject temp = viewList.getViewObjectById(viewObject.getId());
                if (null != temp)
                {
                    // Twelve fields are copied from the argument onto the stored entry; the stored
                    // entry's id stays as it was.
                    temp.setAutoType(viewObject.getAutoType());
                    temp.setDescription(viewObject.getDescription());
                    temp.setFunctionName(viewObject.getFunctionName());
                    temp.setFunctionId(viewObject.getFunctionId());
                    temp.setFunctionPackageName(viewObject
                        .getFunctionPackageName());
                    temp.setFileName(viewObject.getFileName());
                    temp.setPathName(viewObject.getPathName());
                    temp.setTemplateType(viewObject.getTemplateType());
                    temp.setViewType(viewObject.getViewType());
                    temp.setViewTemplate(viewObject.getViewTemplate());
                    temp.setModelInfoId(viewObject.getModelInfoId());
                    temp.setModelInfoName(viewObject.getModelInfoName());
                    
                    // The changed entry belongs to the list just read, so writing that list saves
                    // the change.
                    generatorContent.addArgs("viewObject", viewList);
                    doGenerator();
                }
            }
        }
    }
    
    /**
     * 根据id获取外观对象
     * 
     * @param viewObjectId 外观对象的id
     * @see cn.zh.generator.service.impl.web.view
     *      .IViewObjectXmlManager#getViewObjectById(java.lang.String)
     */
    public ViewObject getViewObjectById(String viewObjectId)
    {
        // Returns null for a null id or when no list is stored; otherwise it returns whatever
        // ViewList.getViewObjectById finds.
        ViewObject ret = null;
        if (null != viewObjectId)
        {
            ViewList viewList = (ViewList)doRead();
            if (null != viewList)
            {
                ret = viewList.getViewObjectById(viewObjectId);
            }
        }
        return ret;
    }
    
    /**
     * @return the funcitonXmlManager
     */
    public IFunctionXmlManager getFuncitonXmlManager()
    {
        return funcitonXmlManager;
    }
    
    /**
     * @param funcitonXmlManager the funcitonXmlManager to set
     */
    public void setFuncitonXmlManager(IFunctionXmlManager funcitonXmlManager)
    {
        this.funcitonXmlManager = funcitonXmlManager;
    }
    
}
