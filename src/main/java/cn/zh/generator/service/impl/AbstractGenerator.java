/*
 * Base for generators that pair a content object with a reader and a writer process. doGenerator
 * hands the current content to the writer and asks it to write; doRead hands the same content to
 * the reader and returns what it parses. The content, both processes and the config are injected
 * through setters. mainDir stays null until init copies the config's src directory into it.
 */
package cn.zh.generator.service.impl;

import cn.zh.generator.service.IGenerator;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.ITemplateProcess;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 所有生成代码的基类
 * 
 * 
 */
public abstract class AbstractGenerator implements IGenerator {
	protected final transient Log log = LogFactory.getLog(getClass());
	protected IGeneratorContent generatorContent = null;
	protected ITemplateProcess generatorProcessRead = null;
	protected ITemplateProcess generatorProcessWriter = null;
	private String mainDir = null;
	private IGeneratorConfig generatorConfig = null;

	/**
	 * The content is pushed into the writer on every call, before doWriter, so the writer works
	 * from whatever content this generator holds now; the writer getter must not return null by
	 * then.
	 */
	public void doGenerator() throws RuntimeException {
		this.getGeneratorProcessWriter().setGeneratorContent(
				this.getGeneratorContent());
		this.getGeneratorProcessWriter().doWriter();

	}

	/**
	 * Same handoff as doGenerator, but for the reader; the parsed object is returned as is, with
	 * no copy or cast.
	 */
	public Object doRead() throws RuntimeException {
		this.getGeneratorProcessRead().setGeneratorContent(
				this.getGeneratorContent());
		return this.getGeneratorProcessRead().doRead();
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
	 * @param generatorProcessWriter the generatorProcessWriter to set
	 */
	public void setGeneratorProcessWriter(ITemplateProcess generatorProcessWriter) {
		this.generatorProcessWriter = generatorProcessWriter;
	}

	/**
	 * @return the mainDir
	 */
	public String getMainDir() {
		return mainDir;
	}

	/**
	 * @param mainDir the mainDir to set
	 */
	public void setMainDir(String mainDir) {
		this.mainDir = mainDir;
	}

	/**
	 * @return the generatorConfig
	 */
	public IGeneratorConfig getGeneratorConfig() {
		return generatorConfig;
	}

	/**
	 * @param generatorConfig the generatorConfig to set
	 */
	public void setGeneratorConfig(IGeneratorConfig generatorConfig) {
		this.generatorConfig = generatorConfig;
	}
	
	/**
	 * generatorConfig must be set first, otherwise this call throws a NullPointerException;
	 * mainDir becomes null if the config has no src directory value.
	 */
	public void init(){
		this.mainDir = this.getGeneratorConfig().getSrcDir();
	}
}
