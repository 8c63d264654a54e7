/*
 * Builds, for one model, a package of choose actions and hands it to a package manager, which adds
 * it to the configuration file named by xworkFileInfoId. Each create method first builds the whole
 * tree in memory: a package whose name and namespace come from the model's package, one or more
 * actions bound to a web action class derived from that package and the model name, and one
 * freemarker "success" result per action. Each parent gets a random UUID before its children are
 * built, because each child copies its parent's id. Only the finished tree is passed on, in a
 * single addPackageConfig call. A null model writes nothing.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.domain.xworkconfig.ResultConfig;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;

/**
 * @describe 创建选择功能的 packageConfig、actionConfig、resultConfig 并写入配制文件
 */
public class ChooseXworkConfigXmlManager implements IChooseXworkConfigXmlManager {

    /**
     * This manager is never used by the create methods of this class.
     */
    private IFileConfigXmlManager fileConfigXmlManager = null;

    /**
     * The only collaborator the create methods call, and each of them calls it once, after the
     * package is complete.
     */
    private IPackageConfigXmlManager packageConfigXmlManager = null;

    private IActionConfigXmlManager actionConfigXmlManager = null;

    private IResultConfigXmlManager resultConfigXmlManager = null;

    /**
     * Installs the default concrete managers, and the setters can replace them later. The create
     * methods reach the package manager through its getter, so a replacement set before a create
     * call is the one that receives the package.
     */
    public ChooseXworkConfigXmlManager() {
	fileConfigXmlManager = new FileConfigXmlManager();
	packageConfigXmlManager = new PackageConfigXmlManager();
	actionConfigXmlManager = new ActionConfigXmlManager();
	resultConfigXmlManager = new ResultConfigXmlManager();
    }

    /**
     * Tree variant: one package with two actions on the model's TreeAction class, doChoose and
     * doTreeChildChoose, each with one success result. xworkFileInfoId is stored on the package as
     * its file config id and is also passed to addPackageConfig.
     */
    public void createXworkConfigXmlByChooseTree(ModelInfo modelInfo,
	    String xworkFileInfoId) {
	if (null != modelInfo) {
	    // 创建packageConfig
	    PackageConfig packageConfig = new PackageConfig();
	    packageConfig.setFunctionId(modelInfo.getFunctionId());
	    packageConfig.setFunctionName(modelInfo.getFunctionName());
	    packageConfig.setFileConfigId(xworkFileInfoId);
	    packageConfig.setExtendsName("default");
	    packageConfig
		    .setDescription(modelInfo.getName() + " （树型）选择管理");
	    // Package name and namespace come from the model's package up to ".domain". For example,
	    // "cn.a.b.domain" gives "cn.a.b", so the name is "cn_a_bchoose" and the namespace is
	    // "/cn/a/b/choose", the folder the choose page is written to. All three create methods
	    // build the same name and namespace for one model.
	    String functionPackageName = StringUtils.substringBefore(modelInfo
		    .getPackageName(), ".domain");
	    packageConfig.setName(StringUtils.replace(functionPackageName, ".",
		    "_")
		    + "choose");
	    packageConfig.setNamespaceName("/"
		    + StringUtils.replace(functionPackageName, ".", "/")
		    + "/choose");
	    // The id must be assigned here, before any action is built, because each action copies
	    // packageConfig.getId() when it is created.
	    UUID uuid = VersionFourGenerator.getInstance().nextUUID();
	    packageConfig.setId(uuid.toString());
	    // 创建actionConfig
	    ActionConfig actionConfig = new ActionConfig();
	    actionConfig.setName("doChoose");
	    // The split is on "domain", not ".domain", so the trailing dot survives. For example,
	    // package "cn.a.b.domain" and name "dept" give "cn.a.b." + "web." + "Dept" + "TreeAction",
	    // which is "cn.a.b.web.DeptTreeAction". With no "domain" in the package, the whole package
	    // name is kept and "web." follows it with no dot.
	    actionConfig.setValueClass(StringUtils.substringBefore(modelInfo
		    .getPackageName(), "domain")
		    + "web." + StringUtils.capitalise(modelInfo.getName()) + "TreeAction");
	    // The action is published as doChoose but is served by the method doListTree.
	    actionConfig.setValueMethod("doListTree");
	    // The parent id is stored as well as the nesting that addActionConfig creates below, so
	    // each action records the package it belongs to.
	    actionConfig.setPackageConfigId(packageConfig.getId());
	    actionConfig.setDescription(modelInfo.getName() + " 列表显示");
	    uuid = VersionFourGenerator.getInstance().nextUUID();
	    actionConfig.setId(uuid.toString());
	    // 创建resultConfig
	    ResultConfig resultConfig = new ResultConfig();
	    resultConfig.setTypeName("freemarker");
	    resultConfig.setName("success");
	    // The template path sits under the package namespace. For example,
	    // "/cn/a/b/choose/doChoose.ftl".
	    resultConfig.setValue(packageConfig.getNamespaceName()
		    + "/doChoose.ftl");
	    // The result copies the action id, so the action's UUID must already be set, as it is just
	    // above.
	    resultConfig.setActionConfigId(actionConfig.getId());
	    resultConfig
		    .setDescription(modelInfo.getName() + "列表显示成功");
	    uuid = VersionFourGenerator.getInstance().nextUUID();
	    resultConfig.setId(uuid.toString());
	    // 关联actionConfig与resultConfig
	    actionConfig.addResultConfig(resultConfig);
	    // 关联packageConfig与actionConfig
	    packageConfig.addActionConfig(actionConfig);
	    
	    // 创建actionConfig
	    actionConfig = new ActionConfig();
	    // Here the action name and the method name are the same, and the class is the same
	    // TreeAction.
	    actionConfig.setName("doTreeChildChoose");
	    actionConfig.setValueClass(StringUtils.substringBefore(modelInfo
		    .getPackageName(), "domain")
		    + "web." + StringUtils.capitalise(modelInfo.getName()) + "TreeAction");
	    actionConfig.setValueMethod("doTreeChildChoose");
	    actionConfig.setPackageConfigId(packageConfig.getId());
	    actionConfig.setDescription(modelInfo.getName() + "加载子节点");
	    uuid = VersionFourGenerator.getInstance().nextUUID();
	    actionConfig.setId(uuid.toString());
	    // 创建resultConfig
	    ResultConfig resultConfig1 = new ResultConfig();
	    resultConfig1.setTypeName("freemarker");
	    resultConfig1.setName("success");
	    // A fixed shared template outside the model's namespace, so every model's child-node
	    // action renders the same file.
	    resultConfig1.setValue("/commons/macro/tree/xloadtreeData.ftl");
	    resultConfig1.setActionConfigId(actionConfig.getId());
	    resultConfig1
		    .setDescription(modelInfo.getName() + "加载子节点");
	    uuid = VersionFourGenerator.getInstance().nextUUID();
	    resultConfig1.setId(uuid.toString());
	    // 关联actionConfig与resultConfig
	    actionConfig.addResultConfig(resultConfig1);
	    // 关联packageConfig与actionConfig
	    packageConfig.addActionConfig(actionConfig);
	    
	    //修改配制文件
	    this.getPackageConfigXmlManager().addPackageConfig(
		    packageConfig, xworkFileInfoId);
	}
    }
    
    /**
     * Plain variant: one package with a single doChoose action, served by <Name>Action.doList and
     * rendered by <namespace>/doChoose.ftl. For the same model it gets the same package name and
     * namespace as the tree variant.
     */
    public void createXworkConfigXmlByChoose(ModelInfo modelInfo,
	    String xworkFileInfoId) {
	if (null != modelInfo) {
	    // 创建packageConfig
	    PackageConfig packageConfig = new PackageConfig();
	    packageConfig.setFunctionId(modelInfo.getFunctionId());
	    packageConfig.setFunctionName(modelInfo.getFunctionName());
	    packageConfig.setFileConfigId(xworkFileInfoId);
	    packageConfig.setExtendsName("default");
	    packageConfig
		    .setDescription(modelInfo.getName() + " 普通选择管理");
	    String functionPackageName = StringUtils.substringBefore(modelInfo
		    .getPackageName(), ".domain");
	    packageConfig.setName(StringUtils.replace(functionPackageName, ".",
		    "_")
		    + "choose");
	    packageConfig.setNamespaceName("/"
		    + StringUtils.replace(functionPackageName, ".", "/")
		    + "/choose");
	    UUID uuid = VersionFourGenerator.getInstance().nextUUID();
	    packageConfig.setId(uuid.toString());
	    // 创建actionConfig
	    ActionConfig actionConfig = new ActionConfig();
	    actionConfig.setName("doChoose");
	    // The same derivation as in the tree variant, but with the suffix "Action". For example,
	    // "cn.a.b.domain" and "dept" give "cn.a.b.web.DeptAction".
	    actionConfig.setValueClass(StringUtils.substringBefore(modelInfo
		    .getPackageName(), "domain")
		    + "web." + StringUtils.capitalise(modelInfo.getName()) + "Action");
	    actionConfig.setValueMethod("doList");
	    actionConfig.setPackageConfigId(packageConfig.getId());
	    actionConfig.setDescription(modelInfo.getName() + " 信息列表");
	    uuid = VersionFourGenerator.getInstance().nextUUID();
	    actionConfig.setId(uuid.toString());
	    // 创建resultConfig
	    ResultConfig resultConfig = new ResultConfig();
	    resultConfig.setTypeName("freemarker");
	    resultConfig.setName("success");
	    resultConfig.setValue(packageConfig.getNamespaceName()
		    + "/doChoose.ftl");
	    resultConfig.setActionConfigId(actionConfig.getId());
	    resultConfig.setDescription(modelInfo.getName() + "列表信息成功");
	    uuid = VersionFourGenerator.getInstance().nextUUID();
	    resultConfig.setId(uuid.toString());
	    // 关联actionConfig与resultConfig
	    actionConfig.addResultConfig(resultConfig);
	    // 关联packageConfig与actionConfig
	    packageConfig.addActionConfig(actionConfig);
	    // This is the only write; a null modelInfo skips it.
	    this.getPackageConfigXmlManager().addPackageConfig(
		    packageConfig, xworkFileInfoId);
	}
    }
    
    /**
     * Paged variant: one package with five actions, all on <Name>PageSearchAction, and each one's
     * success result renders <namespace>/doChoose.ftl.
     */
    public void createXworkConfigXmlByChoosePage(
	    ModelInfo modelInfo, String xworkFileInfoId) {
	if(null != modelInfo) {
	  //创建packageConfig
	  PackageConfig packageConfig = new PackageConfig();
	  packageConfig.setFunctionId(modelInfo.getFunctionId());
	  packageConfig.setFunctionName(modelInfo.getFunctionName());
	  packageConfig.setFileConfigId(xworkFileInfoId);
	  packageConfig.setExtendsName("default");
	  packageConfig.setDescription(modelInfo.getName() + " PAGE选择对象管理");
	  String functionPackageName = StringUtils.substringBefore(modelInfo.getPackageName(), ".domain");
	  packageConfig.setName(StringUtils.replace(functionPackageName, ".", "_") + "choose");
	  packageConfig.setNamespaceName("/" + StringUtils.replace(functionPackageName, ".", "/") + "/choose");
	  UUID uuid = VersionFourGenerator.getInstance().nextUUID();
	  packageConfig.setId(uuid.toString());
	  //创建actionConfig
	  ActionConfig actionConfig = new ActionConfig();
	  actionConfig.setName("doChoose");
	  actionConfig.setValueClass(StringUtils.substringBefore(modelInfo.getPackageName(), "domain")
				+ "web." + StringUtils.capitalise(modelInfo.getName()) + "PageSearchAction");
	  // The first action is published as doChoose but runs doPageSearch. Each of the four later
	  // actions uses its own name as its method name.
	  actionConfig.setValueMethod("doPageSearch");
	  actionConfig.setPackageConfigId(packageConfig.getId());
	  actionConfig.setDescription(modelInfo.getName() + " 分页查询");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  actionConfig.setId(uuid.toString());
	  //创建resultConfig
	  ResultConfig resultConfig = new ResultConfig();
	  resultConfig.setTypeName("freemarker");
	  resultConfig.setName("success");
	  resultConfig.setValue(packageConfig.getNamespaceName() + "/doChoose.ftl");
	  resultConfig.setActionConfigId(actionConfig.getId());
	  resultConfig.setDescription(modelInfo.getName() + "分页查询成功");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  resultConfig.setId(uuid.toString());
	  //关联actionConfig与resultConfig
	  actionConfig.addResultConfig(resultConfig);
	  //关联packageConfig与actionConfig
	  packageConfig.addActionConfig(actionConfig);
	  
	  //创建actionConfig
	  actionConfig = new ActionConfig();
	  // This block and the three after it follow the same pattern: a new action, a new result
	  // variable, and the order package id, action id, result id. Only the action name and the
	  // method differ.
	  actionConfig.setName("doPage_SizeChoose");
	  actionConfig.setValueClass(StringUtils.substringBefore(modelInfo.getPackageName(), "domain")
				+ "web." + StringUtils.capitalise(modelInfo.getName()) + "PageSearchAction");
	  actionConfig.setValueMethod("doPage_SizeChoose");
	  actionConfig.setPackageConfigId(packageConfig.getId());
	  actionConfig.setDescription(modelInfo.getName() + " 分页查询");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  actionConfig.setId(uuid.toString());
	  //创建resultConfig
	  ResultConfig resultConfig1 = new ResultConfig();
	  resultConfig1.setTypeName("freemarker");
	  resultConfig1.setName("success");
	  // Every paged action shares this one template path under the package namespace.
	  resultConfig1.setValue(packageConfig.getNamespaceName() + "/doChoose.ftl");
	  resultConfig1.setActionConfigId(actionConfig.getId());
	  resultConfig1.setDescription(modelInfo.getName() + "分页查询成功");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  resultConfig1.setId(uuid.toString());
	  //关联actionConfig与resultConfig
	  actionConfig.addResultConfig(resultConfig1);
	  //关联packageConfig与actionConfig
	  packageConfig.addActionConfig(actionConfig);
	  
	  //创建actionConfig
	  actionConfig = new ActionConfig();
	  actionConfig.setName("doPage_ToolChoose");
	  actionConfig.setValueClass(StringUtils.substringBefore(modelInfo.getPackageName(), "domain")
				+ "web." + StringUtils.capitalise(modelInfo.getName()) + "PageSearchAction");
	  actionConfig.setValueMethod("doPage_ToolChoose");
	  actionConfig.setPackageConfigId(packageConfig.getId());
	  actionConfig.setDescription(modelInfo.getName() + " 分页查询");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  actionConfig.setId(uuid.toString());
	  //创建resultConfig
	  ResultConfig resultConfig2 = new ResultConfig();
	  resultConfig2.setTypeName("freemarker");
	  resultConfig2.setName("success");
	  resultConfig2.setValue(packageConfig.getNamespaceName() + "/doChoose.ftl");
	  resultConfig2.setActionConfigId(actionConfig.getId());
	  resultConfig2.setDescription(modelInfo.getName() + "分页查询成功");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  resultConfig2.setId(uuid.toString());
	  //关联actionConfig与resultConfig
	  actionConfig.addResultConfig(resultConfig2);
	  //关联packageConfig与actionConfig
	  packageConfig.addActionConfig(actionConfig);
	  
	  //创建actionConfig
	  actionConfig = new ActionConfig();
	  actionConfig.setName("doPage_ToolChoose123");
	  actionConfig.setValueClass(StringUtils.substringBefore(modelInfo.getPackageName(), "domain")
				+ "web." + StringUtils.capitalise(modelInfo.getName()) + "PageSearchAction");
	  actionConfig.setValueMethod("doPage_ToolChoose123");
	  actionConfig.setPackageConfigId(packageConfig.getId());
	  actionConfig.setDescription(modelInfo.getName() + " 分页查询");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  actionConfig.setId(uuid.toString());
	  //创建resultConfig
	  ResultConfig resultConfig3 = new ResultConfig();
	  resultConfig3.setTypeName("freemarker");
	  resultConfig3.setName("success");
	  resultConfig3.setValue(packageConfig.getNamespaceName() + "/doChoose.ftl");
	  resultConfig3.setActionConfigId(actionConfig.getId());
	  resultConfig3.setDescription(modelInfo.getName() + "分页查询成功");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  resultConfig3.setId(uuid.toString());
	  //关联actionConfig与resultConfig
	  actionConfig.addResultConfig(resultConfig3);
	  //关联packageConfig与actionConfig
	  packageConfig.addActionConfig(actionConfig);
	  
	  //创建actionConfig
	  actionConfig = new ActionConfig();
	  actionConfig.setName("doPage_CurrentChoose");
	  actionConfig.setValueClass(StringUtils.substringBefore(modelInfo.getPackageName(), "domain")
				+ "web." + StringUtils.capitalise(modelInfo.getName()) + "PageSearchAction");
	  actionConfig.setValueMethod("doPage_CurrentChoose");
	  actionConfig.setPackageConfigId(packageConfig.getId());
	  actionConfig.setDescription(modelInfo.getName() + " 分页查询");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  actionConfig.setId(uuid.toString());
	  //创建resultConfig
	  ResultConfig resultConfig4 = new ResultConfig();
	  resultConfig4.setTypeName("freemarker");
	  resultConfig4.setName("success");
	  resultConfig4.setValue(packageConfig.getNamespaceName() + "/doChoose.ftl");
	  resultConfig4.setActionConfigId(actionConfig.getId());
	  resultConfig4.setDescription(modelInfo.getName() + "分页查询成功");
	  uuid = VersionFourGenerator.getInstance().nextUUID();
	  resultConfig4.setId(uuid.toString());
	  //关联actionConfig与resultConfig
	  actionConfig.addResultConfig(resultConfig4);
	  //关联packageConfig与actionConfig
	  packageConfig.addActionConfig(actionConfig);
	  
	  // All five actions are attached at this point, so one call adds the full paged package.
	  this.getPackageConfigXmlManager().addPackageConfig(
		    packageConfig, xworkFileInfoId);
	}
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
     * The create methods use this getter, not the field directly, to find where the package goes.
     */
    public IPackageConfigXmlManager getPackageConfigXmlManager() {
	return packageConfigXmlManager;
    }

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
