package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.model.ModelInfo;

/**
 * @describe 维护struts2配制文件
 */
public interface IXworkConfigXmlManager {
    
    /**
     * @param modelInfo 模型类相关配置信息
     * @param xworkFileInfoId XWork配置文件编号
     */
    public void createXworkConfigXmlByCrudTree(ModelInfo modelInfo,
	    String xworkFileInfoId);
    /**
     * @param modelInfo 模型类相关配置信息
     * @param xworkFileInfoId XWork配置文件编号
     */
    public void createXworkConfigXmlByCrudPage(ModelInfo modelInfo,
	    String xworkFileInfoId);
    /**
     * @param modelInfo 模型类相关配置信息
     * @param xworkFileInfoId XWork配置文件编号
     */
    public void createXworkConfigXmlByCrud(ModelInfo modelInfo,
	    String xworkFileInfoId);
    
    
}
