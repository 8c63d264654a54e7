/*
 * Declares a single operation, keyed by an xwork file info id, on top of the base XML manager.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.service.impl.IBaseXmlManager;

/** 
 * @describe Xwork配置文件管理接口
 */
public interface IXworkConfigManager extends IBaseXmlManager{
	public void createXworkConfigById(String xworkFileInfoId);
}
