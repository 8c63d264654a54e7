/*
 * Writes a model "User" with id m1 into model variant files through save, then adds view objects
 * and generates FreeMarker pages through run. Each page is read back with parse. The first test
 * updates a view's template and checks the stored record and the generated form. The second gives
 * each template its own variant and checks a marker string that depends on that variant's
 * attributes.
 */
package cn.zh.generator.web.webwork.xml.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.view.ViewObject;
import cn.zh.generator.service.impl.domain.ChooseModelXmlManager;
import cn.zh.generator.service.impl.domain.SearchModelXmlManager;
import cn.zh.generator.service.impl.domain.WebModelXmlManager;
import cn.zh.generator.service.impl.domain.page.PageModelXmlManager;
import cn.zh.generator.service.impl.web.view.ViewObjectXmlManager;

/**
 * Job 18: view objects are stored, and each generates a FreeMarker page of the target application
 * from the model variant its template asks for.
 */
public class ViewObjectJobTest extends GeneratorTestSupport {
	/**
	 * Action path for adding and updating view objects.
	 */
	private static final String VIEWS = "/xml/web/view/viewObject";

	@Test
	public void formPageIsAddedUpdatedAndGenerated() throws Exception {
		save(new PageModelXmlManager(), "name", "age", "birthday");
		// modelInfoId m1 points at the model save just wrote.
		run(VIEWS, "doAdd", "viewObject.id", "v1", "viewObject.autoType", "auto", "viewObject.templateType", "doView.vm",
				"viewObject.fileName", "doView.ftl", "viewObject.pathName", "/demo/user", "viewObject.modelInfoId", "m1");
		// The update replaces template and file name; the stored record is checked next.
		run(VIEWS, "doUpdate", "viewObject.id", "v1", "viewObject.autoType", "auto", "viewObject.templateType",
				"doNew.vm", "viewObject.fileName", "doNew.ftl", "viewObject.pathName", "/demo/user",
				"viewObject.modelInfoId", "m1");
		ViewObject v = new ViewObjectXmlManager().getViewObjectById("v1");
		assertEquals("doNew.vm", v.getTemplateType());

		// Generation is keyed by the view id.
		run("/web/view/viewObjectCreate", "doCreate", "strOne", "v1");
		String page = parse("doNew.ftl");
		assertTrue(page.contains("action=\"doAdd.action\""));
		for (String a : new String[] { "name", "age", "birthday" }) {
			// Each attribute must show up as a form field named user.<attribute>.
			assertTrue(a, page.contains("name=\"user." + a + "\""));
		}
	}

	@Test
	public void eachTemplateGetsItsModelVariant() throws Exception {
		save(new PageModelXmlManager(), "name", "age", "birthday");
		save(new SearchModelXmlManager(), "name", "birthday");
		save(new ChooseModelXmlManager(), "id", "name");
		// Each row is template, output file and expected marker. For example, birthdayMin comes
		// from birthday's zonedate search flag, and user.deptId comes from id's choose return.
		String[][] views = { { "doList.vm", "doList.ftl", "<#list userList" }, { "doSearch.vm", "doSearch.ftl",
				"name=\"searchBean.birthdayMin\"" }, { "dtree/doTree.vm", "doTree.ftl", "doList.action?strId=" },
				{ "doChoose.vm", "doChoose.ftl", "'user.deptId': '${((r.id)!)?js_string?html}'" } };
		for (String[] t : views) {
			// The file name doubles as view id, so each pass stores a separate view.
			run(VIEWS, "doAdd", "viewObject.id", t[1], "viewObject.autoType", "auto", "viewObject.templateType", t[0],
					"viewObject.fileName", t[1], "viewObject.pathName", "/demo/user", "viewObject.modelInfoId", "m1");
			run("/web/view/viewObjectCreate", "doCreate", "strOne", t[1]);
			// The template name is the failure message.
			assertTrue(t[0], parse(t[1]).contains(t[2]));
		}
	}

	/** Saves a model "User" (id m1) with the given attributes into one model variant's file. */
	private void save(WebModelXmlManager manager, String... attrs) {
		// Every variant reuses id m1, so all views reference the same model.
		ModelInfo m = new ModelInfo();
		m.setId("m1");
		m.setName("User");
		m.setPackageName("demo.user.domain");
		for (String name : attrs) {
			ModelAttributeInfo a = new ModelAttributeInfo();
			a.setName(name);
			// birthday is the only date attribute: Date, form_date, zonedate; every other
			// attribute is String, form, YES.
			a.setType("birthday".equals(name) ? "java.util.Date" : "java.lang.String");
			a.setValueType("birthday".equals(name) ? "form_date" : "form");
			a.setSearchflag("birthday".equals(name) ? "zonedate" : "YES");
			// Only id returns a value when chosen; all others leave it null.
			a.setChoosereturn("id".equals(name) ? "user.deptId" : null);
			m.addAttr(a);
		}
		manager.saveAsUpdateModelInfo(m);
	}

	/** Reads a generated page and checks that FreeMarker parses it. */
	private String parse(String fileName) throws Exception {
		// Pages land under WEB-INF/pages plus the view's path /demo/user.
		return readPage(new File(web, "WEB-INF/pages/demo/user/" + fileName));
	}
}
