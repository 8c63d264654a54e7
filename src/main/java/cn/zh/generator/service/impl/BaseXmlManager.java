/*
 * Forwards doGenerator and doRead to an injected generator, so subclasses get the read and write
 * steps and add their own logic on top. The content and config fields are held for subclasses and
 * getters; the two forwarding methods do not use them.
 */
package cn.zh.generator.service.impl;

import cn.zh.generator.service.IGenerator;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 业务管理功能基类，此类满足基本的功能，对新功能的逻辑支持，可以继承该类实现。
 * 
 * 
 */
public class BaseXmlManager implements IBaseXmlManager {
	protected final transient Log log = LogFactory.getLog(getClass());

	protected IGenerator generator = null;
	protected IGeneratorContent generatorContent = null;
	protected IGeneratorConfig generatorConfig = null;

	/**
	 * Throws a NullPointerException if setGenerator was never called; the same holds for doRead.
	 */
	public void doGenerator() {
		this.getGenerator().doGenerator();
	}

	public Object doRead() {
		return this.getGenerator().doRead();
	}

	public IGenerator getGenerator() {
		return generator;
	}

	public void setGenerator(IGenerator generator) {
		this.generator = generator;
	}

	/**
	 * @return the generatorConfig
	 */
	public IGeneratorConfig getGeneratorConfig() {
		return generatorConfig;
	}

	/**
	 * @param generatorConfig
	 *            the generatorConfig to set
	 */
	public void setGeneratorConfig(IGeneratorConfig generatorConfig) {
		this.generatorConfig = generatorConfig;
	}

	/**
	 * @return the generatorContent
	 */
	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	/**
	 * @param generatorContent
	 *            the generatorContent to set
	 */
	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}
}
