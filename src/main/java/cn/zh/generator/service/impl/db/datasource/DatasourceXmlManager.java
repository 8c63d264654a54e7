/*
 * Wraps a DefaultGenerator built on a BetwixtTemplateProcess to read and generate the
 * datasource.xml connection settings. The constructor targets datasource.xml in the dao template
 * folder under the configured source dir. It seeds the content with an empty Datasource under
 * "datasource" and gives that content to the generator. doRead and doGenerator both delegate to
 * that generator.
 */
package cn.zh.generator.service.impl.db.datasource;

import cn.zh.generator.service.IGenerator;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>标题: 数据库连接属性生成器</p>
 * <p>描述: 实现对datasource.xml管理，生成数据库连接属性</p>
 */
public class DatasourceXmlManager implements IDatasourceXmlManager
{
	/**
	 * <p>日志记录器，用来记录该类的运行状态和程序的运行信息</p>
	 */
	protected final transient Log log = LogFactory.getLog(getClass());
	private IGenerator generator = null;//生成器
	private IGeneratorContent generatorContent=null;//生成器参数上下文
	private IGeneratorConfig generatorConfig=null;//生成器配置类
	
	/**
	 * <p>数据库基本信息模板加载，其他字段设置</p>
	 */
	public DatasourceXmlManager() {
		generator=new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig=DefaultGeneratorConfig.getInstance();
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/dao/");
		generatorContent.setTargetName("datasource.xml");
		// An empty Datasource is the starting value under "datasource"; unlike the database.xml
		// managers, no template folder or name is set here.
		generatorContent.addArgs("datasource", new Datasource());
		generator.setGeneratorContent(getGeneratorContent());
	}

	public void doGenerator() {
		getGenerator().doGenerator();
	}
	
	/**
	 * Throws ClassCastException if the generator returns something other than a Datasource; a null
	 * result is returned as null.
	 */
	public Datasource doRead(){
		return (Datasource)getGenerator().doRead();
	}
	
	

	public IGenerator getGenerator() {
		return generator;
	}

	/**
	 * A replacement generator is not given the content; call its setGeneratorContent separately.
	 */
	public void setGenerator(IGenerator generator) {
		this.generator = generator;
	}
	
	public IGeneratorConfig getGeneratorConfig() {
		return generatorConfig;
	}
	
	 
	public void setGeneratorConfig(IGeneratorConfig generatorConfig) {
		this.generatorConfig = generatorConfig;
	}

	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}

}
