/*
 * Contract for generating a Hibernate mapping file from a model chosen by name.
 */
package cn.zh.generator.service.impl.dao.hibernate;

import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IHibernateHbmManager extends IBaseXmlManager {

	/**
	 * 根据模型名创建hibernate的hbm文件
	 * 
	 * @param modelName
	 */
	public void createHibernateHbm(String modelName);
}
