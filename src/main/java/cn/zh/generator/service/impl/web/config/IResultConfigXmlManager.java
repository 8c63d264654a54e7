/*
 * Declares add, update, remove and lookup by id for result configurations. Adding a result takes
 * the id of the action that owns it.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.ResultConfig;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * @describe 结果配置对象管理接口
 */
public interface IResultConfigXmlManager extends IBaseXmlManager {

	public void addResultConfig(ResultConfig resultConfig,
			String actionConfigId);

	public void updateResultConfig(ResultConfig resultConfig);

	public void removeResultConfig(ResultConfig resultConfig);

	public ResultConfig getResultConfigById(String resultConfigId);
}
