/*
 * Handles page requests for whole sqlmaps: listing, viewing, adding, editing and deleting them,
 * and rebuilding an ibatis XML file. Methods read strId, strOne or strTwo from the inherited base
 * action, call the sqlmap XML manager, and leave results in sqlMapInfo, sqlMapList or the
 * inherited functionInfo. doList chooses between the sqlmaps of one function, found by its package
 * name, and the whole sqlmap document. Each method returns "success" whatever its input.
 */
package cn.zh.generator.web.webwork.xml.dao.ibatis;

import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.domain.ibatis.SqlMapList;
import cn.zh.generator.service.impl.dao.ibatis.IIbatisSqlmapXmlManager;
import cn.zh.generator.service.impl.dao.ibatis.IbatisSqlmapXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class SqlMapInfoAction extends BaseFunctionAction {
	/**
	 * sqlmap xml 管理器
	 */
	private IIbatisSqlmapXmlManager ibatisSqlmapXmlManager = new IbatisSqlmapXmlManager();
	/**
	 * sqlmap
	 */
	private SqlMapInfo sqlMapInfo = null;
	/**
	 * sqlmap list
	 */
	private SqlMapList sqlMapList = null;
	/**
	 * 初始化类
	 */
	public SqlMapInfoAction() {
	}

	/**
	 * 进入新页面
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String doNew() throws Exception {
		if (null != this.getStrId()) {
			// Here strId names a function, not a sqlmap. Only the function info is loaded, and no
			// SqlMapInfo is created.
			this.functionInfo = this.getFunctionInfoById(this.getStrId());
		}
		return "success";
	}

	/**
	 * 进入查看页面
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String doView() throws Exception {
		if (null != this.getStrId()) {
			// In this method strId is the sqlmap's own id.
			sqlMapInfo = this.getIbatisSqlmapXmlManager().getSqlMapInfoById(
					this.getStrId());
		}
		return "success";
	}

	/**
	 * 添加操作
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String doAdd() throws Exception {
		if (null != this.getSqlMapInfo()) {
			this.getIbatisSqlmapXmlManager().addSqlMapInfo(this.getSqlMapInfo());
		}
		return "success";
	}

	/**
	 * 获取列表
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String doList() throws Exception {
		// A null or "0" strId reads everything through doRead, and any other value is taken as a
		// function id. Example: "0" gives the full list, while "7" loads function 7 and lists the
		// sqlmaps under its package name.
		if (null != this.getStrId() && !"0".equals(this.getStrId())) {
			this.functionInfo = this.getFunctionInfoById(this.getStrId());
			// If the function is not found or has no package name, sqlMapList stays null; the full
			// list is not used as a fallback.
			if (null != this.functionInfo
					&& this.functionInfo.getPackageName() != null) {
				sqlMapList = this.getIbatisSqlmapXmlManager()
						.getSqlMapListByFunctionPackageName(
								this.getFunctionInfo().getPackageName());
			}
		} else {
			// The cast requires doRead to return a SqlMapList; any other type throws
			// ClassCastException.
			sqlMapList = (SqlMapList) this.getIbatisSqlmapXmlManager().doRead();
		}
		return "success";
	}

	/**
	 * 删除操作
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String doRemove() throws Exception {
		if (null != this.getStrOne()) {
			// Deletion keys on the id alone, so a bare SqlMapInfo carrying strOne is enough.
			SqlMapInfo sql = new SqlMapInfo();
			sql.setId(this.getStrOne());
			this.getIbatisSqlmapXmlManager().removeSqlMapInfo(sql);
		}
		return "success";
	}

	/**
	 * 更新操作
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String doEdit() throws Exception {
		if (null != this.getSqlMapInfo()) {
			this.getIbatisSqlmapXmlManager().updateSqlMapInfo(
					this.getSqlMapInfo());
		}
		return "success";
	}
	/**
	 * 重新创建ibatis xml文件
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String doRepeat()throws Exception {
		if(null!=this.getStrOne()&&null!=this.getStrTwo()){
			// The manager takes strTwo first and strOne second, the reverse of their names. Both
			// must be non-null, or nothing is rebuilt.
			this.getIbatisSqlmapXmlManager().repeatCreateIbatisXml(this.getStrTwo(),this.getStrOne());
		}
		return "success";
	}

	public IIbatisSqlmapXmlManager getIbatisSqlmapXmlManager() {
		return ibatisSqlmapXmlManager;
	}

	public void setIbatisSqlmapXmlManager(
			IIbatisSqlmapXmlManager ibatisSqlmapXmlManager) {
		this.ibatisSqlmapXmlManager = ibatisSqlmapXmlManager;
	}

	public SqlMapInfo getSqlMapInfo() {
		return sqlMapInfo;
	}

	public void setSqlMapInfo(SqlMapInfo sqlMapInfo) {
		this.sqlMapInfo = sqlMapInfo;
	}

	public SqlMapList getSqlMapList() {
		return sqlMapList;
	}

	public void setSqlMapList(SqlMapList sqlMapList) {
		this.sqlMapList = sqlMapList;
	}

}
