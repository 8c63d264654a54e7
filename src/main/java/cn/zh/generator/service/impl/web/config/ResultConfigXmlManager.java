/*
 * Manages result entries, which sit three levels down the XworkConfig tree: file, package, action,
 * result. Each public method reads the tree again through doRead and walks every FileConfig,
 * PackageConfig and ActionConfig in list order, skipping null or empty levels. A write changes the
 * found node in place, stores the whole tree under the xworkconfig argument, calls doGenerator and
 * returns at once, so only the first match is touched.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.domain.xworkconfig.ResultConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class ResultConfigXmlManager extends BaseXmlManager implements
IResultConfigXmlManager {
	
	/**
	 * Same setup as the package manager: output goes to xworkconfig.xml in the config template
	 * folder of the source directory, and an empty XworkConfig is the starting argument.
	 */
	public ResultConfigXmlManager(){
		generator=new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		//输出结果到config目录下
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/config/");
		generatorContent.setTargetName("xworkconfig.xml");
		generatorContent.addArgs("xworkconfig", new XworkConfig());
		generator.setGeneratorContent(getGeneratorContent());
	}
	/**
	 * The action is found by id with getActionConfigById inside each package, so only packages
	 * with at least one action are searched. The first package holding it gets the result, with a
	 * new random UUID as its id and the action id as its link back.
	 */
	public void addResultConfig(ResultConfig rc, String actionConfigId) {
		if ((null != rc) && (null != actionConfigId)) {
			XworkConfig xc = (XworkConfig) doRead();
			if (xc != null) {
				for (int i = 0; i < xc.getFileConfigCount(); i++) {
					FileConfig fc = (FileConfig) xc.getFileConfigList().get(i);
					if ((null != fc) && (fc.getPackageConfigCount() > 0)) {
						for (int j = 0; j < fc.getPackageConfigCount(); j++) {
							PackageConfig pc = (PackageConfig) fc
							.getPackageConfigList().get(j);
							if ((null != pc)
									&& (pc.getActionConfigCount() > 0)) {
								ActionConfig ac = pc
								.getActionConfigById(actionConfigId);
								if (ac != null) {
									UUID uuid = VersionFourGenerator.getInstance()
									.nextUUID();
									String id = uuid.toString();
									rc.setId(id);
									rc.setActionConfigId(actionConfigId);
									ac.addResultConfig(rc);
									getGeneratorContent().addArgs(
											"xworkconfig", xc);
									doGenerator();
									// Returning here stops the search, so the result is added once
									// even if a later package holds the same action id.
									return;
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Matches on the id of rc and copies name, type, value and description onto the stored result.
	 * Other fields of the stored entry keep their values, and an id found in no action leaves the
	 * file unwritten.
	 */
	public void updateResultConfig(ResultConfig rc) {
		if(null!=rc){
			XworkConfig xc = (XworkConfig) doRead();
			if (xc != null) {
				for (int i = 0; i < xc.getFileConfigCount(); i++) {
					FileConfig fc = (FileConfig) xc.getFileConfigList().get(i);
					if ((null != fc) && (fc.getPackageConfigCount() > 0)) {
						for (int j = 0; j < fc.getPackageConfigCount(); j++) {
							PackageConfig pc = (PackageConfig) fc
							.getPackageConfigList().get(j);
							if ((null != pc)&& (pc.getActionConfigCount() > 0)) {
								for (int k = 0; k < pc.getActionConfigCount(); k++) {
									ActionConfig ac = (ActionConfig) pc
									.getActionConfigList().get(k);
									if(null!=ac&&null!=ac.getResultConfigById(rc.getId())){
										ResultConfig temp=ac.getResultConfigById(rc.getId());
										temp.setName(rc.getName());
										temp.setTypeName(rc.getTypeName());
										temp.setValue(rc.getValue());
										temp.setDescription(rc.getDescription());
										getGeneratorContent().addArgs(
												"xworkconfig", xc);
										doGenerator();
										return;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * The id check only chooses the action. The removal itself is given rc and is done by
	 * ActionConfig.
	 */
	public void removeResultConfig(ResultConfig rc) {
		if(null!=rc){
			XworkConfig xc = (XworkConfig) doRead();
			if (xc != null) {
				for (int i = 0; i < xc.getFileConfigCount(); i++) {
					FileConfig fc = (FileConfig) xc.getFileConfigList().get(i);
					if ((null != fc) && (fc.getPackageConfigCount() > 0)) {
						for (int j = 0; j < fc.getPackageConfigCount(); j++) {
							PackageConfig pc = (PackageConfig) fc
							.getPackageConfigList().get(j);
							if ((null != pc)&& (pc.getActionConfigCount() > 0)) {
								for (int k = 0; k < pc.getActionConfigCount(); k++) {
									ActionConfig ac = (ActionConfig) pc
									.getActionConfigList().get(k);
									if(null!=ac&&null!=ac.getResultConfigById(rc.getId())){
										ac.removeResultConfig(rc);
										getGeneratorContent().addArgs(
												"xworkconfig", xc);
										doGenerator();
										return;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same three-level walk, read only: returns the first result with a matching id, or null when
	 * the id is null, the tree is unread or nothing matches.
	 */
	public ResultConfig getResultConfigById(String resultConfigId) {
		ResultConfig ret=null;
		if(null!=resultConfigId){
			XworkConfig xc = (XworkConfig) doRead();
			if (xc != null) {
				for (int i = 0; i < xc.getFileConfigCount(); i++) {
					FileConfig fc = (FileConfig) xc.getFileConfigList().get(i);
					if ((null != fc) && (fc.getPackageConfigCount() > 0)) {
						for (int j = 0; j < fc.getPackageConfigCount(); j++) {
							PackageConfig pc = (PackageConfig) fc
							.getPackageConfigList().get(j);
							if ((null != pc)&& (pc.getActionConfigCount() > 0)) {
								for (int k = 0; k < pc.getActionConfigCount(); k++) {
									ActionConfig ac = (ActionConfig) pc
									.getActionConfigList().get(k);
									if(null!=ac&&null!=ac.getResultConfigById(resultConfigId)){
										ret=ac.getResultConfigById(resultConfigId);
										return ret;
									}
								}
							}
						}
					}
				}
			}
		}
		return ret;
	}
	public List getAllResultConfig() {
		return null;
	}
}
