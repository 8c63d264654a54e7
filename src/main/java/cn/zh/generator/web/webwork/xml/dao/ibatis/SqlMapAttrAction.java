/*
 * Handles page requests for one attribute of an sqlmap. Each doXxx method reads an id or a bean
 * set on the action, calls the sqlmap XML manager, and leaves its result in the sqlMapAttr or
 * sqlMapInfo field, where the getters expose it. strId holds a sqlmap id in doNew and doList but
 * an attribute id in doView, and strOne holds the attribute to delete; all of these come from the
 * inherited base action. Every method returns "success" whether or not its input was present, so a
 * missing id only leaves a field null.
 */
package cn.zh.generator.web.webwork.xml.dao.ibatis;

import cn.zh.generator.domain.ibatis.SqlMapAttr;
import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.service.impl.dao.ibatis.IIbatisSqlmapXmlManager;
import cn.zh.generator.service.impl.dao.ibatis.IbatisSqlmapXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class SqlMapAttrAction extends BaseFunctionAction {
	/**
	 * sqlmap xml 管理器
	 */
	private IIbatisSqlmapXmlManager ibatisSqlmapXmlManager = new IbatisSqlmapXmlManager();
	/**
	 * sqlmap
	 */
	private SqlMapInfo  sqlMapInfo = null;
	/**
	 * sqlmap Attr
	 */
	private SqlMapAttr sqlMapAttr = null;
	/**
	 * 初始化类
	 */
	public SqlMapAttrAction(){
	}
	/**
	 * 进入新页面
	 * @return String
	 * @throws Exception
	 */
	public String doNew()throws Exception {
		// strId is the owning sqlmap's id here, not an attribute id. The new attribute carries
		// only that link, and sqlMapAttr stays null when strId is null.
		if(null!=this.getStrId()){
			sqlMapAttr = new SqlMapAttr();
			sqlMapAttr.setSqlMapInfoId(this.getStrId());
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
			// Here strId is the attribute's own id, not the sqlmap's.
			sqlMapAttr = this.getIbatisSqlmapXmlManager().getSqlMapAttrById(this.getStrId());
		}
		return "success";
	}
	/**
	 * 添加操作
	 * @return String
	 * @throws Exception
	 */
	public String doAdd()throws Exception {
		if(null!=this.getSqlMapAttr()){
			this.getIbatisSqlmapXmlManager().addSqlMapAttr(this.getSqlMapAttr());
			// The parent sqlmap is read after addSqlMapAttr has returned, looked up by the
			// sqlMapInfoId the posted attribute carries.
			sqlMapInfo = this.getIbatisSqlmapXmlManager().getSqlMapInfoById(this.getSqlMapAttr().getSqlMapInfoId());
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
			// Only the parent sqlmap is loaded; no separate attribute list is fetched.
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
			// Removal needs only the id, so a throwaway SqlMapAttr holding just strOne is passed
			// to the manager.
			SqlMapAttr sql = new SqlMapAttr();
			sql.setId(this.getStrOne());
			this.getIbatisSqlmapXmlManager().removeSqlMapAttr(sql);
		}
		return "success";
	}
	/**
     * 更新操作
     * @return String
     * @throws Exception
     */
	public String doEdit()throws Exception {
		// Saves the posted attribute; its sqlMapInfoId names the sqlmap that holds it.
		if(null!=this.getSqlMapAttr()){
			// Unlike doAdd, this does not reload the parent, so sqlMapInfo keeps whatever value
			// was set on the action, null by default.
			this.getIbatisSqlmapXmlManager().updateSqlMapAttr(this.getSqlMapAttr());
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

	public SqlMapAttr getSqlMapAttr() {
		return sqlMapAttr;
	}

	public void setSqlMapAttr(SqlMapAttr sqlMapAttr) {
		this.sqlMapAttr = sqlMapAttr;
	}

	public SqlMapInfo getSqlMapInfo() {
		return sqlMapInfo;
	}

	public void setSqlMapInfo(SqlMapInfo sqlMapInfo) {
		this.sqlMapInfo = sqlMapInfo;
	}

}
