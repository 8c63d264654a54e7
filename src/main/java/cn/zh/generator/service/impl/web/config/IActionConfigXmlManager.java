/*
 * Declares add, update, remove and lookup by id for action configurations. Adding an action takes
 * the id of the package it belongs to.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * @describe 配置对象管理接口
 */
public interface IActionConfigXmlManager extends IBaseXmlManager {
	public void addActionConfig(ActionConfig actionConfig,
			String packageConfigId);

	public void updateActionConfig(ActionConfig actionConfig);

	public void removeActionConfig(ActionConfig actionConfig);

	public ActionConfig getActionConfigById(String actionConfigId);
}
