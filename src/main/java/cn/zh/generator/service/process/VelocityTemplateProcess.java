/*
 * Renders a Velocity template with the content's args map and writes the result as UTF-8 to the
 * target file. A VelocityEngine is built lazily on the first doWriter call from the 'velocity'
 * properties bundle and kept for later calls on the same instance, so changes to the bundle after
 * that first call are not seen. doRead always returns null.
 */
package cn.zh.generator.service.process;

import cn.zh.generator.exception.GeneratorRuntimeException;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.ITemplateProcess;
import cn.zh.tools.file.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;

/**
 * Merges a Velocity template with the args map into the target file; errors are logged and
 * thrown.
 */
public class VelocityTemplateProcess implements ITemplateProcess {
	protected static final Log log = LogFactory.getLog(VelocityTemplateProcess.class);
	protected IGeneratorContent generatorContent = null;

	/**
	 * Filled from the bundle in init and handed to the engine; it is used only during
	 * initialization.
	 */
	private Properties velocityProperties = null;
	private VelocityEngine velocityEngine = null;

	/**
	 * Properties must be loaded before engine init, since the engine takes its settings from them
	 * at that point.
	 */
	private void init() throws Exception {
		velocityProperties = new Properties();
		velocityEngine = new VelocityEngine();
		loadVelocityProperties();
		velocityEngine.init(velocityProperties);
	}

	public void doWriter() throws GeneratorRuntimeException {
		log.info("create '" + getGeneratorContent().getFullTargetName() + "' begin...");
		log.info("templateName : '" + getGeneratorContent().getFullTemplateName());
		Map argsMap = getGeneratorContent().getArgsMap();
		FileUtil.creatDirs(getGeneratorContent().getTargetDir());
		Writer out = null;
		Template template = null;// 模板
		try {
			// The first call initializes the engine; a failure here is caught below like any other
			// error and rethrown.
			if (null == velocityEngine) {
				init();
			}
			// The full template name is resolved by whatever resource loaders the velocity
			// properties configure.
			template = velocityEngine.getTemplate(getGeneratorContent().getFullTemplateName());
			VelocityContext context = new VelocityContext();
			// These fixed entries are put before the args map, so an args entry with the same key
			// replaces them.
			context.put("escape_2", "@");// 当encode出来时对的是@
			context.put("escape_3", "#");// 当encode出来时对的是#
			context.put("escape_4", "$");
			if (null != argsMap) {
				Iterator iter = argsMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();
					// Keys must be Strings, otherwise this cast fails and the broad catch
					// rethrows.
					String key = (String) entry.getKey();
					Object value = entry.getValue();
					context.put(key, value);
				}
			}
			if (template != null) {
				File outFile = new File(getGeneratorContent().getFullTargetName());
				out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8"));
				template.merge(context, out);
			}
			// If the template is null, out stays null and this throws; the broad catch below logs
			// and rethrows it.
			out.flush();
		} catch (ResourceNotFoundException rnfe) {
			log.error("error : cannot find template " + getGeneratorContent().getFullTargetName());
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		} catch (ParseErrorException pee) {
			log.error("error : Syntax error in template " + getGeneratorContent().getFullTargetName() + ":" + pee);
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		} catch (Exception e) {
			log.error("error : " + e);
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		} finally {
			// Closing runs on every path; a close error is only logged.
			try {
				if (null != out) {
					out.close();
				}
			} catch (IOException e) {
				log.error("doWriter() close file error");
			}
		}
		log.info("create '" + getGeneratorContent().getFullTargetName() + "' success...");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.ITemplateProcess#doRead()
	 */
	public Object doRead() throws GeneratorRuntimeException {
		return null;
	}

	/**
	 * 加载velocity配置文件velocity.properties
	 */
	private void loadVelocityProperties() {
		if (log.isDebugEnabled()) {
			log.debug("Velocity properties file .");
		}
		// getBundle looks up the velocity properties on the classpath for the default locale and
		// throws MissingResourceException if none is found, which reaches doWriter's broad catch
		// through init.
		ResourceBundle defaults = ResourceBundle.getBundle("velocity");
		Enumeration keys = defaults.getKeys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			velocityProperties.put(key, defaults.getString(key));
		}
	}

	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}
}
