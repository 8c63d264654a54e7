/*
 * A serializable bean with the JDBC driver class, URL, user name, password and database name of
 * the target database. Every field starts null. Each field is private and has one getter and one
 * setter.
 */
package cn.zh.generator.service.impl.db.datasource;

import java.io.Serializable;

/**
 * JDBC settings of the target database, persisted to datasource.xml.
 */
public class Datasource implements Serializable {

	/**
	 * A fixed value keeps instances serialized earlier readable as long as the field set stays
	 * compatible; changing it makes Java reject those older streams.
	 */
	private static final long serialVersionUID = 7469130586102753314L;

	/**
	 * The fully qualified driver class, for example "org.hsqldb.jdbcDriver" as the database job
	 * enters it.
	 */
	private String _driverClassname = null;

	private String _dburl = null;

	private String _dbusername = null;

	private String _dbpassword = null;

	/**
	 * Used as the ddlutils Database name.
	 */
	private String _dbname = null;

	public Datasource() {
	}

	public String getDriverClassname() {
		return _driverClassname;
	}

	public void setDriverClassname(String driverClassname) {
		this._driverClassname = driverClassname;
	}

	public String getDburl() {
		return _dburl;
	}

	public void setDburl(String dburl) {
		this._dburl = dburl;
	}

	public String getDbusername() {
		return _dbusername;
	}

	public void setDbusername(String dbusername) {
		this._dbusername = dbusername;
	}

	public String getDbpassword() {
		return _dbpassword;
	}

	public void setDbpassword(String dbpassword) {
		this._dbpassword = dbpassword;
	}

	public String getDbname() {
		return _dbname;
	}

	public void setDbname(String dbname) {
		this._dbname = dbname;
	}
}
