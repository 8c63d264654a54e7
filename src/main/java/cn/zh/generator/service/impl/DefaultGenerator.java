/*
 * Connects a content object to a reader and a writer template process: doGenerator gives the
 * writer the current content and asks it to write, and doRead gives the reader the same content
 * and returns what it parses. Depending on the constructor the two processes may be one object or
 * two, and the config is set to the shared DefaultGeneratorConfig instance only by the
 * constructors that take processes. Content is always injected by setter and handed over again on
 * every call, so a change between calls takes effect on the next read or write.
 */
package cn.zh.generator.service.impl;

import cn.zh.generator.service.IGenerator;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.ITemplateProcess;
import cn.zh.generator.service.config.DefaultGeneratorConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 默认实现，提供一个对抽象代码生成信息的实现
 * 
 * 
 */
public class DefaultGenerator implements IGenerator {
	protected final transient Log log = LogFactory.getLog(getClass());
	protected IGeneratorContent generatorContent = null;
	protected ITemplateProcess generatorProcessRead = null;
	protected ITemplateProcess generatorProcessWriter = null;
	protected IGeneratorConfig generatorConfig = null;

	/**
	 * Leaves both processes and the config null, so the process setters must be called before
	 * doGenerator or doRead.
	 */
	public DefaultGenerator() {

	}

	/**
	 * One object serves reading and writing; each call still resets its content before use.
	 */
	public DefaultGenerator(ITemplateProcess process) {
		this.generatorProcessRead = process;
		this.generatorProcessWriter = process;
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
	}
	public DefaultGenerator(ITemplateProcess readProcess ,ITemplateProcess writerProcess) {
		this.generatorProcessRead = readProcess;
		this.generatorProcessWriter = writerProcess;
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.IGenerator#doGenerator()
	 */
	public void doGenerator() throws RuntimeException {
		// Setting the content before doWriter matters: the writer takes what to write from it.
		this.getGeneratorProcessWriter().setGeneratorContent(
				this.getGeneratorContent());
		this.getGeneratorProcessWriter().doWriter();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.IGenerator#doRead()
	 */
	public Object doRead() throws RuntimeException {
		// The parsed object is passed through unchanged; callers such as ClassManager cast it to
		// the type they expect.
		this.getGeneratorProcessRead().setGeneratorContent(
				this.getGeneratorContent());
		return this.getGeneratorProcessRead().doRead();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.IGenerator#setGeneratorContent(cn.zh.generator.service.IGeneratorContent)
	 */
	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}

	/**
	 * @return the generatorContent
	 */
	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	/**
	 * @return the generatorProcessRead
	 */
	public ITemplateProcess getGeneratorProcessRead() {
		return generatorProcessRead;
	}

	/**
	 * @param generatorProcessRead
	 *            the generatorProcessRead to set
	 */
	public void setGeneratorProcessRead(
			ITemplateProcess generatorProcessRead) {
		this.generatorProcessRead = generatorProcessRead;
	}

	/**
	 * @return the generatorProcessWriter
	 */
	public ITemplateProcess getGeneratorProcessWriter() {
		return generatorProcessWriter;
	}

	/**
	 * @param generatorProcessWriter
	 *            the generatorProcessWriter to set
	 */
	public void setGeneratorProcessWriter(
			ITemplateProcess generatorProcessWriter) {
		this.generatorProcessWriter = generatorProcessWriter;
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
}
