package cn.zh.generator.service;

/**
 * 代码生成的配置信息
 * 
 * 
 */
public interface IGeneratorConfig {
	/**
	 * 
	 * @return src目录
	 */
	public String getSrcDir();

	/**
	 * 
	 * @return WebContent 目录
	 */
	public String getWebDir();

	/**
	 * 
	 * @return 业务中web层的业务层的根目录
	 */
	public String getViewMainDir();

	/**
	 * 根据key值，获得资源文件中的参数值
	 * 
	 * @param keyName
	 * @return
	 */
	public String getResource(String keyName);

	/**
	 * 根据key值，获得配置文件中的参数值
	 * 
	 * @param keyName
	 * @return
	 */
	public String getConfig(String keyName);

}
