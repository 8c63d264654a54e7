package cn.zh.generator.domain;

import java.io.Serializable;

/**
 * Form bean of method parameters: one entry per parameter row in each parallel array.
 * Callers index type and packageName by the positions of name.
 */
public class FunctionPara implements Serializable {

	private static final long serialVersionUID = -1785037386407712520L;

	/**
	 * Null until bound. Type and packageName are read at the positions of name, so they need at
	 * least as many entries.
	 */
	private String[] _name = null;

	private String[] _type = null;

	private String[] _packageName = null;

	public FunctionPara() {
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

	public String[] getPackageName() {
		return _packageName;
	}

	public void setPackageName(String[] packageName) {
		this._packageName = packageName;
	}
}
