/*
 * Web handlers for package entries, each of which sits under a file entry. getStrOne() identifies
 * the package being viewed or removed, and getStrId() identifies the parent file for add and list.
 * The package manager does the package work, and the file manager is used only to load the parent
 * for the list step. Every do method returns SUCCESS; a failed guard only skips the manager call
 * and leaves the exposed field null.
 */
package cn.zh.generator.web.webwork.xml.web.config;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.impl.web.config.FileConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IFileConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IPackageConfigXmlManager;
import cn.zh.generator.service.impl.web.config.PackageConfigXmlManager;

public class PackageConfigAction extends BaseAction {

	/**
	 * Both managers are created up front and can be replaced through their setters, so each
	 * handler works against whatever implementation is set.
	 */
	private IFileConfigXmlManager fileConfigXmlManager = new FileConfigXmlManager();
	private FileConfig fileConfig = null;
	private IPackageConfigXmlManager packageConfigXmlManager = new PackageConfigXmlManager();
	private PackageConfig packageConfig = null;

	public String doNew() throws Exception {
		return SUCCESS;
	}

	public String doView() throws Exception {
		// Without strOne, packageConfig keeps its bound value or stays null.
		if (null != getStrOne()) {
			packageConfig = getPackageConfigXmlManager().getPackageConfigById(
					getStrOne());
		}
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		// A package is added only when both the entry and its parent file id are present, with the
		// file id passed alongside the entry.
		if (null != getPackageConfig() && (getStrId() != null)) {
			getPackageConfigXmlManager().addPackageConfig(getPackageConfig(),
					getStrId());
		}
		return SUCCESS;
	}

	public String doList() throws Exception {
		// Listing shows the parent file: the file named by strId is loaded into fileConfig for the
		// view.
		if (null != getStrId()) {
			fileConfig = getFileConfigXmlManager().getFileConfigById(getStrId());
		} 
		return SUCCESS;
	}

	public String doRemove() throws Exception {
		if (null != getStrOne()) {
			// Removal sends a PackageConfig holding only the id from strOne.
			PackageConfig pc = new PackageConfig();
			pc.setId(getStrOne());
			getPackageConfigXmlManager().removePackageConfig(pc);
		}
		return SUCCESS;
	}

	public String doEdit() throws Exception {
		// The bound package goes to the manager as submitted, after only a null check.
		if (null != getPackageConfig()) {
			getPackageConfigXmlManager()
					.updatePackageConfig(getPackageConfig());
		}
		return SUCCESS;
	}

	public XworkConfig getXworkConfig() {
		// The full configuration comes from the package manager; any other return type fails the
		// cast.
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
	 * @return the fileConfig
	 */
	public FileConfig getFileConfig() {
		return fileConfig;
	}

	/**
	 * @param fileConfig the fileConfig to set
	 */
	public void setFileConfig(FileConfig fileConfig) {
		this.fileConfig = fileConfig;
	}

	/**
	 * @return the fileConfigXmlManager
	 */
	public IFileConfigXmlManager getFileConfigXmlManager() {
		return fileConfigXmlManager;
	}

	/**
	 * @param fileConfigXmlManager
	 *            the fileConfigXmlManager to set
	 */
	public void setFileConfigXmlManager(
			IFileConfigXmlManager fileConfigXmlManager) {
		this.fileConfigXmlManager = fileConfigXmlManager;
	}
}
