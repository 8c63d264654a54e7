/*
 * Declares add, update, remove and lookup by id for file configurations, on top of the base XML
 * manager operations.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * @describe FileConfig配置对象管理接口
 */
public interface IFileConfigXmlManager extends IBaseXmlManager {
	public void addFileConfig(FileConfig fc);

	public void updatgeFileConfig(FileConfig fc);

	public void removeFileConfig(FileConfig fc);

	public FileConfig getFileConfigById(String fileConfigId);
}
