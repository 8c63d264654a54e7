package cn.zh.generator.domain.classinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A method of a ClassInfo. The id is left null here; ClassManager.addClassFunctionInfo assigns a
 * UUID when the method is added.
 */
public class ClassFunctionInfo implements Serializable {

	private static final long serialVersionUID = 5326894507315049123L;

	private String _id = null; //唯一ID
	private String _classInfoId = null; //所属类ID
	private String _name = null; //方法名
	private String _returnType = null; //返回类型
	private String _description = null; //描述信息
	/**
	 * Parameters (ClassParaInfo). The name must start with the adder stem "para" so Betwixt
	 * reads entries back through addPara.
	 */
	private List _paraList = new ArrayList(); //参数列表

	public ClassFunctionInfo() {
	}

	/**
	 * Null is ignored.
	 */
	public void addPara(ClassParaInfo cpInfo) {
		if (cpInfo != null) {
			// Keeps the order of adding and allows the same parameter twice.
			_paraList.add(cpInfo);
		}
	}

	public String toString() {
		// The parameter list is left out of the string form.
		return new ToStringBuilder(this)
		.append("_id", getId())
		.append("_classInfoId", getClassInfoId())
		.append("_name", getName())
		.append("_returnType", getReturnType())
		.append("_description", getDescription())
		.toString();
	}

	/**
	 * Equality rests only on the id; the actions remove a method using a bare object that
	 * carries only classInfoId and id.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ClassFunctionInfo)) return false;
		ClassFunctionInfo castOther = (ClassFunctionInfo) other;
		// Two methods whose ids are both null are equal. Before ClassManager assigns ids, every
		// new method therefore matches every other.
		return new EqualsBuilder()
		.append(this.getId(), castOther.getId())
		.isEquals();
	}

	public int hashCode() {
		// The hash follows the id. Changing the id of a method held in a hash-based collection
		// leaves it under the old hash.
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

	public String getReturnType() {
		return _returnType;
	}

	public void setReturnType(String returnType) {
		this._returnType = returnType;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public List getParaList() {
		return _paraList;
	}

	public void setParaList(List paraList) {
		// Stored without copying. A null list here makes addPara throw NullPointerException.
		this._paraList = paraList;
	}
}
