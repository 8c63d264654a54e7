/*
 * Describes one result of an xwork action: its name, its result type, the location or target it
 * points to, a description and the id of the owning action. Both constructors draw a random UUID
 * as id, so every new instance starts with a distinct identity, and equals and hashCode compare
 * nothing else.
 */
package cn.zh.generator.domain.xworkconfig;

import java.io.Serializable;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * One xwork result of an action. Identity is the generated id, set by both constructors.
 */
public class ResultConfig implements Serializable {
	private static final long serialVersionUID = -6571937270463581260L;
	private String _id = null;
	private String _name = null;
	private String _typeName = null; // result type, e.g. "freemarker", "chain"
	private String _value = null; // result location or target action
	private String _description = null;
	private String _actionConfigId = null;

	/**
	 * Even this constructor assigns a fresh id, so two instances built this way never compare
	 * equal; to match a stored result, copy its id in with setId.
	 */
	public ResultConfig(){
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}

	/**
	 * Argument order is typeName, name, value, actionConfigId, description; all are Strings, so a
	 * swap still compiles.
	 */
	public ResultConfig(String typeName,
			        String name,
			        String value,
			        String actionConfigId,
			        String description){
		this._typeName = typeName;
		this._name = name;
		this._value = value;
		this._actionConfigId = actionConfigId;
		this._description = description;
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}

	public String toString(){
		// The owning action id is not printed.
		return new ToStringBuilder(this)
			.append("_name", getName())
			.append("_id",getId())
			.append("_typeName",getTypeName())
			.append("_value",getValue())
			.append("_description",getDescription())
			.toString();
	}

	/**
	 * Equality and hash code depend only on the id; removal matches on id only.
	 */
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof ResultConfig)) return false;
		ResultConfig castOther = (ResultConfig)other;
		// Results with equal ids match even when their name, type or value differ.
		return new EqualsBuilder()
			.append(this.getId(),castOther.getId())
			.isEquals();
	}

	public int hashCode(){
		return new HashCodeBuilder(17,37)
			.append(this.getId())
			.toHashCode();
	}
	public String getId(){
		return _id;
	}
	/**
	 * Changing the id changes equals and hashCode, so do it before the object goes into a
	 * hash-based collection.
	 */
	public void setId(String id){
		this._id = id;
	}
	public String getName(){
		return _name;
	}
	public void setName(String name){
		this._name = name;
	}
	public String getTypeName(){
		return _typeName;
	}
	public void setTypeName(String typeName){
		this._typeName = typeName;
	}
	public String getValue(){
		return _value;
	}
	public void setValue(String value){
		this._value = value;
	}
	public String getDescription(){
		return _description;
	}
	public void setDescription(String description){
		this._description = description;
	}
	public String getActionConfigId(){
		return _actionConfigId;
	}
	public void setActionConfigId(String actionConfigId){
		this._actionConfigId = actionConfigId;
	}
}
