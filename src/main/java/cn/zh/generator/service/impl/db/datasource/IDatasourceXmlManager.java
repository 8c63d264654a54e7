/*
 * Reads and generates the datasource.xml connection settings.
 */
package cn.zh.generator.service.impl.db.datasource;

public interface IDatasourceXmlManager {
	/**
	 * <p>加载生成信息到容器中</p>
	 */
	public void doGenerator();
	/**
	 * <p>读取datasource.xml基本信息</p>
	 */
	public Datasource doRead();

}
