/*
 * Action that creates the validation file for the validation action id taken from strOne, through
 * an IValidActionManager that defaults to ValidActionManager and can be replaced through its
 * setter.
 */
package cn.zh.generator.web.webwork.web.valid;

import cn.zh.generator.service.impl.web.valid.IValidActionManager;
import cn.zh.generator.service.impl.web.valid.ValidActionManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

/**
 * 创建验证表单文件
 * 
 *
 */
@SuppressWarnings("serial")
public class ValidFileCreateAction extends BaseFunctionAction{
	private IValidActionManager validActionManager = new ValidActionManager();
	
	/**
	 * 生成该模块下用的验证文件
	 * @return
	 * @throws Exception
	 */
	public String doCreate() throws Exception{
		// A null strOne skips generation but still returns SUCCESS.
		if(null!=getStrOne()){
			this.getValidActionManager().createValidFileByValidActionId(getStrOne());
		}
		return SUCCESS;
	}
	
	public IValidActionManager getValidActionManager() {
		return validActionManager;
	}

	public void setValidActionManager(IValidActionManager validActionManager) {
		this.validActionManager = validActionManager;
	}

		
}
