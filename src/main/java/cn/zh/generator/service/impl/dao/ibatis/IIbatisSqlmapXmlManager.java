package cn.zh.generator.service.impl.dao.ibatis;

import cn.zh.generator.domain.ibatis.SqlMapAttr;
import cn.zh.generator.domain.ibatis.SqlMapFunction;
import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.domain.ibatis.SqlMapList;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.impl.IBaseXmlManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;

/**
 * Edits the stored sqlmap XML: entries, their functions and their attributes, each addressed by
 * id.
 */
public interface IIbatisSqlmapXmlManager extends IBaseXmlManager {

	/**
	 * 根据模型结构信息创建Ibatis配置文件及相应的Ibatis SQL定义
	 * 
	 * @param modelInfo
	 */
	public void createIbatisXmlByCrud(ModelInfo modelInfo);

	/**
	 * 根据功能包名获取SqlMapList
	 * 
	 * @param functionPackageName
	 * @return
	 */
	public SqlMapList getSqlMapListByFunctionPackageName(
			String functionPackageName);

	/**
	 * 添加SqlMapInfo
	 * 
	 * @param sqlMapInfo
	 */
	public void addSqlMapInfo(SqlMapInfo sqlMapInfo);

	/**
	 * 删除SqlMapInfo
	 * 
	 * @param sqlMapInfo
	 */
	public void removeSqlMapInfo(SqlMapInfo sqlMapInfo);

	/**
	 * 根据Id修改SqlMapInfo
	 * 
	 * @param sqlMapInfo
	 */
	public void updateSqlMapInfo(SqlMapInfo sqlMapInfo);

	/**
	 * 根据Id获取SqlMapInfo
	 * 
	 * @param sqlMapInfoId
	 * @return
	 */
	public SqlMapInfo getSqlMapInfoById(String sqlMapInfoId);

	/**
	 * 添加SqlMapFunction
	 * 
	 * @param sqlMapFunction
	 */
	public void addSqlMapFunction(SqlMapFunction sqlMapFunction);

	/**
	 * 删除SqlMapFunction
	 * 
	 * @param sqlMapFunction
	 */
	public void removeSqlMapFunction(SqlMapFunction sqlMapFunction);

	/**
	 * 修改SqlMapFunction
	 * 
	 * @param sqlMapFunction
	 */
	public void updateSqlMapFunction(SqlMapFunction sqlMapFunction);

	/**
	 * 根据Id获取SqlMapFunction信息
	 * 
	 * @param sqlMapFunctionId
	 * @return
	 */
	public SqlMapFunction getSqlMapFunctionById(String sqlMapFunctionId);

	/**
	 * 添加SqlMapAttr
	 * 
	 * @param sqlMapAttr
	 */
	public void addSqlMapAttr(SqlMapAttr sqlMapAttr);

	/**
	 * 删除SqlMapAttr
	 * 
	 * @param sqlMapAttr
	 */
	public void removeSqlMapAttr(SqlMapAttr sqlMapAttr);

	/**
	 * 修改SqlMapAttr
	 * 
	 * @param sqlMapAttr
	 */
	public void updateSqlMapAttr(SqlMapAttr sqlMapAttr);

	/**
	 * 根据Id获取SqlMapAttr信息
	 * 
	 * @param sqlMapAttrId
	 * @return
	 */
	public SqlMapAttr getSqlMapAttrById(String sqlMapAttrId);

	/**
	 * Source of the domain model choices used when building sqlmap entries.
	 */
	public IDomainSelectManager getDomainSelectManager();

	public void setDomainSelectManager(
			IDomainSelectManager domainSelectManager);

	/**
	 * 重新生成功能包下的某个模型的IBatis配置文件及CRUD配置
	 * 
	 * @param modelInfoId
	 * @param sqlMapInfoId
	 */
	void repeatCreateIbatisXml(String modelInfoId, String sqlMapInfoId);

}
