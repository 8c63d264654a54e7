/*
 * Carries one tree node's values as a mutable JavaBean, read and written only through its getters
 * and setters, so tree pages and menu templates can bind to it by property name. It holds no links
 * to other node objects; the tree shape exists only through the parentid and level values that are
 * set on it.
 */
package cn.zh.core.common.tree.domain;

import java.io.Serializable;

/**
 * Plain bean implementation of TreeNode.
 */
public class DefaultTreeNode implements TreeNode, Serializable {
	/**
	 * Fixed serial version, so serialized nodes stay readable while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String id = null;
	private String name = null;
	private String parentid = null;
	/**
	 * level and sortno start at 0 and the String fields start at null until a setter runs.
	 */
	private int level = 0;
	private int sortno = 0;
	private String selected = null;
	private String fullname = null;
	private String remark = null;
	private String code = null;
	private String code1 = null;

	public DefaultTreeNode() {
		super();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getSortno() {
		return sortno;
	}

	public void setSortno(int sortno) {
		this.sortno = sortno;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode1() {
		return code1;
	}

	public void setCode1(String code1) {
		this.code1 = code1;
	}
}
