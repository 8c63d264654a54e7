/*
 * Takes the PERSON table through its whole life with one action call after another. First an
 * in-memory HSQLDB datasource is stored and the table is defined in database.xml. Then the table
 * is created, a column is renamed in the definition, the live table is altered to match, and
 * finally the table is dropped. type() reads the table's type from the definition after each step:
 * null while the table is only defined, "g_table" once it exists, and null again after the drop.
 * Plain JDBC connections to the same URL check the row, the renamed column and the session count.
 */
package cn.zh.generator.web.webwork.db.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;

/**
 * Job 5: tables of database.xml created, altered and dropped in an in-memory HSQLDB database.
 */
public class DbJobTest extends GeneratorTestSupport {
	private static final String DB = "/db/table/db";

	/**
	 * The table entered below as "person" is looked up here as "PERSON".
	 */
	private String type() throws Exception {
		return ((DbAction) run(DB, "doView")).getDatabase().findTable("PERSON").getType();
	}

	/**
	 * COUNT(*) gives exactly one row, so one next() reaches the count in column 1.
	 */
	private int count(Connection c, String table) throws Exception {
		ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
		r.next();
		return r.getInt(1);
	}

	@Test
	public void tableIsCreatedAlteredAndDropped() throws Exception {
		// The URL and the empty password match the DriverManager calls below, so those connections
		// reach the database the actions use.
		run("/xml/db/datasource", "doAdd", "datasource.driverClassname", "org.hsqldb.jdbcDriver", "datasource.dburl",
				"jdbc:hsqldb:mem:live", "datasource.dbusername", "sa", "datasource.dbpassword", "",
				"datasource.dbname", "demo");
		Map p = new HashMap();
		p.put("arrayColumn.tableName", new String[] { "person" });
		// The column arrays run in parallel: index 0 is ID INTEGER, the primary key, with no size;
		// index 1 is NAME VARCHAR(50).
		p.put("arrayColumn.id", new String[] { "1", "2" });
		p.put("arrayColumn.name", new String[] { "ID", "NAME" });
		p.put("arrayColumn.type", new String[] { "INTEGER", "VARCHAR" });
		p.put("arrayColumn.size", new String[] { "", "50" });
		p.put("arrayColumn.primaryKey", new String[] { "YES", "" });
		run("/xml/db/tableAdd", "doAdd", p);
		assertNull(type());

		// strId names the table to create.
		run(DB, "doCreate", "strId", "PERSON");
		assertEquals("g_table", type());
		// strOne is the table and strTwo the column. NAME becomes FULL_NAME with size 80 in the
		// definition only, so the live table still has NAME, and the insert below uses that name.
		run("/xml/db/column", "doEdit", "strOne", "PERSON", "strTwo", "NAME", "column.column.name", "FULL_NAME",
				"column.column.type", "VARCHAR", "column.column.size", "80");
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:mem:live", "sa", "")) {
			c.createStatement().executeUpdate("INSERT INTO PERSON (ID, NAME) VALUES (1, 'Ann')");
		}
		// Applies the changed definition to the live table; the checks below show the column
		// renamed and the row kept.
		run(DB, "doEdit", "strId", "PERSON");
		assertEquals("g_table", type());
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:mem:live", "sa", "")) {
			assertTrue(c.getMetaData().getColumns(null, null, "PERSON", "FULL_NAME").next());
			// the table is altered, not dropped: its row stays
			assertEquals(1, count(c, "PERSON"));
			// every job closed the connections it opened: this session is the only one
			assertEquals(1, count(c, "INFORMATION_SCHEMA.SYSTEM_SESSIONS"));
		}
		// After the drop, the type reads null again, as it did before the create.
		run(DB, "doDrop", "strId", "PERSON");
		assertNull(type());
	}
}
