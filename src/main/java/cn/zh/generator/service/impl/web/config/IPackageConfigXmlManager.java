/*
 * Declares add, update, remove and lookup by id for package configurations. Adding takes the id of
 * the xwork file that receives the package, as the choose manager passes it.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * @describe 配置对象管理接口
 */
public interface IPackageConfigXmlManager extends IBaseXmlManager {
	public void addPackageConfig(PackageConfig packageConfig,
			String xworkFileInfoId);

	public void updatePackageConfig(PackageConfig packageConfig);

	public void removePackageConfig(PackageConfig packageConfig);

	public PackageConfig getPackageConfigById(String packageConfigId);
}
