/*
 * Turns one ModelInfo into XWork package, action and result configuration entries for generated
 * web code, in three layouts: a tree-based CRUD set, a plain CRUD set and a CRUD set with paged
 * search. Each build method derives a package name, a namespace and an action class name from the
 * model's Java package and name. It then creates a PackageConfig, attaches ActionConfig objects to
 * it and ResultConfig objects to each action, and finally hands the finished package to the
 * package manager together with the xwork file id. Results either render a FreeMarker template
 * under the package namespace or chain to another action of the same package.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.domain.xworkconfig.ResultConfig;

import org.apache.commons.lang.StringUtils;

/**
 * xwork配置文件管理
 *
 */
public class XworkConfigXmlManager implements IXworkConfigXmlManager {
	// 文件管理
	private IFileConfigXmlManager fileConfigXmlManager = null;
	// package管理
	private IPackageConfigXmlManager packageConfigXmlManager = null;
	// action管理
	private IActionConfigXmlManager actionConfigXmlManager = null;
	// result管理
	private IResultConfigXmlManager resultConfigXmlManager = null;

	/**
	 * Default managers are created here; the setters below can replace them. Of the four managers,
	 * only the package manager is used by the build methods of this class.
	 */
	public XworkConfigXmlManager() {
		fileConfigXmlManager = new FileConfigXmlManager();
		packageConfigXmlManager = new PackageConfigXmlManager();
		actionConfigXmlManager = new ActionConfigXmlManager();
		resultConfigXmlManager = new ResultConfigXmlManager();
	}

	/**
	 * Builds two packages for a tree-shaped model. The management package runs all its actions on
	 * the ...TreeAction class, and the "_choose" package runs its doTree and doData actions on
	 * ...TreeBrowseAction. Both go to the same xwork file id, main package first.
	 */
	public void createXworkConfigXmlByCrudTree(ModelInfo modelInfo,
			String xworkFileInfoId) {
		// A null model adds nothing and throws nothing; the other two build methods return the
		// same way.
		if (null == modelInfo) {
			return;
		}
		// The package takes the function id and name, the xwork file id and a description. Actions
		// and results below receive the id of their owner, so a package must exist before its
		// actions and an action before its results.
		PackageConfig packageConfig = new PackageConfig(
				modelInfo.getFunctionId(), modelInfo.getFunctionName(),
				xworkFileInfoId, modelInfo.getName() + " 信息管理");
		// Cuts the model's Java package at the first ".domain"; for example
		// "com.foo.user.domain.model" gives "com.foo.user". Commons Lang returns the whole string
		// when ".domain" is absent, so a package without that segment is used unchanged.
		String functionPackageName = StringUtils.substringBefore(modelInfo
				.getPackageName(), ".domain");
		// With package "com.foo.user" and model name "user", capitalise upper-cases only the first
		// letter, and this yields "com.foo.user.web.UserTreeAction".
		String actionFullName = functionPackageName + ".web."
				+ StringUtils.capitalise(modelInfo.getName()) + "TreeAction";
		// Dots become underscores for the package name, e.g. "com_foo_user", and slashes for the
		// namespace, e.g. "/com/foo/user". Every template path below is built from that namespace.
		packageConfig.setName(StringUtils.replace(functionPackageName, ".", "_"));
		packageConfig.setNamespaceName("/" + StringUtils.replace(
				functionPackageName, ".", "/"));
		// Action arguments, as used throughout: action name, class name, method name, owning
		// package id, description.
		ActionConfig actionConfig = new ActionConfig("doTree",
				actionFullName, "doTree", packageConfig.getId(),
				modelInfo.getName() + " 第一页");
		// Result arguments, as used throughout: type, result name, location (a template path or,
		// for chain, an action name), owning action id, description. doTree has two results:
		// "success" renders doTree.ftl and "root" renders doRoot.ftl.
		ResultConfig resultConfig = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doTree.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 第一页");
		actionConfig.addResultConfig(resultConfig);
		resultConfig = new ResultConfig("freemarker", "root",
				packageConfig.getNamespaceName() + "/doRoot.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 创建根节点");
		actionConfig.addResultConfig(resultConfig);
		// actionConfig and the result variables are reassigned for each new action only after the
		// previous action has been passed to addActionConfig.
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doData", actionFullName,
				"doData", packageConfig.getId(), modelInfo.getName()
						+ " load数据");
		// doData uses the "freemarkerXml" type for both its "success" (doData.ftl) and "root"
		// (doDataRoot.ftl) results, unlike the "freemarker" type used for the page views.
		ResultConfig resultConfig1 = new ResultConfig("freemarkerXml",
				"success", packageConfig.getNamespaceName() + "/doData.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 子节点数据");
		actionConfig.addResultConfig(resultConfig1);
		resultConfig1 = new ResultConfig("freemarkerXml", "root",
				packageConfig.getNamespaceName() + "/doDataRoot.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 根节点数据");
		actionConfig.addResultConfig(resultConfig1);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doList", actionFullName,
				"doList", packageConfig.getId(), modelInfo.getName()
						+ " 转向列表");
		ResultConfig resultConfig2 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doList.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向列表成功");
		actionConfig.addResultConfig(resultConfig2);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doNew", actionFullName,
				"doNew", packageConfig.getId(), modelInfo.getName()
						+ " 转向新增");
		ResultConfig resultConfig3 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doNew.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向新增成功");
		actionConfig.addResultConfig(resultConfig3);
		packageConfig.addActionConfig(actionConfig);

		// doAdd shows doNew.ftl again on the "input" result, and on "success" it chains to the
		// doList action of this package rather than rendering a template.
		actionConfig = new ActionConfig("doAdd", actionFullName,
				"doAdd", packageConfig.getId(), modelInfo.getName()
						+ " 新增");
		ResultConfig resultConfig4 = new ResultConfig("freemarker",
				"input", packageConfig.getNamespaceName() + "/doNew.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向新增");
		actionConfig.addResultConfig(resultConfig4);
		resultConfig4 = new ResultConfig("chain", "success", "doList",
				actionConfig.getId(), modelInfo.getName() + " 转向新增成功");
		actionConfig.addResultConfig(resultConfig4);
		packageConfig.addActionConfig(actionConfig);

		// The action is named doAddRoot but invokes the doAdd method of the same class. Its
		// "input" result is the root form doRoot.ftl, and "success" chains back to doTree instead
		// of doList.
		actionConfig = new ActionConfig("doAddRoot", actionFullName,
				"doAdd", packageConfig.getId(), modelInfo.getName()
						+ " 新增根节点");
		ResultConfig resultConfig5 = new ResultConfig("freemarker",
				"input", packageConfig.getNamespaceName() + "/doRoot.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 新增根节点");
		actionConfig.addResultConfig(resultConfig5);
		resultConfig5 = new ResultConfig("chain", "success", "doTree",
				actionConfig.getId(), modelInfo.getName() + " 转向新增根节点成功");
		actionConfig.addResultConfig(resultConfig5);
		packageConfig.addActionConfig(actionConfig);

		// doRemove has only a chain result to doList, so a successful removal ends in the list
		// view.
		actionConfig = new ActionConfig("doRemove", actionFullName,
				"doRemove", packageConfig.getId(), modelInfo.getName()
						+ " 删除");
		ResultConfig resultConfig6 = new ResultConfig("chain",
				"success", "doList", actionConfig.getId(),
				modelInfo.getName() + " 删除成功");
		actionConfig.addResultConfig(resultConfig6);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doEdit", actionFullName,
				"doEdit", packageConfig.getId(), modelInfo.getName()
						+ " 删除");
		ResultConfig resultConfig7 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doEdit.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转至编辑");
		actionConfig.addResultConfig(resultConfig7);
		packageConfig.addActionConfig(actionConfig);

		// doView has a single "success" result rendering doView.ftl under the package namespace.
		actionConfig = new ActionConfig("doView", actionFullName,
				"doView", packageConfig.getId(), modelInfo.getName()
						+ " 浏览");
		ResultConfig resultConfig8 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doView.ftl",
				actionConfig.getId(), modelInfo.getName() + " 浏览");
		actionConfig.addResultConfig(resultConfig8);
		packageConfig.addActionConfig(actionConfig);

		// doUpdate mirrors doAdd: "input" returns to the edit form doEdit.ftl and "success" chains
		// to doList.
		actionConfig = new ActionConfig("doUpdate", actionFullName,
				"doUpdate", packageConfig.getId(), modelInfo.getName()
						+ " 修改");
		ResultConfig resultConfig9 = new ResultConfig("freemarker",
				"input", packageConfig.getNamespaceName() + "/doEdit.ftl",
				actionConfig.getId(), modelInfo.getName()+" 转向修改");
		actionConfig.addResultConfig(resultConfig9);
		resultConfig9 = new ResultConfig("chain", "success", "doList",
				actionConfig.getId(), modelInfo.getName() + " 修改成功");
		actionConfig.addResultConfig(resultConfig9);
		packageConfig.addActionConfig(actionConfig);
		
		// In the tree layout doStatus is always added, whereas the plain CRUD layout adds it only
		// for the "status" crud type.
		actionConfig = new ActionConfig("doStatus", actionFullName,
				"doStatus", packageConfig.getId(), modelInfo.getName()
						+ " 状态");
		ResultConfig resultConfig10 = new ResultConfig("chain",
				"success", "doList", actionConfig.getId(),
				modelInfo.getName() + " 状态改变成功");
		actionConfig.addResultConfig(resultConfig10);
		// After this line the main package is passed to the package manager; only then is the
		// choose package built.
		packageConfig.addActionConfig(actionConfig);

		// 添加package config 到file config
		getPackageConfigXmlManager().addPackageConfig(packageConfig,
				xworkFileInfoId);
		//=====================选择树形管理=====================
		PackageConfig pcChoose = new PackageConfig(
				modelInfo.getFunctionId(), modelInfo.getFunctionName(),
				xworkFileInfoId, modelInfo.getName() + " 信息管理");
		// Derived the same way as functionPackageName, so both hold the same value, e.g.
		// "com.foo.user".
		String functionPackageNameChoose = StringUtils.substringBefore(modelInfo
				.getPackageName(), ".domain");
		// Built from functionPackageName, which equals functionPackageNameChoose; for the example
		// model this gives "com.foo.user.web.UserTreeBrowseAction".
		String actionFullNameChoose = functionPackageName + ".web."
				+ StringUtils.capitalise(modelInfo.getName()) + "TreeBrowseAction";
		// The suffixes keep the choose package apart from the main one: "com_foo_user_choose" with
		// namespace "/com/foo/user/choose".
		pcChoose.setName(StringUtils.replace(functionPackageNameChoose, ".", "_")+"_choose");
		pcChoose.setNamespaceName("/" + StringUtils.replace(
				functionPackageNameChoose, ".", "/")+"/choose");
		//==========================doTree
		actionConfig = new ActionConfig("doTree",
				actionFullNameChoose, "doTree", pcChoose.getId(),
				modelInfo.getName() + " 第一页");
		// The location is the main namespace plus "/choose". For the example that gives
		// "/com/foo/user/choose/doTree.ftl", the same path as pcChoose's namespace plus
		// "/doTree.ftl".
		resultConfig = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/choose/doTree.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 第一页");
		actionConfig.addResultConfig(resultConfig);
		pcChoose.addActionConfig(actionConfig);
		//================doData
		actionConfig = new ActionConfig("doData", actionFullNameChoose,
				"doData", pcChoose.getId(), modelInfo.getName()
						+ " load数据");
		// The choose package's doData results point at the main namespace's doData.ftl and
		// doDataRoot.ftl, the same templates used by the management package's doData.
		resultConfig1 = new ResultConfig("freemarkerXml",
				"success", packageConfig.getNamespaceName() + "/doData.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 子节点数据");
		actionConfig.addResultConfig(resultConfig1);
		resultConfig1 = new ResultConfig("freemarkerXml", "root",
				packageConfig.getNamespaceName() + "/doDataRoot.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 根节点数据");
		actionConfig.addResultConfig(resultConfig1);
		pcChoose.addActionConfig(actionConfig);
		// 添加package config 到file config
		getPackageConfigXmlManager().addPackageConfig(pcChoose,
				xworkFileInfoId);
	}

	/**
	 * Builds a single package for a flat CRUD model on the ...Action class: list, new, view,
	 * remove, edit, add and update, plus doStatus when the crud type is "status". Every chain
	 * after a change leads to doList.
	 */
	public void createXworkConfigXmlByCrud(ModelInfo modelInfo,
			String xworkFileInfoId) {
		if (null == modelInfo) {
			return;
		}
		PackageConfig packageConfig = new PackageConfig(
				modelInfo.getFunctionId(), modelInfo.getFunctionName(),
				xworkFileInfoId, modelInfo.getName() + " 信息管理");
		// Same derivation as in the tree layout. With "com.foo.user.domain" and "user", the class
		// is "com.foo.user.web.UserAction", the package "com_foo_user" and the namespace
		// "/com/foo/user".
		String functionPackageName = StringUtils.substringBefore(modelInfo
				.getPackageName(), ".domain");
		String actionFullName = functionPackageName + ".web."
				+ StringUtils.capitalise(modelInfo.getName()) + "Action";
		packageConfig.setName(StringUtils.replace(functionPackageName, ".", "_"));
		packageConfig.setNamespaceName("/" + StringUtils.replace(
				functionPackageName, ".", "/"));

		// Unlike the tree layout, doList is the first action here, and its single result renders
		// doList.ftl.
		ActionConfig actionConfig = new ActionConfig("doList",
				actionFullName, "doList", packageConfig.getId(),
				modelInfo.getName() + " 信息列表");
		ResultConfig resultConfig = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doList.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 列表信息成功");
		actionConfig.addResultConfig(resultConfig);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doNew", actionFullName,
				"doNew", packageConfig.getId(), modelInfo.getName()
						+ " 转向新增");
		ResultConfig resultConfig1 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doNew.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向新增成功");
		actionConfig.addResultConfig(resultConfig1);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doView", actionFullName,
				"doView", packageConfig.getId(), modelInfo.getName()
						+ " 显示");
		ResultConfig resultConfig2 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doView.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 显示成功");
		actionConfig.addResultConfig(resultConfig2);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doRemove", actionFullName,
				"doRemove", packageConfig.getId(), modelInfo.getName()
						+ " 删除");
		ResultConfig resultConfig3 = new ResultConfig("chain",
				"success", "doList", actionConfig.getId(),
				modelInfo.getName() + " 删除成功");
		actionConfig.addResultConfig(resultConfig3);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doEdit", actionFullName,
				"doEdit", packageConfig.getId(), modelInfo.getName()
						+ " 编辑");
		ResultConfig resultConfig4 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doEdit.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转至编辑成功");
		actionConfig.addResultConfig(resultConfig4);
		packageConfig.addActionConfig(actionConfig);

		// doAdd and doUpdate each get two results: "input" re-renders their form (doNew.ftl or
		// doEdit.ftl) and "success" chains to doList.
		actionConfig = new ActionConfig("doAdd", actionFullName,
				"doAdd", packageConfig.getId(), modelInfo.getName()
						+ " 新增");
		ResultConfig resultConfig5 = new ResultConfig("freemarker",
				"input", packageConfig.getNamespaceName() + "/doNew.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向新增");
		actionConfig.addResultConfig(resultConfig5);
		resultConfig5 = new ResultConfig("chain", "success", "doList",
				actionConfig.getId(), modelInfo.getName() + " 新增成功");
		actionConfig.addResultConfig(resultConfig5);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doUpdate", actionFullName,
				"doUpdate", packageConfig.getId(), modelInfo.getName()
						+ " 修改");
		ResultConfig resultConfig6 = new ResultConfig("freemarker",
				"input", packageConfig.getNamespaceName() + "/doEdit.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向修改");
		actionConfig.addResultConfig(resultConfig6);
		resultConfig6 = new ResultConfig("chain", "success", "doList",
				actionConfig.getId(), modelInfo.getName() + " 修改成功");
		actionConfig.addResultConfig(resultConfig6);
		packageConfig.addActionConfig(actionConfig);

		// The constant comes first in equals, so a null crud type skips doStatus instead of
		// throwing. Any value other than exactly "status" also skips it.
		if("status".equals(modelInfo.getCrudtype())){
			actionConfig = new ActionConfig("doStatus", actionFullName,
					"doStatus", packageConfig.getId(), modelInfo.getName()
							+ " 状态管理");
			ResultConfig resultConfig7 = new ResultConfig("chain", "success", "doList",
					actionConfig.getId(), modelInfo.getName() + " 转向修改");
			actionConfig.addResultConfig(resultConfig7);
			packageConfig.addActionConfig(actionConfig);
		}
		// 添加package config 到file config
		getPackageConfigXmlManager().addPackageConfig(packageConfig,
				xworkFileInfoId);
	}
	

	/**
	 * Builds a single package whose CRUD actions run on ...Action, while the search and paging
	 * actions run on a separate ...PageSearchAction class in the same package. No doList action is
	 * added. After a change, the chain results go to doPage_CurrentChoose, except doAdd, which
	 * chains to doPageSearch.
	 */
	public void createXworkConfigXmlByCrudPage(ModelInfo modelInfo,
			String xworkFileInfoId) {
		if (null == modelInfo) {
			return;
		}
		PackageConfig packageConfig = new PackageConfig(
				modelInfo.getFunctionId(), modelInfo.getFunctionName(),
				xworkFileInfoId, modelInfo.getName() + " 信息管理");
		String functionPackageName = StringUtils.substringBefore(modelInfo
				.getPackageName(), ".domain");
		String actionFullName = functionPackageName + ".web."
				+ StringUtils.capitalise(modelInfo.getName()) + "Action";
		packageConfig.setName(StringUtils.replace(functionPackageName, ".", "_"));
		packageConfig.setNamespaceName("/" + StringUtils.replace(
				functionPackageName, ".", "/"));

		// The CRUD actions come first and all take actionFullName; the paging actions, starting at
		// actionPageName below, use the other class.
		ActionConfig actionConfig = new ActionConfig("doNew",
				actionFullName, "doNew", packageConfig.getId(),
				modelInfo.getName() + " 转向新增");
		ResultConfig resultConfig = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doNew.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向新增成功");
		actionConfig.addResultConfig(resultConfig);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doView", actionFullName,
				"doView", packageConfig.getId(), modelInfo.getName()
						+ " 显示");
		ResultConfig resultConfig1 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doView.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 显示成功");
		actionConfig.addResultConfig(resultConfig1);
		packageConfig.addActionConfig(actionConfig);

		// Here the optional doStatus is inserted before doRemove, and its success chain goes to
		// doPage_CurrentChoose rather than doList. A null or different crud type leaves it out.
		if("status".equals(modelInfo.getCrudtype())){
			actionConfig = new ActionConfig("doStatus", actionFullName,
					"doStatus", packageConfig.getId(), modelInfo.getName()
							+ " 状态管理");
			// This resultConfig2 is local to the if block, so the later declaration of
			// resultConfig2 for doRemove does not clash with it.
			ResultConfig resultConfig2 = new ResultConfig("chain", "success", "doPage_CurrentChoose",
					actionConfig.getId(), modelInfo.getName() + " 状态改变成功");
			actionConfig.addResultConfig(resultConfig2);
			packageConfig.addActionConfig(actionConfig);	
		}
		
		actionConfig = new ActionConfig("doRemove", actionFullName,
				"doRemove", packageConfig.getId(), modelInfo.getName()
						+ " 删除");
		ResultConfig resultConfig2 = new ResultConfig("chain",
				"success", "doPage_CurrentChoose", actionConfig.getId(),
				modelInfo.getName() + " 删除成功");
		actionConfig.addResultConfig(resultConfig2);
		packageConfig.addActionConfig(actionConfig);
		
		actionConfig = new ActionConfig("doEdit", actionFullName,
				"doEdit", packageConfig.getId(), modelInfo.getName()
						+ " 编辑");
		ResultConfig resultConfig3 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doEdit.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转至编辑成功");
		actionConfig.addResultConfig(resultConfig3);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doAdd", actionFullName,
				"doAdd", packageConfig.getId(), modelInfo.getName()
						+ " 新增");
		ResultConfig resultConfig4 = new ResultConfig("freemarker",
				"input", packageConfig.getNamespaceName() + "/doNew.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向新增");
		actionConfig.addResultConfig(resultConfig4);
		// doAdd's success chains to doPageSearch, while doRemove, doUpdate and doStatus chain to
		// doPage_CurrentChoose. Both chain targets are defined later in this same package.
		resultConfig4 = new ResultConfig("chain", "success", "doPageSearch",
				actionConfig.getId(), modelInfo.getName() + " 新增成功");
		actionConfig.addResultConfig(resultConfig4);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doUpdate", actionFullName,
				"doUpdate", packageConfig.getId(), modelInfo.getName()
						+ " 修改");
		ResultConfig resultConfig5 = new ResultConfig("freemarker",
				"input", packageConfig.getNamespaceName() + "/doEdit.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转向编辑");
		actionConfig.addResultConfig(resultConfig5);
		resultConfig5 = new ResultConfig("chain", "success", "doPage_CurrentChoose",
				actionConfig.getId(), modelInfo.getName() + " 修改成功");
		actionConfig.addResultConfig(resultConfig5);
		packageConfig.addActionConfig(actionConfig);

		// For the example model this gives "com.foo.user.web.UserPageSearchAction", used by
		// doSearch and every paging action that follows.
		String actionPageName = functionPackageName + ".web."
		+ StringUtils.capitalise(modelInfo.getName()) + "PageSearchAction";
		// doSearch renders doSearch.ftl; it is the only action on the page-search class with a
		// template of its own.
		actionConfig = new ActionConfig("doSearch",
				actionPageName, "doSearch", packageConfig.getId(),
				modelInfo.getName() + " 转至查询");
		ResultConfig resultConfig6 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doSearch.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 转至查询成功");
		actionConfig.addResultConfig(resultConfig6);
		packageConfig.addActionConfig(actionConfig);

		// doPageSearch and the four doPage_ actions after it each invoke the method of the same
		// name, and all render one shared template, doPageSearch.ftl, on "success".
		actionConfig = new ActionConfig("doPageSearch",
				actionPageName, "doPageSearch", packageConfig.getId(),
				modelInfo.getName() + " 分页查询");
		ResultConfig resultConfig7 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doPageSearch.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 分页查询成功");
		actionConfig.addResultConfig(resultConfig7);
		packageConfig.addActionConfig(actionConfig);

		actionConfig = new ActionConfig("doPage_SizeChoose",
				actionPageName, "doPage_SizeChoose", packageConfig.getId(),
				modelInfo.getName() + " 分页查询");
		ResultConfig resultConfig8 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doPageSearch.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 分页查询成功");
		actionConfig.addResultConfig(resultConfig8);
		packageConfig.addActionConfig(actionConfig);
		
		actionConfig = new ActionConfig("doPage_ToolChoose",
				actionPageName, "doPage_ToolChoose", packageConfig.getId(),
				modelInfo.getName() + " 分页查询");
		ResultConfig resultConfig9 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doPageSearch.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 分页查询成功");
		actionConfig.addResultConfig(resultConfig9);
		packageConfig.addActionConfig(actionConfig);
		
		actionConfig = new ActionConfig("doPage_ToolChoose123",
				actionPageName, "doPage_ToolChoose123", packageConfig.getId(),
				modelInfo.getName() + " 分页查询");
		ResultConfig resultConfig10 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doPageSearch.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 分页查询成功");
		actionConfig.addResultConfig(resultConfig10);
		packageConfig.addActionConfig(actionConfig);
		
		// doPage_CurrentChoose is the chain target for remove, update and status, so renaming it
		// means changing those chain results as well.
		actionConfig = new ActionConfig("doPage_CurrentChoose",
				actionPageName, "doPage_CurrentChoose", packageConfig.getId(),
				modelInfo.getName() + " 分页查询");
		ResultConfig resultConfig11 = new ResultConfig("freemarker",
				"success", packageConfig.getNamespaceName() + "/doPageSearch.ftl",
				actionConfig.getId(), modelInfo.getName()
						+ " 分页查询成功");
		actionConfig.addResultConfig(resultConfig11);
		packageConfig.addActionConfig(actionConfig);
		// 添加package config 到file config
		getPackageConfigXmlManager().addPackageConfig(packageConfig,
				xworkFileInfoId);
	}

	public IActionConfigXmlManager getActionConfigXmlManager() {
		return actionConfigXmlManager;
	}

	public void setActionConfigXmlManager(
			IActionConfigXmlManager actionConfigXmlManager) {
		this.actionConfigXmlManager = actionConfigXmlManager;
	}

	public IFileConfigXmlManager getFileConfigXmlManager() {
		return fileConfigXmlManager;
	}

	public void setFileConfigXmlManager(
			IFileConfigXmlManager fileConfigXmlManager) {
		this.fileConfigXmlManager = fileConfigXmlManager;
	}

	/**
	 * The build methods reach the package manager only through this getter. Overriding it in a
	 * subclass, or calling setPackageConfigXmlManager, changes where every generated package is
	 * added.
	 */
	public IPackageConfigXmlManager getPackageConfigXmlManager() {
		return packageConfigXmlManager;
	}

	/**
	 * The build methods call addPackageConfig on whatever manager is set here. If it is null, they
	 * throw a NullPointerException at that final step, after the package has been built.
	 */
	public void setPackageConfigXmlManager(
			IPackageConfigXmlManager packageConfigXmlManager) {
		this.packageConfigXmlManager = packageConfigXmlManager;
	}

	public IResultConfigXmlManager getResultConfigXmlManager() {
		return resultConfigXmlManager;
	}

	public void setResultConfigXmlManager(
			IResultConfigXmlManager resultConfigXmlManager) {
		this.resultConfigXmlManager = resultConfigXmlManager;
	}

}
