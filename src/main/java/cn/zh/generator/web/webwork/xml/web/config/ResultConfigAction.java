/*
 * Web handlers for result entries, each of which sits under an action entry. getStrOne() names the
 * result being viewed or removed, and getStrId() names the owning action for add and list. Results
 * are handled by the result manager, while the action manager only loads the owner shown by the
 * list step. Every handler returns SUCCESS; when a guard fails, the call is skipped and the
 * exposed field stays null.
 */
package cn.zh.generator.web.webwork.xml.web.config;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.ResultConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.impl.web.config.ActionConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IActionConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IResultConfigXmlManager;
import cn.zh.generator.service.impl.web.config.ResultConfigXmlManager;

public class ResultConfigAction extends BaseAction {

	/**
	 * Each manager is a new default instance that its setter can replace.
	 */
	private IActionConfigXmlManager actionConfigXmlManager = new ActionConfigXmlManager();
	private ActionConfig actionConfig = null;
	private IResultConfigXmlManager resultConfigXmlManager = new ResultConfigXmlManager();
	private ResultConfig resultConfig = null;

	public String doNew() throws Exception {
		return SUCCESS;
	}

	public String doView() throws Exception {
		// Without strOne, resultConfig keeps its bound value or stays null for the view.
		if (null != getStrOne()) {
			resultConfig = getResultConfigXmlManager().getResultConfigById(
					getStrOne());
		}
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		// Adding requires both the result and its owning action id; the id goes to the manager
		// together with the entry.
		if (null != getResultConfig() && (getStrId() != null)) {
			getResultConfigXmlManager().addResultConfig(getResultConfig(),
					getStrId());
		}
		return SUCCESS;
	}

	public String doList() throws Exception {
		// For listing, the owning action named by strId is loaded into actionConfig, so the view
		// reads results from that action rather than from a list field.
		if (null != getStrId()) {
			actionConfig = getActionConfigXmlManager().getActionConfigById(
					getStrId());
		} 
		return SUCCESS;
	}

	public String doRemove() throws Exception {

		if (null != getStrOne()) {
			// Removal hands over a ResultConfig with only the id from strOne set.
			ResultConfig rc = new ResultConfig();
			rc.setId(getStrOne());
			getResultConfigXmlManager().removeResultConfig(rc);
		}
		return SUCCESS;
	}

	public String doEdit() throws Exception {
		if (null != getResultConfig()) {
			// Updating passes the whole bound result after only a null check.
			getResultConfigXmlManager().updateResultConfig(getResultConfig());
		}
		return SUCCESS;
	}

	public XworkConfig getXworkConfig() {
		// The full configuration is read through the result manager; the cast fails with
		// ClassCastException if doRead returns another type.
		return (XworkConfig) getResultConfigXmlManager().doRead();
	}

	/**
	 * @return the actionConfig
	 */
	public ActionConfig getActionConfig() {
		return actionConfig;
	}

	/**
	 * @param actionConfig
	 *            the actionConfig to set
	 */
	public void setActionConfig(ActionConfig actionConfig) {
		this.actionConfig = actionConfig;
	}

	/**
	 * @return the actionConfigXmlManager
	 */
	public IActionConfigXmlManager getActionConfigXmlManager() {
		return actionConfigXmlManager;
	}

	/**
	 * @param actionConfigXmlManager
	 *            the actionConfigXmlManager to set
	 */
	public void setActionConfigXmlManager(
			IActionConfigXmlManager actionConfigXmlManager) {
		this.actionConfigXmlManager = actionConfigXmlManager;
	}

	/**
	 * @return the resultConfig
	 */
	public ResultConfig getResultConfig() {
		return resultConfig;
	}

	/**
	 * @param resultConfig
	 *            the resultConfig to set
	 */
	public void setResultConfig(ResultConfig resultConfig) {
		this.resultConfig = resultConfig;
	}

	/**
	 * @return the resultConfigXmlManager
	 */
	public IResultConfigXmlManager getResultConfigXmlManager() {
		return resultConfigXmlManager;
	}

	/**
	 * @param resultConfigXmlManager
	 *            the resultConfigXmlManager to set
	 */
	public void setResultConfigXmlManager(
			IResultConfigXmlManager resultConfigXmlManager) {
		this.resultConfigXmlManager = resultConfigXmlManager;
	}
}
