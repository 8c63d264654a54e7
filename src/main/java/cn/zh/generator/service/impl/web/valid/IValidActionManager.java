/*
 * Declares the one operation that turns a stored validation action, chosen by its id, into
 * generated configuration files.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IValidActionManager extends IBaseXmlManager {

    /**
     * 根据ValidActionId创建相关配置文件
     * 
     * @param validActionId
     */
    public void createValidFileByValidActionId(String validActionId);

}
