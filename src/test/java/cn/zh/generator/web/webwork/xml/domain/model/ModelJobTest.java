/*
 * Makes a model from the two-column USERS table, edits it and removes it through the model
 * actions, checking the stored result with ModelXmlManager. writeUsersTable and usersForm are
 * public and static so other tests can set up the same table and post the same form. doNew derives
 * a draft from the table before anything is saved; doAdd, doEdit and doRemove then act on the
 * stored model in that order.
 */
package cn.zh.generator.web.webwork.xml.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.impl.domain.ModelXmlManager;

/**
 * Job 6: a model made from a two-column table, edited and removed.
 */
public class ModelJobTest extends GeneratorTestSupport {
	public static final String MODELS = "/xml/domain/model/model";

	/** Writes a database.xml holding the table USERS (ID integer key, NAME varchar 40). */
	public static void writeUsersTable(File src) throws Exception {
		// Overwrites database.xml under the given source root, so any tables already there are
		// replaced by USERS alone; the parent directory must already exist or Files.write throws.
		Files.write(new File(src, "cn/zh/generator/template/dao/database.xml").toPath(),
				("<?xml version=\"1.0\"?>\n<database name=\"generator\"><table name=\"USERS\">"
						+ "<column name=\"ID\" primaryKey=\"true\" required=\"true\" type=\"INTEGER\"/>"
						+ "<column name=\"NAME\" type=\"VARCHAR\" size=\"40\" description=\"User name\"/>"
						+ "</table></database>").getBytes(StandardCharsets.UTF_8));
	}

	/** The parameters the model form posts for USERS: id as Integer key, name as String. */
	public static Map usersForm(String... more) {
		Map p = new HashMap();
		p.put("arrayModel.modelName", new String[] { "User" });
		p.put("arrayModel.tableName", new String[] { "USERS" });
		p.put("arrayModel.packageName", new String[] { "com.demo.domain" });
		p.put("arrayModel.optype", new String[] { "general" });
		p.put("arrayModel.columnName", new String[] { "ID", "NAME" });
		p.put("arrayModel.columnType", new String[] { "INTEGER", "VARCHAR" });
		p.put("arrayModel.columnlength", new String[] { "", "40" });
		p.put("arrayModel.name", new String[] { "id", "name" });
		p.put("arrayModel.typecode", new String[] { "java.lang.Integer", "java.lang.String" });
		p.put("arrayModel.description", new String[] { "", "User name" });
		p.put("arrayModel.primaryKeyFlag", new String[] { "YES", "NO" });
		// Extra arguments are name and value pairs, each stored as a one-element array; a name
		// already set is overwritten, which is how callers change arrayModel.modelName. An odd
		// count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < more.length; i += 2) {
			p.put(more[i], new String[] { more[i + 1] });
		}
		return p;
	}

	@Test
	public void modelIsMadeFromTableEditedAndRemoved() throws Exception {
		writeUsersTable(src);
		ModelAction form = (ModelAction) run(MODELS, "doNew", "strTwo", "USERS");
		// strOne comes back as the table name in lower case.
		assertEquals("users", form.getStrOne());
		assertEquals(2, form.getModelInfo().getAttrs().size());
		assertTrue(((ModelAttributeInfo) form.getModelInfo().getAttrs().get(0)).isPrimaryKeyFlag());

		run(MODELS, "doAdd", usersForm());
		ModelInfo m = new ModelXmlManager().getModelInfoByName("User");
		assertEquals("USERS", m.getTableName());
		assertEquals("id", m.getPrimaryKeyAttr().getName());
		assertEquals("java.lang.String", ((ModelAttributeInfo) m.getAttrs().get(1)).getType());

		Map edit = usersForm("modelInfo.id", m.getId(), "arrayModel.modelName", "Member");
		// Blanking the second attribute name leaves one stored attribute, while doView below,
		// given the table, still shows both columns.
		edit.put("arrayModel.name", new String[] { "id", "" });
		run(MODELS, "doEdit", edit);
		ModelInfo back = new ModelXmlManager().getModelInfoByName("Member");
		assertEquals(m.getId(), back.getId());
		assertEquals(1, back.getAttrs().size());
		ModelAction view = (ModelAction) run(MODELS, "doView", "strOne", "Member", "strTwo", "USERS");
		assertEquals(2, view.getModelInfo().getAttrs().size());

		run(MODELS, "doRemove", "strOne", "USERS");
		assertNull(new ModelXmlManager().getModelInfoByName("Member"));
		// After removal the table is still found, but its model has no name.
		assertNull(new ModelXmlManager().getModelList().findModelByTablename("USERS").getName());
	}
}
