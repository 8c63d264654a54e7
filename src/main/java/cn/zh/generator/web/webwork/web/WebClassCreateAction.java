/*
 * Action for web layer classes, built the same way as the service layer one. doList fills
 * classInfoList from WebClassManager, by function id when strId is given. doCreate has
 * WebClassCreateManager write the class source named by strOne.
 */
package cn.zh.generator.web.webwork.web;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.web.IWebClassCreateManager;
import cn.zh.generator.service.impl.web.IWebClassManager;
import cn.zh.generator.service.impl.web.WebClassCreateManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.List;

@SuppressWarnings( { "serial", "unchecked" })
public class WebClassCreateAction extends BaseFunctionAction{
	private IWebClassCreateManager webClassCreateManager = new WebClassCreateManager();
	// Unlike webClassCreateManager this field has no setter, so it always stays the
	// WebClassManager made here.
	private IWebClassManager webClassManager = new WebClassManager();
	private ClassInfoList classInfoList = null;
	
	public String doList() throws Exception{
		// With strId set, the plain List is wrapped in a new ClassInfoList; a null list leaves the
		// field unchanged.
		if(null!=getStrId()){
			List ciList = webClassManager.getClassInfoListByFunctionId(getStrId()); 
			if(null!=ciList){
				classInfoList = new ClassInfoList();
				classInfoList.setClassinfos(ciList);
			}
		}else{
			// The cast expects doRead to return a ClassInfoList.
			classInfoList = (ClassInfoList)webClassManager.doRead();
		}
		return SUCCESS;
	}
	
	public String doCreate() throws Exception{
		// A null strOne skips generation and still returns SUCCESS.
		if(null!=getStrOne()){
			webClassCreateManager.createClassSrc(getStrOne());
		}
		return SUCCESS;
	}
	
	public ClassInfoList getClassInfoList() {
		return classInfoList;
	}
	public void setClassInfoList(ClassInfoList classInfoList) {
		this.classInfoList = classInfoList;
	}

	public IWebClassCreateManager getWebClassCreateManager() {
		return webClassCreateManager;
	}

	public void setWebClassCreateManager(IWebClassCreateManager webClassCreateManager) {
		this.webClassCreateManager = webClassCreateManager;
	}

}
