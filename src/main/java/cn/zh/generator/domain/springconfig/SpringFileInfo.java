/*
 * Describes one Spring configuration file to generate, with its relative directory, file name,
 * description and the SpringBeanInfo entries it contains. Entries are added, removed, counted and
 * found by id through getSpringBeanInfoList, so every operation acts on the list held at that
 * moment. Equality and hashing use only the id, as in SpringBeanInfo, which lets list removal work
 * by id.
 */
package cn.zh.generator.domain.springconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Spring配置文件信息
 * @hibernate.class table="CN_GEN_SPRINGFILEINFO"
 */
public class SpringFileInfo implements Serializable{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -7035568693688614280L;
	private String _id = null;
	private String _name = null;

	// 文件相对路径
	private String _fileDir = null;
	//文件名
	private String _fileName = null;	
	//描述
	private String _description = null;
	
    /**
     * SpringBeanInfo列表
     */
	private List _springBeanInfoList = new ArrayList();
	
    /**
     * 构造函数
     */
    public SpringFileInfo() {
        super();
    }
    
    /**
     * 增加一个SpringBeanInfo
     * @param springBeanInfo SpringBeanInfo
     */
    public void addSpringBeanInfo(SpringBeanInfo springBeanInfo){
    	// Null is ignored, but the same bean can still be appended twice, and lookup by id then
    	// returns the earlier copy.
    	if(null != springBeanInfo){
    		this.getSpringBeanInfoList().add(springBeanInfo);
    	}
    }
    
    /**
     * 删除一个SpringBeanInfo
     * @param springBeanInfo SpringBeanInfo
     */
    public void removeSpringBeanInfo(SpringBeanInfo springBeanInfo){
    	if(null != springBeanInfo){
    		// SpringBeanInfo.equals compares ids only, so a bean with id "a" removes the first
    		// listed bean whose id is "a", even if it is another instance.
    		this.getSpringBeanInfoList().remove(springBeanInfo);
    	}
    }
    
    /**
     * 得到SpringBeanInfo的数量
     * @return int
     */
    public int getSpringBeanInfoCount(){
    	return this.getSpringBeanInfoList().size();
    }
    
    /**
     * 根据ID得到一个SpringBeanInfo
     * @param id ID
     * @return SpringBeanInfo
     */
    public SpringBeanInfo getSpringBeanInfoById(String id){
    	SpringBeanInfo ret = null;
    	if(null != id){
    		for(int i = 0; i < this.getSpringBeanInfoCount(); ++i){
    			SpringBeanInfo temp = (SpringBeanInfo)this.getSpringBeanInfoList().get(i);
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
    
    public String toString(){
        // Prints the five scalar fields and leaves out the bean list.
        return new ToStringBuilder(this)
                      .append("_id",getId())
                    .append("_name",getName())
                .append("_description",getDescription())
                .append("_fileDir",getFileDir())
                .append("_fileName",getFileName())
                .toString();
	}	
	
	public boolean equals( Object other ) {
	        if ( this == other ) return true;
	        if ( !(other instanceof SpringFileInfo) ) {
                    return false;
            }
            SpringFileInfo castOther = (SpringFileInfo) other;
	        // Two null ids count as equal under EqualsBuilder, so two files without ids are equal
	        // to each other.
	        return new EqualsBuilder()
	          .append(this.getId(), castOther.getId())
	          .isEquals();
	}

	public int hashCode() {
	        // Yields 17*37 + id.hashCode(), or 629 when the id is null; changing the id changes
	        // the hash, so keep the id fixed while the file is in a hash-based collection.
	        return new HashCodeBuilder(17, 37)
	          .append(this.getId())
	          .toHashCode();
	}    

    /**
     * @hibernate.property column = "DESCRIPTION"
     */
    public String getDescription() {
        return _description;
    }
    
    public void setDescription(String description){
    	this._description = description;
    }
    
    /**
     * @hibernate.property column = "FILEDIR"
     */
    public String getFileDir() {
        return _fileDir;
    }
    
    public void setFileDir(String dir){
    	this._fileDir = dir;
    }
    
    /**
     * @hibernate.property column = "FILENAME"
     */
    public String getFileName() {
        return _fileName;
    }
    
    public void setFileName(String name){
    	this._fileName = name;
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
	 * 
	 * @hibernate.property column="NAME"
	 */
	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

	/**
	 * @hibernate.list table="CN_GEN_SPRINGBEANINFO"
	 * lazy="true" inverse="true" cascade="all" 
	 */
	public List getSpringBeanInfoList() {
		// Returns the live list, so callers that modify it change this file's beans directly.
		return _springBeanInfoList;
	}

	/**
	 * Stores the reference rather than a copy; a null here makes the add, remove, count and lookup
	 * methods throw NullPointerException.
	 */
	public void setSpringBeanInfoList(List beanInfoList) {
		this._springBeanInfoList = beanInfoList;
	}
	
}
