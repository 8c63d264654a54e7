/*
 * Describes one model: its name, table, package, function and display settings, plus an ordered
 * list of ModelAttributeInfo entries that most methods walk. The query methods scan that list from
 * the start and stop at the first attribute matching a widget type, a validation need or the
 * primary-key flag. The SQL builders turn the table name and attributes into statement text with
 * #name# placeholders; the update, delete and single-object statements take their where clause
 * from getPrimaryKeyAttr. The attribute list is handed out and taken in by reference, and
 * sortChoosereturn reorders it in place, so every caller holding it sees the same order and
 * contents. Equality and hash code use only the model name.
 */
package cn.zh.generator.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ModelInfo implements Serializable,Cloneable {

	private static final long serialVersionUID = 6216092908163114060L;

	private String _id = null;

	private String _name = null;

	private String _tableName = null;

	private String _packageName = null;

	private String _description = null;
	
	private String _functionId = null;
	
	private String _functionName = null;

	private String _searchName = null;

	private String _optype = null; //操作类型 list


	private String _crudtype = null; //操作类型 列表展示类型
	
	/**
	 * Untyped list; every method casts its entries to ModelAttributeInfo, so any other element
	 * type fails with a ClassCastException when read.
	 */
	private List _attrs = new ArrayList();

	/**
	 * 是否存在图片上传字段
	 * @return
	 */
	public boolean isImageUpload(){
		boolean ret = false;
		for (int i = 0; i < _attrs.size(); i++) {
			ModelAttributeInfo attr = (ModelAttributeInfo) this.getAttrs().get(i);
			if(attr!=null&&"form_image".equals(attr.getValueType())){
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * 是否存在选择窗（单选）
	 * @return
	 */
	public boolean isOpenWindowSingle(){
		boolean ret = false;
		for (int i = 0; i < _attrs.size(); i++) {
			ModelAttributeInfo attr = (ModelAttributeInfo) this.getAttrs().get(i);
			if(attr!=null&&"form_window_single".equals(attr.getValueType())){
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * 是否存在选择窗（多选）
	 * @return
	 */
	public boolean isOpenWindowMul(){
		boolean ret = false;
		for (int i = 0; i < _attrs.size(); i++) {
			ModelAttributeInfo attr = (ModelAttributeInfo) this.getAttrs().get(i);
			if(attr!=null&&"form_window_mul".equals(attr.getValueType())){
				ret = true;
				break;
			}
		}
		return ret;
	}


	/**
	 * 是否存在文件上传
	 * @return
	 */
	public boolean isFileUpload(){
		boolean ret = false;
		for (int i = 0; i < _attrs.size(); i++) {
			ModelAttributeInfo attr = (ModelAttributeInfo) this.getAttrs().get(i);
			if(attr!=null&&("form_file".equals(attr.getValueType())||"form_image".equals(attr.getValueType()))){
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * Columns use column names and placeholders use attribute names, both in list order, so the
	 * two lists line up by index and the primary key is included. Example: table T with attributes
	 * id (column ID) and name (column NAME) gives insert into T(ID, NAME) values (#id#, #name#).
	 */
	public String insertSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("insert into ");
		sb.append(this.getTableName());
		sb.append("(");
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo attr = (ModelAttributeInfo) this.getAttrs().get(i);
			// The first item gets no leading comma separator; every later item is preceded by a
			// comma and a space.
			if(0==i){
				sb.append(attr.getColumnName());
			}
			else{
				sb.append(", ");
				sb.append(attr.getColumnName());
			}
		}
		sb.append(") values (");
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo attr = (ModelAttributeInfo) this.getAttrs().get(i);
			if(0==i){
				sb.append("#");
				sb.append(attr.getName());
				sb.append("#");
			}
			else{
				sb.append(", #");
				sb.append(attr.getName());
				sb.append("#");
			}
		}
		sb.append(")");
		
		return sb.toString();
	}
	
	
	/**
	 * Every attribute, the primary key included, goes into the set list. Example: table T with id
	 * (column ID, primary key) and name (column NAME) gives update T set ID=#id#, NAME=#name#
	 * where ID=#id#.
	 */
	public String updateSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("update ");
		sb.append(this.getTableName());
		sb.append(" set ");
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo attr = (ModelAttributeInfo) this.getAttrs().get(i);
			if(0==i){
                sb.append(attr.getColumnName());
				sb.append("=#");
				sb.append(attr.getName());
				sb.append("#");
			}else{
				sb.append(", ");
                sb.append(attr.getColumnName());
				sb.append("=#");
				sb.append(attr.getName());
				sb.append("#");
			}
		}
		// Requires a primary-key attribute; when none is flagged, pk is null and the next calls
		// throw a NullPointerException.
		ModelAttributeInfo pk = this.getPrimaryKeyAttr();
		sb.append(" where ");
		sb.append(pk.getColumnName());
		sb.append("=#");
		sb.append(pk.getName());
		sb.append("#");
		return sb.toString();
	}
	
	/**
	 * Column and placeholder names are fixed here and do not come from the attribute list, so the
	 * table must have IFUSE, UPDATEDATE and ID columns.
	 */
	public String updateStatusSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("update ");
		sb.append(this.getTableName());
		sb.append(" set IFUSE=#ifuse#,UPDATEDATE=#updatedate# where ID=#id# ");
		return sb.toString();
	}
	
	public String updateAllChildStatusSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("update ");
		sb.append(this.getTableName());
		// Prefix match on CODE: with code 01, rows coded 01 and 0102 under the same OBJECTID are
		// updated, while 1001 is not.
		sb.append(" t set t.IFUSE=#ifuse#, t.UPDATEDATE=#updatedate#  where t.OBJECTID = #objectid# and t.CODE like CONCAT(#code#, '%')");
		return sb.toString();
	}
	
	/**
	 * Fixed columns HOME, UPDATEDATE and ID, independent of the attribute list.
	 */
	public String updateHomeSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("update ");
		sb.append(this.getTableName());
		sb.append(" set HOME=#home#,UPDATEDATE=#updatedate# where ID=#id# ");
		return sb.toString();
	}

	/**
	 * Fixed columns HITS, UPDATEDATE and ID, independent of the attribute list.
	 */
	public String updateHitsSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("update ");
		sb.append(this.getTableName());
		sb.append(" set HITS=#hits#,UPDATEDATE=#updatedate# where ID=#id# ");
		return sb.toString();
	}
	
	/**
	 * Like updateSql, needs a flagged primary-key attribute to build the where clause.
	 */
	public String deleteSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("delete from ");
		sb.append(this.getTableName());
		ModelAttributeInfo pk = this.getPrimaryKeyAttr();
		sb.append(" where ");
		sb.append(pk.getColumnName());
		sb.append("=#");
		sb.append(pk.getName());
		sb.append("#");
		return sb.toString();
	}
	
	/**
	 * Selects one row by the primary key taken from getPrimaryKeyAttr, so it has the same
	 * precondition as deleteSql.
	 */
	public String objectSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ");
		sb.append(this.getTableName());
		ModelAttributeInfo pk = this.getPrimaryKeyAttr();
		sb.append(" where ");
		sb.append(pk.getColumnName());
		sb.append("=#");
		sb.append(pk.getName());
		sb.append("#");
		return sb.toString();
	}
	
	/**
	 * No where clause, so the statement reads every row of the table.
	 */
	public String objectListSql(){
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ");
		sb.append(this.getTableName());
		return sb.toString();
	}
	
	/**
	 * Lower-cases with the default locale, matching ModelAttributeInfo.getColumnNameLower.
	 */
	public String getNameLower(){
		if(null==_name){
			return null;
		}
		return _name.toLowerCase();
	}
	
	/**
	 * 判断actionForm是否需要校验属性
	 * @return
	 */
	public boolean isValid(){
		boolean ret = false;
		
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo temp = (ModelAttributeInfo) this.getAttrs().get(i);
			if(temp!=null&&temp.isValid()){
				ret = true;
				break;
			}
		}

		return ret;
	}

	/**
	 * 是否存在主键字段
	 * @return
	 */
	public boolean isPrimaryKeyFlag(){
		boolean ret = false;
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo temp = (ModelAttributeInfo) this.getAttrs().get(i);
			if(temp!=null&&temp.isPrimaryKeyFlag()){
				ret = true;
				break;
			}
		}

		return ret;
	}

	
	/**
	 * 获取主键字段，不存在时返回 null
	 * @return
	 */
	public ModelAttributeInfo getPrimaryKeyAttr(){
		ModelAttributeInfo ret = null;
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo temp = (ModelAttributeInfo) this.getAttrs().get(i);
			if(temp!=null&&temp.isPrimaryKeyFlag()){
				ret = temp;
				break;
			}
		}

		return ret;
	}

	/**
	 * Returns the live list, not a copy; changes made through it affect every method here.
	 */
	public List getAttrs() {
		return _attrs;
	}

	/**
	 * Replaces the list by reference, so later changes to the passed list show up in this model.
	 */
	public void setAttrs(List attrs) {
		this._attrs = attrs;
	}
	
	/**
	 * Exact, case-sensitive match on column name; a null argument returns null without scanning.
	 */
	public ModelAttributeInfo findAttributeByColumnname(String name) {
		ModelAttributeInfo found = null;
		if(null==name){
			return found;
		}
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo temp = (ModelAttributeInfo) this.getAttrs().get(i);
			// An attribute with a null column name does not match.
			if(temp!=null&&name.equals(temp.getColumnName())){
				found = temp;
				break;
			}
		}

		return found;
	}

	/**
	 * Matches on attribute name and returns the first hit; a null argument matches nothing because
	 * equals on null is false, but each non-null entry must have a name or the call throws.
	 */
	public ModelAttributeInfo findAttribute(String name) {
		ModelAttributeInfo found = null;
		for (int i = 0; i < this.getAttrs().size(); i++) {
			ModelAttributeInfo temp = (ModelAttributeInfo) this.getAttrs().get(i);
			if(temp!=null&&temp.getName().equals(name)){
				found = temp;
				break;
			}
		}

		return found;
	}
	
	/**
	 * No duplicate check; adding an attribute whose name is already present leaves both in the
	 * list.
	 */
	public void addAttr(ModelAttributeInfo attr) {
		_attrs.add(attr);
	}

	/**
	 * List.remove relies on ModelAttributeInfo.equals, so this removes the first entry with the
	 * same name, which need not be the instance passed in.
	 */
	public void removeAttr(ModelAttributeInfo attr) {
		if (_attrs != null) {
			_attrs.remove(attr);
		}
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getPackageName() {
		return _packageName;
	}

	public void setPackageName(String packageName) {
		_packageName = packageName;
	}

	public String getTableName() {
		return _tableName;
	}

	public void setTableName(String tableName) {
		_tableName = tableName;
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		_id = id;
	}

	public String getSearchName() {
		return _searchName;
	}

	public void setSearchName(String searchName) {
		_searchName = searchName;
	}

	public String getFunctionId() {
		return _functionId;
	}

	public void setFunctionId(String functionid) {
		_functionId = functionid;
	}

	/**
	 * @return the _functionName
	 */
	public String getFunctionName() {
		return _functionName;
	}

	/**
	 * @param functionName the _functionName to set
	 */
	public void setFunctionName(String functionName) {
		_functionName = functionName;
	}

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
	
	@Override
	public String toString(){
		return new ToStringBuilder(this)
        	.append("_id", getId())
        	.append("_name", getName())
        	.append("_description", getDescription())
        	.append("_packageName", getPackageName())
        	.append("_tableName", getTableName())
        	.append("_optype", getOptype())
        	.toString();
	}

	@Override
	public boolean equals(Object other){
		if ( this == other ) return true;
		if ( !(other instanceof ModelInfo) ) return false;
		ModelInfo castOther = (ModelInfo) other;
		// Only names are compared, so two models with the same name and different tables or
		// attributes are equal.
		return new EqualsBuilder().append(this.getName(), castOther.getName()).isEquals();
	}

	@Override
	public int hashCode(){
		return new HashCodeBuilder(17, 37).append(this.getName()).toHashCode();
	}

	/**
	 * 按选择框返回字段排序，未设置的排在前面
	 * @return
	 */
	public List sortChoosereturn(){
		if(null!=this.getAttrs()){
			Collections.sort(this._attrs, new Comparator() {

				public int compare(Object first, Object second) {
					int dif =0;

					if(((ModelAttributeInfo) first).getChoosereturn()==null&&((ModelAttributeInfo) second).getChoosereturn()==null){
						dif = 0;
					}else
					if(((ModelAttributeInfo) first).getChoosereturn()!=null&&((ModelAttributeInfo) second).getChoosereturn()!=null){
						dif = ((ModelAttributeInfo) first).getChoosereturn().compareTo(((ModelAttributeInfo) second).getChoosereturn());
						// Only the sign matters to the sort; clamping keeps the result to -1, 0 or
						// 1.
						if(dif<0){
							dif = -1;
						}
						if(dif>0){
							dif = 1;
						}
					}else{
						// Exactly one value is null here; the non-null one sorts after it.
						if(((ModelAttributeInfo) first).getChoosereturn()!=null){
							dif = 1;
						}else{
							if(((ModelAttributeInfo) second).getChoosereturn()!=null){
								dif = -1;
							}
						}
					}
					return dif;
				}

			});
		}
		return this.getAttrs();
	}
	
}
