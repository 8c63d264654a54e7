/*
 * Drives the service-class actions through run, reads ids back from ServiceClassManager or the
 * returned action, and feeds them into later calls, so the calls must run in order. The first test
 * adds an interface, a property and a method, then edits the method's parameters. It then
 * generates UserService.java, checks it, and compiles it. The second test derives package names
 * from a project and function and checks that editing adds the service suffix once.
 */
package cn.zh.generator.web.webwork.xml.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.classinfo.ClassFunctionInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.impl.service.ServiceClassManager;
import cn.zh.generator.web.webwork.xml.project.FunctionInfoTreeAction;

/**
 * Job 13: a service interface with a property and a method is defined, edited and generated.
 */
public class ServiceClassJobTest extends GeneratorTestSupport {
	/**
	 * The action path shared by the add, edit and list calls on service classes.
	 */
	private static final String CLASSES = "/xml/service/serviceClass";

	@Test
	public void serviceInterfaceIsDefinedEditedAndGeneratedAndCompiles() throws Exception {
		run(CLASSES, "doAdd", "classinfo.name", "userService", "classinfo.packageName", "com.demo",
				"classinfo.functionId", "f1", "classinfo.type", "interface");
		// The add call passes no id, so the id is read back; get(0) relies on f1 holding only this
		// class.
		String id = ((ClassInfo) new ServiceClassManager().getClassInfoListByFunctionId("f1").get(0)).getId();
		run("/xml/service/serviceClassProp", "doAdd", "classprop.classInfoId", id, "classprop.name", "size",
				"classprop.type", "int");
		// Each key holds a String array because the parameter keys are parallel lists: index i of
		// name, type and packageName describes parameter i.
		Map p = new HashMap();
		p.put("classFunctionInfo.classInfoId", new String[] { id });
		p.put("classFunctionInfo.name", new String[] { "find" });
		p.put("functionPara.name", new String[] { "name" });
		p.put("functionPara.type", new String[] { "String" });
		// An empty package marks a type that needs no import, such as String.
		p.put("functionPara.packageName", new String[] { "" });
		run("/xml/service/serviceClassFunction", "doAdd", p);
		// The stored method's id is read back; putting it into the same map turns the next call
		// into an edit of that method.
		String fid = ((ClassFunctionInfo) new ServiceClassManager().viewClassInfo(id).getFunctionList().get(0)).getId();
		p.put("classFunctionInfo.id", new String[] { fid });
		// Two entries now replace the single parameter, e.g. index 1 pairs "since" with Date from
		// java.util.
		p.put("functionPara.name", new String[] { "name", "since" });
		p.put("functionPara.type", new String[] { "String", "Date" });
		p.put("functionPara.packageName", new String[] { "", "java.util" });
		run("/xml/service/serviceClassFunction", "doEdit", p);

		// Generation is keyed by the class id; the expected file sits in package com.demo plus
		// "service".
		run("/service/serviceClassCreate", "doCreate", "strOne", id);
		File java = new File(src, "com/demo/service/UserService.java");
		String text = read(java);
		assertTrue(text, text.contains("public interface UserService"));
		// Expects the two-parameter signature from the edit.
		assertTrue(text, text.contains("public void find(String name, Date since);"));
		// The int property is expected to appear as a getter in the interface.
		assertTrue(text, text.contains("public int getSize();"));
		compile(java);
	}

	@Test
	public void addedPackageGetsTheSuffixOnce() throws Exception {
		// com.demo is the base that the function's local package "sales" builds on.
		run("/xml/project/project", "doEdit", "project.name", "Demo", "project.packageName", "com.demo");
		FunctionInfoTreeAction a = (FunctionInfoTreeAction) run("/xml/project/functionInfoTree", "doAdd",
				"functionInfo.parentid", "root", "functionInfo.name", "Sales", "functionInfo.packageNameLocal", "sales");
		String f = ((FunctionInfo) a.getFunctionList().get(0)).getId();
		// A has a blank package, so it is derived; B gives com.other explicitly.
		run(CLASSES, "doAdd", "classinfo.name", "A", "classinfo.packageName", "", "classinfo.functionId", f);
		run(CLASSES, "doAdd", "classinfo.name", "B", "classinfo.packageName", "com.other", "classinfo.functionId", f);
		ServiceClassAction list = (ServiceClassAction) run(CLASSES, "doList", "strId", f);
		// Indices 0 and 1 assume the list keeps add order, A then B.
		ClassInfo b = (ClassInfo) list.getClassInfoList().getClassinfos().get(1);
		String aId = ((ClassInfo) list.getClassInfoList().getClassinfos().get(0)).getId();
		// a blank package on edit is derived from the function again
		run(CLASSES, "doEdit", "classinfo.id", aId, "classinfo.name", "A", "classinfo.packageName", "",
				"classinfo.functionId", f);
		// the edit form posts the stored package back unchanged
		run(CLASSES, "doEdit", "classinfo.id", b.getId(), "classinfo.name", "B", "classinfo.packageName",
				b.getPackageName(), "classinfo.functionId", f);

		// Expected after both edits: A becomes com.demo + sales + service; B's stored
		// com.other.service, posted back, stays com.other.service rather than gaining a second
		// suffix.
		list = (ServiceClassAction) run(CLASSES, "doList", "strId", f);
		assertEquals("com.demo.sales.service", ((ClassInfo) list.getClassInfoList().getClassinfos().get(0)).getPackageName());
		assertEquals("com.other.service", ((ClassInfo) list.getClassInfoList().getClassinfos().get(1)).getPackageName());
	}
}
