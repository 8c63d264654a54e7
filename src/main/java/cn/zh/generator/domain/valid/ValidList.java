/*
 * Keeps a named list of ValidAction entries and finds them either by exact id, returning the first
 * match or null, or by a substring of their function package name, returning every match. All
 * operations go through getValidActionList, so they act on the list last set.
 */
package cn.zh.generator.domain.valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 校验列表
 *
 */
public class ValidList implements Serializable{
	
	
	private String _id = null;
	private String _name = null;
	
	/**
	 * 校验Action列表
	 */
	private List _validActionList = new ArrayList();
	
    /**
     * 构造函数
     */
    public ValidList() {
        super();
    }	
	
	public void addValidAction(ValidAction va){
		if(null != va){
			this.getValidActionList().add(va);
		}
	}
	
	public void removeValidAction(ValidAction va){
		if(null != va){
			// ValidAction.equals compares ids only, so this removes the first action with the
			// argument's id.
			this.getValidActionList().remove(va);
		}
	}
	
	public int getValidActionCount(){
		return this.getValidActionList().size();
	}
	
	public ValidAction getValidActionById(String validActionId){
		ValidAction ret = null;
		if(null != validActionId){
			for(int i = 0; i < this.getValidActionCount(); ++i){
				ValidAction temp = (ValidAction)this.getValidActionList().get(i);
				if(null != temp){
					if(validActionId.equals(temp.getId())){
						ret = temp;
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 根据FunctionPackageName查找对应的ValidAction
	 * @param functionPackageName
	 * @return 匹配的ValidAction列表，参数为null时返回null
	 */
	public List getValidActionByFunctionPackageName(String functionPackageName){
		List ret = null;
		
		if(null != functionPackageName){	
			ret = new ArrayList();
			
			for(int i = 0; i < this.getValidActionCount(); ++i){
				ValidAction temp = (ValidAction)this.getValidActionList().get(i);
				if(null != temp){
					if(null != temp.getFunctionPackageName()){
						// indexOf matches anywhere in the name: for "cn.zh.sys" both
						// "cn.zh.sys.user" and "cn.zh.system" match, but "org.cn.zh" does not.
						if(temp.getFunctionPackageName().indexOf(functionPackageName) != -1){
							ret.add(temp);
						}
					}
					
				}
			}			
		}
		// Otherwise this is a new list, possibly empty, holding matches in list order; changing it
		// does not change this ValidList.
		return ret;
	}		
	
	/**
	 * 
	 * @hibernate.id column="ID" generator-class="uuid.hex"
	 */
	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}
	
	/**
	 * @hibernate.property column="NAME"
	 */
    public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}  
	/**
	 * @hibernate.list table="CN_GEN_VALIDACTION"
	 * lazy="true" inverse="true" cascade="all" 
	 */
	public List getValidActionList() {
		return _validActionList;
	}

	public void setValidActionList(List validActionList) {
		this._validActionList = validActionList;
	}    
	
}
