package cn.zh.generator.web.webwork.xml.crud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.choose.ChooseInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.domain.ibatis.SqlMapList;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.domain.view.ViewList;
import cn.zh.generator.domain.view.ViewObject;
import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.domain.xworkconfig.ResultConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.impl.dao.ibatis.IbatisSqlmapXmlManager;
import cn.zh.generator.service.impl.domain.ChooseModelXmlManager;
import cn.zh.generator.service.impl.domain.GeneralModelXmlManager;
import cn.zh.generator.service.impl.domain.page.PageModelXmlManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.service.impl.web.config.FileConfigXmlManager;
import cn.zh.generator.service.impl.web.view.ViewObjectXmlManager;
import cn.zh.generator.web.webwork.xml.choose.ChooseAction;
import cn.zh.generator.web.webwork.xml.project.FunctionInfoTreeAction;

/**
 * Jobs 20 and 21: the CRUD and choose wizards write the definitions that the other jobs generate.
 */
public class WizardJobTest extends GeneratorTestSupport {
	/**
	 * Namespace of the CRUD wizard actions.
	 */
	private static final String CRUD = "/xml/crud/crud";
	private static final String CHOOSE = "/xml/choose/choose";

	/**
	 * model and fileId are set by defineModelAndFile and read by each test, so each test calls it
	 * first.
	 */
	private ModelInfo model;
	private String fileId;

	/** A function "user", a general model User of it (with its page variant) and an XWork file. */
	private void defineModelAndFile() throws Exception {
		// Sets the project package to com.demo, the root of the packages the wizards derive.
		run("/xml/project/project", "doEdit", "project.name", "Demo", "project.packageName", "com.demo");
		// Parent "root" puts the function at the top; the returned action lists it at index 0.
		FunctionInfoTreeAction f = (FunctionInfoTreeAction) run("/xml/project/functionInfoTree", "doAdd",
				"functionInfo.parentid", "root", "functionInfo.name", "Users", "functionInfo.packageNameLocal", "user");
		FunctionInfo function = (FunctionInfo) f.getFunctionList().get(0);
		model = new ModelInfo();
		// a lower-case name, which the generated classes capitalise
		model.setName("user");
		model.setPackageName("com.demo.user.domain");
		model.setTableName("USERS");
		model.setFunctionId(function.getId());
		model.setFunctionName(function.getName());
		for (String name : new String[] { "id", "name" }) {
			ModelAttributeInfo a = new ModelAttributeInfo();
			a.setName(name);
			// The column names are the attribute names in upper case: ID and NAME.
			a.setColumnName(name.toUpperCase());
			a.setType("java.lang.String");
			a.setValueType("form");
			// Only "id" is flagged as the primary key.
			a.setPrimaryKeyFlag("id".equals(name));
			model.addAttr(a);
		}
		// addModelInfo gives the model the id that the wizard calls below pass as modelId.
		new GeneralModelXmlManager().addModelInfo(model);
		// The same model is also saved as a page model.
		new PageModelXmlManager().saveAsUpdateModelInfo(model);
		run("/xml/web/config/fileConfig", "doAdd", "fileConfig.name", "user", "fileConfig.fileDir", "/config",
				"fileConfig.fileName", "xwork-user.xml");
		// The file just added is the only one, so it is at index 0.
		fileId = ((FileConfig) ((XworkConfig) new FileConfigXmlManager().doRead()).getFileConfigList().get(0)).getId();
	}

	@Test
	public void crudWizardDefinitionsGenerateTheModelsStack() throws Exception {
		defineModelAndFile();
		// Step one offers the xwork files to choose from; the one just added must be among them,
		// at index 0.
		CrudAction one = (CrudAction) run(CRUD, "doCreateOne", "crudInfo.modelId", model.getId());
		assertEquals(fileId, ((FileConfig) one.getXworkConfig().getFileConfigList().get(0)).getId());
		// Step two takes the model and the chosen file; the reads below show the sqlmap, action
		// class, package and views it saved.
		run(CRUD, "doCreateTwo", "crudInfo.modelId", model.getId(), "crudInfo.xworkFileInfoId", fileId);

		SqlMapList sqlmaps = (SqlMapList) new IbatisSqlmapXmlManager().doRead();
		// The sqlmap keeps the lower-case model name "user".
		assertEquals("user", ((SqlMapInfo) sqlmaps.getSqlMapInfoList().get(0)).getName());
		ClassInfo action = (ClassInfo) ((ClassInfoList) new WebClassManager().doRead()).getClassinfos().get(0);
		PackageConfig p = (PackageConfig) new FileConfigXmlManager().getFileConfigById(fileId).getPackageConfigList()
				.get(0);
		ActionConfig list = (ActionConfig) p.getActionConfigList().get(0);
		// The first action of the package must have at least one result.
		assertTrue(list.getResultConfigList().size() > 0);
		ViewList views = (ViewList) new ViewObjectXmlManager().doRead();
		ViewObject newPage = null;
		for (Object o : views.getViewObjectList()) {
			// Keeps the view made from doNew.vm; if there were several, the last one would win.
			if ("doNew.vm".equals(((ViewObject) o).getTemplateType())) {
				newPage = (ViewObject) o;
			}
		}

		run("/web/config/xworkConfig", "doCreate", "strOne", fileId);
		// The generated xwork file names the action class by its fully qualified name.
		assertTrue(read(new File(src, "config/xwork-user.xml")).contains(action.getPackageName() + "." + action.getName()));
		run("/web/webClassCreate", "doCreate", "strOne", action.getId());
		// The source path is the class package with dots turned into folders, plus the class name.
		String java = read(new File(src, action.getPackageName().replace('.', '/') + "/" + action.getName() + ".java"));
		assertTrue(java.contains("public String " + list.getValueMethod() + "()"));
		run("/web/view/viewObjectCreate", "doCreate", "strOne", newPage.getId());
		// The page is written under WebContent, and its input is named after the model "user" and
		// the attribute "name".
		assertTrue(read(new File(web, "WEB-INF/pages/com/demo/user/doNew.ftl")).contains("name=\"user.name\""));
	}

	@Test
	public void chooseWizardSavesAPackageAndAViewAndIsRemoved() throws Exception {
		defineModelAndFile();
		// The only xwork file is offered.
		ChooseAction one = (ChooseAction) run(CHOOSE, "doCreateOne", "chooseInfo.modelId", model.getId());
		assertEquals(1, one.getXworkConfig().getFileConfigCount());
		// modelName is given capitalised, while the model itself was saved as "user".
		run(CHOOSE, "doCreateTwo", "chooseInfo.modelId", model.getId(), "chooseInfo.modelName", "User",
				"chooseInfo.type", "doChoose.vm", "chooseInfo.xworkFileInfoId", fileId);

		ChooseAction saved = (ChooseAction) run(CHOOSE, "doListCreate");
		assertEquals(1, saved.getChooseList().getChooseInfoCount());
		// The choose wizard adds exactly one package to the chosen file.
		assertEquals(1, new FileConfigXmlManager().getFileConfigById(fileId).getPackageConfigCount());
		ViewObject view = (ViewObject) ((ViewList) new ViewObjectXmlManager().doRead()).getViewObjectList().get(0);
		assertEquals("doChoose.vm", view.getTemplateType());
		PackageConfig p = (PackageConfig) new FileConfigXmlManager().getFileConfigById(fileId).getPackageConfigList()
				.get(0);
		ActionConfig choose = (ActionConfig) p.getActionConfigList().get(0);
		// The action class comes from the model package com.demo.user.domain, with web in place of
		// domain and Action after the name.
		assertEquals("com.demo.user.web.UserAction", choose.getValueClass());
		ResultConfig result = (ResultConfig) choose.getResultConfigList().get(0);
		new ChooseModelXmlManager().saveAsUpdateModelInfo(model);
		run("/web/view/viewObjectCreate", "doCreate", "strOne", view.getId());
		// The result value is a path that starts with "/"; the generated view must exist at that
		// path under WEB-INF/pages.
		assertTrue(new File(web, "WEB-INF/pages" + result.getValue()).isFile());

		String id = ((ChooseInfo) saved.getChooseList().getChooseInfoList().get(0)).getId();
		run(CHOOSE, "doRemove", "strOne", id);
		// After removal, the list of saved choose entries is empty.
		assertEquals(0, ((ChooseAction) run(CHOOSE, "doListCreate")).getChooseList().getChooseInfoCount());
	}
}
