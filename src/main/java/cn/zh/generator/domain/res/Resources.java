/*
 * Holds a named, coded group of ResourcesInfo entries in one mutable list and looks entries up by
 * name or id with a linear scan that returns the first match or null. The add, remove and count
 * methods all reach the list through getResourcesInfoList, so they act on whatever list
 * setResourcesInfoList last installed. The javadoc tags map the class and that list to tables.
 */
package cn.zh.generator.domain.res;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 静态文件信息列表
 * @hibernate.class table="CN_GEN_RESOURCES"
 */
public class Resources  implements Serializable{

	
	private static final long serialVersionUID = 4062688277214437158L;
	
	private String _id = null;
	private String _name = null;
	private String _code = null;	
	
	/**
	 * Starts empty so add and count work before any setter call; passing null to the setter makes
	 * them throw NullPointerException.
	 */
	private List _resourcesInfoList = new ArrayList();
	
	public Resources(){
		
	}
		
	
	/**
	 * Accepts null with no check; both lookups skip null entries, so such an entry is kept but
	 * never found.
	 */
	public void addResourcesInfo(ResourcesInfo rt){			
		this.getResourcesInfoList().add(rt);		
	}
	
	public ResourcesInfo getResourcesInfoByName(String name){
		ResourcesInfo ret = null;
		if(null != name){
			for(int i = 0; i < this.getResourcesInfoCount(); ++i){
				ResourcesInfo r = (ResourcesInfo)this.getResourcesInfoList().get(i);
				if(null != r){
					if(name.equals(r.getName())){
						ret = r;
						break;
					}
				}
			}
		}
		return ret;
	}
	
	public void removeResourcesInfo(ResourcesInfo rt){		
		this.getResourcesInfoList().remove(rt);		
	}
	
	public int getResourcesInfoCount(){
		return this.getResourcesInfoList().size();
	}
	
	/**
	 * Unlike the name lookup, id is used without a null check, so a null id throws
	 * NullPointerException once a non-null entry is reached.
	 */
	public ResourcesInfo getResourcesInfoById(String id){
		ResourcesInfo ret = null;
		for(int i = 0; i < this.getResourcesInfoCount(); ++i){
			ResourcesInfo r = (ResourcesInfo)this.getResourcesInfoList().get(i);
			if(null != r){
				if(id.equals(r.getId())){
					ret = r;
					break;
				}
			}
		}
		return ret;
	}	
	
	    
	/** 
     * @hibernate.property column = "CODE"
     */
    public String getCode() {
        return _code;
    }
    
    public void setCode(String code){
    	this._code = code;
    }
		
	
	
	/**
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */
	public String getId(){
		return this._id;
	}
	
	public void setId(String id){
		this._id = id;
	}
	
	/**
	 * 
	 * @hibernate.property column="NAME"
	 */
	public String getName() {
        return _name;
    }
	
	public void setName(String name){
		this._name = name;
	}
	
	    
	/**
	 * @hibernate.list table="CN_GEN_RES_INFO"
	 * lazy="true" inverse="true" cascade="all" 
	 */
	public List getResourcesInfoList() {
        return _resourcesInfoList;
    }
    
    public void setResourcesInfoList(List resourcesInfoList){
    	this._resourcesInfoList = resourcesInfoList;
    }      
	

}
