/*
 * Renders a FreeMarker template, using the content's args map as its data model, and writes the
 * result as UTF-8 to the target file. Each doWriter call builds a new Configuration that loads
 * templates from the source directory joined with the template directory. doRead always returns
 * null, so this process only writes.
 */
package cn.zh.generator.service.process;

import cn.zh.generator.exception.GeneratorRuntimeException;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.ITemplateProcess;
import cn.zh.tools.file.FileUtil;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FreeMarkerTemplateProcess implements ITemplateProcess {
	protected final transient Log log = LogFactory.getLog(FreeMarkerTemplateProcess.class);
	protected IGeneratorContent generatorContent = null;

	public void doWriter() throws GeneratorRuntimeException {
		log.info("create '" + getGeneratorContent().getFullTargetName() + "' begin...");
		log.info("template := '" + getGeneratorContent().getFullTemplateName());
		Map rootMap = getGeneratorContent().getArgsMap();
		FileUtil.creatDirs(getGeneratorContent().getTargetDir());
		Writer out = null;
		Template t = null;
		Configuration config = null;
		try {
			config = new Configuration();
			// This changes the default locale for the whole JVM, and it must come before
			// setEncoding, which maps that default locale to UTF-8 for reading templates.
			Locale.setDefault(Locale.ENGLISH);
			// The two parts are joined without a separator, so for example 'src/' plus
			// 'templates/' gives 'src/templates/'; one of the two must supply the slash.
			String templatePath = getGeneratorContent().getGeneratorConfig().getSrcDir()
					+ getGeneratorContent().getTemplateDir();
			log.info("templatePath := '" + templatePath);
			config.setDirectoryForTemplateLoading(new File(templatePath));
			config.setEncoding(Locale.getDefault(), "UTF-8");
			// The template name is resolved relative to the loading directory set above.
			t = config.getTemplate(getGeneratorContent().getTemplateName());
			// Templates are read as UTF-8, and the output is written as UTF-8.
			t.setEncoding("UTF-8");
			File outFile = new File(getGeneratorContent().getFullTargetName());
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8"));
			t.process(rootMap, out);
			out.flush();
		} catch (TemplateException e) {
			log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		} catch (IOException e) {
			log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		} finally {
			// Closing runs even after a failure; a close error is only logged, so it never hides
			// the exception already being thrown.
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

	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}

	public Object doRead() throws GeneratorRuntimeException {
		return null;
	}
}
