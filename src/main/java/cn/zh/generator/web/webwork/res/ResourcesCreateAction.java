/*
 * Action that builds a new ResourcesXmlCreateManager on each request and has it write the
 * resources configuration file; it reads no request values.
 */
package cn.zh.generator.web.webwork.res;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.impl.res.IResourcesXmlCreateManager;
import cn.zh.generator.service.impl.res.ResourcesXmlCreateManager;

/**
 * 创建resources配置文件
 * 
 *
 */
@SuppressWarnings("serial")
public class ResourcesCreateAction extends BaseAction{
	/**
	 * 生成resources配置文件
	 * @return
	 * @throws Exception
	 */
	public String doCreate() throws Exception{
		IResourcesXmlCreateManager rxm = new ResourcesXmlCreateManager();
		rxm.createResources();
		return SUCCESS;
	}
}
