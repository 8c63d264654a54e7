package cn.zh.generator.service.impl.web.view;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.view.ViewList;
import cn.zh.generator.domain.view.ViewObject;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * 获取和保存view层模板选择文件
 */
public interface IViewObjectXmlManager extends IBaseXmlManager
{
    /**
     * 根据模型对象创建使用doPageSearch123模板的分页增删改查功能
     * 
     * @param modelInfo
     *            模型对象
     */
    void createViewObjectByCRUDPage123(ModelInfo modelInfo);
    
    /**
     * 创建树的CRUD功能
     * 
     * @param modelInfo
     *            模型对象
     */
    void createViewObjectByCRUDTree(ModelInfo modelInfo);
    
    /**
     * 根据模型对象创建增删改查功能
     * 
     * @param modelInfo
     *            模型对象
     */
    void createViewObjectByCRUDPage(ModelInfo modelInfo);
    
    /**
     * 根据模型对象创建增删改查功能
     * 
     * @param modelInfo
     *            模型对象
     */
    void createViewObjectByCRUD(ModelInfo modelInfo);
    
    /**
     * 根据id获取外观选择集合
     * 
     * @param id
     *            外观对象的功能点id
     * @return 返回集合对象
     */
    ViewList getViewListByFunctionId(String id);
    
    /**
     * 添加外观对象
     * 
     * @param viewObject
     *            外观对象
     */
    void addViewObject(ViewObject viewObject);
    
    /**
     * 删除外观对象
     * 
     * @param viewObject
     *            外观对象
     */
    void removeViewObject(ViewObject viewObject);
    
    /**
     * 更新外观对象
     * 
     * @param viewObject
     *            外观对象
     */
    void updateViewObject(ViewObject viewObject);
    
    /**
     * 根据id获取外观对象
     * 
     * @param id
     *            外观对象的id
     * @return 返回外观对象
     */
    ViewObject getViewObjectById(String id);
}
