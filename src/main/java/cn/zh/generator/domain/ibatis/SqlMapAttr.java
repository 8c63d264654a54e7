/*
 * Describes one typeAlias of an iBATIS SQL map: the alias, the class it stands for, a name, a
 * description and the id of the owning SqlMapInfo. The three-argument constructor fills type,
 * alias and owner and gives the entry a fresh random id. equals and hashCode read only that id, so
 * entries that differ in every other field still count as one when their ids match.
 */
package cn.zh.generator.domain.ibatis;

import java.io.Serializable;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An iBATIS typeAlias of a SqlMapInfo. Equality and hashing use only the id.
 */
public class SqlMapAttr implements Serializable {

	private static final long serialVersionUID = 3867115723040698472L;

	private String _id = null;

	/**
	 * The three-argument constructor does not set this field.
	 */
	private String _name = null;

	/**
	 * Fully qualified class name of the alias.
	 */
	private String _type = null;

	private String _alias = null;

	private String _description = null;

	private String _sqlMapInfoId = null;

	public SqlMapAttr() {

	}

	/**
	 * Draws a new random UUID as the id; the no-argument constructor leaves the id null.
	 */
	public SqlMapAttr(String type, String alias, String sqlMapInfoId) {

		this._type = type;

		this._alias = alias;

		this._sqlMapInfoId = sqlMapInfoId;

		// Random version-4 UUID, stored in its 36-character hyphenated text form.
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();

		this._id = uuid.toString();
	}

	public String toString() {

		return new ToStringBuilder(this)
		.append("_id", getId())
		.append("_name", getName())
		.append("_type", getType())
		.append("_alias", getAlias())
		.append("_description", getDescription())
		.append("_sqlMapInfoId", getSqlMapInfoId())
		.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof SqlMapAttr) ) return false;

		SqlMapAttr castOther = (SqlMapAttr) other;

		// EqualsBuilder treats two null ids as equal, so instances from the no-argument
		// constructor match each other until setId runs.
		return new EqualsBuilder()
			.append(getId(), castOther.getId())
			.isEquals();
	}

	/**
	 * Since the hash comes from the id alone, calling setId while the object is a HashSet member
	 * or a HashMap key leaves it filed under its old hash.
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

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		this._type = type;
	}

	public String getAlias() {
		return _alias;
	}

	public void setAlias(String alias) {
		this._alias = alias;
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
