/*
 * Keeps an ordered collection of SqlMapInfo objects. Add skips nulls, remove goes through
 * SqlMapInfo.equals (which compares ids), and there is a count and a first-match lookup by id.
 */
package cn.zh.generator.domain.ibatis;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlMapList implements Serializable{
    
	private List _sqlMapInfoList = new ArrayList();
	
	public SqlMapList() {
		
	}
	
	public void addSqlMapInfo(SqlMapInfo sqlMapInfo) {
		if (null != sqlMapInfo) {
			getSqlMapInfoList().add(sqlMapInfo);
		}
	}
	
	public void removeSqlMapInfo(SqlMapInfo sqlMapInfo) {
		if (null != sqlMapInfo) {
			getSqlMapInfoList().remove(sqlMapInfo);
		}
	}
	
	public int getSqlMapInfoCount() {
		return getSqlMapInfoList().size();
	}
	
	/**
	 * Walks the list from the start and returns the first entry whose getId equals the argument. A
	 * null input, null entries or no match all lead to null.
	 */
	public SqlMapInfo getSqlMapInfoById(String sqlMapInfoId) {
		SqlMapInfo ret = null;
		if (null != sqlMapInfoId) {
			for (int i=0;i<getSqlMapInfoCount();i++) {
				SqlMapInfo temp = (SqlMapInfo)getSqlMapInfoList().get(i);
				if (null != temp) {
					if (sqlMapInfoId.equals(temp.getId())) {
						ret = temp;
						break;
					}
				}
			}
		}
		return ret;
	}
	
	public List getSqlMapInfoList() {
		return _sqlMapInfoList;
	}

	public void setSqlMapInfoList(List sqlMapInfoList) {
		this._sqlMapInfoList = sqlMapInfoList;
	}
	
	
}
