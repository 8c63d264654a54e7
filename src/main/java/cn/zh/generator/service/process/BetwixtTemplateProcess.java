/*
 * Serializes the beans in the content's args map to an XML file at the full target name with
 * Commons Betwixt, and reads that same file back into a bean. Both directions take the target
 * path, directory and args map from the IGeneratorContent, which must be set by constructor or
 * setter before either call. doWriter writes each map value as its own element. doRead binds each
 * map key, as an element path, to the class of its value, so reading needs a map that holds sample
 * instances of the expected types. Failures are logged and rethrown as GeneratorRuntimeException,
 * except a missing file on read.
 */
package cn.zh.generator.service.process;

import cn.zh.generator.exception.GeneratorRuntimeException;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.ITemplateProcess;
import cn.zh.tools.file.FileUtil;

import java.beans.IntrospectionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.betwixt.io.BeanReader;
import org.apache.commons.betwixt.io.BeanWriter;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;

public class BetwixtTemplateProcess implements ITemplateProcess {
	protected final transient Log log = LogFactory.getLog(BetwixtTemplateProcess.class);
	/**
	 * Supplies the target path, directory and args map; it is null until set, and every method
	 * below dereferences it.
	 */
	protected IGeneratorContent generatorContent = null;

	public BetwixtTemplateProcess() {
		super();
	}

	public BetwixtTemplateProcess(IGeneratorContent generatorContent) {
		super();
		this.generatorContent = generatorContent;
	}

	public void doWriter() throws GeneratorRuntimeException {
		log.info("create '" + getGeneratorContent().getFullTargetName() + "' begin...");
		// The target directory is created first so that opening the output stream does not fail on
		// a missing parent.
		FileUtil.creatDirs(getGeneratorContent().getTargetDir());
		File outFile = new File(getGeneratorContent().getFullTargetName());
		OutputStreamWriter outputWriter = null;
		try {
			outputWriter = new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8");
			// The declaration is written by hand once, ahead of every bean the loop below appends.
			outputWriter.write("<?xml version='1.0' ?>\n");
		} catch (FileNotFoundException e) {
			log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		} catch (IOException e) {
			log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error,");
		}
		BeanWriter beanWriter = new BeanWriter(outputWriter);
		// Null or empty properties still produce empty elements and the output is indented;
		// disabling map IDs keeps Betwixt from adding id and idref attributes to repeated beans.
		beanWriter.setWriteEmptyElements(true);
		beanWriter.enablePrettyPrint();
		beanWriter.getBindingConfiguration().setMapIDs(false);
		Map argsMap = getGeneratorContent().getArgsMap();
		if (null != argsMap) {
			// Values are written one after another into the same stream, in the map's iteration
			// order.
			Iterator iter = argsMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = (String) entry.getKey();
				Object value = entry.getValue();
				try {
					beanWriter.write(value);
				} catch (IOException e) {
					log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
					throw new GeneratorRuntimeException(" doProcess '" + getGeneratorContent().getFullTargetName()
							+ "' error,");
				} catch (SAXException e) {
					log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
					throw new GeneratorRuntimeException(" doProcess '" + getGeneratorContent().getFullTargetName()
							+ "' error,");
				} catch (IntrospectionException e) {
					log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
					throw new GeneratorRuntimeException(" doProcess '" + getGeneratorContent().getFullTargetName()
							+ "' error,");
				}
			}
		}
		try {
			// Closing flushes the encoded characters, so until this point the file on disk may be
			// incomplete.
			outputWriter.close();
		} catch (IOException e) {
			log.error(" doWriter '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doProcess file.close error,");
		}
		log.info("create '" + getGeneratorContent().getFullTargetName() + "' success...");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.zh.generator.service.ITemplateProcess#doRead()
	 */
	public Object doRead() throws GeneratorRuntimeException {
		BeanReader reader = new BeanReader();
		Map argsMap = getGeneratorContent().getArgsMap();
		// Each key becomes an element path bound to the runtime class of its value, so values must
		// be non-null instances; for example, key 'config' with a Config object makes a config
		// element parse into a new Config.
		if (null != argsMap) {
			Set entries = argsMap.entrySet();
			Iterator iter = entries.iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				Object key = entry.getKey();
				Object value = entry.getValue();
				try {
					reader.registerBeanClass((String) key, value.getClass());
				} catch (IntrospectionException e) {
					log.error(" doRead '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
					throw new GeneratorRuntimeException(" doProcess '" + getGeneratorContent().getFullTargetName()
							+ "' error,");
				}
			}
		}
		Object ret = null;
		InputStream in = null;
		// Reads the same path that doWriter writes; a missing file is logged and yields null
		// rather than an exception.
		try {
			in = new FileInputStream(new File(getGeneratorContent().getFullTargetName()));
		} catch (FileNotFoundException e) {
			log.error(" doRead '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			return null;
		}
		try {
			ret = reader.parse(in);
		} catch (IOException e) {
			log.error(" doRead '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doProcess '" + getGeneratorContent().getFullTargetName()
					+ "' error,");
		} catch (SAXException e) {
			log.error(" doRead '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
			throw new GeneratorRuntimeException(" doProcess '" + getGeneratorContent().getFullTargetName()
					+ "' error,");
		} finally {
			try {
				// in is non-null here because the missing-file case has already returned before
				// this try.
				in.close();
			} catch (IOException e) {
				log.error(" doRead '" + getGeneratorContent().getFullTargetName() + "' error," + e.getMessage());
				throw new GeneratorRuntimeException(" doProcess file.close error,");
			}
		}
		return ret;
	}

	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}
}
