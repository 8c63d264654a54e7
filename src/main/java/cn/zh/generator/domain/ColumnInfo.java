package cn.zh.generator.domain;

import java.io.Serializable;

import org.apache.ddlutils.model.Column;

/**
 * Form wrapper around a ddlutils column, so WebWork can bind column.column.*.
 */
public class ColumnInfo implements Serializable {

	private static final long serialVersionUID = 6412480239915377742L;

	/**
	 * Starts non-null so that binding column.column.* has an object to set into. setColumn may
	 * still replace it with null.
	 */
	private Column _column = new Column();

	public ColumnInfo() {
	}

	public Column getColumn() {
		return _column;
	}

	public void setColumn(Column column) {
		this._column = column;
	}
}
