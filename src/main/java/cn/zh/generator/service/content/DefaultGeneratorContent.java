/*
 * Holds where one generation reads its template and writes its target, plus the arguments handed
 * to the template. The full template and target names are each built by joining a directory and a
 * name. addArgs fills the same map that getArgsMap returns. The config starts as the shared
 * default instance.
 */
package cn.zh.generator.service.content;

import java.util.HashMap;
import java.util.Map;

import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.config.DefaultGeneratorConfig;

/**
 * 默认实现: template and target of one generation, and the args handed to the template.
 */
public class DefaultGeneratorContent implements IGeneratorContent {
	/**
	 * Starts as the shared DefaultGeneratorConfig instance; setGeneratorConfig replaces it for
	 * this content object only.
	 */
	private IGeneratorConfig generatorConfig = DefaultGeneratorConfig.getInstance();
	private String targetDir = null;
	private String targetName = null;
	private String templateDir = null;
	private String templateName = null;
	private String tableName = null;
	/**
	 * addArgs with a key that is already present replaces the earlier value, because HashMap.put
	 * keeps one value per key.
	 */
	private Map argsMap = new HashMap();

	public DefaultGeneratorContent() {
		super();
	}

	/**
	 * Joins a directory and a file name with one '/' between them.
	 */
	private static String join(String dir, String name) {
		// A '/' is added only when the directory lacks one: join("tpl", "a.ftl") and join("tpl/",
		// "a.ftl") both give "tpl/a.ftl".
		if (null == dir || dir.endsWith("/")) {
			return dir + name;
		}
		return dir + "/" + name;
	}

	public String getFullTargetName() {
		return join(targetDir, targetName);
	}

	public String getFullTemplateName() {
		return join(templateDir, templateName);
	}

	public void addArgs(String key, Object value) {
		argsMap.put(key, value);
	}

	/**
	 * Returns the field itself, so changes to the returned map show up in the arguments of this
	 * content.
	 */
	public Map getArgsMap() {
		return argsMap;
	}

	/**
	 * Replaces the whole map: arguments added earlier are no longer returned, and later addArgs
	 * calls write into the given map.
	 */
	public void setArgsMap(Map argsMap) {
		this.argsMap = argsMap;
	}

	public IGeneratorConfig getGeneratorConfig() {
		return generatorConfig;
	}

	public void setGeneratorConfig(IGeneratorConfig generatorConfig) {
		this.generatorConfig = generatorConfig;
	}

	public String getTargetDir() {
		return targetDir;
	}

	public void setTargetDir(String targetDir) {
		this.targetDir = targetDir;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTemplateDir() {
		return templateDir;
	}

	public void setTemplateDir(String templateDir) {
		this.templateDir = templateDir;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
}
