/*
 * Sets up a project with package com.demo and one function with local package gl, then adds, edits
 * and generates a general model under that function. The function id is kept in a field because
 * form needs it and it exists only after the function is added, so the first two runs must come
 * before any call to form. The assertions expect the model package to join the project and
 * function packages with domain, and the generated Booking.java to compile.
 */
package cn.zh.generator.web.webwork.xml.domain.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.impl.domain.GeneralModelXmlManager;
import cn.zh.generator.web.webwork.xml.project.FunctionInfoTreeAction;

/**
 * Job 7: a general model saved under a function, edited, and its Java source generated.
 */
public class GeneralModelJobTest extends GeneratorTestSupport {
	private static final String GENERAL = "/xml/domain/general/generalModel";

	/**
	 * The type, description and key arrays always have three entries while attrNames may hold
	 * blanks; a blank name drops that row, so Order with orderNo, booked and an empty third name
	 * saves two attributes.
	 */
	private Map form(String name, String... attrNames) {
		Map p = new HashMap();
		p.put("arrayModel.modelName", new String[] { name });
		p.put("arrayModel.functionid", new String[] { functionId });
		p.put("arrayModel.name", attrNames);
		p.put("arrayModel.typecode", new String[] { "java.lang.Long", "java.util.Date", "int" });
		p.put("arrayModel.description", new String[] { "Number", "", "" });
		p.put("arrayModel.primaryKeyFlag", new String[] { "YES", "NO", "NO" });
		return p;
	}

	/**
	 * Null until the test adds its function; form must not be called before that.
	 */
	private String functionId;

	@Test
	public void generalModelIsSavedEditedAndGenerated() throws Exception {
		run("/xml/project/project", "doEdit", "project.name", "Demo", "project.packageName", "com.demo");
		FunctionInfoTreeAction f = (FunctionInfoTreeAction) run("/xml/project/functionInfoTree", "doAdd",
				"functionInfo.parentid", "root", "functionInfo.name", "Ledger", "functionInfo.packageNameLocal", "gl");
		functionId = ((FunctionInfo) f.getFunctionList().get(0)).getId();

		run(GENERAL, "doAdd", form("Order", "orderNo", "booked", ""));
		ModelInfo m = (ModelInfo) new GeneralModelXmlManager().getModelListByFunctionId(functionId).getModels()
				.get(0);
		assertEquals("com.demo.gl.domain", m.getPackageName());
		assertEquals(2, m.getAttrs().size());

		Map edit = form("Booking", "orderNo", "booked", "count");
		// modelInfo.id selects the stored model, so the rename to Booking keeps the same id, and
		// the third name, count, adds an attribute.
		edit.put("modelInfo.id", new String[] { m.getId() });
		run(GENERAL, "doEdit", edit);
		assertEquals(3, new GeneralModelXmlManager().getModelInfoById(m.getId()).getAttrs().size());

		run(GENERAL, "doCreate", "strId", m.getId());
		// The path comes from the derived package com.demo.gl.domain and the new name Booking.
		File java = new File(src, "com/demo/gl/domain/Booking.java");
		assertTrue(read(java).contains("public java.util.Date getBooked()"));
		compile(java);
	}
}
