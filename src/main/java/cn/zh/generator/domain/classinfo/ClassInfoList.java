package cn.zh.generator.domain.classinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 项目设计类信息 List
 * 保存项目设计类信息
 * </pre>
 * 
 * @destription 项目设计类信息管理类
 * @name cn.zh.generator.domain.classinfo.ClassInfoList.java
 */
public class ClassInfoList implements Serializable {
	/**
	 * This class declares no serialVersionUID, so it uses the default.
	 */
	private String _id = null; //项目ID
	private String _name = null; //项目Name
	private List _classinfos = new ArrayList(); //类信息列表
	
	/**
	 * 添加项目设计类
	 *
	 * @param c
	 */
	public void addClassinfos(ClassInfo c) {
		// Null entries are dropped; duplicates with the same id are still accepted.
		if (c != null) {
			_classinfos.add(c);
		}
	}
	
	/**
	 * 根据包名和类名获取项目设计类ClassInfo
	 *
	 * @param classInfo
	 * @return
	 */
	public ClassInfo searchClassInfoByPackageAndName(ClassInfo classInfo) {
		ClassInfo ret = null;
		if (null != classInfo) {
			ClassInfo temp = null;
			for (int i = 0; i < _classinfos.size(); i++) {
				temp = (ClassInfo)_classinfos.get(i);
				// Throws NullPointerException if the argument has a null package or name, because
				// those are the receivers of equals; elements with null values simply fail to
				// match.
				if (null != temp && classInfo.getPackageName().equals(temp.getPackageName()) && 
						classInfo.getName().equals(temp.getName())) {
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * 查看项目设计类信息
	 *
	 * @param classInfoId
	 * @return
	 */
	public ClassInfo viewClassInfo(String classInfoId) {
		// Returns null when the id is null or not present.
		ClassInfo ret = null;
		if (null != classInfoId) {
			ClassInfo temp = null;
			for (int i = 0; i < _classinfos.size(); i++) {
				temp = (ClassInfo)_classinfos.get(i);
				if (null != temp && classInfoId.equals(temp.getId())) {
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * 删除项目设计类
	 *
	 * @param classInfoId
	 */
	public void removeClassInfo(String classInfoId) {
		if (null != classInfoId) {
			// The temporary instance first gets a random UUID, which setId then replaces, so
			// remove matches by id through ClassInfo.equals and drops only the first such entry.
			ClassInfo c = new ClassInfo();
			c.setId(classInfoId);
			_classinfos.remove(c);
		}
	}

	/**
	 * @return Returns the _classinfos.
	 */
	public List getClassinfos() {
		return _classinfos;
	}
	/**
	 * @param _classinfos The _classinfos to set.
	 */
	public void setClassinfos(List _classinfos) {
		this._classinfos = _classinfos;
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

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}
}
