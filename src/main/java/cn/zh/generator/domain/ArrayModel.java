package cn.zh.generator.domain;

import java.io.Serializable;

/**
 * 
 * 
 * 模型中字段的信息
 * 
 *
 */
public class ArrayModel implements Serializable {
	/**
	 * Fixed serial version, so changing or reordering fields keeps already-serialized instances
	 * readable only while this value is left unchanged.
	 */
	private static final long serialVersionUID = 2390017683712535360L;

	/**
	 * Each String[] field holds one entry per model field; the code never checks that the arrays
	 * have equal length, so callers must keep index i pointing at the same field in every array.
	 */
	private String[] _id = null;

	private String[] _name = null;

	private String[] _typecode = null;

	private String[] _columnName = null;

	private String[] _columnType = null;

	private String[] _description = null;

	/**
	 * Flags are kept as strings, not booleans, so their meaning depends on whatever values the
	 * caller writes in.
	 */
	private String[] _primaryKeyFlag = null;

	/**
	 * Lengths are strings too; no parsing happens here, so a non-numeric value passes through
	 * unchanged.
	 */
	private String[] _columnlength = null;

	/**
	 * Single-valued fields describe the whole model, unlike the per-field arrays above.
	 */
	private String _packageName = null;

	private String _modelName = null;

	private String _tableName = null;

	private String _functionid = null;

	private String _functionName = null;

	private String _modelId = null;//模型ID

	private String _optype = null;

	private String _crudtype = null;
	
	private String[] _required = null; //字段非空
	
	/**
	 * Minimum and maximum bounds stay unparsed strings; nothing here checks that min is not above
	 * max.
	 */
	private String[] _mined = null; //字段最小值
	
	private String[] _maxed = null; //字段最大值
	
	private String[] _sessionValue = null; //字段是否使用session中的值
	
	private String[] _valueType = null; //字段值类型
	
	private String[] _contentValid = null;  //字段内容检查类型
	
	private String[] _chooseview = null;  //字段是否列表选择值
	
	/**
	 * Parallel to the other per-field arrays; an entry can name both a target object and a
	 * property.
	 */
	private String[] _choosereturn = null;  //返回的影射字段(包括对象、属性)
	
	private String[] _searchflag = null;  //字段是否查询条件
	
	private String[] _resultflag = null;  //字段是否结果显示
	
	private String[] _validflag = null;  //字段是否存在
	
	private String[] _windowUrl = null;  //窗口Url
	
	/**
	 * @return Returns the id.
	 */
	public String[] getId() {
		// Returns the live array, not a copy, so writes through it change this model.
		return _id;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(String[] id) {
		// Stores the caller's array reference; later changes by the caller show up here.
		this._id = id;
	}

	/**
	 * @return Returns the name.
	 */
	public String[] getName() {
		return _name;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String[] name) {
		this._name = name;
	}

	/**
	 * @return Returns the typecode.
	 */
	public String[] getTypecode() {
		return _typecode;
	}

	/**
	 * @param typecode
	 *            The typecode to set.
	 */
	public void setTypecode(String[] typecode) {
		this._typecode = typecode;
	}

	/**
	 * @return Returns the modelName.
	 */
	public String getModelName() {
		return _modelName;
	}

	/**
	 * @param name
	 *            The modelName to set.
	 */
	public void setModelName(String name) {
		this._modelName = name;
	}

	/**
	 * @return Returns the packageName.
	 */
	public String getPackageName() {
		return _packageName;
	}

	/**
	 * @param name
	 *            The packageName to set.
	 */
	public void setPackageName(String name) {
		this._packageName = name;
	}

	/**
	 * @return Returns the columnName.
	 */
	public String[] getColumnName() {
		return _columnName;
	}

	/**
	 * @param name
	 *            The columnName to set.
	 */
	public void setColumnName(String[] name) {
		this._columnName = name;
	}

	/**
	 * @return Returns the tableName.
	 */
	public String getTableName() {
		return _tableName;
	}

	/**
	 * @param name
	 *            The tableName to set.
	 */
	public void setTableName(String name) {
		this._tableName = name;
	}

	/**
	 * @return Returns the columnType.
	 */
	public String[] getColumnType() {
		return _columnType;
	}

	/**
	 * @param type
	 *            The columnType to set.
	 */
	public void setColumnType(String[] type) {
		this._columnType = type;
	}

	/**
	 * @return Returns the description.
	 */
	public String[] getDescription() {
		return _description;
	}

	/**
	 * @param description
	 *            The description to set.
	 */
	public void setDescription(String[] description) {
		this._description = description;
	}

	/**
	 * @return Returns the primaryKeyFlag.
	 */
	public String[] getPrimaryKeyFlag() {
		return _primaryKeyFlag;
	}

	/**
	 * @param keyFlag
	 *            The primaryKeyFlag to set.
	 */
	public void setPrimaryKeyFlag(String[] keyFlag) {
		this._primaryKeyFlag = keyFlag;
	}

	/**
	 * @return Returns the columnlength.
	 */
	public String[] getColumnlength() {
		return _columnlength;
	}

	/**
	 * @param columnlength
	 *            The columnlength to set.
	 */
	public void setColumnlength(String[] columnlength) {
		this._columnlength = columnlength;
	}

	/**
	 * @return Returns the _contentValid.
	 */
	public String[] getContentValid() {
		return _contentValid;
	}

	/**
	 * @param contentValid The _contentValid to set.
	 */
	public void setContentValid(String[] contentValid) {
		this._contentValid = contentValid;
	}

	/**
	 * @return Returns the _maxed.
	 */
	public String[] getMaxed() {
		return _maxed;
	}

	/**
	 * @param maxed The _maxed to set.
	 */
	public void setMaxed(String[] maxed) {
		this._maxed = maxed;
	}

	/**
	 * @return Returns the _mined.
	 */
	public String[] getMined() {
		return _mined;
	}

	/**
	 * @param mined The _mined to set.
	 */
	public void setMined(String[] mined) {
		this._mined = mined;
	}

	/**
	 * @return Returns the _required.
	 */
	public String[] getRequired() {
		return _required;
	}

	/**
	 * @param required The _required to set.
	 */
	public void setRequired(String[] required) {
		this._required = required;
	}

	/**
	 * @return Returns the _sessionValue.
	 */
	public String[] getSessionValue() {
		return _sessionValue;
	}

	/**
	 * @param sessionValue The _sessionValue to set.
	 */
	public void setSessionValue(String[] sessionValue) {
		this._sessionValue = sessionValue;
	}

	/**
	 * @return Returns the _valueType.
	 */
	public String[] getValueType() {
		return _valueType;
	}

	/**
	 * @param valueType The _valueType to set.
	 */
	public void setValueType(String[] valueType) {
		this._valueType = valueType;
	}

	/**
	 * @return Returns the _functionid.
	 */
	public String getFunctionid() {
		return _functionid;
	}

	/**
	 * @param functionid The _functionid to set.
	 */
	public void setFunctionid(String functionid) {
		this._functionid = functionid;
	}

	/**
	 * @return Returns the functionName.
	 */
	public String getFunctionName() {
		return _functionName;
	}

	/**
	 * @param name
	 *            The functionName to set.
	 */
	public void setFunctionName(String name) {
		this._functionName = name;
	}

	/**
	 * @return Returns the modelId.
	 */
	public String getModelId() {
		return _modelId;
	}

	/**
	 * @param id
	 *            The modelId to set.
	 */
	public void setModelId(String id) {
		this._modelId = id;
	}

	/**
	 * @return Returns the _choosereturn.
	 */
	public String[] getChoosereturn() {
		return _choosereturn;
	}

	/**
	 * @param choosereturn The _choosereturn to set.
	 */
	public void setChoosereturn(String[] choosereturn) {
		this._choosereturn = choosereturn;
	}

	/**
	 * @return Returns the _chooseview.
	 */
	public String[] getChooseview() {
		return _chooseview;
	}

	/**
	 * @param chooseview The _chooseview to set.
	 */
	public void setChooseview(String[] chooseview) {
		this._chooseview = chooseview;
	}

	/**
	 * @return Returns the _searchflag.
	 */
	public String[] getSearchflag() {
		return _searchflag;
	}

	/**
	 * @param searchflag The _searchflag to set.
	 */
	public void setSearchflag(String[] searchflag) {
		this._searchflag = searchflag;
	}

	/**
	 * @return Returns the _resultflag.
	 */
	public String[] getResultflag() {
		return _resultflag;
	}

	/**
	 * @param resultflag The _resultflag to set.
	 */
	public void setResultflag(String[] resultflag) {
		this._resultflag = resultflag;
	}

	/**
	 * @return Returns the _validflag.
	 */
	public String[] getValidflag() {
		return _validflag;
	}

	/**
	 * @param validflag The _validflag to set.
	 */
	public void setValidflag(String[] validflag) {
		this._validflag = validflag;
	}

	/**
	 * Like the other array getters, the caller receives the stored array itself.
	 */
	public String[] getWindowUrl() {
		return _windowUrl;
	}

	public void setWindowUrl(String[] windowUrl) {
		_windowUrl = windowUrl;
	}

	/**
	 * Single value for the whole model, unlike the per-field arrays.
	 */
	public String getOptype() {
		return _optype;
	}

	public void setOptype(String optype) {
		_optype = optype;
	}

	public String getCrudtype() {
		return _crudtype;
	}

	public void setCrudtype(String crudtype) {
		_crudtype = crudtype;
	}
}
