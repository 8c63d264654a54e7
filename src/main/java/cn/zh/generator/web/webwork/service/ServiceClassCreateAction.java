/*
 * Action for service layer classes. doList loads class info from ServiceClassManager into
 * classInfoList for the page. doCreate passes strOne to ServiceClassCreateManager to write the
 * class source. Listing uses strId while creation uses strOne, and both managers default to
 * concrete instances that setters can swap.
 */
package cn.zh.generator.web.webwork.service;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.service.IServiceClassCreateManager;
import cn.zh.generator.service.impl.service.IServiceClassManager;
import cn.zh.generator.service.impl.service.ServiceClassCreateManager;
import cn.zh.generator.service.impl.service.ServiceClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.List;

/**
 * 生成业务层的类文件
 * 
 *
 */
@SuppressWarnings({ "serial", "unchecked" })
public class ServiceClassCreateAction extends BaseFunctionAction{
	private IServiceClassCreateManager serviceClassCreateManager = new ServiceClassCreateManager();
	private IServiceClassManager serviceClassManager = new ServiceClassManager();
	// Filled by doList and read by the page; it stays null when the lookup by function id returns
	// null.
	private ClassInfoList classInfoList = null;
	
	/**
	 * 返回页面业务类信息列表
	 * @return
	 * @throws Exception
	 */
	public String doList() throws Exception{
		// With a function id the plain List is wrapped in a new ClassInfoList, while without one
		// doRead supplies a whole ClassInfoList.
		if(null!=getStrId()){
			List ciList = serviceClassManager.getClassInfoListByFunctionId(getStrId()); 
			// A null list leaves classInfoList as it was, so the page sees null unless a setter
			// ran first.
			if(null!=ciList){
				classInfoList = new ClassInfoList();
				classInfoList.setClassinfos(ciList);
			}
		}else{
			// The result of doRead is cast, so it must be a ClassInfoList or a ClassCastException
			// is thrown.
			classInfoList = (ClassInfoList)serviceClassManager.doRead();
		}
		return SUCCESS;
	}
	
	/**
	 * 生成业务类的源文件
	 * @return
	 * @throws Exception
	 */
	public String doCreate() throws Exception{
		// Nothing is generated when strOne is null, yet SUCCESS is returned.
		if(null!=getStrOne()){
			serviceClassCreateManager.createClassSrc(getStrOne());
		}
		return SUCCESS;
	}
	
	
	public ClassInfoList getClassInfoList() {
		return classInfoList;
	}

	public void setClassInfoList(ClassInfoList classInfoList) {
		this.classInfoList = classInfoList;
	}

	public IServiceClassCreateManager getServiceClassCreateManager() {
		return serviceClassCreateManager;
	}

	public void setServiceClassCreateManager(
			IServiceClassCreateManager serviceClassCreateManager) {
		this.serviceClassCreateManager = serviceClassCreateManager;
	}

	public IServiceClassManager getServiceClassManager() {
		return serviceClassManager;
	}

	public void setServiceClassManager(IServiceClassManager serviceClassManager) {
		this.serviceClassManager = serviceClassManager;
	}
}
