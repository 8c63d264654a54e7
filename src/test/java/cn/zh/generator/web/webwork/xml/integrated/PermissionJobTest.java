/*
 * Builds a three-function tree, generates the permission SQL and checks one line per function in
 * _permissionSQL.txt. The expected rows carry the parent id, the name, a path and package built
 * from com.demo plus the local packages, the depth, a y or n flag and an apostrophe doubled inside
 * the quoted name.
 */
package cn.zh.generator.web.webwork.xml.integrated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.web.webwork.xml.project.FunctionInfoTreeAction;

/**
 * Job 23: the permission SQL, one row per function of the tree.
 */
public class PermissionJobTest extends GeneratorTestSupport {
	private static final String FUNCTIONS = "/xml/project/functionInfoTree";

	@Test
	public void everyFunctionGetsAPermissionRow() throws Exception {
		run("/xml/project/project", "doEdit", "project.name", "Demo", "project.packageName", "com.demo");
		FunctionInfoTreeAction a = (FunctionInfoTreeAction) run(FUNCTIONS, "doAdd", "functionInfo.parentid", "root",
				"functionInfo.name", "Ledger", "functionInfo.packageNameLocal", "gl");
		String ledger = ((FunctionInfo) a.getFunctionList().get(0)).getId();
		run(FUNCTIONS, "doAdd", "functionInfo.parentid", ledger, "functionInfo.name", "Owner's query",
				"functionInfo.packageNameLocal", "query");
		run(FUNCTIONS, "doAdd", "functionInfo.parentid", "root", "functionInfo.name", "Stock",
				"functionInfo.packageNameLocal", "st");

		run("/xml/integrated/permission", "doCreate");
		// trim removes the final line break before the split, so three functions give exactly
		// three rows.
		String[] rows = read(new File(src, "_permissionSQL.txt")).trim().split("\n");
		assertEquals(3, rows.length);
		assertTrue(rows[0], rows[0].contains("('" + ledger + "', 'root', 'Ledger', '/com/demo/gl', 'com.demo.gl', 1, 'n', 'admin');"));
		// Rows follow tree order, so Ledger's child comes before Stock: depth 2, flag y, and its
		// apostrophe written as two quotes, while Ledger, which has a child, gets n.
		assertTrue(rows[1], rows[1].contains(", '" + ledger + "', 'Owner''s query', '/com/demo/gl/query', 'com.demo.gl.query', 2, 'y', 'admin');"));
		assertTrue(rows[2], rows[2].contains("'Stock'"));
	}
}
