/*
 * Action that generates a simple front page: it builds a WebNewPageManager from the source
 * directory given by getSrcDir, asks it to create the page, and returns "success".
 */
package cn.zh.generator.web.webwork.web.caud;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.impl.web.WebNewPageManager;

/**
 * 创建简单页面
 * 
 *
 */
@SuppressWarnings("serial")
public class NewPageAction extends BaseAction {
	/**
	 * 生成前台页面
	 * @exception Exception
	 * @return
	 */
	public String doCreate() throws Exception{
		WebNewPageManager wm = new WebNewPageManager(getSrcDir());
		wm.createNewpage();
		return "success";
	}

	
}
