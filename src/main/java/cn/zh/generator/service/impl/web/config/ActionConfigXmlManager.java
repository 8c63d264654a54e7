/*
 * Adds, updates, removes and finds action entries inside the xwork configuration model kept as
 * xworkconfig.xml under the source directory's template/config folder. Every method reads the
 * whole XworkConfig again through doRead, then walks the file configs and the package configs
 * inside each. The three changing methods act on the first match, hand the edited tree back as the
 * 'xworkconfig' argument, run doGenerator once and return. When nothing matches, nothing is
 * regenerated.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.xworkconfig.ActionConfig;
import cn.zh.generator.domain.xworkconfig.FileConfig;
import cn.zh.generator.domain.xworkconfig.PackageConfig;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

/**
 * <p>Title: ActionConfigXmlManager</p>
 * <p>Description:xwork配置文件action(ActionConfig)标签管理</p>
 *@see cn.zh.generator.domain.xworkconfig.ActionConfig
 */
public class ActionConfigXmlManager extends BaseXmlManager implements IActionConfigXmlManager{


	
	public ActionConfigXmlManager() {
		//设置生成器
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig=DefaultGeneratorConfig.getInstance();
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/config/");
		generatorContent.setTargetName("xworkconfig.xml");
		generatorContent.addArgs("xworkconfig", new XworkConfig());
		generator.setGeneratorContent(getGeneratorContent()); 
	}

	/**
	 * A null action, a null package id, or a package id found in no file config leaves both the
	 * action and the configuration untouched.
	 */
	public void addActionConfig(ActionConfig ac,String packageConfigId){
		if(null!=ac&&null!=packageConfigId){
			XworkConfig xc=(XworkConfig)this.doRead();
			if(xc!=null){
				for(int i=0;i<xc.getFileConfigCount();i++){
					FileConfig fc=(FileConfig)xc.getFileConfigList().get(i);
					if(null!=fc){
						if(fc.getPackageConfigCount()>0){
							PackageConfig pc=fc.getPackageConfigById(packageConfigId);
							if(null!=pc){
								//确保 actionconfig 表中id唯一
								UUID uuid = VersionFourGenerator.getInstance().nextUUID();
								String id=uuid.toString();
								ac.setId(id);
								ac.setPackageConfigId(packageConfigId);
								pc.addActionConfig(ac);
								//刷新xml文件
								getGeneratorContent().addArgs("xworkconfig",xc);
								this.doGenerator();
								return;
							}
						}
					}
				}
			}
			
		}
	}
	
	/**
	 * Only description, name, valueClass and valueMethod are copied onto the stored entry; its id
	 * and package id stay as they were.
	 */
	public void updateActionConfig(ActionConfig ac) {
		if(null!=ac){
			XworkConfig xc=(XworkConfig)doRead();
			if(xc!=null){
				for(int i=0;i<xc.getFileConfigCount();i++){
					FileConfig fc=(FileConfig)xc.getFileConfigList().get(i);
					if(null!=fc){
						if(fc.getPackageConfigCount()>0){
							for(int j=0;j<fc.getPackageConfigCount();j++){
								PackageConfig pc=(PackageConfig)fc.getPackageConfigList().get(j);
								if(null!=pc){
									// Matching uses ac's id, so an id that no package holds
									// changes nothing.
									if(null!=pc.getActionConfigById(ac.getId())){
										ActionConfig temp=pc.getActionConfigById(ac.getId());
										temp.setDescription(ac.getDescription());
										temp.setName(ac.getName());
										temp.setValueClass(ac.getValueClass());
										temp.setValueMethod(ac.getValueMethod());
										//刷新xml文件
										getGeneratorContent().addArgs("xworkconfig",xc);
										this.doGenerator();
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

	public void removeActionConfig(ActionConfig ac) {
		if(null!=ac){
			XworkConfig xc=(XworkConfig)doRead();
			if(xc!=null){
				for(int i=0;i<xc.getFileConfigCount();i++){
					FileConfig fc=(FileConfig)xc.getFileConfigList().get(i);
					if(null!=fc){
						if(fc.getPackageConfigCount()>0){
							for(int j=0;j<fc.getPackageConfigCount();j++){
								PackageConfig pc=(PackageConfig)fc.getPackageConfigList().get(j);
								if(null!=pc){
									if(null!=pc.getActionConfigById(ac.getId())){
										// The entry is found by id, but the removal call receives
										// the caller's object rather than the stored one.
										pc.removeActionConfig(ac);
										//刷新xml文件
										getGeneratorContent().addArgs("xworkconfig",xc);
										this.doGenerator();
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
	 * Returns null for a null id or when no package holds that id.
	 */
	public ActionConfig getActionConfigById(String actionConfigId) {
		ActionConfig ret=null;
		if(null!=actionConfigId){
			XworkConfig xc=(XworkConfig)doRead();
			if(xc!=null){
				for(int i=0;i<xc.getFileConfigCount();i++){
					FileConfig fc=(FileConfig)xc.getFileConfigList().get(i);
					if(null!=fc){
						if(fc.getPackageConfigCount()>0){
							for(int j=0;j<fc.getPackageConfigCount();j++){
								PackageConfig pc=(PackageConfig)fc.getPackageConfigList().get(j);
								if(null!=pc){
									if(null!=pc.getActionConfigById(actionConfigId)){
										ret=pc.getActionConfigById(actionConfigId);
										// The break leaves only the package loop and the file loop
										// keeps going, so if the id occurs in several file
										// configs, the entry from the last one is returned.
										break;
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



}
