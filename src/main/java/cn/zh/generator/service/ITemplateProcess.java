package cn.zh.generator.service;

import cn.zh.generator.exception.GeneratorRuntimeException;

/**
 * 处理模板的读写
 *
 * 
 */
public interface ITemplateProcess {
	/**
	 * 设置生成内容
	 * 
	 * @param generatorContent
	 */
	public void setGeneratorContent(IGeneratorContent generatorContent);

	/**
	 * 把数据信息写入配置文件
	 * 
	 * @throws GeneratorRuntimeException
	 */
	public void doWriter() throws GeneratorRuntimeException;

	/**
	 * 读取配置文件并解析成DOM，便于对节点的修改
	 * 
	 * @throws GeneratorRuntimeException
	 */
	public Object doRead() throws GeneratorRuntimeException;

}
