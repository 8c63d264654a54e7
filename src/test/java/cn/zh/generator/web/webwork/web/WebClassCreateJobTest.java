/*
 * Builds a "status" CRUD model and lets WebClassManager turn it into a web action class
 * definition, which is then generated. It then has XworkConfigXmlManager build the xwork package
 * for the same model. A dynamic proxy takes the place of the package manager and captures that
 * package. Each captured action must point at the generated class and name a method that the
 * source declares. Last, the source is compiled together with small BaseAction and User classes
 * written into the same tree.
 */
package cn.zh.generator.web.webwork.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.service.impl.web.config.IPackageConfigXmlManager;
import cn.zh.generator.service.impl.web.config.XworkConfigXmlManager;

/**
 * Job 14: the web action class made from a model is generated with every method that the xwork
 * package made for the same model calls.
 */
public class WebClassCreateJobTest extends GeneratorTestSupport {

	@Test
	public void generalActionHasTheMethodsOfItsXworkPackage() throws Exception {
		ModelInfo m = new ModelInfo();
		m.setId("m1");
		m.setName("User");
		m.setPackageName("com.demo.crm.domain");
		m.setFunctionId("f1");
		m.setCrudtype("status");
		new WebClassManager().createActionObjectXmlByCrud(m);
		// The definition is found through the model's function id, "f1".
		ClassInfo c = (ClassInfo) new WebClassManager().getClassInfoListByFunctionId("f1").get(0);
		assertEquals("general", c.getType());

		run("/web/webClassCreate", "doCreate", "strOne", c.getId());
		// The model package com.demo.crm.domain gives the action package com.demo.crm.web, and the
		// name User gives UserAction.
		File java = new File(src, "com/demo/crm/web/UserAction.java");
		String text = read(java);

		List<PackageConfig> made = new ArrayList<>();
		XworkConfigXmlManager x = new XworkConfigXmlManager();
		// Every call on the proxy appends its first argument, cast to PackageConfig, to made, so
		// the package the manager hands over is captured rather than saved.
		x.setPackageConfigXmlManager((IPackageConfigXmlManager) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPackageConfigXmlManager.class }, (proxy, method, args) -> made.add((PackageConfig) args[0])));
		x.createXworkConfigXmlByCrud(m, "file");
		for (Object o : made.get(0).getActionConfigList()) {
			ActionConfig a = (ActionConfig) o;
			assertEquals("com.demo.crm.web.UserAction", a.getValueClass());
			// The method name is the assertion message, so a failure shows which method the source
			// lacks.
			assertTrue(a.getValueMethod(), text.contains("public String " + a.getValueMethod() + "() throws Exception {"));
		}
		// the classes the action names belong to the target project: stand-ins let it compile
		File base = new File(src, "cn/zh/core/base/web/webwork/BaseAction.java");
		// mkdirs creates the package folders under src before the file is written.
		base.getParentFile().mkdirs();
		Files.write(base.toPath(), "package cn.zh.core.base.web.webwork; public class BaseAction {}".getBytes());
		File model = new File(src, "com/demo/crm/domain/User.java");
		model.getParentFile().mkdirs();
		Files.write(model.toPath(), "package com.demo.crm.domain; public class User {}".getBytes());
		// The three sources are compiled in one javac run, so the references of the action to
		// BaseAction and User resolve.
		compile(java, base, model);
	}
}
