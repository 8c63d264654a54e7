/*
 * Holds a code-generation project's settings and the root level of its function tree, whose nodes
 * are FunctionInfo instances. Adding, finding and removing first check the root-level list, then
 * hand the work to each root node's own depth-first search and stop at the first match. Root nodes
 * added by parent id take the project's package name as prefix and level 1, and deeper levels are
 * derived inside FunctionInfo. The whole tree can be flattened either to node objects or to tree
 * nodes wrapped in a TreeObject carrying the project's id, name and menu file.
 */
package cn.zh.generator.domain.project;

import cn.zh.core.common.tree.domain.TreeObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 代码生成器的业务对象工程基类对象. 一个工程对象下将有多个子工程,每个子工程可对应一组相关的java单元类
 * (如javabean,springaware,springdao,spring-service,webwork-action,web-action-form,
 * sql-query,dao-service等类或SQL语句, 并且按一定的组织关系形成子功能菜单之间的菜单关联体系.
 * 
 * <p>
 * 注意, 工程对象的本级java代码输出目录就是工程名称, 每个子功能输出到不同的java包中,每次子工程可支持多个java类,一般是多个单元类
 * <p>
 */
public class Project implements Serializable {

	private static final long serialVersionUID = -1554954450523042623L; // 缺省序列号
	private String _id = null; // 工程标识id
	private String _name = null; // 工程名称
	private String _packageName = null; // 工程包名
	private String _srcDir = null; // java类输出使用的源代码目录
	private String _webDir = null; // jsfpage等web输出文件的工程目录
	private String _viewTemplateDir = null; // 输出模板使用的目录
	private String _resourceName = "Generator"; // 资源文件名
	private String _description = null; // 工程描述
	private String _menuFile = null; // 工程使用的菜单配置文件名
	/** 下级明细功能 */
	private List _functionInfo = new ArrayList(); // 子功能列表

	/**
	 * 获取所有功能项目的列表集合
	 * 
	 * @return List
	 */
	public List allFunctionInfoForList() {
		// Roots are walked in list order and each subtree in pre-order; the project itself is not
		// in the result, and a project without functions gives an empty list.
		List tempList = new ArrayList();
		for (int i = 0; i < getFunctionInfoCount(); i++) {
			FunctionInfo temp = (FunctionInfo) _functionInfo.get(i);
			if (temp != null) {
				temp.findFunctionInfoForList(temp, tempList);
			}
		}
		return tempList;
	}

	/**
	 * 获取树形集合
	 * 
	 * @return TreeObject
	 */
	public TreeObject viewFunctionInfoForTreeList() {
		// 对象初始化
		TreeObject ret = new TreeObject();
		List tempList = new ArrayList();
		for (int i = 0; i < getFunctionInfoCount(); i++) {
			FunctionInfo temp = (FunctionInfo) _functionInfo.get(i);
			if (temp != null) {
				// All roots share one list, so the tree nodes of the whole project form a single
				// pre-order sequence.
				temp.findFunctionInfoForTreeList(temp, tempList);
			}
		}
		ret.setTreeNodeList(tempList);
		// Roots attached through addFunctionInfoByParent carry the project id as parentid, which
		// matches the root id set here, so the flat list can be rebuilt into a tree under the
		// project.
		ret.setRootid(getId());
		ret.setRootname(getName());
		ret.setLinkUrl(getMenuFile());
		return ret;
	}

	/**
	 * 返回下级子功能的个数
	 * 
	 * @return int
	 */
	public int getFunctionInfoCount() {
		return getFunctionInfo().size();
	}

	/**
	 * 增加子功能
	 * 
	 * @param f
	 */
	public void addFunctionInfo(FunctionInfo f) {
		if (f != null) {
			getFunctionInfo().add(f);
		}
	}

	/**
	 * 根据父结点找到子功能项目,并且添加数据
	 * 
	 * @param f
	 */
	public void addFunctionInfoByParent(FunctionInfo f) {
		// A null node or one without a parent id is ignored.
		if ((f != null) && (f.getParentid() != null)) {
			// 父结点为工程本身时, 作为根级功能子结点加入
			if (f.getParentid().equals(this.getId())) {
				// packageName,level
				f.setPackageName(this.getPackageName() + "."
						+ f.getPackageNameLocal());
				// Example: project package "app" and local name "gl" give the package "app.gl".
				f.setLevel(1); // 根级子模块
				_functionInfo.add(f); // 加入本结点
			} else {
				// Otherwise each root's subtree is searched for the parent, and the first root
				// that accepts the node ends the loop; if none has the parent id, the node is
				// dropped without any signal.
				for (int i = 0; i < this.getFunctionInfoCount(); i++) {
					FunctionInfo temp = (FunctionInfo) _functionInfo.get(i);
					if (temp != null) {
						// 深度级联查找父结点及添加子结点
						if (temp.addFunctionInfoByParent(f, f.getParentid())) {
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * 删除子功能
	 */
	public void removeFunctionInfo(FunctionInfo f) {
		if (f != null) {
			// contains compares by id, since FunctionInfo.equals uses only the id, so any root
			// with the same id takes the fast path.
			if (!getFunctionInfo().contains(f)) {
				for (int i = 0; i < getFunctionInfoCount(); i++) {
					FunctionInfo temp = (FunctionInfo) _functionInfo.get(i);
					if (temp != null) {
						// FunctionInfo.removeFunctionInfo never matches the node it is called on,
						// which is why the root level is checked first above.
						if (temp.removeFunctionInfo(f.getId())) {
							break;
						}
					}
				}
			} else {
				// 快速删除
				_functionInfo.remove(f);
			}
		}
	}

	/**
	 * 清空菜单标记
	 */
	public void clearMenuFlag() {
		// Resets every node in the tree to "n", not only the root level.
		for (int i = 0; i < getFunctionInfoCount(); i++) {
			FunctionInfo f = (FunctionInfo) _functionInfo.get(i);
			clearMenuItemFlag(f);
		}
	}

	/**
	 * 逐级清空子功能的菜单标志
	 * 
	 * @param f
	 */
	public void clearMenuItemFlag(FunctionInfo f) {
		if (null == f)
			return;
		f.setMenuFlag("n");
		for (int i = 0; i < f.getFunctionInfoCount(); i++) {
			clearMenuItemFlag((FunctionInfo) f.getFunctionInfo().get(i));
		}
	}

	/**
	 * 按照标识查找功能项目
	 * 
	 * @param functionId
	 * @return FunctionInfo
	 */
	public FunctionInfo findFunctionInfo(String functionId) {
		FunctionInfo ret = null;
		if (null != functionId) {
			// 二级模块结点的逐个匹配
			for (int i = 0; i < _functionInfo.size(); i++) {
				FunctionInfo f = (FunctionInfo) _functionInfo.get(i);
				if (f != null) {
					// Root ids are compared before descending; the result is the first match in
					// pre-order, or null for a null id or no match.
					if (functionId.equals(f.getId())) {
						ret = f;
						break;
					} else {
						// 多级级联，扫描子模块
						ret = f.findFunctionInfo(functionId);
						if (ret != null) {
							break;
						}
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Live root list; nodes added through it skip the package-name and level setup done by
	 * addFunctionInfoByParent.
	 */
	public List getFunctionInfo() {
		return _functionInfo;
	}

	public void setFunctionInfo(List functionInfo) {
		_functionInfo = functionInfo;
	}

	public String toString() {
		// 主信息
		return new ToStringBuilder(this).append("_id", getId())
				.append("_name", getName())
				.append("_packageName", getPackageName())
				.append("_description", getDescription())
				.append("_srcDir", getSrcDir())
				.append("_webDir", getWebDir())
				.append("_viewTemplateDir", getViewTemplateDir())
				.append("_resourceName", getResourceName()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Project)) {
			return false;
		}
		Project castOther = (Project) other;
		return new EqualsBuilder().append(getId(), castOther.getId())
				.isEquals();
	}

	public int hashCode() {
		// Like equals, hashing rests on the id alone.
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

	public String getSrcDir() {
		return _srcDir;
	}

	public void setSrcDir(String srcDir) {
		_srcDir = srcDir;
	}

	public String getViewTemplateDir() {
		return _viewTemplateDir;
	}

	public void setViewTemplateDir(String viewTemplateDir) {
		_viewTemplateDir = viewTemplateDir;
	}

	public String getWebDir() {
		return _webDir;
	}

	public void setWebDir(String webDir) {
		_webDir = webDir;
	}

	public String getResourceName() {
		return _resourceName;
	}

	public void setResourceName(String resourceName) {
		_resourceName = resourceName;
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		_id = id;
	}

	public String getMenuFile() {
		return _menuFile;
	}

	public void setMenuFile(String file) {
		_menuFile = file;
	}

}
