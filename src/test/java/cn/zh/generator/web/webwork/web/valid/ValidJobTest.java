/*
 * Contains two tests of validation definitions. The first adds a validation action, a field and
 * two rules through the XWork actions. It then edits the field name and the second rule, reads
 * both back with doView, and generates the validation XML. The second saves a check model whose
 * attributes carry required flags, bounds and a pattern, plus a web class whose form property has
 * that model's id. Adding a validation action for that class builds fields and rules from the
 * model. Each rule is flattened into one string so the whole result is compared at once.
 */
package cn.zh.generator.web.webwork.web.valid;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidField;
import cn.zh.generator.domain.valid.ValidFieldRule;
import cn.zh.generator.domain.valid.ValidList;
import cn.zh.generator.service.impl.domain.check.CheckModelXmlManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.service.impl.web.valid.ValidActionXmlManager;
import cn.zh.generator.web.webwork.xml.web.valid.ValidFieldAction;
import cn.zh.generator.web.webwork.xml.web.valid.ValidFieldRuleAction;

/**
 * Job 17: a validation action with fields and rules, and the rules built from a check model.
 */
public class ValidJobTest extends GeneratorTestSupport {
	private static final String VALID = "/xml/web/valid/";

	@Test
	public void actionWithFieldAndEditedRulesIsGenerated() throws Exception {
		run(VALID + "validAction", "doAdd", "validAction.actionName", "userSave",
				"validAction.functionPackageName", "com.demo.user");
		// firstAction rereads the saved list; the action just added is the only one.
		String va = firstAction().getId();
		// The returned action exposes the parent validation action, whose field list holds the new
		// field.
		ValidFieldAction fields = (ValidFieldAction) run(VALID + "validField", "doAdd", "validField.validActionId", va,
				"validField.name", "user.name");
		String field = ((ValidField) fields.getValidAction().getValidFieldList().get(0)).getId();
		// The edit is by field id; the generated file must show "user.userName", not the name
		// first entered.
		run(VALID + "validField", "doEdit", "validField.id", field, "validField.name", "user.userName");
		// A requiredstring rule with a message key and no parameter.
		run(VALID + "validFieldRule", "doAdd", "validFieldRule.validFieldId", field, "validFieldRule.type",
				"requiredstring", "validFieldRule.messageKey", "errors.required");
		run(VALID + "validFieldRule", "doAdd", "validFieldRule.validFieldId", field, "validFieldRule.type",
				"stringlength", "validFieldRule.paramName", "maxLength", "validFieldRule.paramValue", "10");
		// Index 1 is the stringlength rule, the second one added to the field.
		String rule = ((ValidFieldRule) ((ValidField) firstAction().getValidFieldList().get(0)).getValidFieldRuleList()
				.get(1)).getId();
		// The edit raises maxLength from 10 to 20 and adds a message key, both checked in the
		// generated file.
		run(VALID + "validFieldRule", "doEdit", "validFieldRule.id", rule, "validFieldRule.type", "stringlength",
				"validFieldRule.paramName", "maxLength", "validFieldRule.paramValue", "20",
				"validFieldRule.messageKey", "errors.stringlength.max");
		assertEquals("user.userName", ((ValidFieldAction) run(VALID + "validField", "doView", "strOne", field))
				.getValidField().getName());
		assertEquals("20", ((ValidFieldRuleAction) run(VALID + "validFieldRule", "doView", "strOne", rule))
				.getValidFieldRule().getParamValue());
		run("/web/valid/validFileCreate", "doCreate", "strOne", va);

		// The file name is actionName plus "-validation.xml", placed in a web folder under the
		// package com.demo.user.
		Document d = parseXml(new File(src, "com/demo/user/web/userSave-validation.xml"));
		assertEquals("user.userName", ((Element) d.getElementsByTagName("field").item(0)).getAttribute("name"));
		NodeList validators = d.getElementsByTagName("field-validator");
		assertEquals(2, validators.getLength());
		assertEquals("requiredstring", ((Element) validators.item(0)).getAttribute("type"));
		Element length = (Element) validators.item(1);
		assertEquals("stringlength", length.getAttribute("type"));
		Element param = (Element) length.getElementsByTagName("param").item(0);
		// Joins the parameter name and text, so one assert checks both.
		assertEquals("maxLength=20", param.getAttribute("name") + "=" + param.getTextContent());
		assertEquals("errors.stringlength.max",
				((Element) length.getElementsByTagName("message").item(0)).getAttribute("key"));
	}

	@Test
	public void rulesAreBuiltFromTheFormsCheckModel() throws Exception {
		ModelInfo m = new ModelInfo();
		m.setId("m1");
		m.setName("User");
		// The arguments are name, type, required flag, min, max and pattern, in that order.
		m.addAttr(attr("name", "java.lang.String", "YES", null, "20", null));
		m.addAttr(attr("age", "java.lang.Integer", "YES", "1", "99", null));
		m.addAttr(attr("score", "java.lang.Integer", "NO", null, "100", null));
		m.addAttr(attr("level", "java.lang.Integer", "NO", "1", null, null));
		m.addAttr(attr("code", "java.lang.String", "NO", null, null, "[A-Z]+"));
		m.addAttr(attr("note", "java.lang.String", "NO", null, null, null));
		// Saved under id "m1", the id that the form property below uses.
		new CheckModelXmlManager().saveAsUpdateModelInfo(m);
		ClassInfo c = new ClassInfo();
		c.setName("userAction");
		c.setPackageName("com.demo.user");
		new WebClassManager().addClassInfo(c);
		ClassParaInfo form = new ClassParaInfo();
		// The form property's id is the check model id; this is what links the class to the model.
		form.setId("m1");
		form.setClassInfoId(c.getId());
		form.setName("user");
		// Marks this property as the class's form.
		form.setTypeflag("form");
		new WebClassManager().addClassPropInfo(form);

		// actionId points at the class, so the fields and rules come from its form's check model.
		run(VALID + "validAction", "doAdd", "validAction.actionId", c.getId(), "validAction.actionName", "userSave");
		List shown = new ArrayList();
		for (Object f : firstAction().getValidFieldList()) {
			for (Object o : ((ValidField) f).getValidFieldRuleList()) {
				ValidFieldRule r = (ValidFieldRule) o;
				// Unset parameters print as "null", so empty slots are visible in the expected
				// string.
				shown.add(((ValidField) f).getName() + " " + r.getType() + " " + r.getMessageKey() + " "
						+ r.getParamName() + "=" + r.getParamValue() + " " + r.getParamName1() + "=" + r.getParamValue1());
			}
		}
		// Trace: name (String, required, max 20) gives requiredstring plus stringlength
		// maxLength=20. age (Integer, 1 to 99) gives required plus int with max=99 and min=1.
		// score (max only) gives intmax. level (min only) gives intmin, with min in the first
		// parameter slot. code gives regex, with its own message key. note has no rule. Every
		// field name is prefixed with the form name "user".
		assertEquals("[user.name requiredstring errors.required null=null null=null, "
				+ "user.name stringlength errors.stringlength.max maxLength=20 null=null, "
				+ "user.age required errors.required null=null null=null, user.age int errors.intbetween max=99 min=1, "
				+ "user.score int errors.intmax max=100 null=null, user.level int errors.intmin min=1 null=null, "
				+ "user.code regex errors.code expression=[A-Z]+ null=null]", shown.toString());
	}

	/**
	 * The id equals the name, and the message is always "errors." plus the name; only the regex
	 * rule shows it, as "errors.code".
	 */
	private ModelAttributeInfo attr(String name, String type, String required, String min, String max, String regex) {
		ModelAttributeInfo a = new ModelAttributeInfo();
		a.setId(name);
		a.setName(name);
		a.setType(type);
		a.setRequired(required);
		a.setMined(min);
		a.setMaxed(max);
		a.setContentValid(regex);
		a.setContentMsg("errors." + name);
		return a;
	}

	/**
	 * Reads the saved validation list and returns its first action.
	 */
	private ValidAction firstAction() {
		return (ValidAction) ((ValidList) new ValidActionXmlManager().doRead()).getValidActionList().get(0);
	}
}
