/*
 * Describes one bean definition for a generated Spring configuration: name, type, parent, abstract
 * and singleton flags, text ids and names linking it to a business function and a file, and a list
 * of SpringPropInfo entries. Identity rests only on the id: equals and hashCode read getId, so two
 * instances with equal ids, or both with null ids, compare equal. The add, remove, count and
 * lookup methods all go through getSpringPropInfoList, so they act on the list most recently
 * passed to setSpringPropInfoList.
 */
package cn.zh.generator.domain.springconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Spring Bean信息
 * 
 * @hibernate.class table="CN_GEN_SPRINGBEANINFO"
 */
public class SpringBeanInfo implements Serializable {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -7037259357489996702L;
	private String _id = null;
	private String _name = null;
	private String _type = null;
	private String _description = null;
	private String _abstractFlag = null;
	private String _parent = null;
	
	/**
	 * Stored as text rather than a boolean, like _abstractFlag; toString leaves it out.
	 */
	private String _singleton = null;

	// 对应的主键信息
	private String _functionId = null;

	// 对应的业务方法名称
	private String _functionName = null;

	// 对应业务方法类包
	private String _functionPackageName = null;

	// 对应的文件ID
	private String _fileInfoId = null;

	/**
	 * Spring Bean的属性
	 */
	private List _springPropInfoList = new ArrayList();

	/**
	 * 构造函数
	 */
	public SpringBeanInfo() {
		super();
	}

	/**
	 * 添加一个SpringPropInfo
	 * 
	 * @param springPropInfo
	 *            SpringPropInfo
	 */
	public void addSpringPropInfo(SpringPropInfo springPropInfo) {
		// Null arguments are ignored, so this method never puts a null in the list; duplicates are
		// not checked and are appended again.
		if (null != springPropInfo) {
			this.getSpringPropInfoList().add(springPropInfo);
		}
	}

	/**
	 * 删除一个SpringPropInfo
	 * 
	 * @param springPropInfo
	 *            SpringPropInfo
	 */
	public void removeSpringPropInfo(SpringPropInfo springPropInfo) {
		// List.remove uses the argument's equals, so this drops the first entry the argument
		// equals, not necessarily the same object, and does nothing when none matches.
		if (null != springPropInfo) {
			this.getSpringPropInfoList().remove(springPropInfo);
		}
	}

	/**
	 * 得到SpringPropInfo的数量
	 * 
	 * @return int
	 */
	public int getSpringPropInfoCount() {
		return this.getSpringPropInfoList().size();
	}

	/**
	 * @param id
	 *            ID
	 * @return SpringPropInfo
	 */
	public SpringPropInfo getSpringPropInfoById(String id) {
		SpringPropInfo ret = null;

		// A null id returns null at once instead of matching entries whose id is null.
		if (null != id) {
			for (int i = 0; i < this.getSpringPropInfoCount(); ++i) {
				SpringPropInfo s = (SpringPropInfo) this
						.getSpringPropInfoList().get(i);
				if (null != s) {
					if (id.equals(s.getId())) {
						ret = s;
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString() {
		// Lists every scalar field except _singleton; the SpringPropInfo list is not read, so
		// printing never touches its elements.
		return new ToStringBuilder(this).append("_id", getId()).append(
				"_name", getName()).append("_type", getType()).append(
				"_abstractFlag", getAbstractFlag()).append("_description",
				getDescription()).append("_parent", getParent()).append(
				"_functionId", getFunctionId()).append("_functionName",
				getFunctionName()).append("_functionPackageName",
				getFunctionPackageName()).append("_fileInfoId",
				getFileInfoId()).toString();
	}

	/**
	 * equals
	 * 
	 * @param other
	 * @return boolean
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SpringBeanInfo)) {
			return false;
		}
		SpringBeanInfo castOther = (SpringBeanInfo) other;
		// EqualsBuilder treats two null ids as equal, so two beans whose ids are both null compare
		// equal.
		return new EqualsBuilder().append(this.getId(), castOther.getId())
				.isEquals();
	}

	/**
	 * hashCode
	 * 
	 * @return int
	 */
	public int hashCode() {
		// The hash is 17*37 plus the id's hashCode, which gives 629 for a null id; since it
		// changes when setId runs, a bean's id must not change while it sits in a hash-based set
		// or serves as a map key.
		return new HashCodeBuilder(17, 37).append(this.getId()).toHashCode();
	}

	/**
	 * @hibernate.property column = "ABSTRACTFLAG"
	 */
	public String getAbstractFlag() {
		return _abstractFlag;
	}

	public void setAbstractFlag(String abstractFlag) {
		this._abstractFlag = abstractFlag;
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
	 * @hibernate.property column = "FUNCTIONID"
	 */
	public String getFunctionId() {
		return _functionId;
	}

	public void setFunctionId(String functionId) {
		this._functionId = functionId;
	}

	/**
	 * @hibernate.property column = "FUNCTIONNAME"
	 */
	public String getFunctionName() {
		return _functionName;
	}

	public void setFunctionName(String functionName) {
		this._functionName = functionName;
	}

	/**
	 * @hibernate.property column = "FUNCTIONPACKAGENAME"
	 */
	public String getFunctionPackageName() {
		return _functionPackageName;
	}

	public void setFunctionPackageName(String functionPackageName) {
		this._functionPackageName = functionPackageName;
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
	 * @hibernate.property column = "NAME"
	 */
	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

	/**
	 * @hibernate.property column = "PARENT"
	 */
	public String getParent() {
		return _parent;
	}

	public void setParent(String parent) {
		this._parent = parent;
	}

	/**
	 * @hibernate.property column = "TYPE"
	 */
	public String getType() {
		return _type;
	}

	public void setType(String type) {
		this._type = type;
	}

	/**
	 * @hibernate.property column = "FILEINFOID"
	 */
	public String getFileInfoId() {
		return _fileInfoId;
	}

	public void setFileInfoId(String infoId) {
		this._fileInfoId = infoId;
	}

	/**
	 * @hibernate.list table="CN_GEN_SPRINGPROPINFO" lazy="true" inverse="true"
	 *                 cascade="all"
	 */
	public List getSpringPropInfoList() {
		// Returns the live list, not a copy, so changes made by callers show up in this bean and
		// in the lookup methods.
		return _springPropInfoList;
	}

	public void setSpringPropInfoList(List propInfoList) {
		this._springPropInfoList = propInfoList;
	}
	
	/**
	 * @hibernate.property column = "SYY_SINGLETON"
	 */
	public String getSingleton() {
		return _singleton;
	}

	public void setSingleton(String singleton) {
		this._singleton = singleton;
	}

}
