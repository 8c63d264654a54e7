/*
 * Holds the settings for one model attribute: its name and Java type, the mapped column's name,
 * type and length, a primary-key flag, and string settings for validation, input widget,
 * choice-window fields and list flags. Most members are plain accessors. Two methods derive
 * values: isValid decides from the validation settings whether the attribute needs checking, and
 * getDefaultValue supplies the text null for a missing default when the type contains java.
 * Equality and hash code use only the name, so two attributes with the same name are treated as
 * the same attribute whatever their other settings.
 */
package cn.zh.generator.domain.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ModelAttributeInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 5593224772694351675L;

	private String _id = null;

	private String _name = null;

	private String _type = null;

	private String _description = null;

	private String _defaultValue = null;

	private String _columnType = null;

	private String _columnName = null;
	
	private String _columnlength = null;

	/**
	 * ModelInfo.getPrimaryKeyAttr picks the first attribute with this flag set to build its where
	 * clauses.
	 */
	private boolean _primaryKeyFlag = false;

	/**
	 * Only the exact text NO marks the attribute optional in isValid; null or any other value,
	 * including lower-case no, counts as required.
	 */
	private String required = null;

	/**
	 * Like maxed and contentValid, any non-null value here makes isValid return true.
	 */
	private String mined = null;

	private String maxed = null;

	private String contentValid = null;
	
	private String contentMsg = null;

	private String sessionValue = null;

	private String sysValue = null;

	private String _valueType = null; // 录入框的类型


	private String chooseview = null; // 选择框的显示字段

	private String choosereturn = null; // 选择框的返回字段

	private String searchflag = null;

	private String _resultflag = null;

	/**
	 * The text YES makes isValid return true whatever the other validation settings are.
	 */
	private String _validflag = null;
	
	private String windowUrl = null;

	

	/**
	 * Example: with every field left null, required is not NO, so the result is true; the result
	 * is false only when required is NO, mined, maxed and contentValid are all null, and the valid
	 * flag is not YES.
	 */
	public boolean isValid() {
		boolean ret = false;
		if ("YES".equals(_validflag)) {
			ret = true;
		} 
		else{
			// 非必填标记为 NO，或设置了最大、最小、正则任一项时需要校验
			if(!"NO".equals(required)|| null!=maxed|| null!=mined||null!=contentValid){
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * The check is a case-sensitive substring test: type java.lang.Integer with no default gives
	 * the text null, while type int with no default gives a real null.
	 */
	public String getDefaultValue() {
		String ret = null;
		if (_defaultValue == null) {
			// 当默认值为空且数据类型为包装类时，默认值为 "null"
			if(_type!=null&&_type.contains("java")){
				ret = "null";
			}
		} else {
			ret = _defaultValue;
		}

		return ret;
	}

	public void setDefaultValue(String defaultValue) {
		_defaultValue = defaultValue;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		_id = id;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}

	public String getColumnName() {
		return _columnName;
	}

	/**
	 * Lower-cases with the default locale; returns null when no column name is set.
	 */
	public String getColumnNameLower() {
		if (null != _columnName) {
			return _columnName.toLowerCase();
		}
		return null;
	}

	public void setColumnName(String columnName) {
		_columnName = columnName;
	}

	public String getColumnType() {
		return _columnType;
	}

	public void setColumnType(String type) {
		_columnType = type;
	}

	public boolean isPrimaryKeyFlag() {
		return _primaryKeyFlag;
	}

	/**
	 * Returns the same flag as isPrimaryKeyFlag.
	 */
	public boolean getPrimaryKeyFlag() {
		return _primaryKeyFlag;
	}

	public void setPrimaryKeyFlag(boolean keyFlag) {
		_primaryKeyFlag = keyFlag;
	}

	public String getColumnlength() {
		return _columnlength;
	}

	public void setColumnlength(String columnLength) {
		_columnlength = columnLength;
	}

	public String getContentValid() {
		return contentValid;
	}

	public void setContentValid(String contentValid) {
		this.contentValid = contentValid;
	}

	public String getMaxed() {
		return maxed;
	}

	public void setMaxed(String maxed) {
		this.maxed = maxed;
	}

	public String getMined() {
		return mined;
	}

	public void setMined(String mined) {
		this.mined = mined;
	}

	public String getRequired() {
		return required;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	public String getSessionValue() {
		return sessionValue;
	}

	public void setSessionValue(String sessionValue) {
		this.sessionValue = sessionValue;
	}

	public String getSysValue() {
		return sysValue;
	}

	public void setSysValue(String sysValue) {
		this.sysValue = sysValue;
	}

	public String getSearchflag() {
		return searchflag;
	}

	public void setSearchflag(String searchflag) {
		this.searchflag = searchflag;
	}

	public String getChoosereturn() {
		return choosereturn;
	}

	public void setChoosereturn(String choosereturn) {
		this.choosereturn = choosereturn;
	}

	public String getChooseview() {
		return chooseview;
	}

	public void setChooseview(String chooseview) {
		this.chooseview = chooseview;
	}

	public String getValueType() {
		return _valueType;
	}

	public void setValueType(String valueType) {
		_valueType = valueType;
	}

	public String getResultflag() {
		return _resultflag;
	}

	public void setResultflag(String resultflag) {
		_resultflag = resultflag;
	}

	public String getValidflag() {
		return _validflag;
	}

	public void setValidflag(String validflag) {
		_validflag = validflag;
	}

	public String getContentMsg() {
		return contentMsg;
	}

	public void setContentMsg(String contentMsg) {
		this.contentMsg = contentMsg;
	}

	/**
	 * @return the windowUrl
	 */
	public String getWindowUrl() {
		return windowUrl;
	}

	/**
	 * @param windowUrl the windowUrl to set
	 */
	public void setWindowUrl(String windowUrl) {
		this.windowUrl = windowUrl;
	}

	@Override
	public String toString() {
		// Prints the value from getDefaultValue rather than the raw field, and leaves out the
		// length, validation and display settings.
		return new ToStringBuilder(this).append("_id", getId()).append("_name", getName()).append("_type", getType()).append("_description", getDescription()).append("_defaultValue", getDefaultValue()).append("_columnName", getColumnName()).append("_columnType", getColumnType()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ModelAttributeInfo)) {
			return false;
		}
		ModelAttributeInfo castOther = (ModelAttributeInfo) other;
		// Only names are compared, so attributes with equal names match even when columns or types
		// differ, and two attributes with null names are equal.
		return new EqualsBuilder().append(getName(), castOther.getName()).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the name alone so that it stays consistent with equals.
		return new HashCodeBuilder(17, 37).append(getName()).toHashCode();
	}

}
