/*
 * Web handlers for file entries, each keyed by getStrId() alone. Each do method guards on its
 * input, calls the file manager and returns SUCCESS whatever happened. A missing id or entry only
 * skips the manager call.
 */
package cn.zh.generator.web.webwork.xml.web.config;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.impl.web.config.FileConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IFileConfigXmlManager;

public class FileConfigAction extends BaseAction {

	private IFileConfigXmlManager fileConfigXmlManager = new FileConfigXmlManager();
	private FileConfig fileConfig = null;

	public String doNew() throws Exception {
		return SUCCESS;
	}

	public String doView() throws Exception {
		// Without strId, fileConfig keeps its bound value or stays null for the view.
		if (null != getStrId()) {
			fileConfig = getFileConfigXmlManager()
					.getFileConfigById(getStrId());
		} 
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		// Nothing ties the new entry to a parent here; only the bound fileConfig is handed over.
		if (null != getFileConfig()) {
			getFileConfigXmlManager().addFileConfig(fileConfig);
		}

		return SUCCESS;
	}

	/**
	 * Nothing is loaded here; the only list data this class exposes comes through
	 * getXworkConfig().
	 */
	public String doList() throws Exception {
	
		return SUCCESS;
	}

	public String doRemove() throws Exception {
		if (null != getStrId()) {
			// A stub holding only the id from strId is what the manager receives for removal.
			FileConfig fc = new FileConfig();
			fc.setId(getStrId());
			getFileConfigXmlManager().removeFileConfig(fc);
		}
		return SUCCESS;
	}

	public String doEdit() throws Exception {
		if (null != getFileConfig()) {
			getFileConfigXmlManager().updatgeFileConfig(getFileConfig());
		}
		return SUCCESS;
	}

	public XworkConfig getXworkConfig() {
		// Reads the full configuration through the file manager; a result of another type fails
		// the cast with ClassCastException.
		return (XworkConfig) getFileConfigXmlManager().doRead();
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

	/**
	 * @return the fileConfig
	 */
	public FileConfig getFileConfig() {
		return fileConfig;
	}

	/**
	 * @param fileConfig
	 *            the fileConfig to set
	 */
	public void setFileConfig(FileConfig fileConfig) {
		this.fileConfig = fileConfig;
	}
}
