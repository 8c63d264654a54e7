/*
 * Builds an xwork definition from the top down: a file, then a package in it, an action in that
 * package, and a result in that action. Each is added with its parent's id, and the new child's id
 * is read back through a doList call on the parent. The file is then generated, and both it and
 * the main xwork.xml are checked as parsed XML.
 */
package cn.zh.generator.web.webwork.web.config;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.web.webwork.xml.web.config.ActionConfigAction;
import cn.zh.generator.web.webwork.xml.web.config.FileConfigAction;
import cn.zh.generator.web.webwork.xml.web.config.PackageConfigAction;

/**
 * Job 16: an xwork file built down to its results, then generated with the main xwork.xml.
 */
public class XworkConfigJobTest extends GeneratorTestSupport {
	private static final String CONFIG = "/xml/web/config/";

	@Test
	public void fileWithPackageActionAndResultIsGenerated() throws Exception {
		// fileDir "/config/" has slashes on both sides; the output lands at
		// src/config/xwork-user.xml.
		run(CONFIG + "fileConfig", "doAdd", "fileConfig.name", "User", "fileConfig.fileDir", "/config/",
				"fileConfig.fileName", "xwork-user.xml");
		FileConfigAction files = (FileConfigAction) run(CONFIG + "fileConfig", "doList");
		// The file just added is the only one, so it is at index 0.
		String file = ((FileConfig) files.getXworkConfig().getFileConfigList().get(0)).getId();
		// strId carries the parent file id, and doList below lists the packages of that file.
		run(CONFIG + "packageConfig", "doAdd", "strId", file, "packageConfig.name", "user",
				"packageConfig.extendsName", "default", "packageConfig.namespaceName", "/user");
		PackageConfigAction packages = (PackageConfigAction) run(CONFIG + "packageConfig", "doList", "strId", file);
		String pkg = ((PackageConfig) packages.getFileConfig().getPackageConfigList().get(0)).getId();
		run(CONFIG + "actionConfig", "doAdd", "strId", pkg, "actionConfig.name", "doList",
				"actionConfig.valueClass", "com.demo.user.web.UserAction", "actionConfig.valueMethod", "doList");
		ActionConfigAction actions = (ActionConfigAction) run(CONFIG + "actionConfig", "doList", "strId", pkg);
		String action = ((ActionConfig) actions.getPackageConfig().getActionConfigList().get(0)).getId();
		run(CONFIG + "resultConfig", "doAdd", "strId", action, "resultConfig.name", "success",
				"resultConfig.typeName", "freemarker", "resultConfig.value", "/user/doList.ftl");
		// strOne selects the file to generate; the main xwork.xml is written as well.
		run("/web/config/xworkConfig", "doCreate", "strOne", file);

		Document include = parseXml(new File(src, "config/xwork-user.xml"));
		Element p = (Element) include.getElementsByTagName("package").item(0);
		assertEquals("/user", p.getAttribute("namespace"));
		Element a = (Element) include.getElementsByTagName("action").item(0);
		assertEquals("com.demo.user.web.UserAction", a.getAttribute("class"));
		// The result value "/user/doList.ftl" is written with "/WEB-INF/pages" in front of it.
		assertEquals("/WEB-INF/pages/user/doList.ftl", a.getElementsByTagName("result").item(0).getTextContent());
		Document main = parseXml(new File(src, "xwork.xml"));
		// The new file must be the include at index 1, and its path is written without the leading
		// slash of fileDir.
		assertEquals("config/xwork-user.xml",
				((Element) main.getElementsByTagName("include").item(1)).getAttribute("file"));
	}
}
