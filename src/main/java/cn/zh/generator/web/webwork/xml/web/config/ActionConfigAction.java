/*
 * Web handlers for the action entries kept under a package. Each do method checks its request
 * values, calls one of two managers and leaves any result on a field for the view to read. Every
 * do method returns SUCCESS. Two request values steer the work: getStrOne() names the action entry
 * itself (view, remove) and getStrId() names the owning package (add, list). A guard that fails
 * only skips the call, so a missing value still yields SUCCESS, with the field left null.
 */
package cn.zh.generator.web.webwork.xml.web.config;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.impl.web.config.ActionConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IActionConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IPackageConfigXmlManager;
import cn.zh.generator.service.impl.web.config.PackageConfigXmlManager;

public class ActionConfigAction extends BaseAction {

	/**
	 * Each manager starts as its own new instance, and its setter can swap in another
	 * implementation of the interface.
	 */
	private IActionConfigXmlManager actionConfigXmlManager = new ActionConfigXmlManager();
	private ActionConfig actionConfig = null;
	private IPackageConfigXmlManager packageConfigXmlManager = new PackageConfigXmlManager();
	private PackageConfig packageConfig = null;

	public String doNew() throws Exception {
		return SUCCESS;
	}

	public String doView() throws Exception {
		// With no strOne, actionConfig keeps its bound value or stays null, and the view gets no
		// loaded entry.
		if (null != getStrOne()) {
			actionConfig = getActionConfigXmlManager().getActionConfigById(
					getStrOne());
		}
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		// Adding needs both the submitted entry and the id of the package that will hold it; if
		// either is missing, nothing is passed to the manager.
		if (null != getActionConfig() && (getStrId() != null)) {
			getActionConfigXmlManager().addActionConfig(getActionConfig(),
					getStrId());
		}
		return SUCCESS;
	}

	public String doList() throws Exception {
		// The list step loads the owning package, not the actions: the package named by strId goes
		// into packageConfig.
		if (null != getStrId()) {
			packageConfig = getPackageConfigXmlManager().getPackageConfigById(
					getStrId());
		}
		return SUCCESS;
	}

	public String doRemove() throws Exception {
		if (null != getStrOne()) {
			// Removal passes a blank ActionConfig carrying only the id from strOne, so no other
			// field reaches the manager.
			ActionConfig ac = new ActionConfig();
			ac.setId(getStrOne());
			getActionConfigXmlManager().removeActionConfig(ac);
		}
		return SUCCESS;
	}

	public String doEdit() throws Exception {
		// Only a null check guards the update; the bound object, id included, goes to the manager
		// as submitted.
		if (null != getActionConfig()) {
			getActionConfigXmlManager().updateActionConfig(getActionConfig());
		}
		return SUCCESS;
	}

	public XworkConfig getXworkConfig() {
		// The whole configuration is read through the package manager, not the action manager; if
		// doRead returns another type, the cast throws ClassCastException.
		return (XworkConfig) getPackageConfigXmlManager().doRead();
	}

	/**
	 * @return the packageConfig
	 */
	public PackageConfig getPackageConfig() {
		return packageConfig;
	}

	/**
	 * @param packageConfig
	 *            the packageConfig to set
	 */
	public void setPackageConfig(PackageConfig packageConfig) {
		this.packageConfig = packageConfig;
	}

	/**
	 * @return the packageConfigXmlManager
	 */
	public IPackageConfigXmlManager getPackageConfigXmlManager() {
		return packageConfigXmlManager;
	}

	/**
	 * @param packageConfigXmlManager
	 *            the packageConfigXmlManager to set
	 */
	public void setPackageConfigXmlManager(
			IPackageConfigXmlManager packageConfigXmlManager) {
		this.packageConfigXmlManager = packageConfigXmlManager;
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

}
