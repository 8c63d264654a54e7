package cn.zh.generator.service;

/**
 * 提供操作表的各种功能
 * 
 * 
 */
public interface IGeneratorTable {

	/**
	 * 提供表的已有数据信息
	 * 
	 * @return
	 */
	public Object doView();

	/**
	 * 根据各种信息创建表， 根据setGeneratorContent注入的信息获取实体类
	 * 
	 * @throws RuntimeException
	 */
	public void doCreateAll() throws RuntimeException;

	/**
	 * 根据各种信息创建表， 根据setGeneratorContent注入的信息获取实体类
	 * 
	 * @param tableName
	 * @throws RuntimeException
	 */
	public void doCreate(String tableName) throws RuntimeException;

	/**
	 * 根据各种信息更新表， 根据setGeneratorContent注入的信息获取实体类
	 * 
	 * @param tableName
	 * @throws RuntimeException
	 */
	public void doUpdate(String tableName) throws RuntimeException;

	/**
	 * 删除表， 根据setGeneratorContent注入的信息获取实体类
	 * 
	 * @param tableName
	 * @throws RuntimeException
	 */
	public void doDrop(String tableName) throws RuntimeException;

}
