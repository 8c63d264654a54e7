/*
 * Builds a two-attribute Account model, then rebuilds a hand-added sqlmap from that model through
 * doRepeat, edits one generated statement and the first type alias, and generates the sqlmap XML.
 * The stored list is read back through IbatisSqlmapXmlManager, and the written Account.xml and
 * sql-map-config.xml are parsed as DOM documents. A second sqlmap, defined by hand, is then
 * generated to check that the config lists both resources in order. The helpers attr and ids build
 * model attributes and collect statement ids by element kind.
 */
package cn.zh.generator.web.webwork.xml.dao.ibatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.domain.ibatis.SqlMapAttr;
import cn.zh.generator.domain.ibatis.SqlMapFunction;
import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.domain.ibatis.SqlMapList;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.impl.dao.ibatis.IbatisSqlmapXmlManager;
import cn.zh.generator.service.impl.domain.GeneralModelXmlManager;

/**
 * Job 12: a sqlmap rebuilt from a model, one statement and its type alias edited, then generated.
 */
public class SqlMapJobTest extends GeneratorTestSupport {
	private static final String SQLMAP = "/xml/dao/ibatis/sqlMapInfo";

	@Test
	public void sqlmapFromModelIsEditedAndGenerated() throws Exception {
		ModelInfo m = new ModelInfo();
		m.setName("Account");
		m.setPackageName("com.demo.gl.domain");
		m.setTableName("ACCOUNT");
		m.addAttr(attr("id", "ID", true));
		m.addAttr(attr("title", "TITLE", false));
		new GeneralModelXmlManager().addModelInfo(m);

		run(SQLMAP, "doAdd", "sqlMapInfo.name", "Old", "sqlMapInfo.functionPackageName", "com.demo.gl");
		// The first sqlmap in the list returned by doList is the one just added as Old, and
		// doRepeat rebuilds it by this id.
		String old = ((SqlMapInfo) ((SqlMapInfoAction) run(SQLMAP, "doList", "strId", "0")).getSqlMapList()
				.getSqlMapInfoList().get(0)).getId();
		// strOne names the sqlmap to rebuild and strTwo the model; afterwards the store holds one
		// sqlmap, renamed Account, so the rebuild replaces Old rather than adding a second entry
		// beside it.
		run(SQLMAP, "doRepeat", "strOne", old, "strTwo", m.getId());

		SqlMapList list = (SqlMapList) new IbatisSqlmapXmlManager().doRead();
		assertEquals(1, list.getSqlMapInfoCount());
		SqlMapInfo s = (SqlMapInfo) list.getSqlMapInfoList().get(0);
		assertEquals("Account", s.getName());
		// Index 4 is the fifth statement; the expected id order insert, update, delete,
		// queryForObject, queryAll shows it is the second select, the one renamed queryAll here.
		SqlMapFunction f = (SqlMapFunction) s.getSqlMapFunctionList().get(4);
		run("/xml/dao/ibatis/sqlMapFunction", "doEdit", "sqlMapFunction.id", f.getId(), "sqlMapFunction.sqlMapInfoId",
				s.getId(), "sqlMapFunction.name", "queryAll", "sqlMapFunction.resultClass", "account",
				"sqlMapFunction.value", "select * from ACCOUNT order by TITLE");
		// s was read before the statement edit, so its attribute list still gives the alias id;
		// the edit sets alias acct, which is checked later in the written typeAlias.
		String alias = ((SqlMapAttr) s.getSqlMapAttrList().get(0)).getId();
		run("/xml/dao/ibatis/sqlMapAttr", "doEdit", "sqlMapAttr.id", alias, "sqlMapAttr.sqlMapInfoId", s.getId(),
				"sqlMapAttr.alias", "acct", "sqlMapAttr.type", "com.demo.gl.domain.Account");
		assertEquals("select * from ACCOUNT order by TITLE",
				new IbatisSqlmapXmlManager().getSqlMapFunctionById(f.getId()).getValue());

		run("/dao/ibatis/generatorSqlmap", "doCreate", "strId", s.getId());
		Document map = parseXml(new File(src, "com/demo/gl/domain/Account.xml"));
		assertEquals("com.demo.gl.domain.Account", map.getDocumentElement().getAttribute("namespace"));
		assertEquals("acct", ((Element) map.getElementsByTagName("typeAlias").item(0)).getAttribute("alias"));
		// ids walks the kinds in the order given, so all inserts come first, then updates, deletes
		// and selects; inside one kind the order is document order.
		assertEquals("[insert, update, delete, queryForObject, queryAll]",
				ids(map, "insert", "update", "delete", "select").toString());
		// item(1) is the second select, matching queryAll in the id list above.
		Element all = (Element) map.getElementsByTagName("select").item(1);
		assertEquals("select * from ACCOUNT order by TITLE", all.getTextContent().trim());
		// a sqlmap defined by hand, with no namespace, is listed by the file it is written to
		run(SQLMAP, "doAdd", "sqlMapInfo.name", "Journal", "sqlMapInfo.functionPackageName", "com.demo.ledger");
		// Index 1 holds Journal because Account is the only earlier entry.
		String journal = ((SqlMapInfo) ((SqlMapList) new IbatisSqlmapXmlManager().doRead()).getSqlMapInfoList().get(1))
				.getId();
		run("/dao/ibatis/generatorSqlmap", "doCreate", "strId", journal);
		Document config = parseXml(new File(src, "config/ibatis/sql-map-config.xml"));
		NodeList entries = config.getElementsByTagName("sqlMap");
		assertEquals("com/demo/gl/domain/Account.xml", ((Element) entries.item(0)).getAttribute("resource"));
		// The resource path is resolved against src, so the second config entry must name a file
		// that generation actually wrote.
		assertTrue(new File(src, ((Element) entries.item(1)).getAttribute("resource")).isFile());
	}

	/**
	 * Every attribute is typed java.lang.String; only the name, column and key flag differ.
	 */
	private static ModelAttributeInfo attr(String name, String column, boolean key) {
		ModelAttributeInfo a = new ModelAttributeInfo();
		a.setName(name);
		a.setColumnName(column);
		a.setType("java.lang.String");
		a.setPrimaryKeyFlag(key);
		return a;
	}

	/**
	 * Returns the id attribute of each element of the given tag names, grouped by kind in argument
	 * order; an element with no id adds an empty string, since DOM getAttribute returns that for
	 * an absent attribute.
	 */
	private static List ids(Document d, String... kinds) {
		List ret = new ArrayList();
		for (String k : kinds) {
			NodeList n = d.getElementsByTagName(k);
			for (int i = 0; i < n.getLength(); i++) {
				ret.add(((Element) n.item(i)).getAttribute("id"));
			}
		}
		return ret;
	}
}
