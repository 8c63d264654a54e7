package cn.zh.generator.domain.classinfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A property of a ClassInfo or a parameter of a ClassFunctionInfo. The id is never generated
 * here: ClassManager.addClassPropInfo assigns a UUID only when it is null, method parameters use
 * row numbers, and for typeflag "form" the id is the ModelInfo id.
 */
public class ClassParaInfo implements Serializable {

	private static final long serialVersionUID = -2608164185960427513L;

	private String _id = null; //唯一ID
	private String _classInfoId = null; //所属类ID
	private String _name = null; //名称
	private String _type = null; //类型
	private String _packageName = null; //类型包名
	private String _typeflag = null; //类型标志, 如 "form"
	private String _defaultValue = null; //默认值
	private String _description = null; //描述信息

	public ClassParaInfo() {
	}

	public ClassParaInfo(String id, String classInfoId, String name, String type,
			String packageName, String typeflag, String defaultValue) {
		// Description is not a constructor argument and stays null.
		_id = id;
		_classInfoId = classInfoId;
		_name = name;
		_type = type;
		_packageName = packageName;
		_typeflag = typeflag;
		_defaultValue = defaultValue;
	}

	public String toString() {
		return new ToStringBuilder(this)
		.append("_id", getId())
		.append("_classInfoId", getClassInfoId())
		.append("_name", getName())
		.append("_type", getType())
		.append("_packageName", getPackageName())
		.append("_typeflag", getTypeflag())
		.append("_defaultValue", getDefaultValue())
		.append("_description", getDescription())
		.toString();
	}

	/**
	 * Equality rests only on the id (ClassInfo.removeProp removes by a bare object).
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ClassParaInfo)) return false;
		ClassParaInfo castOther = (ClassParaInfo) other;
		// Null ids compare equal, so entries without ids match each other. A removal by equality
		// then hits the first such entry.
		return new EqualsBuilder()
		.append(this.getId(), castOther.getId())
		.isEquals();
	}

	public int hashCode() {
		// Built from the id alone to stay consistent with equals. Do not change the id while the
		// object sits in a hash-based collection.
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

	public String getClassInfoId() {
		return _classInfoId;
	}

	public void setClassInfoId(String classInfoId) {
		this._classInfoId = classInfoId;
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

	public String getPackageName() {
		return _packageName;
	}

	public void setPackageName(String packageName) {
		this._packageName = packageName;
	}

	public String getTypeflag() {
		return _typeflag;
	}

	public void setTypeflag(String typeflag) {
		this._typeflag = typeflag;
	}

	public String getDefaultValue() {
		return _defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this._defaultValue = defaultValue;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}
}
