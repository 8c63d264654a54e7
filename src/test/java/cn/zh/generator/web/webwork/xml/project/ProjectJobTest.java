/*
 * Checks that the single project record is overwritten by a second edit, and that the function
 * tree is built, edited and pruned through the tree actions. The tree is read back as TreeNode
 * entries rendered as name, level and code, where code joins the project package with each local
 * package down the path. Later steps use ids read from the list each add returns, so the adds must
 * come first.
 */
package cn.zh.generator.web.webwork.xml.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cn.zh.core.common.tree.domain.TreeNode;
import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.domain.project.Project;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.ProjectXmlManager;

/**
 * Jobs 1 and 2: the project and its function tree.
 */
public class ProjectJobTest extends GeneratorTestSupport {
	private static final String PROJECT = "/xml/project/project";
	private static final String FUNCTIONS = "/xml/project/functionInfoTree";

	@Test
	public void projectIsSavedAndShownAgain() throws Exception {
		run(PROJECT, "doEdit", "project.name", "Demo", "project.packageName", "com.demo");
		run(PROJECT, "doEdit", "project.name", "Demo 2", "project.packageName", "com.demo");

		Project p = (Project) new ProjectXmlManager().doRead();
		// The project is stored under the fixed id root, the same value used as parentid for
		// top-level functions.
		assertEquals("root", p.getId());
		assertEquals("Demo 2", p.getName());
		ProjectAction view = (ProjectAction) run(PROJECT, "doView");
		assertEquals("com.demo", view.getProject().getPackageName());
	}

	@Test
	public void functionTreeIsBuiltEditedAndPruned() throws Exception {
		run(PROJECT, "doEdit", "project.name", "Demo", "project.packageName", "com.demo");
		FunctionInfoTreeAction a = (FunctionInfoTreeAction) run(FUNCTIONS, "doAdd", "functionInfo.parentid", "root",
				"functionInfo.name", "Ledger", "functionInfo.packageNameLocal", "gl");
		String ledger = ((FunctionInfo) a.getFunctionList().get(0)).getId();
		a = (FunctionInfoTreeAction) run(FUNCTIONS, "doAdd", "functionInfo.parentid", "root", "functionInfo.name",
				"Stock", "functionInfo.packageNameLocal", "st");
		// After the second add the list holds both top-level functions, with Stock second.
		String stock = ((FunctionInfo) a.getFunctionList().get(1)).getId();
		run(FUNCTIONS, "doAdd", "functionInfo.parentid", ledger, "functionInfo.name", "Query",
				"functionInfo.packageNameLocal", "query");
		run(FUNCTIONS, "doEdit", "functionInfo.id", ledger, "functionInfo.parentid", "root", "functionInfo.name",
				"General ledger", "functionInfo.packageNameLocal", "gl");
		// strOne gives the parent of the removed function.
		run(FUNCTIONS, "doRemove", "strId", stock, "strOne", "root");

		TreeObject tree = new FunctionXmlManager().viewFunctionTree();
		List shown = new ArrayList();
		for (int i = 0; i < tree.getTreeNodeCount(); i++) {
			TreeNode n = (TreeNode) tree.getTreeNodeList().get(i);
			shown.add(n.getName() + "/" + n.getLevel() + "/" + n.getCode());
		}
		// Renaming Ledger keeps its id, so Query stays beneath it at level 2, and Stock is gone.
		assertEquals("[General ledger/1/com.demo.gl, Query/2/com.demo.gl.query]", shown.toString());
		FunctionInfoTreeAction children = (FunctionInfoTreeAction) run(FUNCTIONS, "doList", "strId", ledger);
		// doList with Ledger's id lists its direct children, which is only Query.
		assertEquals(1, children.getFunctionList().size());
		assertNull(new FunctionXmlManager().viewFunctionInfo(stock));
	}
}
