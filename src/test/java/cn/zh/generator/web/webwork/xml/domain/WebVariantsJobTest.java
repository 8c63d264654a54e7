/*
 * Creates the User model from the USERS table, posts the page, check, search and choose variant
 * forms built by form, and reads each variant back by the model name User through its own XML
 * manager. The page variant must be saved first, since the check list is found by function f1 and
 * the check form's value type comes from it. The search variant then drives generation of
 * UserSearchBean.java, which is compiled, and the picker is expected to list User.
 */
package cn.zh.generator.web.webwork.xml.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.impl.domain.ChooseModelXmlManager;
import cn.zh.generator.service.impl.domain.SearchModelXmlManager;
import cn.zh.generator.service.impl.domain.check.CheckModelXmlManager;
import cn.zh.generator.service.impl.domain.page.PageModelXmlManager;
import cn.zh.generator.web.webwork.xml.domain.model.ModelJobTest;
import cn.zh.generator.web.webwork.xml.domain.select.DomainSelectAction;
import cn.zh.generator.web.webwork.xml.domain.setcheck.WebModelAction;

/**
 * Job 8: the page, check, search and choose variants of one model, keyed by its name, the search
 * bean generated from the search variant, and the model picker.
 */
public class WebVariantsJobTest extends GeneratorTestSupport {

	/** The variant form of the model User (attributes id, name) with two values per array. */
	private Map form(String... arrays) {
		// Extra arguments come in triples of a field name and two values, one per attribute; for
		// example "validflag", "NO", "NO" becomes arrayModel.validflag = [NO, NO]. A count not
		// divisible by three throws ArrayIndexOutOfBoundsException.
		Map p = new HashMap();
		p.put("arrayModel.modelName", new String[] { "User" });
		p.put("arrayModel.packageName", new String[] { "com.demo.domain" });
		p.put("arrayModel.name", new String[] { "id", "name" });
		// name is typed java.util.Date here, which is why the generated search bean's setNameMax
		// takes a Date.
		p.put("arrayModel.typecode", new String[] { "java.lang.Integer", "java.util.Date" });
		for (int i = 0; i < arrays.length; i += 3) {
			p.put("arrayModel." + arrays[i], new String[] { arrays[i + 1], arrays[i + 2] });
		}
		return p;
	}

	private ModelAttributeInfo second(ModelInfo m) {
		// Index 1 is the name attribute, following the order of arrayModel.name.
		return (ModelAttributeInfo) m.getAttrs().get(1);
	}

	@Test
	public void eachVariantIsSavedByModelName() throws Exception {
		ModelJobTest.writeUsersTable(src);
		run(ModelJobTest.MODELS, "doAdd", ModelJobTest.usersForm("arrayModel.functionid", "f1"));

		Map page = form("valueType", "form", "form_date", "resultflag", "YES", "YES", "description", "Id", "Joined",
				"validflag", "NO", "NO", "windowUrl", "", "");
		// Only the page form carries the function id; the other variant forms leave it out.
		page.put("arrayModel.functionid", new String[] { "f1" });
		run("/xml/domain/page/pageModel", "doAdd", page);
		// the check list takes the function from the page variant
		WebModelAction byFunction = (WebModelAction) run("/xml/domain/setcheck/webModel", "doViewList", "strId", "f1");
		assertEquals("User", ((ModelInfo) byFunction.getModels().getModels().get(0)).getName());
		WebModelAction check = (WebModelAction) run("/xml/domain/setcheck/webModel", "doNew", "strId", "User");
		// doNew for the check form starts from the page variant, so form_date shows before the
		// check variant is saved.
		assertEquals("form_date", second(check.getModelInfo()).getValueType());
		run("/xml/domain/setcheck/webModel", "doAdd", form("required", "YES", "NO", "mined", "", "", "maxed", "", "",
				"description", "Id", "Joined", "contentValid", "", "date|Not a date"));
		// The triples read as searchflag [YES, zonedate], columnName [ID, NAME] and description
		// [Id, Joined]; the second attribute's searchflag zonedate is asserted below.
		run("/xml/domain/search/searchModel", "doAdd", form("searchflag", "YES", "zonedate", "columnName", "ID",
				"NAME", "description", "Id", "Joined"));
		run("/xml/domain/choose/chooseModel", "doAdd", form("chooseview", "YES", "NO", "choosereturn", "userId", ""));

		assertEquals("form_date", second(new PageModelXmlManager().getModelInfoByName("User")).getValueType());
		assertEquals("Not a date", second(new CheckModelXmlManager().getModelInfoByName("User")).getContentMsg());
		assertEquals("zonedate", second(new SearchModelXmlManager().getModelInfoByName("User")).getSearchflag());
		assertEquals("userId", ((ModelAttributeInfo) new ChooseModelXmlManager().getModelInfoByName("User")
				.getAttrs().get(0)).getChoosereturn());
		// By this point resources.xml under src holds the key user.nameMax.
		assertTrue(read(new File(src, "cn/zh/generator/template/res/resources.xml")).contains("user.nameMax"));

		run("/xml/domain/search/searchModel", "doCreate", "strOne", "User");
		File bean = new File(src, "com/demo/domain/UserSearchBean.java");
		assertTrue(read(bean).contains("public void setNameMax(java.util.Date nameMax)"));
		compile(bean);

		DomainSelectAction picker = (DomainSelectAction) run("/xml/domain/select/domainSelect", "doListByWeb");
		assertEquals("User", ((ModelInfo) picker.getModels().getModels().get(0)).getName());
	}
}
