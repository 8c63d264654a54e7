/*
 * Contract for generating an iBATIS SQL map from a SqlMapInfo chosen by id.
 */
package cn.zh.generator.service.impl.dao.ibatis;

import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IIbatisSqlmapManager extends IBaseXmlManager {

	/**
	 * 根据ID创建ibatis配置文件
	 * 
	 * @param sqlmapInfoId
	 */
	public void createIbatisSqlmapById(String sqlmapInfoId);

}
