package cn.zh.core.common.tree.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tree as a flat list of TreeNode entries under one root (rootid, rootname) with a link URL.
 */
public class TreeObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private String rootid = null;
	private String rootname = null;
	private String linkUrl = null;
	private List treeNodeList = new ArrayList();

	public TreeObject() {
		super();
	}

	/**
	 * Appends all nodes of the given list.
	 */
	public void addTreeNodeList(List nodes) {
		if (null != nodes) {
			// Appends in order and keeps duplicates. A null list is ignored.
			treeNodeList.addAll(nodes);
		}
	}

	public int getTreeNodeCount() {
		return treeNodeList.size();
	}

	public List getTreeNodeList() {
		// Returns the live list, not a copy, so changes made through it change this tree.
		return treeNodeList;
	}

	public void setTreeNodeList(List treeNodeList) {
		// Stored as given. A null list makes getTreeNodeCount and addTreeNodeList throw
		// NullPointerException.
		this.treeNodeList = treeNodeList;
	}

	public String getRootid() {
		return rootid;
	}

	public void setRootid(String rootid) {
		this.rootid = rootid;
	}

	public String getRootname() {
		return rootname;
	}

	public void setRootname(String rootname) {
		this.rootname = rootname;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
}
