package cn.zh.core.common.tree.domain;

/**
 * One node of a flattened tree (TreeObject), as a tree page or a menu template shows it.
 */
public interface TreeNode {
	public String getId();

	public void setId(String id);

	public String getName();

	public void setName(String name);

	public String getParentid();

	public void setParentid(String parentid);

	/**
	 * Level and sortno are int, so an implementation cannot report a missing value.
	 * DefaultTreeNode uses 0.
	 */
	public int getLevel();

	public void setLevel(int level);

	public int getSortno();

	public void setSortno(int sortno);

	public String getSelected();

	public void setSelected(String selected);

	public String getFullname();

	public void setFullname(String fullname);

	public String getRemark();

	public void setRemark(String remark);

	public String getCode();

	public void setCode(String code);

	public String getCode1();

	public void setCode1(String code1);
}
