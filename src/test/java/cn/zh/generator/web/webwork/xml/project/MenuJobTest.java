/*
 * Sets up three root functions, chooses Ledger and Sales for the menu, gives Ledger its own title,
 * sort number and URL, then renders the menu page in two layouts and writes the menu SQL. Each
 * layout must leave out the unchosen Stock and place Ledger after Sales, matching Ledger's sort
 * number 5 against Sales' 0. A layout name with no template must raise GeneratorRuntimeException.
 */
package cn.zh.generator.web.webwork.xml.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.exception.GeneratorRuntimeException;

/**
 * Job 22: the target application's menu, its two page layouts and its SQL.
 */
public class MenuJobTest extends GeneratorTestSupport {
	private static final String MENU = "/xml/project/menu";

	private String addFunction(String name) throws Exception {
		FunctionInfoTreeAction a = (FunctionInfoTreeAction) run("/xml/project/functionInfoTree", "doAdd",
				"functionInfo.parentid", "root", "functionInfo.name", name, "functionInfo.packageNameLocal",
				name.toLowerCase());
		// The newest function is last in the returned list, so its id is read from the end.
		return ((FunctionInfo) a.getFunctionList().get(a.getFunctionList().size() - 1)).getId();
	}

	@Test
	public void chosenFunctionsMakeTheMenuPagesAndSql() throws Exception {
		run("/xml/project/project", "doEdit", "project.name", "Demo", "project.packageName", "com.demo",
				"project.menuFile", "/menu/main.ftl");
		String ledger = addFunction("Ledger");
		addFunction("Stock");
		String sales = addFunction("Sales");
		// the list page joins the checked boxes into strOne
		run(MENU, "doEdit", "strOne", ledger + "," + sales);
		run(MENU, "doUpdate", "menuItem.functionId", ledger, "menuItem.title", "Ledger's menu", "menuItem.sortNo",
				"5", "menuItem.pageUrl", "/gl/index.action");

		File menu = new File(web, "WEB-INF/pages/menu/main.ftl");
		for (String layout : new String[] { "tabmenu.vm", "coolmenu.vm" }) {
			// Deleting first ensures the page read below was written by this layout's run.
			menu.delete();
			run(MENU, "doCreate", "strOne", layout);
			String page = readPage(menu);
			assertFalse(layout, page.contains("Stock"));
			int salesAt = page.indexOf(">Sales</a>");
			assertTrue(layout, salesAt > 0);
			assertTrue(layout, page.indexOf("<a href=\"/gl/index.action\">Ledger's menu</a>") > salesAt);
		}
		try {
			run(MENU, "doCreate", "strOne", "nosuch.vm");
			fail("a layout without its template is reported");
		} catch (GeneratorRuntimeException expected) {
		}

		run(MENU, "doCreateSQL");
		String[] rows = read(new File(src, "_menuSQL.txt")).trim().split("\n");
		assertEquals(2, rows.length);
		assertTrue(rows[0], rows[0].startsWith("INSERT INTO sys_menu ")
				&& rows[0].contains("('" + ledger + "', 'root', 'Ledger', 'Ledger''s menu', '/gl/index.action', 5, 1,"));
		// Sales keeps its defaults: no title or URL, written as NULL, and sort number 0.
		assertTrue(rows[1], rows[1].contains("('" + sales + "', 'root', 'Sales', NULL, NULL, 0, 1,"));
	}
}
