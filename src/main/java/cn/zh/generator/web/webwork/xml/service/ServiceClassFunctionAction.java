/*
 * Maintains the methods of one service class, creating a new ServiceClassManager for each call.
 * doView and doRemove find a method by the pair strId (class id) and strOne (method id). On add
 * and edit, the parallel parameter arrays from the form become parameter entries on the method
 * before it is saved. strId is then set to the method's class id, so afterwards it names the
 * owning class.
 */
package cn.zh.generator.web.webwork.xml.service;

import cn.zh.generator.domain.FunctionPara;
import cn.zh.generator.domain.classinfo.ClassFunctionInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.impl.service.IServiceClassManager;
import cn.zh.generator.service.impl.service.ServiceClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

//服务类方法的管理
public class ServiceClassFunctionAction extends BaseFunctionAction{
	private ClassFunctionInfo classFunctionInfo=null;
	private ClassInfo  classinfo=null;
	/**
	 * Holds the form's parameter columns as parallel arrays, where the name, type and package name
	 * at the same index describe one parameter.
	 */
	private FunctionPara  functionPara=null;
	public ServiceClassFunctionAction() {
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
		if(log.isDebugEnabled()){
            log.debug("strId:="+this.getStrId());
        }
		return SUCCESS;
	}
	public String doAdd() throws Exception{
		if(null!=this.getClassFunctionInfo()){
			//功能参数的处理
			if(null!=functionPara && functionPara.getName()!=null){
				String name="";
				// Rows with a null or blank name are skipped, but the id is still the 1-based row
				// position: names in rows 0 and 2 with row 1 blank get ids "1" and "3".
				for(int i=0;i<functionPara.getName().length;i++){
					name=functionPara.getName()[i];
					if(null!=name && name.trim().length()>0){
					  ClassParaInfo cp=new ClassParaInfo();
					  cp.setId(new Integer(i+1).toString());
					  cp.setName(name);
					  // The type and package arrays are read at the same index, so each must be at
					  // least as long as the name array.
					  cp.setType(functionPara.getType()[i]);
					  // A blank package name is left unset instead of being stored as an empty
					  // string.
					  if(functionPara.getPackageName()[i]!=null && functionPara.getPackageName()[i].trim().length()>0){
					     cp.setPackageName(functionPara.getPackageName()[i]);
					  }
					  this.getClassFunctionInfo().addPara(cp);
					}
				}
			}
			IServiceClassManager dm =new ServiceClassManager();
			dm.addClassFunctionInfo(this.getClassFunctionInfo());
			this.setStrId(this.getClassFunctionInfo().getClassInfoId());
		}
		return SUCCESS;
	}
	public String doView() throws Exception{
		if(null!=this.getStrId() && null!=this.getStrOne()){
			// Only the class id and method id are set, and this key object is all the manager
			// receives to find the method.
			ClassFunctionInfo cfInfo= new ClassFunctionInfo();
			cfInfo.setClassInfoId(this.getStrId());
			cfInfo.setId(this.getStrOne());
			IServiceClassManager dm =new ServiceClassManager();
			classFunctionInfo=dm.viewClassFunctionInfo(cfInfo);
		}
		return SUCCESS;
	}
	public String doEdit() throws Exception{
		if(null!=this.getClassFunctionInfo()){
			//功能参数的处理
            if(null!=functionPara && functionPara.getName()!=null){
                String name="";
                for(int i=0;i<functionPara.getName().length;i++){
                    name=functionPara.getName()[i];
                    if(null!=name && name.trim().length()>0){
                      ClassParaInfo cp=new ClassParaInfo();
                      cp.setId(new Integer(i+1).toString());
                      cp.setName(name);
                      cp.setType(functionPara.getType()[i]);
                      if(functionPara.getPackageName()[i]!=null && functionPara.getPackageName()[i].trim().length()>0){
                         cp.setPackageName(functionPara.getPackageName()[i]);
                      }
                      this.getClassFunctionInfo().addPara(cp);
                    }
                }
            }
            IServiceClassManager dm =new ServiceClassManager();
			dm.editClassFunctionInfo(this.getClassFunctionInfo());
			this.setStrId(this.getClassFunctionInfo().getClassInfoId());
		}
		return SUCCESS;
	}
	public String doRemove() throws Exception{
		if(null!=this.getStrId() && null!=this.getStrOne()){
			IServiceClassManager dm =new ServiceClassManager();
			ClassFunctionInfo cfInfo= new ClassFunctionInfo();
			cfInfo.setClassInfoId(this.getStrId());
			cfInfo.setId(this.getStrOne());
			dm.removeClassFunctionInfo(cfInfo);
		}
		return SUCCESS;
	}
	public ClassInfo getClassinfo() {
		return classinfo;
	}
	public void setClassinfo(ClassInfo classinfo) {
		this.classinfo = classinfo;
	}
	public ClassFunctionInfo getClassFunctionInfo() {
		return classFunctionInfo;
	}
	public void setClassFunctionInfo(ClassFunctionInfo classFunctionInfo) {
		this.classFunctionInfo = classFunctionInfo;
	}
	public FunctionPara getFunctionPara() {
		return functionPara;
	}
	public void setFunctionPara(FunctionPara functionPara) {
		this.functionPara = functionPara;
	}
}
