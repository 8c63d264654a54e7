/*
 * Manages the file configurations held in one XworkConfig. The constructor points a Betwixt-based
 * generator at xworkconfig.xml under the configured source directory. Each change follows the same
 * order: take the config from doRead, modify it in memory, store it under the "xworkconfig"
 * argument, then call doGenerator.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

/**
 * @describe FileConfig配置对象管理
 */
public class FileConfigXmlManager extends BaseXmlManager implements
		IFileConfigXmlManager {

	/**
	 * Starts the "xworkconfig" argument with an empty XworkConfig, then hands the configured
	 * content to the generator.
	 */
	public FileConfigXmlManager() {
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		generatorContent.setTargetDir(generatorConfig.getSrcDir()
				+ "/cn/zh/generator/template/config/");
		generatorContent.setTargetName("xworkconfig.xml");
		generatorContent.addArgs("xworkconfig", new XworkConfig());
		generator.setGeneratorContent(getGeneratorContent());
	}

	/**
	 * Any id the caller set on fc is replaced by a new UUID, and fc itself is changed. If doRead
	 * returns null, a new XworkConfig is used.
	 */
	public void addFileConfig(FileConfig fc) {
		if (null != fc) {
			XworkConfig xc = (XworkConfig) doRead();
			xc = (null != xc) ? xc : new XworkConfig();
			UUID uuid = VersionFourGenerator.getInstance().nextUUID();
			String id = uuid.toString();
			fc.setId(id);
			xc.addFileConfig(fc);
			getGeneratorContent().addArgs("xworkconfig", xc);
			doGenerator();
		}
	}

	/**
	 * Finds the stored entry by fc's id and copies only description, fileDir, fileName and name
	 * onto it. If the config or the entry is missing, nothing is generated.
	 */
	public void updatgeFileConfig(FileConfig fc) {
		if (null != fc) {
			XworkConfig xc = (XworkConfig) doRead();
			if (null != xc) {
				FileConfig temp = xc.getFileConfigById(fc.getId());
				if (null != temp) {
					temp.setDescription(fc.getDescription());
					temp.setFileDir(fc.getFileDir());
					temp.setFileName(fc.getFileName());
					temp.setName(fc.getName());
					getGeneratorContent().addArgs("xworkconfig", xc);
					doGenerator();
				}
			}
		}
	}

	public void removeFileConfig(FileConfig fc) {
		if (null != fc) {
			XworkConfig xc = (XworkConfig) doRead();
			if (null != xc) {
				xc.removeFileConfig(fc);
				getGeneratorContent().addArgs("xworkconfig", xc);
				doGenerator();
			}
		}
	}

	/**
	 * Returns null when the id is null, the config is absent or no entry matches.
	 */
	public FileConfig getFileConfigById(String fileConfigId) {
		FileConfig ret = null;
		if (null != fileConfigId) {
			XworkConfig xc = (XworkConfig) doRead();
			if (null != xc) {
				ret = xc.getFileConfigById(fileConfigId);
			}
		}
		return ret;
	}

}
