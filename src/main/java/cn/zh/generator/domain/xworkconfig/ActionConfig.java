/*
 * Describes one action entry of an xwork package: its name, the class and method it maps to, a
 * description, the id of the owning PackageConfig and an ordered list of ResultConfig objects.
 * Both constructors give it a random UUID id, which alone drives equals and hashCode. The result
 * list supports add, remove, count and lookup by id through the same list the getter exposes.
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

public class ActionConfig implements Serializable {
	private static final long serialVersionUID = 940429193725020877L;
	private String _id = null;
	private String _name = null;
	private String _valueClass = null;
	private String _valueMethod = null;
	private String _description = null;
	/**
	 * Back-reference to the owning PackageConfig by id; nothing here checks it against any
	 * package's action list.
	 */
	private String _packageConfigId = null;
	private List _resultConfigList = new ArrayList();
	
	public ActionConfig(){
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}
	
	public ActionConfig(String name,
			        String valueClass, 
			        String valueMethod,
			        String packageConfigId,
					String description){
		this._name = name;
		this._valueClass = valueClass;
		this._valueMethod = valueMethod;
		this._packageConfigId = packageConfigId;
		this._description = description;
		UUID uuid = VersionFourGenerator.getInstance().nextUUID();
		_id = uuid.toString();
	}
	public void addResultConfig(ResultConfig rc){
		// Unlike ViewList, null is not filtered out, so a null element can enter the list;
		// getResultConfigById skips such entries.
		getResultConfigList().add(rc);
	}
	public void removeResultConfig(ResultConfig rc){
		getResultConfigList().remove(rc);
	}
	public int getResultConfigCount(){
		return getResultConfigList().size();
	}
	/**
	 * Linear scan returning the first element whose getId equals the given id; a null id or no
	 * match returns null. Elements are cast to ResultConfig, so any other type placed in the list
	 * throws ClassCastException.
	 */
	public ResultConfig getResultConfigById(String id){
		ResultConfig ret = null;
		if(null != id){
			for(int i = 0; i < getResultConfigCount(); i++){
				ResultConfig temp = (ResultConfig)getResultConfigList().get(i);
				if(null != temp && id.equals(temp.getId())){
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	/**
	 * Leaves out packageConfigId and the result list.
	 */
	public String toString(){
		return new ToStringBuilder(this)
			.append("_name", getName())
			.append("_id",getId())
			.append("_valueClass",getValueClass())
			.append("_valueMethod",getValueMethod())
			.append("_description",getDescription())
			.toString();
	}
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof ActionConfig)) return false;
		ActionConfig castOther = (ActionConfig)other;
		// Matching on id alone means a copy with a different name still equals the original if it
		// shares the id.
		return new EqualsBuilder()
			.append(this.getId(),castOther.getId())
			.isEquals();
	}
	
	public int hashCode(){
		return new HashCodeBuilder(17,37)
			.append(this.getId())
			.toHashCode();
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
	public String getValueClass(){
		return _valueClass;
	}
	public void setValueClass(String clazz){
		this._valueClass = clazz;
	}
	public String getValueMethod(){
		return _valueMethod;
	}
	public void setValueMethod(String method){
		this._valueMethod = method;
	}
	public String getDescription(){
		return _description;
	}
	public void setDescription(String description){
		this._description = description;
	}
	public List getResultConfigList(){
		return _resultConfigList;
	}
	public void setResultConfigList(List configList){
		this._resultConfigList = configList;
	}
	public String getPackageConfigId() {
		return _packageConfigId;
	}
	public void setPackageConfigId(String configId) {
		this._packageConfigId = configId;
	}
}
