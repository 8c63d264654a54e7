/*
 * Two operations shared by managers: write from current content, and read back.
 */
package cn.zh.generator.service.impl;

/**
 * Xml 配置的业务逻辑,该接口的目的是减少继承的接口重复定义的方法
 * 
 */
public interface IBaseXmlManager {

	public void doGenerator();

	public Object doRead();
	
}
