/*
 * Action that passes the strOne value to an IXworkConfigManager to create the WebWork
 * configuration file for that id, and skips the call when strOne is null.
 */
package cn.zh.generator.web.webwork.web.config;

import cn.zh.generator.service.impl.web.config.IXworkConfigManager;
import cn.zh.generator.service.impl.web.config.XworkConfigManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

/**
 * 创建webwork配置文件
 * 
 *
 */
@SuppressWarnings( { "serial" })
public class XworkConfigAction extends BaseFunctionAction{
	// Defaults to XworkConfigManager; the setter lets another implementation be used.
	private IXworkConfigManager xworkConfigManager = new XworkConfigManager();

	public String doCreate() throws Exception{
		// Without strOne no file is made, but SUCCESS is returned all the same.
		if(null!=getStrOne()){
			this.getXworkConfigManager().createXworkConfigById(getStrOne());
		}
		return SUCCESS;
	}

	public IXworkConfigManager getXworkConfigManager() {
		return xworkConfigManager;
	}

	public void setXworkConfigManager(IXworkConfigManager xworkConfigManager) {
		this.xworkConfigManager = xworkConfigManager;
	}
	
	
}
