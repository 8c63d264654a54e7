/*
 * Groups an id, a name and an ordered list of ViewObject entries; add, remove, count and lookup by
 * id all act on the list the getter returns, so changes made through either path are shared.
 */
package cn.zh.generator.domain.view;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewList implements Serializable {
	private String _id = null;
	private String _name = null;
	private List _viewObjectList = new ArrayList();
	
	public void addViewObject(ViewObject viewObject){
		// Null is ignored here and in remove, but duplicates are not checked, so the same object
		// can appear twice.
		if(null != viewObject) getViewObjectList().add(viewObject);
	}
	public void removeViewObject(ViewObject viewObject){
		if(null != viewObject) getViewObjectList().remove(viewObject);
	}
	public int getViewObjectCount(){
		return getViewObjectList().size();
	}
	/**
	 * Returns the first entry whose id matches, or null for a null argument or when nothing
	 * matches.
	 */
	public ViewObject getViewObjectById(String viewObjectId){
		ViewObject ret = null;
		if(null != viewObjectId){
			for(int i = 0; i < getViewObjectCount(); i++){
				ViewObject temp = (ViewObject)getViewObjectList().get(i);
				if(null != temp && viewObjectId.equals(temp.getId())){
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	public String getId() {
		return _id;
	}
	public void setId(String id) {
		this._id = id;
	}
	public String getName() {
		return _name;
	}
	public void setName(String name) {
		this._name = name;
	}
	public List getViewObjectList() {
		return _viewObjectList;
	}
	public void setViewObjectList(List viewObjectList) {
		this._viewObjectList = viewObjectList;
	}
}
