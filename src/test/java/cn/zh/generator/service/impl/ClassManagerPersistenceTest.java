/*
 * Saves a class definition, then a property and a method with one parameter, both linked to the
 * class by its id. It reads the whole class back and checks each part. The base class gives each
 * run a fresh template tree, so no definitions from earlier runs are present.
 */
package cn.zh.generator.service.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.classinfo.ClassFunctionInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.impl.dao.DaoClassManager;

/**
 * The rule every job rests on: a definition saved through its manager reads back whole.
 */
public class ClassManagerPersistenceTest extends GeneratorTestSupport {

	@Test
	public void classWithPropertyAndFunctionReadsBackWhole() {
		ClassInfo c = new ClassInfo();
		c.setName("user");
		c.setPackageName("com.demo");
		c.setFunctionId("f1");
		// Each step uses a new manager, so the read-back does not depend on state kept in one
		// instance.
		new DaoClassManager().addClassInfo(c);
		// The id is not set before the save; addClassInfo fills it in, and the property and method
		// below refer to it.
		String id = c.getId();

		ClassParaInfo prop = new ClassParaInfo();
		prop.setClassInfoId(id);
		prop.setName("userDao");
		prop.setType("UserDao");
		new DaoClassManager().addClassPropInfo(prop);
		ClassFunctionInfo f = new ClassFunctionInfo();
		f.setClassInfoId(id);
		f.setName("findByName");
		ClassParaInfo para = new ClassParaInfo();
		para.setId("1");
		para.setName("name");
		para.setType("String");
		f.addPara(para);
		new DaoClassManager().addClassFunctionInfo(f);

		ClassInfo back = new DaoClassManager().viewClassInfo(id);
		// The name saved as "user" reads back as "User", and the package "com.demo" reads back
		// with ".dao" added.
		assertEquals("User", back.getName());
		assertEquals("com.demo.dao", back.getPackageName());
		assertEquals("f1", back.getFunctionId());
		assertEquals("userDao", ((ClassParaInfo) back.getPropList().get(0)).getName());
		ClassFunctionInfo fb = (ClassFunctionInfo) back.getFunctionList().get(0);
		assertEquals("findByName", fb.getName());
		assertEquals("String", ((ClassParaInfo) fb.getParaList().get(0)).getType());
		// Looking up by function id finds exactly the one class saved with "f1".
		assertEquals(1, new DaoClassManager().getClassInfoListByFunctionId("f1").size());
	}
}
