/*
 * Drives one DAO class through the web actions in order: it is added under function f1, its id is
 * looked up through DaoClassManager, then it is renamed and moved, given a Date property and an
 * int method with parameters, and finally generated. Every call after the first add needs that id,
 * so the steps cannot be reordered. The assertions check the written UserDao.java source and then
 * compile it.
 */
package cn.zh.generator.web.webwork.xml.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.service.impl.dao.DaoClassManager;

/**
 * Jobs 10 and 11: a DAO class with a property and a method is defined, edited and generated.
 */
public class DaoClassJobTest extends GeneratorTestSupport {

	@Test
	public void daoClassIsDefinedEditedAndGeneratedAndCompiles() throws Exception {
		run("/xml/dao/daoClass", "doAdd", "classinfo.name", "userDao", "classinfo.packageName", "com.demo",
				"classinfo.functionId", "f1");
		// The id is taken from the first class listed for f1, so get(0) is the one just added only
		// if the store holds no earlier class under f1.
		String id = ((ClassInfo) new DaoClassManager().getClassInfoListByFunctionId("f1").get(0)).getId();
		run("/xml/dao/daoClass", "doEdit", "classinfo.id", id, "classinfo.name", "UserDao", "classinfo.packageName",
				"com.demo.dao", "classinfo.description", "Users");
		run("/xml/dao/daoClassProp", "doAdd", "classprop.classInfoId", id, "classprop.name", "since",
				"classprop.type", "Date", "classprop.packageName", "java.util");
		Map p = new HashMap();
		p.put("classFunctionInfo.classInfoId", new String[] { id });
		p.put("classFunctionInfo.name", new String[] { "count" });
		p.put("classFunctionInfo.returnType", new String[] { "int" });
		// Three parameter rows are posted with the middle one blank in name and type; the expected
		// signature count(String name, List ids) shows the blank row is left out and List keeps
		// its java.util package.
		p.put("functionPara.name", new String[] { "name", "", "ids" });
		p.put("functionPara.type", new String[] { "String", "", "List" });
		p.put("functionPara.packageName", new String[] { "", "", "java.util" });
		run("/xml/dao/daoClassFunction", "doAdd", p);

		run("/dao/daoClassCreate", "doCreate", "strOne", id);
		// The path follows the edited package com.demo.dao and name UserDao, not the values from
		// the first add.
		File java = new File(src, "com/demo/dao/UserDao.java");
		String text = read(java);
		assertTrue(text, text.contains("Users"));
		assertTrue(text, text.contains("public Date getSince()"));
		assertTrue(text, text.contains("public int count(String name, List ids)"));
		compile(java);
	}
}
