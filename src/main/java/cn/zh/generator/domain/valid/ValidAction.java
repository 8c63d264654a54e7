/*
 * Describes one action whose input is validated: its id, action name and package, description, the
 * business function it belongs to, and an ordered list of ValidField entries. Equality and hashing
 * depend only on the id, so lists of ValidAction remove and compare entries by id. Field entries
 * are managed through getValidFieldList, so add, remove, count and lookup all share the list last
 * set with setValidFieldList. Lookups return the first id match or null.
 */
package cn.zh.generator.domain.valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 校验Action信息
 * @hibernate.class table="CN_GEN_VALIDACTION"
 */
public class ValidAction  implements Serializable{
	
	

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 3340660871902191120L;
	private String _id = null;
	/**
	 * A text value kept apart from the _id key; equals and hashCode ignore it.
	 */
	private String _actionId = null;	
	private String _actionName = null;
	private String _actionPackageName = null;
	private String _description = null;
	
	// 对应的主键信息
	private String _functionId = null;
	//对应的业务方法名称
	private String _functionName = null;
	//对应业务方法类包
	private String _functionPackageName = null;
		
	//校验Field列表
	private List _validFieldList = new ArrayList();
	
    /**
     * 构造函数
     */
    public ValidAction() {
        super();
    }	
	
	

    public String toString(){
        // Neither the ValidField list nor _actionPackageName is printed.
        return new ToStringBuilder(this)
          .append("_actionId",this.getActionId())
          .append("_actionName",this.getActionName())
          .append("_id",this.getId())
          .append("_description",this.getDescription()) 
          .append("_functionId",this.getFunctionId())
          .append("_functionName",this.getFunctionName())
          .append("_functionPackageName",this.getFunctionPackageName())
          .toString();
	}    
    
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof ValidAction) ) return false;
		ValidAction castOther = (ValidAction) other;
		// Two actions whose ids are both null compare equal, because EqualsBuilder treats a pair
		// of nulls as equal.
		return new EqualsBuilder()
			.append(this.getId(), castOther.getId())
			.isEquals();
	}

	public int hashCode() {
		// Computes 17*37 + id.hashCode(), or 629 for a null id; the id must not change while the
		// action is a key in a hash-based map or set.
		return new HashCodeBuilder(17, 37)
			.append(this.getId())
			.toHashCode();
	}

	
	public void addValidField(ValidField vf){
		// A null field is skipped; duplicates are appended.
		if(null != vf){
			this.getValidFieldList().add(vf);
		}
	}
	
	public void removeValidField(ValidField vf){
		// Removes the first entry that vf's equals accepts; nothing happens when none does.
		if(null != vf){
			this.getValidFieldList().remove(vf);
		}
	}
	
	public int getValidFieldCount(){
		return this.getValidFieldList().size();
	}
	
	public ValidField getValidFieldById(String validFieldId){
		ValidField ret = null;
		// A null id returns null without scanning; null entries in the list are skipped.
		if(null != validFieldId){
			for(int i = 0; i < this.getValidFieldCount(); ++i){
				ValidField temp = (ValidField)this.getValidFieldList().get(i);
				if(null != temp){
					if(validFieldId.equals(temp.getId())){
						ret = temp;
						break;
					}
				}
			}
		}
		return ret;
	}	
	
    /**
     * @hibernate.property column = "ACTIONNAME"
     */
    public String getActionName() {
        return _actionName;
    }
    
    public void setActionName(String actionName){
    	this._actionName = actionName;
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
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */
	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}	
	
	  
	/**
	 * @hibernate.list table="CN_GEN_VALIDFIELD"
	 * lazy="true" inverse="true" cascade="all" 
	 */
	public List getValidFieldList() {
		// Returns the live list, not a copy.
		return _validFieldList;
	}
	
	public void setValidFieldList(List validFieldList){
		this._validFieldList = validFieldList;
	}

    /**
     * @hibernate.property column = "ACTIONID"
     */
	public String getActionId() {
		return _actionId;
	}

	public void setActionId(String id) {
		_actionId = id;
	}

    /**
     * @hibernate.property column = "FUNCTIONID"
     */	
	public String getFunctionId() {
		return _functionId;
	}

	/**
	 * _functionId, _functionName and _functionPackageName are set independently; nothing here
	 * keeps them in step.
	 */
	public void setFunctionId(String id) {
		_functionId = id;
	}

    /**
     * @hibernate.property column = "FUNCTIONNAME"
     */	
	public String getFunctionName() {
		return _functionName;
	}

	public void setFunctionName(String name) {
		_functionName = name;
	}

    /**
     * @hibernate.property column = "FUNCTIONPACKAGENAME"
     */	
	public String getFunctionPackageName() {
		return _functionPackageName;
	}

	public void setFunctionPackageName(String packageName) {
		_functionPackageName = packageName;
	}
	

    /**
     * @hibernate.property column = "ACTIONPACKAGENAME"
     */	
	public String getActionPackageName() {
		return _actionPackageName;
	}

	public void setActionPackageName(String packageName) {
		_actionPackageName = packageName;
	}	

}
