/*
 * Contract for keeping validation actions: add, change and remove a ValidAction, fetch one by id,
 * or fetch all actions of a function package wrapped in a ValidList.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidList;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * doRead comes from IBaseXmlManager, and ValidActionManager calls it through this interface to
 * load the whole ValidList.
 */
public interface IValidActionXmlManager extends IBaseXmlManager {

    /**
     * 新增ValidAction
     * 
     * @param validAction
     */
    public void addValidAction(ValidAction validAction);

    /**
     * 修改ValidAction
     * 
     * @param validAction
     */
    public void updateValidAction(ValidAction validAction);

    /**
     * 删除ValidAction
     * 
     * @param validAction
     */
    public void removeValidAction(ValidAction validAction);

    /**
     * 根据ValidActionId获取ValidAction
     * 
     * @param validActionId
     * @return
     */
    public ValidAction getValidActionById(String validActionId);

    /**
     * 根据FunctionPackageName获取ValidAction
     * 
     * @param functionPackageName
     * @return
     */
    public ValidList getValidActionByFunctionPackageName(String functionPackageName);

}
