/*
 * Holds two property sets, one copied from the "Generator" resource bundle and one from
 * "GeneratorResources", in a single eagerly built instance returned by getInstance. Both bundles
 * are loaded once, when the class is initialised, so a missing bundle surfaces as a failure of
 * class initialisation rather than on the first lookup. getConfig and the three directory getters
 * read the config set, getResource reads the resource set, and the setters can swap either set
 * afterwards.
 */
package cn.zh.generator.service.config;

import cn.zh.generator.service.IGeneratorConfig;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 默认实现，提供一个对抽象代码生成信息的实现
 * 
 * 
 */
public class DefaultGeneratorConfig implements IGeneratorConfig {
	protected final transient Log log = LogFactory.getLog(getClass());
	private Properties configProp = null;
	private Properties resourceProp = null;
	/**
	 * Built during static initialisation, so the constructor and both bundle loads have finished
	 * before any caller can reach getInstance.
	 */
	private static final DefaultGeneratorConfig m_instance = new DefaultGeneratorConfig();

	/**
	 * Private so getInstance is the only way to get the object; both null checks always pass here
	 * because the fields were just initialised to null.
	 */
	private DefaultGeneratorConfig() {
		if (null == configProp) {
			configProp = new Properties();
			// 从配置文件中读取参数
			this.loadConfigProperties("Generator");
		}
		if (null == resourceProp) {
			resourceProp = new Properties();
			// 从配置文件中读取参数
			this.loadResourceProperties("GeneratorResources");
		}
	}

	public static DefaultGeneratorConfig getInstance() {
		return m_instance;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.IGeneratorConfig#getConfig(java.lang.String)
	 */
	public String getConfig(String keyName) {
		// Returns null when the key is absent from the current config set.
		return this.getConfigProp().getProperty(keyName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.IGeneratorConfig#getResource(java.lang.String)
	 */
	public String getResource(String keyName) {
		return this.getResourceProp().getProperty(keyName);
	}

	public String getSrcDir() {
		// Reads the field directly, which is the same set getConfigProp returns, since
		// setConfigProp replaces this field.
		return configProp.getProperty("generator.dir.src");
	}

	/**
	 * @return WebContent 目录
	 */
	public String getWebDir() {
		return configProp.getProperty("generator.dir.WebContent");
	}

	/**
	 * 返回View层的主要目录
	 * 
	 * @return View层的主要目录
	 */
	public String getViewMainDir() {
		return configProp.getProperty("web.view.package");
	}

	/**
	 * 从配置文件中读取参数
	 * 
	 */
	private void loadConfigProperties(String name) {
		if (log.isDebugEnabled()) {
			log.debug("load properties file :" + name);
		}

		// 从配置文件中读取参数
		ResourceBundle defaults = ResourceBundle.getBundle(name);
		// Copies every key the bundle exposes, parent bundles included, so later lookups go to the
		// Properties object and never back to the bundle.
		Enumeration keys = defaults.getKeys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			configProp.put(key, defaults.getString(key));
		}
	}

	/**
	 * 从配置文件中读取参数
	 * 
	 */
	private void loadResourceProperties(String name) {
		if (log.isDebugEnabled()) {
			log.debug("load properties file :" + name);
		}

		// 从配置文件中读取参数
		ResourceBundle defaults = ResourceBundle.getBundle(name);
		Enumeration keys = defaults.getKeys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			resourceProp.put(key, defaults.getString(key));
		}
	}

	/**
	 * @return the resourceProp
	 */
	public Properties getResourceProp() {
		return resourceProp;
	}

	/**
	 * @param resourceProp
	 *            the resourceProp to set
	 */
	public void setResourceProp(Properties resourceProp) {
		// Replacing the set affects getResource at once; the bundle is not reloaded.
		this.resourceProp = resourceProp;
	}

	/**
	 * @return the configProp
	 */
	public Properties getConfigProp() {
		return configProp;
	}

	/**
	 * @param configProp
	 *            the configProp to set
	 */
	public void setConfigProp(Properties configProp) {
		this.configProp = configProp;
	}

}
