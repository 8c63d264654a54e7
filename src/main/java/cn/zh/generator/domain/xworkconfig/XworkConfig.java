/*
 * Top of the configuration tree: an id plus an ordered list of FileConfig objects, with add,
 * remove, count and lookup by id working on the list the getter returns.
 */
package cn.zh.generator.domain.xworkconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XworkConfig implements Serializable{
	/**
	 * Not generated here; it stays null until setId is called.
	 */
	private String _id = null;
	private List _fileConfigList = new ArrayList();
	
	public void addFileConfig(FileConfig fc){
		getFileConfigList().add(fc);
	}
	public int getFileConfigCount(){
		return getFileConfigList().size();
	}
	public void removeFileConfig(FileConfig fc){
		getFileConfigList().remove(fc);
	}
	/**
	 * FileConfig ids start out null, so entries whose id was never set are never found here; a
	 * null argument returns null at once.
	 */
	public FileConfig getFileConfigById(String id){
		FileConfig ret = null;
		if(null != id){
			for(int i = 0; i < getFileConfigCount(); i++){
				FileConfig temp = (FileConfig)getFileConfigList().get(i);
				if(null != temp && id.equals(temp.getId())){
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	public List getFileConfigList(){
		return _fileConfigList;
	}
	public void setFileConfigList(List fileConfigList){
		this._fileConfigList = fileConfigList;
	}
	public String getId(){
		return this._id;
	}
	public void setId(String id){
		this._id = id;
	}
}
