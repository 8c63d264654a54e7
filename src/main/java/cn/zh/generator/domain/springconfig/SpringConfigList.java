/*
 * Groups SpringFileInfo entries under one id and name, keeping them in a list reached only through
 * getSpringFileInfoList, so add, remove, count and lookup all act on the list last set. Nulls are
 * never added through addSpringFileInfo. The lookup scans in order and returns the first entry
 * whose id equals the argument, or null.
 */
package cn.zh.generator.domain.springconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Spring配置文件列表
 * @hibernate.class table="CN_GEN_SPRINGCONFIGLIST"
 */
public class SpringConfigList implements Serializable{
	
	/**
	 * ID
	 */
	private String _id = null;
	
	/**
	 * 名称
	 */
	private String _name = null;
	
	/**
	 * springFileInfo列表
	 */
	private List _springFileInfoList = new ArrayList();
	
    /**
     * 构造函数
     */
    public SpringConfigList() {
        super();
    }

    /**
     * 添加一个SpringFileInfo
     * @param sfi SpringFileInfo
     */
    public void addSpringFileInfo(SpringFileInfo sfi){
    	if(null != sfi){
    		this.getSpringFileInfoList().add(sfi);
    	}
    }

    /**
     * 删除一个SpringFileInfo
     * @param sfi SpringFileInfo
     */
    public void removeSpringFileInfo(SpringFileInfo sfi){
    	// Since SpringFileInfo.equals compares only ids, this removes the first entry with the
    	// same id as the argument, which may be a different instance; two entries with null ids
    	// count as equal.
    	if(null != sfi){
    		this.getSpringFileInfoList().remove(sfi);
    	}
    }
    
    /**
     * 得到SpringFileInfo的数量
     * @return int
     */
    public int getSpringFileInfoCount(){
    	return this.getSpringFileInfoList().size();
    }
    
    /**
     * 根据ID得到一个SpringFileInfo
     * @param id ID
     * @return SpringFileInfo 
     */
    public SpringFileInfo getSpringFileInfoById(String id){
    	SpringFileInfo ret = null;
    	// A null id yields null without scanning.
    	if(null != id){
    		for(int i = 0; i < this.getSpringFileInfoCount(); ++i){
    			SpringFileInfo temp = (SpringFileInfo)this.getSpringFileInfoList().get(i);
    			if(null != temp){
    				if(id.equals(temp.getId())){
    					ret = temp;
    					break;
    				}
    			}
    		}
    	}
    	return ret;
    }
    
	/**
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */
	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}
	/**
	 * @hibernate.property column="NAME"
	 */
    public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}
	
	/**
	 * @hibernate.list table="CN_GEN_SPRINGFILEINFO"
	 * lazy="true" inverse="true" cascade="all" 
	 */
	public List getSpringFileInfoList() {
		return _springFileInfoList;
	}

	/**
	 * Replaces the list reference; passing null makes later add, count and lookup calls throw
	 * NullPointerException.
	 */
	public void setSpringFileInfoList(List springFileInfoList) {
		this._springFileInfoList = springFileInfoList;
	}
}
