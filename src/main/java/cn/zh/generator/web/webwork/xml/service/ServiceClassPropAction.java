/*
 * Maintains the properties of one service class, stored as parameter entries through a new
 * ServiceClassManager for each call. Listing loads the class named by strId along with its
 * properties. Viewing and removal find one property by the class id in strId and the property id
 * in strOne, packed into a key object. Add and edit save the submitted property and then set strId
 * to its class id, so afterwards strId names the owning class.
 */
package cn.zh.generator.web.webwork.xml.service;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.impl.service.IServiceClassManager;
import cn.zh.generator.service.impl.service.ServiceClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

//服务类属性的管理
public class ServiceClassPropAction extends BaseFunctionAction{
	private ClassInfo  classinfo=null;
	private ClassParaInfo classprop=null;
	public ServiceClassPropAction() {
		super();
	}
	public String doList() throws Exception{
		if(this.getStrId()!=null){
			IServiceClassManager dm =new ServiceClassManager();
			classinfo=dm.viewClassInfo(this.getStrId());
		}
		return SUCCESS;
	}
	public String doNew() throws Exception{
		return SUCCESS;
	}
	public String doAdd() throws Exception{
		// When no property was submitted, nothing is saved and strId keeps its old value.
		if(null!=this.getClassprop()){
			IServiceClassManager dm =new ServiceClassManager();
			dm.addClassPropInfo(this.getClassprop());
			this.setStrId(this.getClassprop().getClassInfoId());
		}
		return SUCCESS;
	}
	public String doView() throws Exception{
		if(null!=this.getStrId() && null!=this.getStrOne()){
			// Only the class id and property id are filled in, and the rest of this key object
			// stays empty.
			ClassParaInfo temp= new ClassParaInfo();
			temp.setClassInfoId(this.getStrId());
			temp.setId(this.getStrOne());
			IServiceClassManager dm =new ServiceClassManager();
			classprop=dm.viewClassPropInfo(temp);
		}
		return SUCCESS;
	}
	public String doEdit() throws Exception{
		if(null!=this.getClassprop()){
			IServiceClassManager dm =new ServiceClassManager();
			dm.editClassPropInfo(this.getClassprop());
			this.setStrId(this.getClassprop().getClassInfoId());
		}
		return SUCCESS;
	}
	public String doRemove() throws Exception{
		if(null!=this.getStrId() && null!=this.getStrOne()){
			ClassParaInfo temp= new ClassParaInfo();
			temp.setClassInfoId(this.getStrId());
			temp.setId(this.getStrOne());
			IServiceClassManager dm =new ServiceClassManager();
			dm.removeClassPropInfo(temp);
		}
		return SUCCESS;
	}
	public ClassInfo getClassinfo() {
		return classinfo;
	}
	public void setClassinfo(ClassInfo classinfo) {
		this.classinfo = classinfo;
	}
	public ClassParaInfo getClassprop() {
		return classprop;
	}
	public void setClassprop(ClassParaInfo classprop) {
		this.classprop = classprop;
	}
	
}
