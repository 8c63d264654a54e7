package cn.zh.generator.web.webwork.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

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
		run(ModelJobTest.MODELS, "doAdd", ModelJobTest.usersForm());

		File java = new File(src, "com/demo/domain/User.java");
		run("/domain/model/generatorModel", "doCreate", "strOne", "User");
		assertTrue(read(java).contains("private java.lang.String name"));
		compile(java);
		run("/domain/model/generatorModel", "doCreateTree", "strOne", "User");
		assertTrue(read(java).contains("getChildren()"));
		compile(java);

		run("/dao/hibernate/generatorHbm", "doCreate", "strOne", "User");
		Document hbm = parseXml(new File(src, "com/demo/domain/User.hbm.xml"));
		Element c = (Element) hbm.getElementsByTagName("class").item(0);
		assertEquals("com.demo.domain.User", c.getAttribute("name"));
		assertEquals("USERS", c.getAttribute("table"));
		assertEquals("ID", ((Element) c.getElementsByTagName("id").item(0)).getAttribute("column"));
		Element p = (Element) c.getElementsByTagName("property").item(0);
		assertEquals("NAME", p.getAttribute("column"));
		assertEquals("40", p.getAttribute("length"));
	}
}
