/*
 * Describes one xwork package: a name, the package it extends, a namespace, a description, the id
 * of the FileConfig that holds it, the function point it belongs to and an ordered list of
 * ActionConfig objects. Both constructors generate a random UUID id, used alone by equals and
 * hashCode. Actions point back to this package only through their own packageConfigId, which
 * addActionConfig does not set.
 */
package cn.zh.generator.domain.xworkconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PackageConfig implements Serializable {
	private static final long serialVersionUID = 344949746575452220L;
	private String _id = null;
	private String _name = null;
	private String _extendsName = null;
	private String _namespaceName = null;
	private String _description = null;
	private String _fileConfigId = null;
	private String _functionId = null; //功能点ID 冗余数据
	private String _functionName = null; //功能点名称 冗余数据
	private List _actionConfigList = new ArrayList();
	
	public PackageConfig(){
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}
	
	/**
	 * Sets the extends name to "default", which the no-argument constructor leaves null; name and
	 * namespace stay null until their setters are called.
	 */
	public PackageConfig(String functionId, 
			             String functionName, 
			             String fileConfigId,
					     String description){
		this._functionId = functionId;
		this._functionName = functionName;
		this._fileConfigId = fileConfigId;
		this._description = description;
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
		this._extendsName = "default";
	}
	
	public void addActionConfig(ActionConfig ac){
		// Accepts null and duplicates; an action added twice appears twice, and removeActionConfig
		// then takes out only the first.
		getActionConfigList().add(ac);
	}
	public int getActionConfigCount(){
		return getActionConfigList().size();
	}
	public void removeActionConfig(ActionConfig ac){
		getActionConfigList().remove(ac);
	}
	/**
	 * Returns the first action whose id equals the argument, or null for a null id, no match or an
	 * empty list; null elements are passed over.
	 */
	public ActionConfig getActionConfigById(String id){
		ActionConfig ret = null;
		if(null != id){
			for(int i = 0; i < getActionConfigCount(); i++){
				ActionConfig temp = (ActionConfig)getActionConfigList().get(i);
				if(null != temp && id.equals(temp.getId())){
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	/**
	 * Omits fileConfigId, the function fields and the action list.
	 */
	public String toString(){
		return new ToStringBuilder(this)
					.append("_name", getName())
					.append("_id",getId())
					.append("_extendsName",getExtendsName())
					.append("_namespaceName",getNamespaceName())
					.append("_description",getDescription())
					.toString();
	}
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof PackageConfig)) return false;
		PackageConfig castOther = (PackageConfig)other;
		return new EqualsBuilder()
			.append(this.getId(),castOther.getId())
			.isEquals();
	}
	
	/**
	 * Seeds 17 and 37 with only the id appended, matching equals; the hash changes if setId is
	 * called while the object is inside a hash-based collection.
	 */
	public int hashCode(){
		return new HashCodeBuilder(17,37)
			.append(this.getId())
			.toHashCode();
	}	

	public String getDescription(){
		return _description;
	}
	public void setDescription(String description){
		this._description = description;
	}
	public String getExtendsName(){
		return _extendsName;
	}
	public void setExtendsName(String extendsName){
		this._extendsName = extendsName;
	}
	public String getId(){
		return _id;
	}
	public void setId(String id){
		this._id = id;
	}
	public String getName(){
		return _name;
	}
	public void setName(String name){
		this._name = name;
	}
	public String getNamespaceName(){
		return _namespaceName;
	}
	public void setNamespaceName(String name){
		this._namespaceName = name;
	}
	public List getActionConfigList() {
		return _actionConfigList;
	}
	public void setActionConfigList(List configList) {
		this._actionConfigList = configList;
	}
	public String getFileConfigId() {
		return _fileConfigId;
	}
	public void setFileConfigId(String configId) {
		this._fileConfigId = configId;
	}
	public String getFunctionId() {
		return _functionId;
	}
	public void setFunctionId(String id) {
		this._functionId = id;
	}
	public String getFunctionName() {
		return _functionName;
	}
	public void setFunctionName(String name) {
		this._functionName = name;
	}
}
