/*
 * Adds two resources of different types, lists the "model" type to check filtering, and writes
 * both bundles. It then loads each bundle with Properties to check the default and the zh_CN
 * values.
 */
package cn.zh.generator.web.webwork.res;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.web.webwork.xml.res.ResourcesAction;

/**
 * Job 19: resources are entered, listed by type and name, and written as two bundles.
 */
public class ResourcesJobTest extends GeneratorTestSupport {
	private static final String RESOURCES = "/xml/res/resources";

	@Test
	public void twoResourcesAreWrittenToBothBundles() throws Exception {
		// The Chinese value is written in Unicode escapes in the source.
		run(RESOURCES, "doAdd", "resourcesInfo.name", "user.name", "resourcesInfo.typeCode", "model",
				"resourcesInfo.value", "User name", "resourcesInfo.valueZhCn", "\u7528\u6237\u540d");
		// The zh_CN value is empty. The asserts below expect the default value "C:\home" in both
		// bundles, with its backslash intact.
		run(RESOURCES, "doAdd", "resourcesInfo.name", "user.home", "resourcesInfo.typeCode", "function",
				"resourcesInfo.value", "C:\\home", "resourcesInfo.valueZhCn", "");
		// Both names start with "user", so a single hit shows that the type "model" is what
		// narrows the list.
		ResourcesAction models = (ResourcesAction) run(RESOURCES, "doList", "strId", "model", "strOne", "user");
		assertEquals(1, models.getResources().getResourcesInfoCount());
		run("/res/resourcesCreate", "doCreate");

		Properties en = load(new File(src, "ApplicationResources.properties"));
		Properties zh = load(new File(src, "ApplicationResources_zh_CN.properties"));
		assertEquals("User name", en.getProperty("user.name"));
		assertEquals("C:\\home", en.getProperty("user.home"));
		assertEquals("\u7528\u6237\u540d", zh.getProperty("user.name"));
		assertEquals("C:\\home", zh.getProperty("user.home"));
	}

	private Properties load(File f) throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(f)) {
			p.load(in);
		}
		return p;
	}
}
