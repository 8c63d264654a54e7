/*
 * Holds one resource bundle entry: a property key, a type code and type name, a value, a valueZhCn
 * value and a description. The xdoclet tags map each getter to a column of CN_GEN_RES_INFO, with a
 * uuid.hex-generated id. Identity rests on the id alone, which lets the one-argument constructor
 * build a lookup key that matches the stored entry.
 */
package cn.zh.generator.domain.res;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 静态文件信息 (one resource bundle entry)
 * @hibernate.class table="CN_GEN_RES_INFO"
 */
public class ResourcesInfo implements Serializable {

	private static final long serialVersionUID = -2975521664801438637L;

	private String _id = null;
	private String _name = null; // property key, e.g. "system.name"
	private String _typeCode = null; // "function" or "model"
	private String _typeName = null;
	private String _value = null;
	private String _valueZhCn = null;
	private String _description = null;

	public ResourcesInfo(){

	}

	/**
	 * Used to remove an entry by id.
	 */
	public ResourcesInfo(String id){
		// Every other field stays null; the object equals a full entry only because equals
		// compares ids.
		this._id = id;
	}

	/**
	 * The description is not included in the text.
	 */
	public String toString(){
		return new ToStringBuilder(this)
			.append("_id", getId())
			.append("_name", getName())
			.append("_typeCode", getTypeCode())
			.append("_typeName", getTypeName())
			.append("_value", getValue())
			.append("_valueZhCn", getValueZhCn())
			.toString();
	}

	/**
	 * Only the id decides equality (Resources.removeResourcesInfo removes by a bare id object).
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof ResourcesInfo) ) return false;
		ResourcesInfo castOther = (ResourcesInfo) other;
		// Two entries without ids are equal, since EqualsBuilder treats a null pair as a match.
		return new EqualsBuilder()
			.append(this.getId(), castOther.getId())
			.isEquals();
	}

	public int hashCode() {
		// The hash is built from the id alone, so it changes when setId runs, and the entry can no
		// longer be found in a hash set it joined before.
		return new HashCodeBuilder(17, 37)
			.append(this.getId())
			.toHashCode();
	}

	/**
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */
	public String getId(){
		// With uuid.hex, Hibernate assigns the id when the entry is saved, so an unsaved entry
		// keeps a null id unless setId runs.
		return this._id;
	}

	public void setId(String id){
		this._id = id;
	}

	/**
	 * @hibernate.property column="NAME"
	 */
	public String getName() {
		return _name;
	}

	public void setName(String name){
		this._name = name;
	}

	/**
	 * @hibernate.property column="TYPECODE"
	 */
	public String getTypeCode() {
		return _typeCode;
	}

	public void setTypeCode(String typeCode){
		this._typeCode = typeCode;
	}

	/**
	 * @hibernate.property column="TYPENAME"
	 */
	public String getTypeName() {
		return _typeName;
	}

	public void setTypeName(String typeName){
		this._typeName = typeName;
	}

	/**
	 * @hibernate.property column="VALUE"
	 */
	public String getValue() {
		return _value;
	}

	public void setValue(String value){
		this._value = value;
	}

	/**
	 * @hibernate.property column="VALUEZHCN"
	 */
	public String getValueZhCn() {
		return _valueZhCn;
	}

	public void setValueZhCn(String valueZhCn){
		this._valueZhCn = valueZhCn;
	}

	/**
	 * @hibernate.property column="DESCRIPTION"
	 */
	public String getDescription() {
		return _description;
	}

	public void setDescription(String description){
		this._description = description;
	}
}
