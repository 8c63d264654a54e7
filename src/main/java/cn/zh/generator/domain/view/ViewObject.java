/*
 * Describes one generated view file: its file and path names, type strings, the function point and
 * model it belongs to, and the template it uses. Both constructors assign a fresh random version-4
 * UUID string as the id. Equals and hashCode depend on that id alone, so two instances with
 * identical other fields stay distinct unless one gets the other's id through setId.
 */
package cn.zh.generator.domain.view;

import java.io.Serializable;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ViewObject implements Serializable {
	private static final long serialVersionUID = 582656421012612192L;

	private String _id = null;
	private String _fileName = null;
	private String _pathName = null;
	private String _viewType = null;
	private String _autoType = null;
	private String _templateType = null;
	private String _description = null;
	private String _functionId = null; /*功能点编号*/
	private String _functionName = null;/*功能点名称 冗余数据*/
	private String _functionPackageName = null;/*功能点所在包名 冗余数据*/
	private String _viewTemplate = null; /*视图模板*/
	private String _modelInfoId = null;
	private String _modelInfoName = null;

	public ViewObject() {
		// Version-four UUIDs are random, so each new instance gets an id that is very unlikely to
		// repeat; every other field stays null until its setter is called.
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}

	/**
	 * All eleven arguments are Strings taken by position, so a swapped pair still compiles; the
	 * order starts autoType, fileName, pathName, which is not the field order. Description is not
	 * set here and stays null.
	 */
	public ViewObject(String autoType, String fileName, String pathName,
			String functionId, String functionName, String functionPackageName,
			String viewTemplate, String modelInfoId,
			String modelInfoName, String templateType, String viewType) {
		this._autoType = autoType;
		this._fileName = fileName;
		this._pathName = pathName;
		this._functionId = functionId;
		this._functionName = functionName;
		this._functionPackageName = functionPackageName;
		this._viewTemplate = viewTemplate;
		this._modelInfoId = modelInfoId;
		this._modelInfoName = modelInfoName;
		this._templateType = templateType;
		this._viewType = viewType;
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();

	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("_pathName", getPathName())
				.append("_fileName", getFileName())
				.append("_id", getId())
				.append("_viewType", getViewType())
				.append("_autoType", getAutoType())
				.append("_templateType", getTemplateType())
				.append("_functionId", getFunctionId())
				.append("_functionName", getFunctionName())
				.append("_functionPackageName", getFunctionPackageName())
				.append("_description", getDescription())
				.append("_modelInfoId", getModelInfoId())
				.append("_modelInfoName", getModelInfoName())
				.append("_viewTemplate", getViewTemplate()).toString();
	}

	/**
	 * Only ids are compared: two objects with different file names but the same id are equal, and
	 * two objects whose ids are both null also count as equal under EqualsBuilder.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof ViewObject))
			return false;
		ViewObject castOther = (ViewObject) other;
		return new EqualsBuilder().append(this.getId(), castOther.getId())
				.isEquals();
	}

	public int hashCode() {
		// Hashes the id alone to stay consistent with equals; changing the id through setId while
		// the object sits in a hash-based collection leaves it in the wrong bucket.
		return new HashCodeBuilder(17, 37).append(this.getId()).toHashCode();
	}

	public String getAutoType() {
		return _autoType;
	}

	public void setAutoType(String autoType) {
		this._autoType = autoType;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public String getFunctionName() {
		return _functionName;
	}

	public void setFunctionName(String functionName) {
		this._functionName = functionName;
	}

	public String getFunctionId() {
		return _functionId;
	}

	public void setFunctionId(String functionId) {
		this._functionId = functionId;
	}

	public String getFunctionPackageName() {
		return _functionPackageName;
	}

	public void setFunctionPackageName(String functionPackageName) {
		this._functionPackageName = functionPackageName;
	}

	public String getId() {
		return _id;
	}

	/**
	 * Replaces the generated UUID; since equality and hashing follow the id, this changes which
	 * objects this one matches.
	 */
	public void setId(String id) {
		this._id = id;
	}

	public String getTemplateType() {
		return _templateType;
	}

	public void setTemplateType(String templateType) {
		this._templateType = templateType;
	}

	public String getViewType() {
		return _viewType;
	}

	public void setViewType(String viewType) {
		this._viewType = viewType;
	}

	public String getFileName() {
		return _fileName;
	}

	public void setFileName(String fileName) {
		this._fileName = fileName;
	}

	public String getPathName() {
		return _pathName;
	}

	public void setPathName(String pathName) {
		this._pathName = pathName;
	}

	public String getModelInfoId() {
		return _modelInfoId;
	}

	public void setModelInfoId(String modelInfoId) {
		this._modelInfoId = modelInfoId;
	}

	public String getModelInfoName() {
		return _modelInfoName;
	}

	public void setModelInfoName(String modelInfoName) {
		this._modelInfoName = modelInfoName;
	}

	public String getViewTemplate() {
		return _viewTemplate;
	}

	public void setViewTemplate(String template) {
		this._viewTemplate = template;
	}
}
