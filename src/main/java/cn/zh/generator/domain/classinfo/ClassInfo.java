package cn.zh.generator.domain.classinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 项目设计类信息
 * 
 *
 */
public class ClassInfo implements Serializable {
	/**
	 * Fixed serial version keeps stored instances readable only while this value is left
	 * unchanged.
	 */
	private static final long serialVersionUID = 2240363456980216196L;
	
	private String _id = null; //唯一ID
	private String _name = null; //类名
	private String _packageName = null; //包名
	private String _extendsName = null; //继承类名称
	private String _extendsPackageName = null; //继承类包名
	private String _implementsName = null; //实现类名称
	private String _implementsPackageName = null; //实现类包名
	private String _description = null; //描述信息 
	private String _type = null; //类型
	private String _functionId = null; //所属子系统id
	private String _functionName = null; //所属子系统name
	/**
	 * Raw lists expected to hold ClassParaInfo and ClassFunctionInfo; the finders cast, so other
	 * element types fail there.
	 */
	private List _propList = new ArrayList(); //属性列表
	private List _functionList = new ArrayList(); //方法列表
	
	/**
	 * Every instance gets a random UUID as its id, so two new objects never compare equal unless
	 * setId overwrites one.
	 */
	public ClassInfo() {
		//生成uuid
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}
	
	/**
	 * Description and implements fields are left null by this constructor.
	 */
	public ClassInfo(String functionId, String functionName, String name, String packageName,
			String extendsName, String extendsPackageName, String type) {
		_functionId = functionId;
		_functionName = functionName;
		_name = name;
		_packageName = packageName;
		_extendsName = extendsName;
		_extendsPackageName = extendsPackageName;
		_type = type;
		
		//生成uuid
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// The labels for the function id and name differ from the field names; type, property list
		// and function list are not printed.
		return new ToStringBuilder(this)
		.append("_id", getId())
		.append("_name", getName())
		.append("_packageName", getPackageName())
		.append("_extendsName", getExtendsName())
		.append("_description", getDescription())
		.append("_extendsPackageName", getExtendsPackageName())
		.append("_implementsName", getImplementsName())
		.append("_implementsPackageName", getImplementsPackageName())
		.append("_projectFunctionId", getFunctionId())
		.append("_projectFunctionName", getFunctionName())
		.toString();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ClassInfo)) return false;
		ClassInfo castOther = (ClassInfo) other;
		// Equality rests only on the id, which removeClassInfo in ClassInfoList relies on to
		// remove by a temporary instance.
		return new EqualsBuilder()
		.append(this.getId(), castOther.getId())
		.isEquals();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hash uses only the id; calling setId while the object sits in a hash collection loses it
		// there.
		return new HashCodeBuilder(17, 37)
		.append(getId())
		.toHashCode();
	}
	
	/**
	 * 添加方法类
	 *
	 * @param cfInfo
	 */
	public void addFunction(ClassFunctionInfo cfInfo) {
		if (cfInfo != null) {
			_functionList.add(cfInfo);
		}
	}
	

	/**
	 * 删除方法类
	 *
	 * @param cfInfo
	 */
	public void removeFunction(ClassFunctionInfo cfInfo) {
		if (cfInfo != null) {
			// Removal uses ClassFunctionInfo.equals, so what counts as a match depends on that
			// class.
			_functionList.remove(cfInfo);
		}
	}
	
	/**
	 * 根据id查找方法信息
	 *
	 * @param functionId
	 * @return
	 */
	public ClassFunctionInfo findFunction(String functionId) {
		ClassFunctionInfo ret = null;
		if (null != functionId) {
			ClassFunctionInfo temp = null;
			for (int i = 0; i < _functionList.size(); i++) {
				temp = (ClassFunctionInfo)_functionList.get(i);
				// Skips null elements and returns the first match, or null when functionId is null
				// or not found.
				if (temp != null && functionId.equals(temp.getId())) {
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * 查找属性信息
	 *
	 * @param propId
	 * @return
	 */
	public ClassParaInfo findProp(String propId) {
		ClassParaInfo ret = null;
		if (null != propId) {
			ClassParaInfo temp = null;
			for (int i = 0; i < _propList.size(); i++) {
				temp = (ClassParaInfo)_propList.get(i);
				if (temp != null && propId.equals(temp.getId())) {
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * 删除属性
	 *
	 * @param cpInfo
	 */
	public void removeProp(ClassParaInfo cpInfo) {
		if (cpInfo != null) {
			// As with functions, removal depends on ClassParaInfo.equals.
			_propList.remove(cpInfo);
		}
	}
	
	/**
	 * 添加属性
	 *
	 * @param cpInfo
	 */
	public void addProp(ClassParaInfo cpInfo) {
		if (cpInfo != null) {
			_propList.add(cpInfo);
		}
	}
	
	/**
	 * @return Returns the extendsName.
	 */
	public String getExtendsName() {
		return _extendsName;
	}

	/**
	 * @param extendsName The extendsName to set.
	 */
	public void setExtendsName(String extendsName) {
		this._extendsName = extendsName;
	}

	/**
	 * @return Returns the functionList.
	 */
	public List getFunctionList() {
		return _functionList;
	}

	/**
	 * @param functionList The functionList to set.
	 */
	public void setFunctionList(List functionList) {
		this._functionList = functionList;
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return _id;
	}

	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this._id = id;
	}

	/**
	 * @return Returns the implementsName.
	 */
	public String getImplementsName() {
		return _implementsName;
	}

	/**
	 * @param implementsName The implementsName to set.
	 */
	public void setImplementsName(String implementsName) {
		this._implementsName = implementsName;
	}


	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return _name;
	}
	
	/**
	 * 将Name全部转换为小写后的名称
	 *
	 * @return
	 */
	public String getNameLower() {
		// Null-safe: a missing name yields null, not an exception.
		if (null == _name) {
			return null;
		}
		// Uses the default locale; for example "UserInfo" becomes "userinfo".
		return _name.toLowerCase();
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this._name = name;
	}

	/**
	 * @return Returns the packageName.
	 */
	public String getPackageName() {
		return _packageName;
	}

	/**
	 * @param packageName The packageName to set.
	 */
	public void setPackageName(String packageName) {
		this._packageName = packageName;
	}

	/**
	 * @return Returns the propList.
	 */
	public List getPropList() {
		return _propList;
	}

	/**
	 * @param propList The propList to set.
	 */
	public void setPropList(List propList) {
		this._propList = propList;
	}

	/**
	 * @return Returns the extendsPackageName.
	 */
	public String getExtendsPackageName() {
		return _extendsPackageName;
	}

	/**
	 * @param packageName The extendsPackageName to set.
	 */
	public void setExtendsPackageName(String packageName) {
		this._extendsPackageName = packageName;
	}

	/**
	 * @return Returns the implementsPackageName.
	 */
	public String getImplementsPackageName() {
		return _implementsPackageName;
	}

	/**
	 * @param packageName The implementsPackageName to set.
	 */
	public void setImplementsPackageName(String packageName) {
		this._implementsPackageName = packageName;
	}

	/**
	 * @return Returns the functionId.
	 */
	public String getFunctionId() {
		return _functionId;
	}

	/**
	 * @param projectFunctionId The functionId to set.
	 */
	public void setFunctionId(String projectFunctionId) {
		this._functionId = projectFunctionId;
	}

	/**
	 * @return Returns the functionName.
	 */
	public String getFunctionName() {
		return _functionName;
	}

	/**
	 * @param projectFunctionName The functionName to set.
	 */
	public void setFunctionName(String projectFunctionName) {
		this._functionName = projectFunctionName;
	}

	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this._description = description;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}
}
