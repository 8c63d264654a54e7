package cn.zh.generator.domain.choose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目功能选择信息列表
 * 
 *	
 */
public class ChooseList implements Serializable {
	/**
	 * Like ChooseInfo, this has no serialVersionUID, so serialization compatibility follows the
	 * default.
	 */
	private String _id = null; //项目ID
	/**
	 * Raw list expected to hold ChooseInfo; the cast in getChooseInfoById fails on any other
	 * element type.
	 */
	private List _chooseInfoList = new ArrayList(); //选择信息列表
	
	/**
	 * 添加一个项目功能选择信息
	 *
	 */
	public void addChooseInfo(ChooseInfo chooseInfo) {
		// Null entries are dropped silently rather than stored.
		if (null != chooseInfo) {
			getChooseInfoList().add(chooseInfo);
		}
	}
	
	/**
	 * 删除一个项目功能选择信息
	 *
	 * @param chooseInfo
	 */
	public void removeChooseInfo(ChooseInfo chooseInfo) {
		if (null != chooseInfo) {
			// Removal uses ChooseInfo.equals, so it removes the first entry with the same id, not
			// necessarily this instance.
			getChooseInfoList().remove(chooseInfo);
		}
	}
	
	/**
	 * 取选择信息的数量
	 *
	 * @return
	 */
	public int getChooseInfoCount() {
		return getChooseInfoList().size();
	}
	
	/**
	 * 取选择信息
	 *
	 * @param id
	 * @return
	 */
	public ChooseInfo getChooseInfoById(String id) {
		// Stays null when id is null or no match is found; callers must check for that.
		ChooseInfo ret = null;
		if (null != id) {
			for (int i = 0; i < getChooseInfoCount(); i++) {
				ChooseInfo temp = (ChooseInfo)getChooseInfoList().get(i);
				// Skips null elements that a list passed to setChooseInfoList could contain;
				// returns the first id match only.
				if (temp != null && id.equals(temp.getId())) {
					ret = temp;
					break;
				}
			}
		}
		return ret;
	}
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return _id;
	}

	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this._id = id;
	}

	/**
	 * @return Returns the _chooseInfoList.
	 */
	public List getChooseInfoList() {
		return _chooseInfoList;
	}
	/**
	 * @param chooseInfoList The _chooseInfoList to set.
	 */
	public void setChooseInfoList(List chooseInfoList) {
		_chooseInfoList = chooseInfoList;
	}

}
