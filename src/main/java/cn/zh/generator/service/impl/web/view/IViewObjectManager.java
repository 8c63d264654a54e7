package cn.zh.generator.service.impl.web.view;

import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * 生成view层文件管理类
 */
public interface IViewObjectManager extends IBaseXmlManager
{
    /**
     * 选择模板创建对应的模板文件
     * 
     * @param id 模板id号
     */
    void createViewObjectFile(String id);
    
}
