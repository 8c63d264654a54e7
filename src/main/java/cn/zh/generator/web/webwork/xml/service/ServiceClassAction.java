/*
 * Manages service class descriptions through a service class manager: it lists classes, prepares a
 * new one, and views, adds, edits or removes a class. Through BaseFunctionAction it fills the
 * inherited functionInfo field with getFunctionInfoById, which attaches the owning function entry
 * when an id is given. The manager field starts as a ServiceClassManager and is used directly, so
 * a manager set through the setter replaces it for every method.
 */
package cn.zh.generator.web.webwork.xml.service;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.service.IServiceClassManager;
import cn.zh.generator.service.impl.service.ServiceClassManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.List;

public class ServiceClassAction extends BaseFunctionAction{
    private IServiceClassManager serviceClassManager=new ServiceClassManager();
    private ClassInfoList classInfoList=null;
    private ClassInfo classinfo=null;
    public ServiceClassAction() {
        super();
    }
    public String doList() throws Exception{
        // A missing id or "0" reads all classes, and any other id loads that function entry and
        // only the classes that belong to it.
        if(null!= this.getStrId()&& !"0".equals(this.getStrId())){
            this.functionInfo=this.getFunctionInfoById(this.getStrId());
            List  ciList=serviceClassManager.getClassInfoListByFunctionId(this.getStrId());
            // A null result leaves classInfoList null instead of creating an empty wrapper.
            if(null!=ciList){
                this.classInfoList=new ClassInfoList();
                this.classInfoList.setClassinfos(ciList);
            }
        }else{
           this.classInfoList=(ClassInfoList)serviceClassManager.doRead();
        }
        return SUCCESS;
    }
    public String doNew() throws Exception{
        if(null!=this.getStrId()){
            this.functionInfo=this.getFunctionInfoById(this.getStrId());
        }
        return SUCCESS;
    }
    public String doAdd() throws Exception{
        if(null!=this.getClassinfo()){
            this.serviceClassManager.addClassInfo(this.getClassinfo());
        }
        return SUCCESS;
    }   
    public String doView() throws Exception{
        if(null!=this.getStrId()){
           // The class id comes from strId here, but doRemove takes it from strOne.
           classinfo=serviceClassManager.viewClassInfo(this.getStrId());
        }
        return SUCCESS;
    }
    public String doEdit() throws Exception{
       if(null!=this.getClassinfo()){
           this.serviceClassManager.editClassInfo(this.getClassinfo());
       }
        return SUCCESS;
    }
    public String doRemove() throws Exception{
       if(null!=this.getStrOne()){
           this.serviceClassManager.removeClassInfo(this.getStrOne());
       }
        return SUCCESS;
    }
    public ClassInfoList getClassInfoList() {
        return classInfoList;
    }
    public void setClassInfoList(ClassInfoList classInfoList) {
        this.classInfoList = classInfoList;
    }
    public ClassInfo getClassinfo() {
        return classinfo;
    }
    public void setClassinfo(ClassInfo classinfo) {
        this.classinfo = classinfo;
    }
    public IServiceClassManager getServiceClassManager() {
        return serviceClassManager;
    }
    public void setServiceClassManager(IServiceClassManager serviceClassManager) {
        this.serviceClassManager = serviceClassManager;
    }
   
}
