/*
 * One menu entry: id, title, page URL, sort number and owning function id. Equality and hashing
 * read only the id, so MenuInfo's remove and any hash-based collection treat entries with the same
 * id as the same item.
 */
package cn.zh.generator.domain.menu;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MenuItem  implements Serializable {
   
	private String _id         =   null;
	
	private String _title      =   null;
	
	private String _pageUrl    =   null;
	
	/**
	 * Defaults to 0 when never set; as a primitive int it can never be null.
	 */
	private int     _sortNo     =  0;
	
	private String _functionId =   null;
	
    public MenuItem() {
    	
    }
    
	public String toString() {
		
		return new ToStringBuilder(this)
		.append("_id",getId())
		.append("_title",getTitle())
		.append("_pageUrl",getPageUrl())
		.append("_sortNo",getSortNo())
		.append("_functionId",getFunctionId())
		.toString();
	}
	
	public boolean equals(Object other) {
		if ( this == other ) return true;
	    if ( !(other instanceof MenuItem) ) return false;
		
		MenuItem castOther = (MenuItem) other;
		
		// Entries with the same id are equal even if their title, URL or sort number differ.
		return new EqualsBuilder()
			.append(getId(), castOther.getId())
			.isEquals();
	}
	
	public int hashCode() {
		// Kept in step with equals by hashing only the id.
		return new HashCodeBuilder(17, 37)
		.append(getId())
		.toHashCode();
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}

	public String getFunctionId() {
		return _functionId;
	}

	public void setFunctionId(String id) {
		this._functionId = id;
	}

	public String getPageUrl() {
		return _pageUrl;
	}

	public void setPageUrl(String url) {
		this._pageUrl = url;
	}

	public int getSortNo() {
		return _sortNo;
	}

	public void setSortNo(int no) {
		this._sortNo = no;
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String _title) {
		this._title = _title;
	}
	
}
