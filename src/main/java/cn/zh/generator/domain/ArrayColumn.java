package cn.zh.generator.domain;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.apache.ddlutils.model.Column;

/**
 * Form bean for adding a table: one entry per column row in each of the parallel arrays.
 * The id array gives the row count; shorter arrays are read as null for the missing rows.
 */
public class ArrayColumn implements Serializable {

	private static final long serialVersionUID = -3176920443541928137L;

	private String _tableName = null;

	private String _tableDescription = null;

	private String[] _id = null;

	private String[] _name = null;

	/**
	 * JDBC type names, e.g. "VARCHAR".
	 */
	private String[] _type = null;

	private String[] _size = null;

	/**
	 * A row is a primary key / required when its entry is "YES", as ArrayModel's
	 * primaryKeyFlag is compared.
	 */
	private String[] _primaryKey = null;

	private String[] _required = null;

	private String[] _defaultValue = null;

	private String[] _description = null;

	public ArrayColumn() {
	}

	/**
	 * True when row i is filled in (non-blank name), i.e. the row is to be added.
	 */
	public boolean isFilledColumn(int i) {
		// Null, empty and whitespace-only names all count as unfilled.
		return StringUtils.isNotBlank(valueAt(_name, i));
	}

	/**
	 * Builds the ddlutils column of row i.
	 */
	public Column getColumn(int i) {
		Column column = new Column();
		String name = valueAt(_name, i);
		// Trimmed so that stray spaces from the form do not enter the column name. A missing entry
		// stays null.
		column.setName(name == null ? null : name.trim());
		String type = valueAt(_type, i);
		// A blank type leaves the type that Column starts with.
		if (StringUtils.isNotBlank(type)) {
			column.setType(type.trim());
		}
		String size = valueAt(_size, i);
		if (StringUtils.isNotBlank(size)) {
			column.setSize(size.trim());
		}
		// Exact, case-sensitive match: "yes" or a missing entry gives false.
		column.setPrimaryKey("YES".equals(valueAt(_primaryKey, i)));
		column.setRequired("YES".equals(valueAt(_required, i)));
		String defaultValue = valueAt(_defaultValue, i);
		// Unlike name, type and size, the default value is kept untrimmed.
		if (StringUtils.isNotBlank(defaultValue)) {
			column.setDefaultValue(defaultValue);
		}
		// Passed through as is, null included.
		column.setDescription(valueAt(_description, i));
		return column;
	}

	private static String valueAt(String[] values, int i) {
		// A null array, a negative index or a row beyond a short array all read as null. Callers
		// can therefore loop over the id array without bounds checks.
		if (values == null || i < 0 || i >= values.length) {
			return null;
		}
		return values[i];
	}

	/**
	 * Table name in upper case; null when no name is set.
	 */
	public String getTableNameUpper() {
		if (null == _tableName) {
			return null;
		}
		// For example, " user_info " gives "USER_INFO". The conversion uses the default locale.
		return _tableName.trim().toUpperCase();
	}

	public String getTableName() {
		return _tableName;
	}

	public void setTableName(String tableName) {
		this._tableName = tableName;
	}

	public String getTableDescription() {
		return _tableDescription;
	}

	public void setTableDescription(String tableDescription) {
		this._tableDescription = tableDescription;
	}

	public String[] getId() {
		return _id;
	}

	public void setId(String[] id) {
		this._id = id;
	}

	public String[] getName() {
		return _name;
	}

	public void setName(String[] name) {
		this._name = name;
	}

	public String[] getType() {
		return _type;
	}

	public void setType(String[] type) {
		this._type = type;
	}

	public String[] getSize() {
		return _size;
	}

	public void setSize(String[] size) {
		this._size = size;
	}

	public String[] getPrimaryKey() {
		return _primaryKey;
	}

	public void setPrimaryKey(String[] primaryKey) {
		this._primaryKey = primaryKey;
	}

	public String[] getRequired() {
		return _required;
	}

	public void setRequired(String[] required) {
		this._required = required;
	}

	public String[] getDefaultValue() {
		return _defaultValue;
	}

	public void setDefaultValue(String[] defaultValue) {
		this._defaultValue = defaultValue;
	}

	public String[] getDescription() {
		return _description;
	}

	public void setDescription(String[] description) {
		this._description = description;
	}
}
