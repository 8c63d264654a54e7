/*
 * Gathers the fixed string values of a code generator in one place: lookup keys (the G_ prefixed
 * fields), template resource directories and file names, view template names, and the value sets
 * for model, validation and CRUD page types. Most template entries come as a DIR field paired with
 * a NAME field, and the file name alone is often not unique, so only the pair picks out one
 * template. The class holds no state and no methods, so its values are the same for every caller.
 */
package cn.zh.generator;

/**
 * Has only public static final fields, so it never needs to be instantiated.
 */
public class GeneratorConstants {
	// TBFile
	public static final String srcDir = "srcDir";
	/**
	 * Each of these key values differs from its field name: G_TABLE is "g_table", not "table".
	 */
	public static final String G_TABLE = "g_table";
	public static final String G_DATABASE = "database";
	public static final String G_DATASOURCE = "datasource";

	// PropertiesFile
	public static final String PACKAGE_WEB = "web";
	public static final String PACKAGE_MODEL = "model";
	public static final String PACKAGE_DOMAIN = "domain";
	public static final String PACKAGE_SERVICE = "service";
	public static final String PACKAGE_DAO = "dao";

	// Generator Source
	public static final String G_CLASSINFO = "classInfo";
	public static final String G_VISIT = "visits";

	// Generator Config xml
	public static final String TEMPLATE_PERMISSION_DIR = "/cn/zh/generator/template/permission/";
	public static final String TEMPLATE_PERMISSIONSQL_NAME = "permissionSQL.ftl";

	/**
	 * The three menu template names after this line all sit in this one vm subdirectory.
	 */
	public static final String TEMPLATE_MENU_DIR = "/cn/zh/generator/template/menu/vm/";
	public static final String TEMPLATE_MENUSQL_NAME = "menuSQL.vm";
	public static final String TEMPLATE_MENU_NAME = "tabmenu.vm";
	public static final String TEMPLATE_MENU_COOL_NAME = "coolmenu.vm";
	
	/**
	 * The key G_CHOOSEINFO is "chooseInfo", the same as the base name of chooseInfo.xml, but it is
	 * a separate constant and can be changed on its own.
	 */
	public static final String TEMPLATE_CHOOSEINFO_DIR = "/cn/zh/generator/template/choose/";
	public static final String TEMPLATE_CHOOSEINFO_NAME = "chooseInfo.xml";
	public static final String G_CHOOSEINFO = "chooseInfo";
	
	public static final String TEMPLATE_WEB_VIEWOBJECT_DIR = "/cn/zh/generator/template/web/view/";
	public static final String TEMPLATE_WEB_VIEWOBJECT_NAME = "viewObject.xml";
	public static final String G_VIEWOBJECT = "viewObject";
	public static final String G_WEBVIEW_MAINDIR = "viewMainDir";

	/**
	 * The springconfig group has a descriptor name (.xml) and, in its own subdirectory, a template
	 * name (.ftl).
	 */
	public static final String TEMPLATE_SPRINGCONFIG_DIR = "/cn/zh/generator/template/springconfig/";
	public static final String TEMPLATE_SPRINGCONFIG_NAME = "springconfig.xml";
	public static final String G_SPRINGCONFIG = "springconfig";
	public static final String TEMPLATE_SPRINGCONFIG_CREATESRC_DIR = "/cn/zh/generator/template/springconfig/ftl";
	public static final String TEMPLATE_SPRINGCONFIG_CREATESRC_NAME = "springconfig.ftl";

	public static final String G_VALIDATOR = "validator";
	public static final String TEMPLATE_VALIDATOR_DIR = "/cn/zh/generator/template/valid/";
	public static final String TEMPLATE_VALIDATOR_NAME = "validator.xml";
	public static final String TEMPLATE_WEB_VALID_CREATESRC_DIR = "/cn/zh/generator/template/valid/ftl/";
	public static final String TEMPLATE_WEB_VALID_CREATESRC_NAME = "validator.ftl";
	public static final String G_VALIDACTION = "validAction";

	public static final String G_CONFIG_XWORK = "xworkconfig";
	public static final String TEMPLATE_XWORKCONFIG_DIR = "/cn/zh/generator/template/config/";
	public static final String TEMPLATE_XWORKCONFIG_NAME = "xworkconfig.xml";
	public static final String TEMPLATE_XWORKCONFIG_CREATESRC_DIR = "/cn/zh/generator/template/config/ftl/";
	public static final String TEMPLATE_XWORKCONFIG_CREATESRC_NAME = "xworkconfig.ftl";
	/**
	 * TEMPLATE_XWORK and TARGET_XWORK share the base name "xwork" and differ only in extension,
	 * .ftl versus .xml.
	 */
	public static final String TEMPLATE_XWORK = "xwork.ftl";
	public static final String TARGET_XWORK = "xwork.xml";
	public static final String G_XWORK_FILECONFIG = "fileConfig";

	public static final String G_RESOURCES = "res";
	public static final String TEMPLATE_RESOURCES_DIR = "/cn/zh/generator/template/res/";
	public static final String TEMPLATE_RESOURCES_NAME = "resources.xml";
	public static final String TEMPLATE_RESOURCES_CREATESRC_DIR = "/cn/zh/generator/template/res/ftl/";
	public static final String TEMPLATE_RESOURCES_CREATESRC_NAME = "resources.ftl";
	/**
	 * The zh_CN variant differs from the default name only by the "_zh_CN" suffix before ".ftl",
	 * the locale-suffix form used by Java resource bundles.
	 */
	public static final String TEMPLATE_RESOURCES_CREATESRC_NAME_ZH_CN = "resources_zh_CN.ftl";

	public static final String TEMPLATE_WEB_ACTION_DIR = "/cn/zh/generator/template/web/ftl/";
	public static final String TEMPLATE_WEB_ACTION_NAME = "action.ftl";
	/**
	 * All five action template names resolve against the single directory TEMPLATE_WEB_ACTION_DIR.
	 */
	public static final String TEMPLATE_WEB_ACTION_CRUD_NAME = "generalAction.ftl";
	public static final String TEMPLATE_WEB_ACTION_TREE_NAME = "treeAction.ftl";
	public static final String TEMPLATE_WEB_ACTION_XLOADTREE_NAME = "xloadtreeAction.ftl";
	public static final String TEMPLATE_WEB_ACTION_PAGESEARCH_NAME = "pageAction.ftl";

	public static final String TEMPLATE_SERVICE_CREATESRC_DIR = "/cn/zh/generator/template/service/ftl/";
	public static final String TEMPLATE_SERVICE_CREATESRC_NAME = "service.ftl";

	/**
	 * TEMPLATE_PROJECT_VISIT_CRUD_DIR and TEMPLATE_PROJECT_DIR below hold the same path but are
	 * separate constants, so editing one does not move the other.
	 */
	public static final String TEMPLATE_PROJECT_VISIT_CRUD_DIR = "/cn/zh/generator/template/project/";
	public static final String TEMPLATE_PROJECT_VISIT_CRUD_NAME = "visitCrud.xml";

	public static final String TEMPLATE_PROJECT_DIR = "/cn/zh/generator/template/project/";
	public static final String TEMPLATE_PROJECT_NAME = "project.xml";
	public static final String G_PROJECT = "project";

	public static final String TEMPLATE_DOMAIN_GENERAL_DIR = "/cn/zh/generator/template/domain/general/";
	/**
	 * Six NAME fields in this class hold exactly "model.xml". Only the DIR field paired with each
	 * one (general, setcheck, page, choose, search, model) tells them apart.
	 */
	public static final String TEMPLATE_DOMAIN_GENERAL_NAME = "model.xml";

	public static final String TEMPLATE_WEB_MODEL_DIR = "/cn/zh/generator/template/domain/setcheck/";
	public static final String TEMPLATE_WEB_MODEL_NAME = "model.xml";

	public static final String TEMPLATE_PAGE_MODEL_DIR = "/cn/zh/generator/template/domain/page/";
	public static final String TEMPLATE_PAGE_MODEL_NAME = "model.xml";
	
	public static final String TEMPLATE_CHOOSE_MODEL_DIR = "/cn/zh/generator/template/domain/choose/";
	public static final String TEMPLATE_CHOOSE_MODEL_NAME = "model.xml";
	
	public static final String TEMPLATE_SEARCH_MODEL_DIR = "/cn/zh/generator/template/domain/search/";
	public static final String TEMPLATE_SEARCH_MODEL_NAME = "model.xml";

	/**
	 * The datasource and database descriptors share the dao directory and differ only by file
	 * name.
	 */
	public static final String TEMPLATE_DATASOURCE_DIR = "/cn/zh/generator/template/dao/";
	public static final String TEMPLATE_DATASOURCE_NAME = "datasource.xml";

	public static final String TEMPLATE_DATABASE_DIR = "/cn/zh/generator/template/dao/";
	public static final String TEMPLATE_DATABASE_NAME = "database.xml";

	public static final String TEMPLATE_DAO_MODEL_DIR = "/cn/zh/generator/template/domain/model/";
	public static final String TEMPLATE_DAO_MODEL_NAME = "model.xml";
	public static final String G_MODEL = "models";
	public static final String G_MODELINFO = "modelInfo";
	public static final String TEMPLATE_DAO_MODELTEMPLATE_DIR = "/cn/zh/generator/template/domain/ftl/";
	public static final String TEMPLATE_DAO_MODELTEMPLATE_NAME = "model.ftl";
	public static final String TEMPLATE_DAO_MODELTEMPLATE_TREE_NAME = "modelTree.ftl";
	public static final String TEMPLATE_MODEL_SEARCH_NAME ="modelSearch.ftl";

	public static final String TEMPLATE_WEB_CLASS_DIR = "/cn/zh/generator/template/web/";
	/**
	 * "classinfo.xml" appears under web, service and dao, so here too the DIR field selects the
	 * file.
	 */
	public static final String TEMPLATE_WEB_CLASS_NAME = "classinfo.xml";

	public static final String TEMPLATE_SERVICE_CLASS_DIR = "/cn/zh/generator/template/service/";
	public static final String TEMPLATE_SERVICE_CLASS_NAME = "classinfo.xml";

	public static final String TEMPLATE_DAO_IBATIS_DIR = "/cn/zh/generator/template/dao/ibatis/";
	public static final String TEMPLATE_DAO_IBATIS_NAME = "sqlmap.xml";
	public static final String G_IBATIS = "sqlmap";

	/**
	 * TEMPLATE_DAO_CREATESRC_DIR, TEMPLATE_DAO_HIBERNATETEMPLATE_DIR and
	 * TEMPLATE_DAO_IBATISTEMPLATE_DIR all hold "/cn/zh/generator/template/dao/ftl/".
	 */
	public static final String TEMPLATE_DAO_CREATESRC_DIR = "/cn/zh/generator/template/dao/ftl/";
	public static final String TEMPLATE_DAO_CREATESRC_NAME = "dao.ftl";

	public static final String TEMPLATE_DAO_CLASS_DIR = "/cn/zh/generator/template/dao/";
	public static final String TEMPLATE_DAO_CLASS_NAME = "classinfo.xml";

	public static final String G_CLASSES = "classes";
	public static final String TEMPLATE_DAO_HIBERNATETEMPLATE_DIR = "/cn/zh/generator/template/dao/ftl/";
	public static final String TEMPLATE_DAO_HIBERNATELTEMPLATE_NAME = "hibernate_hbm.ftl";

	public static final String TEMPLATE_DAO_IBATISTEMPLATE_DIR = "/cn/zh/generator/template/dao/ftl/";
	public static final String TEMPLATE_DAO_IBATIS_SQLMAP_TEMPLATE_NAME = "ibatis_sqlmap.ftl";
	/**
	 * This pair names one file twice: once as the .ftl template and once as an .xml name with the
	 * same base, "sql-map-config".
	 */
	public static final String  TEMPLATE_DAO_IBATIS_SQLMAPCONFIG_TEMPLATE_NAME="sql-map-config.ftl";
	public static final String  TEMPLATE_DAO_IBATIS_SQLMAPCONFIG_NAME="sql-map-config.xml";
	public static final String G_SQLMAPINFO ="sqlMapInfo";
	public static final String G_SQLMAPLIST ="sqlMapList";
	
	public static final String TEMPLATE_DAO_PACKAGE_DIR = "/cn/zh/generator/template/dao/";
	public static final String TEMPLATE_DAO_PACKAGE_NAME = "package.xml";
	public static final String G_PACKAGE = "packages";

	/**
	 * TEMPLATE_WEB_PAGE_NEW_DIR further down holds this same "/cn/zh/generator/template/web/vm/"
	 * value.
	 */
	public static final String TEMPLATE_WEB_VIEW_DIR = "/cn/zh/generator/template/web/vm/";

	/**
	 * These are bare file names with no directory part, so they need a directory such as
	 * TEMPLATE_WEB_VIEW_DIR to form a path.
	 */
	public static final String TEMPLATE_WEB_VIEW_DONEW_NAME = "doNew.vm";
	public static final String TEMPLATE_WEB_VIEW_DOEDIT_NAME = "doEdit.vm";
	public static final String TEMPLATE_WEB_VIEW_DOLIST_NAME = "doList.vm";
	public static final String TEMPLATE_WEB_VIEW_DOVIEW_NAME = "doView.vm";

	public static final String TEMPLATE_WEB_VIEW_DOPAGESEARCH_NAME = "doPageSearch.vm";
	public static final String TEMPLATE_WEB_VIEW_DOPAGESEARCH123_NAME = "doPageSearch123.vm";

	public static final String TEMPLATE_WEB_VIEW_DONEWPAGE_NAME = "doNewPage.vm";
	public static final String TEMPLATE_WEB_VIEW_DOEDITPAGE_NAME = "doEditPage.vm";
	public static final String TEMPLATE_WEB_VIEW_DOVIEWPAGE_NAME = "doViewPage.vm";

	public static final String TEMPLATE_WEB_VIEW_DOSEARCH_NAME = "doSearch.vm";
	public static final String TEMPLATE_WEB_VIEW_DOSEARCH123_NAME = "doSearch123.vm";
	public static final String TEMPLATE_WEB_VIEW_DOCHOOSE_NAME = "doChoose.vm";
	public static final String TEMPLATE_WEB_VIEW_DOPAGECHOOSE_NAME = "doPageChoose.vm";

	/**
	 * Each status name is the base view name plus "_status", for example "doPageSearch123.vm"
	 * becomes "doPageSearch123_status.vm".
	 */
	public static final String TEMPLATE_WEB_VIEW_DOLIST_STATUS_NAME = "doList_status.vm";
	public static final String TEMPLATE_WEB_VIEW_DOPAGESEARCH_STATUS_NAME = "doPageSearch_status.vm";
	public static final String TEMPLATE_WEB_VIEW_DOPAGESEARCH123_STATUS_NAME = "doPageSearch123_status.vm";

	
	
	/**
	 * Unlike the DIR fields, these values have no leading slash and carry a "dtree/" subdirectory
	 * prefix, so they are relative paths. The choose variant goes one level deeper, into
	 * "dtree/choose/".
	 */
	public static final String Template_View_Tree_doNew = "dtree/doNew.vm";
	public static final String Template_View_Tree_doEdit = "dtree/doEdit.vm";
	public static final String Template_View_Tree_doView = "dtree/doView.vm";
	public static final String Template_View_Tree_doList = "dtree/doList.vm";
	public static final String Template_View_Tree_doTree = "dtree/doTree.vm";
	public static final String Template_View_Tree_doData = "dtree/doData.vm";
	
	public static final String Template_View_Tree_doDataRoot = "dtree/doDataRoot.vm";
	public static final String Template_View_Tree_doRoot = "dtree/doRoot.vm";
	public static final String Template_View_Tree_Choose_doTree = "dtree/choose/doTree.vm";
	
	
	/**
	 * Two fixed mode strings, "auto" and "head". Any comparison against them is an exact,
	 * case-sensitive string match.
	 */
	public static final String CREATE_AUTO = "auto";
	public static final String CREATE_HEAD = "head";

	public static final String TEMPLATE_WEB_PAGE_NEW_DIR = "/cn/zh/generator/template/web/vm/";
	public static final String TEMPLATE_WEB_PAGE_NEW_NAME = "newpage.vm";

	public static final String TEMPLATE_WEB_ACTION_XML_DIR = "/cn/zh/generator/template/web/action/xml/";
	public static final String TEMPLATE_WEB_ACTION_XML_NAME = "action.xml";

	public static final String G_ACTION = "action";
	public static final String G_WEBACTION = "webAction";

	/**
	 * G_CONTROL holds "xwork", a different value from G_CONFIG_XWORK ("xworkconfig"), so the two
	 * keys do not collide.
	 */
	public static final String G_CONTROL = "xwork";
	public static final String METHOD_ERROR = "error";
	public static final String METHOD_SUCCESS = "success";
	
	
	/**
	 * Holds eight type names in a fixed order: five fully qualified class names (String, Integer,
	 * Double, Date, Long) followed by three primitives (int, long, double). Index 0 is
	 * "java.lang.String".
	 */
	public static final String[] JAVA_TYPE = new String[]{"java.lang.String",
		  												  "java.lang.Integer",
		  												  "java.lang.Double",
		  												  "java.util.Date",
		  												  "java.lang.Long",
		  												  "int",
		  												  "long",
		  												  "double"};

	//VM不允许在java中使用 @ # $,转义
	public static final String ESCAPE_2="@";
	/**
	 * ESCAPE_2 to ESCAPE_4 each hold one of the three characters named in the note above, one
	 * character per constant.
	 */
	public static final String ESCAPE_3="#";
	public static final String ESCAPE_4="$";
	
	//modelType
	public static final String MODELTYPE_FORM = "form";
	/**
	 * Eight of the ten modelType values start with "form", so a prefix test on "form" matches
	 * "form_date" but not "session" or "sys".
	 */
	public static final String MODELTYPE_FORM_FILE = "form_file";
	public static final String MODELTYPE_FORM_IMAGE = "form_image";
	public static final String MODELTYPE_FORM_DATE = "form_date";
	public static final String MODELTYPE_FORM_DATETIME = "form_datetime";
	public static final String MODELTYPE_FORM_FCK = "form_fck";
	public static final String MODELTYPE_FORM_WINDOW_SINGLE = "form_window_single";
	public static final String MODELTYPE_FORM_WINDOW_MUL = "form_window_mul";
	public static final String MODELTYPE_SESSION = "session";
	public static final String MODELTYPE_SYS = "sys";
	
	//valid
	public static final String VALID_YES = "YES";
	/**
	 * These values are uppercase "YES" and "NO", so an equals check against "yes" fails.
	 */
	public static final String VALID_NO = "NO";
	/**
	 * VALID_STRING and VALID_INTEGER hold the same text as JAVA_TYPE entries 0 and 1.
	 */
	public static final String VALID_STRING = "java.lang.String";
	public static final String VALID_INTEGER = "java.lang.Integer";
	/**
	 * The "errors." values are message keys, while requiredstring, int, regex and stringlength are
	 * rule type names. VALID_REQUIREDINT holds just "int", the same text as JAVA_TYPE's primitive
	 * entry.
	 */
	public static final String VALID_REQUIREDSTRING = "requiredstring";
	public static final String VALID_REQUIRED_MSG = "errors.required";
	public static final String VALID_REGEX_MSG = "errors.regex";
	public static final String VALID_REGEX_EXPRESSION = "expression";
	public static final String VALID_REQUIREDINT = "int";
	public static final String VALID_REGEX = "regex";
	public static final String VALID_INT_BETWEEN_MSG = "errors.intbetween";
	public static final String VALID_INT_MIN_MSG = "errors.intmin";
	public static final String VALID_INT_MAX_MSG = "errors.intmax";
	public static final String VALID_STRING_BETWEEN_MSG = "errors.stringlength.between";
	public static final String VALID_STRING_MIN_MSG = "errors.stringlength.min";
	public static final String VALID_STRING_MAX_MSG = "errors.stringlength.max";
	public static final String VALID_STRINGLENGTH = "stringlength";
	/**
	 * These four values are parameter names with exact casing: "maxLength" has an uppercase L,
	 * while "min" and "max" are all lowercase.
	 */
	public static final String VALID_MAXLENGTH = "maxLength";
	public static final String VALID_MIN = "min";
	public static final String VALID_MAX = "max";
	
	//crud view page
	public static final String CRUDTYPE_TREE = "tree";
	/**
	 * The spellings here mix camelCase ("treeBrowse", "generalFile") with an underscore
	 * ("status_home"), so each value must be matched exactly as written.
	 */
	public static final String CRUDTYPE_TREE_Browse = "treeBrowse";
	public static final String CRUDTYPE_XLOADTREE = "xloadtree";
	public static final String CRUDTYPE_PAGE = "page";
	public static final String CRUDTYPE_PAGE123 = "page123";
	public static final String CRUDTYPE_GENERAL = "general";
	public static final String CRUDTYPE_GENERALFILE = "generalFile";
	public static final String CRUDTYPE_GENERALIMAGE = "generalImage";
	public static final String CRUDTYPE_HOME = "home";
	public static final String CRUDTYPE_STATUSHOME = "status_home";
	public static final String CRUDTYPE_STATUS = "status";
}
