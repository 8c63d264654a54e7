package cn.zh.generator.service.impl.project;

import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * 包名：cn.zh.generator.service.impl.project
 * 描述：定义用于管理项目权限添加SQL语句生成
 * @see cn.zh.generator.service.impl.project.IMenuManager
 */
public interface IPermissionSqlManager extends IBaseXmlManager {
	
	/**
	 * 创建权限插入SQL信息
	 */
	public void createPermissionSQL();
	

}
