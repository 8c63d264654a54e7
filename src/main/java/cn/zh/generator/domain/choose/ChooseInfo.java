/*
 * Holds one project function choice: a model's id and name, the names and info ids of the xwork
 * and spring configuration files made for it, and a type string. Identity rests on the choice id
 * alone, because equals and hashCode both read only getId(). Two instances with the same id but
 * different model or file data therefore count as equal. ChooseList.removeChooseInfo relies on
 * this through List.remove.
 */
package cn.zh.generator.domain.choose;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 项目功能选择信息
 * 
 *
 */
public class ChooseInfo implements Serializable {
	/**
	 * The only field that equals and hashCode use, so changing it while the object sits in a
	 * hash-based collection leaves it stored under its old hash.
	 */
	private String _id = null; //选择ID
	private String _modelId = null;//模型ID
	private String _modelName = null; //模型Name
	private String _xworkFilename = null; //生成的xwork配置文件名称
	private String _xworkFileInfoId = null; //生成的xwork配置文件信息对象ID
	private String _springFilename = null; //生成的spring配置文件名称
	private String _springFileInfoId = null; //生成的spring配置文件信息对象ID
	private String _type = null; //是否生成xwork、spring文件
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Reads every field through its getter, so getter overrides in a subclass show up in the
		// output.
		return new ToStringBuilder(this)
		.append("_id", getId())
		.append("_modelId", getModelId())
		.append("_modelName", getModelName())
		.append("_xworkFilename", getXworkFilename())
		.append("_xworkFileInfoId", getXworkFileInfoId())
		.append("_springFilename", getSpringFilename())
		.append("_springFileInfoId", getSpringFileInfoId())
		.append("_type", getType())
		.toString();
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		// The instanceof test also returns false for a null argument.
		if (this == other) return true;
		if (!(other instanceof ChooseInfo)) return false;
		ChooseInfo castOther = (ChooseInfo) other;
		// EqualsBuilder treats two null ids as equal, so two choices with no id set compare equal.
		return new EqualsBuilder()
		.append(this.getId(), castOther.getId())
		.isEquals();
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes only the id, matching equals, so equal choices always get the same hash; a null
		// id yields one fixed value.
		return new HashCodeBuilder(17, 37)
		.append(getId())
		.toHashCode();
	}
	
	/**
	 * @return Returns the modelId.
	 */
	public String getModelId() {
		return _modelId;
	}

	/**
	 * @param modelId The modelId to set.
	 */
	public void setModelId(String modelId) {
		this._modelId = modelId;
	}

	/**
	 * @return Returns the modelName.
	 */
	public String getModelName() {
		return _modelName;
	}

	/**
	 * @param modelName The modelName to set.
	 */
	public void setModelName(String modelName) {
		this._modelName = modelName;
	}

	public String getSpringFilename() {
		return _springFilename;
	}
	public void setSpringFilename(String springFilename) {
		_springFilename = springFilename;
	}
	public String getXworkFilename() {
		return _xworkFilename;
	}
	public void setXworkFilename(String xworkFilename) {
		_xworkFilename = xworkFilename;
	}
	public String getSpringFileInfoId() {
		return _springFileInfoId;
	}
	public void setSpringFileInfoId(String springFileInfoId) {
		_springFileInfoId = springFileInfoId;
	}
	public String getXworkFileInfoId() {
		return _xworkFileInfoId;
	}
	public void setXworkFileInfoId(String xworkFileInfoId) {
		_xworkFileInfoId = xworkFileInfoId;
	}
	public String getType() {
		return _type;
	}
	public void setType(String type) {
		_type = type;
	}
	public String getId() {
		return _id;
	}
	public void setId(String id) {
		_id = id;
	}
}
