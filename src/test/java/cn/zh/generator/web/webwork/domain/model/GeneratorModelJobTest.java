/*
 * Takes the users table and model form from ModelJobTest and adds a BALANCE DECIMAL(10,2) column
 * to every parallel array of the form before saving the model. The test then generates the Java
 * class and regenerates it as a tree class into the same file, compiling the result each time.
 * Last, it generates the Hibernate mapping and checks it as parsed XML.
 */
package cn.zh.generator.web.webwork.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.web.webwork.xml.domain.model.ModelJobTest;

/**
 * Job 9: the Java class, the tree class and the Hibernate mapping of a table model.
 */
public class GeneratorModelJobTest extends GeneratorTestSupport {

	@Test
	public void modelClassesAndMappingAreGenerated() throws Exception {
		ModelJobTest.writeUsersTable(src);
		Map form = ModelJobTest.usersForm();
		// a third column BALANCE DECIMAL(10,2)
		String[][] balance = { { "columnName", "BALANCE" }, { "columnType", "DECIMAL" }, { "columnlength", "10,2" },
				{ "name", "balance" }, { "typecode", "java.math.BigDecimal" }, { "description", "" },
				{ "primaryKeyFlag", "NO" } };
		// Each form entry holds one value per column, so every array grows by one at the end to
		// keep the new column in the same index across all of them.
		for (String[] b : balance) {
			String[] values = (String[]) form.get("arrayModel." + b[0]);
			// copyOf pads the new last slot with null, which the next line fills.
			values = Arrays.copyOf(values, values.length + 1);
			values[values.length - 1] = b[1];
			form.put("arrayModel." + b[0], values);
		}
		run(ModelJobTest.MODELS, "doAdd", form);

		File java = new File(src, "com/demo/domain/User.java");
		// strOne names the model by its name, "User".
		run("/domain/model/generatorModel", "doCreate", "strOne", "User");
		assertTrue(read(java).contains("private java.lang.String name"));
		compile(java);
		// Writes the tree class over the same User.java; the compile below checks this second
		// version.
		run("/domain/model/generatorModel", "doCreateTree", "strOne", "User");
		assertTrue(read(java).contains("getChildren()"));
		compile(java);

		run("/dao/hibernate/generatorHbm", "doCreate", "strOne", "User");
		Document hbm = parseXml(new File(src, "com/demo/domain/User.hbm.xml"));
		Element c = (Element) hbm.getElementsByTagName("class").item(0);
		assertEquals("com.demo.domain.User", c.getAttribute("name"));
		assertEquals("USERS", c.getAttribute("table"));
		assertEquals("ID", ((Element) c.getElementsByTagName("id").item(0)).getAttribute("column"));
		// The first property is NAME, whose length of 40 comes from the ModelJobTest form.
		Element p = (Element) c.getElementsByTagName("property").item(0);
		assertEquals("NAME", p.getAttribute("column"));
		assertEquals("40", p.getAttribute("length"));
		Element scaled = (Element) c.getElementsByTagName("property").item(1);
		// "10,2" splits into precision 10 and scale 2. getAttribute returns "" for an absent
		// attribute, so the expected "10 2 " means the length attribute is absent or empty.
		assertEquals("10 2 ", scaled.getAttribute("precision") + " " + scaled.getAttribute("scale") + " "
				+ scaled.getAttribute("length"));
	}
}
