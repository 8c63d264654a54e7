/*
 * Describes one iBATIS mapped statement of a SQL map: its kind, id, parameter and result classes,
 * SQL text, description and the id of the owning SqlMapInfo. The six-argument constructor fills
 * every field but the description and draws a random UUID as id; the no-argument constructor
 * leaves every field null for later setters. equals and hashCode read only the id, so a statement
 * is found or removed in a collection by its id, whatever its SQL says.
 */
package cn.zh.generator.domain.ibatis;

import java.io.Serializable;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * One iBATIS statement of a SqlMapInfo. Equality and hashing use only the id.
 */
public class SqlMapFunction implements Serializable {

	private static final long serialVersionUID = -5093618407126384412L;

	private String _id = null;

	/**
	 * Statement kind: insert, update, delete or select.
	 */
	private String _type = null;

	/**
	 * Statement id.
	 */
	private String _name = null;

	private String _parameterClass = null;

	private String _resultClass = null;

	/**
	 * SQL text of the statement.
	 */
	private String _value = null;

	private String _description = null;

	private String _sqlMapInfoId = null;

	public SqlMapFunction() {

	}

	/**
	 * Draws a new random UUID as the id; the no-argument constructor leaves the id null.
	 */
	public SqlMapFunction(String type, String parameterClass, String resultClass, String name,
			String value, String sqlMapInfoId) {

		// Argument order is type, parameterClass, resultClass, name, value, sqlMapInfoId; all six
		// are Strings, so swapping name and a class argument still compiles and silently stores
		// the wrong values.
		this._type = type;

		this._parameterClass = parameterClass;

		this._resultClass = resultClass;

		this._name = name;

		this._value = value;

		this._sqlMapInfoId = sqlMapInfoId;

		// Random version-4 UUID text, so two statements built from identical arguments still
		// differ under equals.
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();

		this._id = uuid.toString();
	}

	public String toString() {

		// Leaves out _value, so logging a statement does not print its SQL text.
		return new ToStringBuilder(this)
		.append("_id", getId())
		.append("_type", getType())
		.append("_name", getName())
		.append("_parameterClass", getParameterClass())
		.append("_resultClass", getResultClass())
		.append("_description", getDescription())
		.append("_sqlMapInfoId", getSqlMapInfoId())
		.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof SqlMapFunction) ) return false;

		SqlMapFunction castOther = (SqlMapFunction) other;

		// Two null ids compare equal here, as EqualsBuilder allows.
		return new EqualsBuilder()
			.append(getId(), castOther.getId())
			.isEquals();
	}

	/**
	 * The hash follows the id only; change the id with setId only while the object is outside any
	 * hash-based collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
		.append(getId())
		.toHashCode();
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		this._type = type;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

	public String getParameterClass() {
		return _parameterClass;
	}

	public void setParameterClass(String parameterClass) {
		this._parameterClass = parameterClass;
	}

	public String getResultClass() {
		return _resultClass;
	}

	public void setResultClass(String resultClass) {
		this._resultClass = resultClass;
	}

	public String getValue() {
		return _value;
	}

	public void setValue(String value) {
		this._value = value;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public String getSqlMapInfoId() {
		return _sqlMapInfoId;
	}

	public void setSqlMapInfoId(String sqlMapInfoId) {
		this._sqlMapInfoId = sqlMapInfoId;
	}
}
