/*
 * Records one property of a Spring bean definition: its name, type, description and the id of the
 * owning SpringBeanInfo, mapped by xdoclet tags to table CN_GEN_SPRINGPROPINFO. The owner link is
 * a plain BEANINFOID string column, not an object reference, and equality and hashing use only the
 * id.
 */
package cn.zh.generator.domain.springconfig;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Spring Bean的属性信息
 * 
 * @hibernate.class table="CN_GEN_SPRINGPROPINFO"
 */
public class SpringPropInfo implements Serializable {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 8217403960150873385L;
	private String _id = null;
	private String _name = null;
	private String _type = null;
	private String _description = null;

	// 所属SpringBeanInfo的ID
	private String _beanInfoId = null;

	/**
	 * 构造函数
	 */
	public SpringPropInfo() {
		super();
	}

	public String toString() {
		// Prints all five fields, including the owning bean id.
		return new ToStringBuilder(this).append("_id", getId()).append(
				"_name", getName()).append("_type", getType()).append(
				"_description", getDescription()).append("_beanInfoId",
				getBeanInfoId()).toString();
	}

	/**
	 * Identity rests on the id alone; removal passes an object carrying only the id.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SpringPropInfo)) {
			return false;
		}
		SpringPropInfo castOther = (SpringPropInfo) other;
		// Two properties with null ids count as equal, since EqualsBuilder matches a null pair.
		return new EqualsBuilder().append(this.getId(), castOther.getId())
				.isEquals();
	}

	public int hashCode() {
		// The hash moves with the id, so calling setId on an object already stored in a hash-based
		// collection hides it there.
		return new HashCodeBuilder(17, 37).append(this.getId()).toHashCode();
	}

	/**
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */
	public String getId() {
		// uuid.hex makes Hibernate fill the id on save; before that it stays null unless setId
		// runs.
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
	 * @hibernate.property column = "TYPE"
	 */
	public String getType() {
		return _type;
	}

	public void setType(String type) {
		this._type = type;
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
	 * @hibernate.property column = "BEANINFOID"
	 */
	public String getBeanInfoId() {
		return _beanInfoId;
	}

	public void setBeanInfoId(String beanInfoId) {
		this._beanInfoId = beanInfoId;
	}
}
