/*
 * Handles page requests for one statement of an sqlmap, mirroring the attribute action with
 * SqlMapFunction in place of SqlMapAttr. Each doXxx method reads strId, strOne or the posted
 * sqlMapFunction, calls the sqlmap XML manager, and stores the outcome in sqlMapFunction or
 * sqlMapInfo. strId means the owning sqlmap in doNew and doList but the statement itself in
 * doView. Every method returns "success" regardless of input, so absent ids just leave fields
 * null.
 */
package cn.zh.generator.web.webwork.xml.dao.ibatis;

import cn.zh.generator.domain.ibatis.SqlMapFunction;
import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.service.impl.dao.ibatis.IIbatisSqlmapXmlManager;
import cn.zh.generator.service.impl.dao.ibatis.IbatisSqlmapXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class SqlMapFunctionAction extends BaseFunctionAction {
	/**
	 * sqlmap xml 管理器
	 */
	private IIbatisSqlmapXmlManager ibatisSqlmapXmlManager = new IbatisSqlmapXmlManager();
	/**
	 * sqlmap
	 */
	private SqlMapInfo  sqlMapInfo = null;
	/**
	 * sqlMapFunction
	 */
	private SqlMapFunction sqlMapFunction = null;
	/**
	 * 初始化类
	 */
	public SqlMapFunctionAction(){
	}

	/**
	 * 进入新页面
	 * @return String
	 * @throws Exception
	 */
	public String doNew()throws Exception {
		// strId names the parent sqlmap here. The blank statement gets only that link; without
		// strId, sqlMapFunction remains null.
		if(null!=this.getStrId()){
			sqlMapFunction = new SqlMapFunction();
			sqlMapFunction.setSqlMapInfoId(this.getStrId());
		}
		return "success";
	}
	/**
	 * 进入查看页面
	 * @return String
	 * @throws Exception
	 */
	public String doView()throws Exception {
		if(null!=this.getStrId()){
			// strId is the statement's id in this method, unlike in doNew and doList.
			sqlMapFunction = this.getIbatisSqlmapXmlManager().getSqlMapFunctionById(this.getStrId());
		}
		return "success";
	}
	/**
	 * 添加操作
	 * @return String
	 * @throws Exception
	 */
	public String doAdd()throws Exception {
		if(null!=this.getSqlMapFunction()){
			this.getIbatisSqlmapXmlManager().addSqlMapFunction(this.getSqlMapFunction());
			// The parent sqlmap is fetched only after addSqlMapFunction returns, using the
			// sqlMapInfoId carried by the posted statement.
			sqlMapInfo = this.getIbatisSqlmapXmlManager().getSqlMapInfoById(this.getSqlMapFunction().getSqlMapInfoId());
		}
		return "success";
	}
    /**
     * 获取列表
     * @return String
     * @throws Exception
     */
	public String doList()throws Exception {
		if(null!=this.getStrId()){
			// Loads just the owning sqlmap for this id; no statement list is requested separately.
			sqlMapInfo = this.getIbatisSqlmapXmlManager().getSqlMapInfoById(this.getStrId());
		}
		return "success";
	}
	/**
     * 删除操作
     * @return String
     * @throws Exception
     */
	public String doRemove()throws Exception {
		if(null!=this.getStrOne()){
			// The manager is given a SqlMapFunction that holds nothing but the id from strOne,
			// since removal keys on the id.
			SqlMapFunction sql = new SqlMapFunction();
			sql.setId(this.getStrOne());
			this.getIbatisSqlmapXmlManager().removeSqlMapFunction(sql);
		}
		return "success";
	}
	/**
     * 更新操作
     * @return String
     * @throws Exception
     */
	public String doEdit()throws Exception {
		// Saves the posted statement; its sqlMapInfoId names the sqlmap that holds it.
		if(null!=this.getSqlMapFunction()){
			// The parent sqlMapInfo is not reloaded here, unlike doAdd, so it holds only what was
			// set on the action, null by default.
			this.getIbatisSqlmapXmlManager().updateSqlMapFunction(this.getSqlMapFunction());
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

	public SqlMapFunction getSqlMapFunction() {
		return sqlMapFunction;
	}

	public void setSqlMapFunction(SqlMapFunction sqlMapFunction) {
		this.sqlMapFunction = sqlMapFunction;
	}

	public SqlMapInfo getSqlMapInfo() {
		return sqlMapInfo;
	}

	public void setSqlMapInfo(SqlMapInfo sqlMapInfo) {
		this.sqlMapInfo = sqlMapInfo;
	}

}
