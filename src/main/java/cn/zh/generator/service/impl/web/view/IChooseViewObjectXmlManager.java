package cn.zh.generator.service.impl.web.view;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * 获取和保存view层模板选择文件
 */
public interface IChooseViewObjectXmlManager extends IBaseXmlManager
{
    /**
     * 根据标准的模板来创建choose文件
     * 
     * @param modelInfo 模型对象
     * @param templateType 标准模板类型
     */
    void createChooseViewObjectByGeneral(ModelInfo modelInfo,String templateType);

}
