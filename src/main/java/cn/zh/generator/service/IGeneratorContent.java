package cn.zh.generator.service;

import java.util.Map;

/**
 * 生成代码的配置信息， 用于提供生成代码时需要的基本参数，或者提供要转换的VO对象
 * 
 * 
 */
public interface IGeneratorContent {
	
	/**
	 * The content carries its own config so that a template process holding only the content can
	 * still reach config values.
	 */
	public void setGeneratorConfig( IGeneratorConfig generatorConfig);

	public IGeneratorConfig getGeneratorConfig();

	/**
	 * 存储的目标路径
	 * 
	 * @param targetDir
	 */
	public void setTargetDir(String targetDir);

	public String getTargetDir();

	/**
	 * 定义生成文件的名字
	 * 
	 * @param targetName
	 */
	public void setTargetName(String targetName);

	public String getTargetName();

	/**
	 * The split getters suggest this joins the target dir with the target name, and likewise for
	 * the template.
	 */
	public String getFullTargetName();

	/**
	 * 模板的路径
	 * 
	 * @param templateDir
	 */
	public void setTemplateDir(String templateDir);

	public String getTemplateDir();

	/**
	 * 模板的名字
	 * 
	 * @param templateName
	 */
	public void setTemplateName(String templateName);

	public String getTemplateName();

	public String getFullTemplateName();

	/**
	 * Table name is kept separately from the args map.
	 */
	public void setTableName(String tableName);

	public String getTableName();

	/**
	 * 要传递参数类
	 * 
	 * @param argsMap
	 */
	public void setArgsMap(Map argsMap);

	/**
	 * 获得参数列表
	 * 
	 * @return
	 */
	public Map getArgsMap();

	/**
	 * 增加参数
	 * 
	 * @param key
	 * @param value
	 */
	public void addArgs(String key, Object value);
}
