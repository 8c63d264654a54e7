/*
 * Groups the MenuItem entries of one menu under a menu id, with helpers to add, remove, count,
 * find by id and update items in place.
 */
package cn.zh.generator.domain.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuInfo implements Serializable {
	private String _id = null;
	
	private List _menuItemList = new ArrayList();
	
	public MenuInfo() {
		
	}
	
	public void addMenuItem(MenuItem m) {
		if (m != null) {
			getMenuItemList().add(m);
		}
	}
	/**
	 * Because MenuItem.equals compares ids, this removes the first item with m's id even if its
	 * other fields differ.
	 */
	public void removeMenuItem(MenuItem m) {
		if (m != null) {
			getMenuItemList().remove(m);
		}
	}
	
	public int getMenuItemCount() {
		return getMenuItemList().size();
	}
	
	public MenuItem queryById(String menuItemId) {
		MenuItem ret = null;
		if (menuItemId != null) {
			for (int i=0;i<getMenuItemCount();i++) {
				MenuItem temp = (MenuItem)getMenuItemList().get(i);
				if (temp != null) {
					if (menuItemId.equals(temp.getId())) {
						ret = temp;
						break;
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Finds the stored item with m's id and copies its title, page URL and sort number onto it.
	 * The function id is not copied, and if no item matches nothing changes.
	 */
	public void updateMenuItem(MenuItem m) {
		if (m != null) {
			MenuItem temp = queryById(m.getId());
			if (temp != null) {
				temp.setTitle(m.getTitle());
				temp.setPageUrl(m.getPageUrl());
				temp.setSortNo(m.getSortNo());
			}
		}
	}
	
	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}

	public List getMenuItemList() {
		return _menuItemList;
	}

	public void setMenuItemList(List menuItemList) {
		this._menuItemList = menuItemList;
	}
	
	
}
