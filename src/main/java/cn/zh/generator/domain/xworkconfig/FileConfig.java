/*
 * Describes one configuration file: a name, directory, file name and description, plus an ordered
 * list of PackageConfig objects with add, remove, count and lookup by id. There is no constructor
 * that generates an id, so _id stays null until setId is called.
 */
package cn.zh.generator.domain.xworkconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class FileConfig implements Serializable {
	/**
	 * Equals and hashCode use only this field, so two FileConfig objects with null ids compare
	 * equal, and XworkConfig.removeFileConfig on one of them removes the first null-id entry in
	 * the list.
	 */
	private String _id = null;
	private String _name = null;
	private String _fileDir = null;
	private String _fileName = null;
	private String _description = null;
	private List _packageConfigList = new ArrayList();
	
	public void addPackageConfig(PackageConfig pc){
		getPackageConfigList().add(pc);
	}
	public int getPackageConfigCount(){
		return getPackageConfigList().size();
	}
	public void removePackageConfig(PackageConfig pc){
		// Relies on PackageConfig.equals, so the first element whose id matches is removed, not
		// necessarily this same instance.
		getPackageConfigList().remove(pc);
	}
	public PackageConfig getPackageConfigById(String id){
		PackageConfig ret = null;
		if(null != id){
			// The count is read again on each pass, and the loop stops at the first id match; null
			// elements are skipped.
			for(int i = 0; i < getPackageConfigCount(); i++){
				PackageConfig temp = (PackageConfig)getPackageConfigList().get(i);
				if(null != temp && id.equals(temp.getId())){
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	public String toString(){
		return new ToStringBuilder(this)
			.append("_name", getName())
			.append("_id",getId())
			.append("_fileDir",getFileDir())
			.append("_fileName",getFileName())
			.append("_description",getDescription())
			.toString();
	}
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof FileConfig)) return false;
		FileConfig castOther = (FileConfig)other;
		return new EqualsBuilder()
			.append(this.getId(),castOther.getId())
			.isEquals();
	}
	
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
	public String getFileDir(){
		return _fileDir;
	}
	public void setFileDir(String fileDir){
		this._fileDir = fileDir;
	}
	public String getFileName(){
		return _fileName;
	}
	public void setFileName(String fileName){
		this._fileName = fileName;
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
	public List getPackageConfigList(){
		return _packageConfigList;
	}
	public void setPackageConfigList(List configList){
		this._packageConfigList = configList;
	}
}
