/*
 * Models one node of a project's function tree: each node holds its id, package name, level, menu
 * settings and a list of child nodes, so one instance carries a whole subtree. Children are
 * attached directly or by parent id, where a depth-first search finds the parent and the child's
 * package name and level are derived from it. Lookup and removal walk the same depth-first order
 * and stop at the first id match. Two walks flatten a subtree in pre-order, one into the nodes
 * themselves and one into tree-node objects, and equality rests on the id alone.
 */
package cn.zh.generator.domain.project;

import cn.zh.core.common.tree.domain.DefaultTreeNode;
import cn.zh.core.common.tree.domain.TreeNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 工程对象的功能对象， 即子工程， 通常类包名对应子功能菜单的明细菜单项目， 自功能对象下面可以有多个自功能明细
 */
public class FunctionInfo implements Serializable {

	private static final long serialVersionUID = 2322894139931491298L; // 缺省序列号
	private String _id = null; // 子功能标识id
	private String _name = null; // 功能名称
	private String _packageName = null; // 功能包名
	private String _description = null; // 功能描述
	private String _viewTemplate = null; // 子工程使用的模板目录, 不与java类关联, 多个类使用一个模板
	private String _packageNameLocal = null; // 本级功能名称
	private int _level = 0; // 功能层次
	private String _parentid = null; // 父模块的id
	/** 对应界面子功能的子菜单项目 **/
	private String _menuFlag = "n"; // y/n, 是否为菜单
	private String _menuTitle = null; // 子功能菜单名称, 可能与功能名称不一致
	private String _menuPageUrl = null; // 子功能菜单级别的页面URL, 如总帐管理,
										// 总帐查询， 都对应同一index.jsp页面
	private int _menuSortNo = 0; // 同级菜单的排序号
	/** 下级明细功能 */
	private List _functionInfo = new ArrayList(); // 子功能列表, 明细菜单项目

	/**
	 * 获取本级功能模块的目录编号
	 * 
	 * @return String
	 */
	public String getCode() {
		// Turns the dotted package name into a slash path with a leading slash, e.g.
		// "app.gl.query" becomes "/app/gl/query".
		String ret = StringUtils.replace(getPackageName(), ".", "/");
		return ("/" + ret);
	}

	/**
	 * local_code
	 * 
	 * @return String
	 */
	public String getLocalCode() {
		return getPackageNameLocal();
	}

	/**
	 * 增加子功能
	 * 
	 * @param f
	 */
	public void addFunctionInfo(FunctionInfo f) {
		// Null children are ignored, and the child is appended without any check on its id or
		// package name.
		if (null != f) {
			getFunctionInfo().add(f);
		}
	}

	/**
	 * 在父结点中,按父id增加子功能
	 * 
	 * @param functionInfo
	 * @param parentFunctionId
	 * @return boolean
	 */
	public boolean addFunctionInfoByParent(FunctionInfo functionInfo,
			String parentFunctionId) {
		boolean ret = false;
		// The search includes this node itself, so the parent may be this node or any descendant,
		// and the first id match in depth-first order wins.
		FunctionInfo f = findFunctionInfo(parentFunctionId); // 查找父结点
		if (f != null) {
			// 设置包名(packageName=parent.packageName+"."+local_name), packageNameLocal
			// 另外设置层次
			functionInfo.setPackageName(f.getPackageName() + "."
					+ functionInfo.getPackageNameLocal());
			// Example: a parent with package "app.gl" at level 1 and a child with local name
			// "query" give the child "app.gl.query" at level 2; the child's parentid is left as
			// given.
			functionInfo.setLevel(f.getLevel() + 1);
			f.getFunctionInfo().add(functionInfo);
			ret = true;
		}
		// False means no node in this subtree has the parent id, and the child is attached
		// nowhere.
		return ret;
	}

	/**
	 * 取下级功能的个数
	 * 
	 * @return int
	 */
	public int getFunctionInfoCount() {
		return _functionInfo.size();
	}

	/**
	 * 取是否末级
	 * 
	 * @return String
	 */
	public String getLastLevel() {
		// Returns "y" for a leaf and "n" once the node has at least one child.
		String ret = "y";
		if (getFunctionInfoCount() > 0) {
			ret = "n";
		}
		return ret;
	}

	/**
	 * 删除指定id的子功能， 含下级
	 */
	public boolean removeFunctionInfo(String functionId) {
		// Only descendants are searched; this node's own id is never matched, so it cannot remove
		// itself.
		return removeFunctionInfo(this, functionId);
	}

	/**
	 * 目录结构的递归删除
	 * 
	 * @param parentFunctionInfo
	 * @param functionId
	 * @return boolean
	 */
	public boolean removeFunctionInfo(FunctionInfo parentFunctionInfo,
			String functionId) {
		boolean ret = false;
		if ((null != parentFunctionInfo) && (null != functionId)) {
			// 逐个匹配子功能, id相同, 则删除, 或者级联删除
			for (int i = 0; i < parentFunctionInfo.getFunctionInfoCount(); i++) {
				FunctionInfo f = (FunctionInfo) parentFunctionInfo
						.getFunctionInfo().get(i);
				if (functionId.equals(f.getId())) {
					// List.remove uses equals, which compares ids only, so the first child with
					// this id goes along with its whole subtree; breaking at once keeps the loop
					// from running over the shortened list.
					parentFunctionInfo.getFunctionInfo().remove(f);
					ret = true;
					break;
				} else {
					// Otherwise recurse into this child; a true result ends the search, so at most
					// one node is removed per call.
					ret = removeFunctionInfo(f, functionId);
					if (ret) {
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 查找指定的模块
	 * 
	 * @param functionId
	 * @return FunctionInfo
	 */
	public FunctionInfo findFunctionInfo(String functionId) {
		return findFunctionInfo(this, functionId);
	}

	/**
	 * 递归查找id指定的功能对象
	 * 
	 * @param parentFunctionInfo
	 * @param functionId
	 * @return FunctionInfo
	 */
	public FunctionInfo findFunctionInfo(FunctionInfo parentFunctionInfo,
			String functionId) {
		FunctionInfo ret = null;
		if ((null != parentFunctionInfo) && (null != functionId)) {
			if (functionId.equals(parentFunctionInfo.getId())) {
				ret = parentFunctionInfo;
			} else {
				// 逐个扫描子功能
				for (int i = 0; i < parentFunctionInfo.getFunctionInfoCount(); i++) {
					FunctionInfo f = (FunctionInfo) parentFunctionInfo
							.getFunctionInfo().get(i);
					// Each child's subtree is searched fully before the next sibling, giving the
					// first match in pre-order; null is returned when nothing matches or either
					// argument is null.
					ret = f.findFunctionInfo(f, functionId);
					if (ret != null) {
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 递归查找树形结构
	 * 
	 * @param f
	 *            当前节点
	 * @param ret
	 *            返回集合
	 * 
	 * @return 生成简单树形集合
	 */
	public List findFunctionInfoForTreeList(FunctionInfo f, List ret) {
		if (null != f) {
			// 转为树形对象并加入集合
			TreeNode t = new DefaultTreeNode();
			// Menu fields fill general tree-node slots: sort number, the menu flag as the selected
			// value, the menu title as full name and the page URL as remark.
			t.setId(f.getId());
			t.setName(f.getName());
			t.setParentid(f.getParentid());
			t.setLevel(f.getLevel());
			t.setSortno(f.getMenuSortNo());
			t.setSelected(f.getMenuFlag());
			t.setFullname(f.getMenuTitle());
			t.setRemark(f.getMenuPageUrl());
			// 设置编码及父编码
			t.setCode(f.getPackageName());
			// code1 is the package name with its last segment removed; for example "app.gl.query"
			// gives "app.gl". If there is no dot, code1 is empty.
			int index = Math.max(StringUtils.lastIndexOf(t.getCode(), '.'), 0);
			String parentPackageName = StringUtils.substring(t.getCode(), 0,
					index);
			t.setCode1(parentPackageName);
			// The node is added before its children, so every parent precedes its descendants; the
			// caller's list is filled and returned, so it must not be null.
			ret.add(t);
			for (int i = 0; i < f.getFunctionInfoCount(); i++) {
				FunctionInfo temp = (FunctionInfo) f.getFunctionInfo().get(i);
				findFunctionInfoForTreeList(temp, ret);
			}
		}
		return ret;
	}

	/**
	 * 递归查找树形结构
	 * 
	 * @param f
	 *            当前节点
	 * @param ret
	 *            返回对象集合
	 * 
	 * @return 生成简单树形集合
	 */
	public List findFunctionInfoForList(FunctionInfo f, List ret) {
		if (null != f) {
			ret.add(f); // 本级节点加入集合
			// Same pre-order walk as the tree variant, but the node objects themselves are
			// collected, so later changes to them show in the list.
			for (int i = 0; i < f.getFunctionInfoCount(); i++) {
				FunctionInfo temp = (FunctionInfo) f.getFunctionInfo().get(i);
				findFunctionInfoForList(temp, ret);
			}
		}
		return ret;
	}

	/**
	 * Returns the live child list, so callers that change it change the tree directly.
	 */
	public List getFunctionInfo() {
		return _functionInfo;
	}

	/**
	 * Replaces the list by reference; the other methods cast each element to FunctionInfo, so it
	 * must hold only that type.
	 */
	public void setFunctionInfo(List functionInfo) {
		_functionInfo = functionInfo;
	}

	public String toString() {
		// 主信息
		return new ToStringBuilder(this).append("_id", getId())
				.append("_name", getName())
				.append("_packageName", getPackageName())
				.append("_description", getDescription())
				.append("_packageNameLocal", getPackageNameLocal())
				.append("_viewTemplate", getViewTemplate()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FunctionInfo)) {
			return false;
		}
		// Two nodes with the same id are equal whatever their other fields, and this also drives
		// List.contains and List.remove on child lists.
		FunctionInfo castOther = (FunctionInfo) other;
		return new EqualsBuilder().append(getId(), castOther.getId())
				.isEquals();
	}

	public int hashCode() {
		// Hashes only the id, in step with equals.
		return new HashCodeBuilder(17, 37).append(getId()).toHashCode();
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getPackageName() {
		return _packageName;
	}

	public void setPackageName(String packageName) {
		_packageName = packageName;
	}

	/**
	 * 本级名称
	 * 
	 * @return String
	 */
	public String getPackageNameLocal() {
		return _packageNameLocal;
	}

	/**
	 * 设置本级名称
	 */
	public void setPackageNameLocal(String nameLocal) {
		_packageNameLocal = nameLocal;
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		_id = id;
	}

	public int getLevel() {
		return _level;
	}

	public void setLevel(int level) {
		_level = level;
	}

	public String getParentid() {
		return _parentid;
	}

	public void setParentid(String parentid) {
		_parentid = parentid;
	}

	public String getViewTemplate() {
		return _viewTemplate;
	}

	public void setViewTemplate(String template) {
		_viewTemplate = template;
	}

	public String getMenuFlag() {
		return _menuFlag;
	}

	public void setMenuFlag(String menuFlag) {
		_menuFlag = menuFlag;
	}

	public String getMenuPageUrl() {
		return _menuPageUrl;
	}

	public void setMenuPageUrl(String pageUrl) {
		_menuPageUrl = pageUrl;
	}

	public int getMenuSortNo() {
		return _menuSortNo;
	}

	public void setMenuSortNo(int sortNo) {
		_menuSortNo = sortNo;
	}

	public String getMenuTitle() {
		return _menuTitle;
	}

	public void setMenuTitle(String title) {
		_menuTitle = title;
	}
}
