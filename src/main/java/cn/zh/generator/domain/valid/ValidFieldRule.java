/*
 * Holds one validation rule for a field: its type, a message key, a description, two name/value
 * parameter pairs, and the id of the field it belongs to, kept as a plain string rather than an
 * object reference. Equality and hashing use only the rule's own id, so two rules with the same id
 * are equal whatever their parameters. The class holds no collection and only stores values passed
 * to its setters.
 */
package cn.zh.generator.domain.valid;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 校验规则信息
 * @hibernate.class table="CN_GEN_FIELDRULE"
 */
public class ValidFieldRule  implements Serializable{
	
	
    /**
	 * 序列化
	 */
	private static final long serialVersionUID = -442251571417666257L;
	
	/**
	 * ValidFieldRule ID
	 */
	private String _id = null;
	/**
	 * ValidFieldRule 名称
	 */
	private String _name = null;
	/**
	 * 规则类型
	 */
	private String _type = null;
	/**
	 * 规则参数名
	 */
	private String _paramName = null;
	/**
	 * 规则参数值
	 */
	private String _paramValue = null;
	
	/**
	 * 消息Key
	 */
	private String _messageKey = null;
	
	/**
	 * 描述
	 */
	private String _description = null;
	
	/**
	 * 对应ValidField ID;
	 */
	private String _validFieldId = null;
	
	/**
	 * 参数1参数名
	 */
	private String _paramName1 = null;
	
	/**
	 * 参数1参数值
	 */
	private String _paramValue1 = null;
    /**
     * 构造函数
     */
    public ValidFieldRule() {
        super();
    }    
	
    public String toString(){
        // _paramName and _paramValue are printed, but _paramName1, _paramValue1, _description and
        // _validFieldId are not.
        return new ToStringBuilder(this)
        .append("_name",this.getName())
        .append("_id",this.getId())
         .append("_type",this.getType())
         .append("_paramName",this.getParamName())
         .append("_paramValue", this.getParamValue())
         .append("_messageKey", this.getMessageKey())
         .toString();
	}
    
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof ValidFieldRule) ) return false;
		
		ValidFieldRule castOther = (ValidFieldRule) other;
		
		// EqualsBuilder counts two null ids as equal, so rules not yet given an id all equal one
		// another.
		return new EqualsBuilder()
			.append(this.getId(), castOther.getId())
			.isEquals();
	}

	public int hashCode() {
		// Gives 17*37 + id.hashCode(), or 629 for a null id; the hash changes with setId, so set
		// the id before putting the rule in a hash-based set.
		return new HashCodeBuilder(17, 37)
			.append(this.getId())
			.toHashCode();
	}
    

    /**
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */	
	public String getId() {
		return _id;
	}

	public void setId(String id) {
		_id = id;
	}

	 /**
     * @hibernate.property column = "MESSAGEKEY"
     */		
	public String getMessageKey() {
		return _messageKey;
	}

	public void setMessageKey(String messageKey) {
		_messageKey = messageKey;
	}

	 /**
	 * @hibernate.property column = "NAME"
	 */	
	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	 /**
     * @hibernate.property column = "PARAMNAME"
     */		
	public String getParamName() {
		return _paramName;
	}

	public void setParamName(String paramName) {
		_paramName = paramName;
	}

	/**
	 * @hibernate.property column = "PARAMVALUE"
	 */
	public String getParamValue() {
		return _paramValue;
	}

	public void setParamValue(String paramValue) {
		_paramValue = paramValue;
	}

	/**
	 * @hibernate.property column = "TYPE"
	 */
	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}

    /**
     * @hibernate.property column = "VALIDFIELDID"
     */		
	public String getValidFieldId() {
		return _validFieldId;
	}

	/**
	 * Links the rule to its field by id only; the value is not checked against any ValidField.
	 */
	public void setValidFieldId(String validFieldId) {
		_validFieldId = validFieldId;
	}
	
	/**
	 * @hibernate.property column = "DESCRIPTION"
	 */
	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}
	
	/**
	 * @hibernate.property column = "PARAMNAME1"
	 */
	public String getParamName1() {
		return _paramName1;
	}

	/**
	 * Second parameter pair, stored apart from _paramName and _paramValue and mapped to its own
	 * columns.
	 */
	public void setParamName1(String name1) {
		this._paramName1 = name1;
	}
	
	/**
	 * @hibernate.property column = "PARAMVALUE1"
	 */
	public String getParamValue1() {
		return _paramValue1;
	}

	public void setParamValue1(String value1) {
		this._paramValue1 = value1;
	}
}
