/*
 * Adds, edits, removes and finds package entries in the XworkConfig tree, and writes each change
 * back through the Betwixt-backed generator. Every call starts from a fresh doRead, so no tree is
 * kept between calls. The mutating methods change that tree in place, put it under the xworkconfig
 * argument and then call doGenerator.
 */
package cn.zh.generator.service.impl.web.config;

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

public class PackageConfigXmlManager extends BaseXmlManager implements IPackageConfigXmlManager {

	/**
	 * Sends output to xworkconfig.xml in the config template folder of the source directory. The
	 * xworkconfig argument starts as an empty XworkConfig until a method puts a read tree there.
	 */
	public PackageConfigXmlManager(){
		generator=new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		//输出结果到config目录下
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/config/");
		generatorContent.setTargetName("xworkconfig.xml");
		generatorContent.addArgs("xworkconfig", new XworkConfig());
		generator.setGeneratorContent(getGeneratorContent());
	}	
	public void addPackageConfig(PackageConfig pc,String fileConfigId){
		if(null!=pc&&null!=fileConfigId){
			XworkConfig xc=(XworkConfig)doRead();
			if(xc!=null){
				FileConfig fc=xc.getFileConfigById(fileConfigId);
				if(null!=fc){
					// Any id the caller set is replaced by a random version 4 UUID, so each added
					// package gets a fresh id. Nothing is written when the file id is null or
					// matches no FileConfig.
					UUID uuid=VersionFourGenerator.getInstance().nextUUID();
					String id=uuid.toString();
					pc.setId(id);
					pc.setFileConfigId(fileConfigId);
					fc.addPackageConfig(pc);
					getGeneratorContent().addArgs("xworkconfig", xc);
					doGenerator();
				}
			}
		}
	}

	public void updatePackageConfig(PackageConfig pc) {
		if(null!=pc){
			XworkConfig xc=(XworkConfig)doRead();
			if(xc!=null){
				// Each FileConfig holding the id has only the four editable fields copied and the
				// file regenerated, and the loop goes on past a match. The id and file id of the
				// stored entry are kept.
				for(int i=0;i<xc.getFileConfigCount();i++){
					FileConfig fc=(FileConfig)xc.getFileConfigList().get(i);
					if(null!=fc&&null!=fc.getPackageConfigById(pc.getId())){
						PackageConfig temp=fc.getPackageConfigById(pc.getId());
						if(temp!=null){
							temp.setDescription(pc.getDescription());
							temp.setExtendsName(pc.getExtendsName());
							temp.setName(pc.getName());
							temp.setNamespaceName(pc.getNamespaceName());							
							getGeneratorContent().addArgs("xworkconfig", xc);
							doGenerator();
						}
					}
				}
			}
		}	
	}

	public void removePackageConfig(PackageConfig pc) {
		if(null!=pc){
			XworkConfig xc=(XworkConfig)doRead();
			if(xc!=null){
				for(int i=0;i<xc.getFileConfigCount();i++){
					FileConfig fc=(FileConfig)xc.getFileConfigList().get(i);
					if(null!=fc&&null!=fc.getPackageConfigById(pc.getId())){
						fc.removePackageConfig(pc);
						getGeneratorContent().addArgs("xworkconfig", xc);
						doGenerator();
					}
				}
			}
		}
	}

	/**
	 * Returns the first match in FileConfig order, or null for a null id, an unread tree or no
	 * match.
	 */
	public PackageConfig getPackageConfigById(String packageConfigId) {		
		PackageConfig ret=null;
		if(null!=packageConfigId){
			XworkConfig xc=(XworkConfig)doRead();
			if(xc!=null){
				for(int i=0;i<xc.getFileConfigCount();i++){
					FileConfig fc=(FileConfig)xc.getFileConfigList().get(i);
					if(null!=fc&&null!=fc.getPackageConfigById(packageConfigId)){
						ret=fc.getPackageConfigById(packageConfigId);
						break;
					}
				}
			}			
		}
		return ret;
	}

}
