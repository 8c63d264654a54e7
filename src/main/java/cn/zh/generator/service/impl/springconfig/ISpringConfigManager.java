package cn.zh.generator.service.impl.springconfig;

import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * 
 * 文件：ISpringConfigManager.java 说明：spring配置文件生成器的接口
 */
public interface ISpringConfigManager extends IBaseXmlManager {
	/**
	 * 生成spring 配置文件
	 * @param springFileInfoId
	 */
	public void createSpringConfigById(String springFileInfoId);
}
