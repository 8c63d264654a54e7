/*
 * Action that has an IViewObjectManager write the view object file for the id in strOne; the
 * manager defaults to ViewObjectManager and can be set from outside.
 */
package cn.zh.generator.web.webwork.web.view;

import cn.zh.generator.service.impl.web.view.IViewObjectManager;
import cn.zh.generator.service.impl.web.view.ViewObjectManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

/**
 * 创建页面所要用到的显示对象
 * 
 *
 */
@SuppressWarnings( { "serial" })
public class ViewObjectCreateAction extends BaseFunctionAction{
	private IViewObjectManager viewObjectManager = new ViewObjectManager();
	
	/**
	 * 生成视图对象文件
	 * @return
	 * @throws Exception
	 */
	public String doCreate() throws Exception{
        // Generation is skipped when strOne is null; the result is SUCCESS either way.
        if(null!=getStrOne()){
        	this.getViewObjectManager().createViewObjectFile(getStrOne());
        }
		return SUCCESS;
	}
    
    public IViewObjectManager getViewObjectManager() {
		return viewObjectManager;
	}

	public void setViewObjectManager(IViewObjectManager viewObjectManager) {
		this.viewObjectManager = viewObjectManager;
	}
		
}
