/*
 * Checks the data source form and the table designer against the stored database.xml, read back as
 * a DdlUtils Database and Table. saveDatasource and addTable post the two forms the tests share.
 * Later column and table calls address the table by the upper-case name PERSON even though it was
 * added as person. The third test adds a second table whose name differs only in case and expects
 * nothing to change.
 */
package cn.zh.generator.web.webwork.xml.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;
import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;
import cn.zh.generator.service.impl.db.GeneratorDatabaseXmlManager;
import cn.zh.generator.service.impl.db.datasource.Datasource;
import cn.zh.generator.service.impl.db.datasource.DatasourceXmlManager;

/**
 * Jobs 3 and 4: the data source, and tables with their columns in database.xml.
 */
public class DbDesignJobTest extends GeneratorTestSupport {
	/**
	 * Appended to the HSQLDB in-memory URL so each saved data source names a fresh database; it is
	 * static so the count carries across the separate instances JUnit creates for each test.
	 */
	private static int db = 0;

	private void saveDatasource() throws Exception {
		run("/xml/db/datasource", "doAdd", "datasource.driverClassname", "org.hsqldb.jdbcDriver", "datasource.dburl",
				"jdbc:hsqldb:mem:design" + (db++), "datasource.dbusername", "sa", "datasource.dbpassword", "",
				"datasource.dbname", "demo");
	}

	private void addTable(String name, String... columns) throws Exception {
		Map p = new HashMap();
		p.put("arrayColumn.tableName", new String[] { name });
		p.put("arrayColumn.tableDescription", new String[] { "People" });
		p.put("arrayColumn.id", new String[] { "1", "2", "3" });
		// The third column row has a blank name, so addTable yields two columns; the later count
		// of two after one add and one drop relies on this.
		p.put("arrayColumn.name", new String[] { columns[0], columns[1], "" });
		p.put("arrayColumn.type", new String[] { "INTEGER", "VARCHAR", "VARCHAR" });
		p.put("arrayColumn.size", new String[] { "", "50", "" });
		p.put("arrayColumn.primaryKey", new String[] { "YES", "", "" });
		p.put("arrayColumn.required", new String[] { "YES", "", "" });
		run("/xml/db/tableAdd", "doAdd", p);
	}

	@Test
	public void datasourceIsSavedAndShownAgain() throws Exception {
		saveDatasource();
		Datasource ds = new DatasourceXmlManager().doRead();
		assertEquals("org.hsqldb.jdbcDriver", ds.getDriverClassname());
		assertEquals("demo", ds.getDbname());
		DatasourceAction view = (DatasourceAction) run("/xml/db/datasource", "doView");
		assertEquals("sa", view.getDatasource().getDbusername());
	}

	@Test
	public void tableIsDesignedColumnByColumn() throws Exception {
		saveDatasource();
		addTable("person", "ID", "NAME");
		// strOne names the table; strTwo, where given, names the existing column to change or
		// drop.
		run("/xml/db/column", "doAdd", "strOne", "PERSON", "column.column.name", "AGE", "column.column.type", "INTEGER");
		run("/xml/db/column", "doEdit", "strOne", "PERSON", "strTwo", "NAME", "column.column.name", "FULL_NAME",
				"column.column.type", "VARCHAR", "column.column.size", "80");
		run("/xml/db/column", "doDrop", "strOne", "PERSON", "strTwo", "AGE");
		run("/xml/db/tableEdit", "doEdit", "strId", "PERSON", "table.name", "PERSON", "table.description", "All");

		Table t = new GeneratorDatabaseXmlManager().doRead().findTable("PERSON");
		assertEquals("All", t.getDescription());
		// Two columns remain: ID, and NAME renamed to FULL_NAME with size 80; AGE was added and
		// then dropped.
		assertEquals(2, t.getColumnCount());
		assertEquals(true, t.getColumn(0).isPrimaryKey());
		assertEquals("FULL_NAME/VARCHAR/80", t.getColumn(1).getName() + "/" + t.getColumn(1).getType() + "/"
				+ t.getColumn(1).getSize());
		TableAction view = (TableAction) run("/xml/db/table", "doView", "strId", "PERSON");
		assertEquals(2, view.getTable().getColumnCount());

		run("/xml/db/tableEdit", "doDrop", "strOne", "PERSON");
		assertNull(new GeneratorDatabaseXmlManager().doRead().findTable("PERSON"));
	}

	@Test
	public void tableNameAlreadyTakenAddsNothing() throws Exception {
		addTable("person", "ID", "NAME");
		// Person and person count as one name: the table count stays 1, and column 1 is still NAME
		// from the first add, not TITLE.
		addTable("Person", "KEY", "TITLE");
		Database d = new GeneratorDatabaseXmlManager().doRead();
		assertEquals(1, d.getTableCount());
		assertEquals("NAME", d.getTable(0).getColumn(1).getName());
	}
}
