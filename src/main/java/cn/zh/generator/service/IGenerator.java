package cn.zh.generator.service;

/**
 * Implementations take their settings from the content set through setGeneratorContent, so set it
 * before either call.
 */
public interface IGenerator {
	/**
	 * 生成映射文件
	 * @throws RuntimeException
	 */
	public void doGenerator() throws RuntimeException;
	/**
	 * 映射文件转化成DOM，便于对节点的访问
	 * @return
	 * @throws RuntimeException
	 */
	public Object doRead() throws RuntimeException;
	public void setGeneratorContent(IGeneratorContent generatorContent);
}
