/*
 * Adds a Spring file record, a bean in that file, and a property on the bean, taking each new id
 * from the action run returns. It then edits the property and generates the XML file. The file is
 * parsed with DOM to check the bean and its property, and a function-based listing is checked to
 * be empty.
 */
package cn.zh.generator.web.webwork.xml.springconfig;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.springconfig.SpringBeanInfo;
import cn.zh.generator.domain.springconfig.SpringFileInfo;
import cn.zh.generator.domain.springconfig.SpringPropInfo;

/**
 * Job 15: a Spring file with a bean and a property, the property edited, then generated.
 */
public class SpringConfigJobTest extends GeneratorTestSupport {
	/**
	 * Prefix of every Spring configuration action path used here.
	 */
	private static final String NS = "/xml/springconfig/";

	@Test
	public void springFileWithBeanAndEditedPropertyIsGenerated() throws Exception {
		// fileDir and fileName set the output path read back at generation.
		run(NS + "springFileInfo", "doAdd", "springFileInfo.name", "dao", "springFileInfo.fileDir", "config/spring",
				"springFileInfo.fileName", "beans-dao.xml");
		SpringFileInfoAction files = (SpringFileInfoAction) run(NS + "springFileInfo", "doList");
		// The only file added so far, so index 0 is it.
		String file = ((SpringFileInfo) files.getSpringConfig().getSpringFileInfoList().get(0)).getId();
		// The action returned by the bean add carries the owning file, whose list yields the new
		// bean's id.
		SpringBeanInfoAction beans = (SpringBeanInfoAction) run(NS + "springBeanInfo", "doAdd",
				"springBeanInfo.fileInfoId", file, "springBeanInfo.name", "accountDao", "springBeanInfo.type",
				"com.demo.gl.dao.AccountDao", "springBeanInfo.singleton", "true");
		String bean = ((SpringBeanInfo) beans.getSpringFileInfo().getSpringBeanInfoList().get(0)).getId();
		// a bean added to the file, with no function, is in no function's list
		beans = (SpringBeanInfoAction) run(NS + "springBeanInfo", "doListByFunction", "strId", "f1");
		// The bean was added with no function, so listing by "f1" must find nothing.
		assertEquals(0, beans.getSpringFileInfo().getSpringBeanInfoList().size());
		SpringPropInfoAction props = (SpringPropInfoAction) run(NS + "springPropInfo", "doAdd",
				"springPropInfo.beanInfoId", bean, "springPropInfo.name", "sqlMapClient");
		String prop = ((SpringPropInfo) props.getSpringBeanInfo().getSpringPropInfoList().get(0)).getId();
		// The edit renames the property and sets a type; the output must show the edited values,
		// not the added name.
		run(NS + "springPropInfo", "doEdit", "springPropInfo.id", prop, "springPropInfo.name", "dataSource",
				"springPropInfo.type", "mainDataSource");

		// Generation is keyed by the file id.
		run(NS + "springConfigCreate", "doCreate", "strOne", file);
		Document d = parseXml(new File(src, "config/spring/beans-dao.xml"));
		Element b = (Element) d.getElementsByTagName("bean").item(0);
		// Joining id, class and singleton compares all three attributes in one assertion.
		assertEquals("accountDao com.demo.gl.dao.AccountDao true",
				b.getAttribute("id") + " " + b.getAttribute("class") + " " + b.getAttribute("singleton"));
		Element p = (Element) b.getElementsByTagName("property").item(0);
		assertEquals("dataSource", p.getAttribute("name"));
		// The property's type is expected as the bean attribute of a ref child.
		assertEquals("mainDataSource", ((Element) p.getElementsByTagName("ref").item(0)).getAttribute("bean"));
	}
}
