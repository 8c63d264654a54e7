/*
 * Keeps a list of choose entries in chooseInfo.xml and, for each entry, drives the xwork-config
 * and view-object generators for that entry's model. createObjectXMLByChoose looks the model up
 * through the domain select manager, picks a config generator by the entry's type, builds the view
 * object, then records the entry through addChooseInfo. addChooseInfo and removeChooseInfo both
 * read the stored list with the inherited doRead, change it, put it back under the "chooseInfo"
 * argument and call doGenerator, so each change passes the full list to the generator.
 */
package cn.zh.generator.service.impl.choose;

import cn.zh.generator.domain.choose.ChooseInfo;
import cn.zh.generator.domain.choose.ChooseList;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.DomainSelectManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;
import cn.zh.generator.service.impl.web.config.ChooseXworkConfigXmlManager;
import cn.zh.generator.service.impl.web.config.IChooseXworkConfigXmlManager;
import cn.zh.generator.service.impl.web.view.ChooseViewObjectXmlManager;
import cn.zh.generator.service.impl.web.view.IChooseViewObjectXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class ChooseXmlManagerImpl extends BaseXmlManager implements IChooseXmlManager{
	
	/** domainSelectManager */
	private IDomainSelectManager domainSelectManager = null;

	/** chooseXworkConfigXmlManager */
	private IChooseXworkConfigXmlManager chooseXworkConfigXmlManager = null;

	/** chooseViewObjectXmlManager */
	private IChooseViewObjectXmlManager chooseViewObjectXmlManager = null;
	
	/**
	 * Order matters: the config singleton is fetched before its source dir is read, and the
	 * content is fully set up before it is handed to the generator.
	 */
	public ChooseXmlManagerImpl(){
		this.domainSelectManager = new DomainSelectManager();
		this.chooseViewObjectXmlManager = new ChooseViewObjectXmlManager();
		this.chooseXworkConfigXmlManager = new ChooseXworkConfigXmlManager();
		
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess());
		this.generatorContent = new DefaultGeneratorContent();
		
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
		this.generatorContent.setTargetDir(this.generatorConfig.getSrcDir() + "/cn/zh/generator/template/choose/");
		this.generatorContent.setTargetName("chooseInfo.xml");
		
		// Seeds the "chooseInfo" argument with an empty list; addChooseInfo and removeChooseInfo
		// replace it with the list they read.
		this.generatorContent.addArgs("chooseInfo", new ChooseList());
		
		this.generator.setGeneratorContent(this.getGeneratorContent());
	}

	/**
	 * Does nothing unless the entry, its model id and its type are set and the id resolves to a
	 * model.
	 */
	public void createObjectXMLByChoose(ChooseInfo chooseInfo) {
		if(null != chooseInfo && chooseInfo.getModelId() != null && chooseInfo.getType() != null){
			ModelInfo modelInfo = this.getDomainSelectManager().getModelInfoById(chooseInfo.getModelId());
			if(null != modelInfo){
				// Case-sensitive substring tests in this order, so a type like "PageTree" takes
				// the page branch and "page" falls through to the general one.
				if(chooseInfo.getType().indexOf("Page")>=0){//页面选择框
					this.getChooseXworkConfigXmlManager().createXworkConfigXmlByChoosePage(modelInfo,chooseInfo.getXworkFileInfoId());
					this.getChooseViewObjectXmlManager().createChooseViewObjectByGeneral(modelInfo,chooseInfo.getType());
				}else if(chooseInfo.getType().indexOf("Tree")>=0){//树形选择框
					this.getChooseXworkConfigXmlManager().createXworkConfigXmlByChooseTree(modelInfo,chooseInfo.getXworkFileInfoId());
					this.getChooseViewObjectXmlManager().createChooseViewObjectByGeneral(modelInfo,chooseInfo.getType());
				}else{
					this.getChooseXworkConfigXmlManager().createXworkConfigXmlByChoose(modelInfo,chooseInfo.getXworkFileInfoId());
					this.getChooseViewObjectXmlManager().createChooseViewObjectByGeneral(modelInfo,chooseInfo.getType());
				}
				// Reached only after both generators ran for a resolved model; an entry that
				// already has an id keeps it.
				this.addChooseInfo(chooseInfo);
			}
		}
	}

	/**
	 * A null list or an unknown id leaves everything unchanged.
	 */
	public void createObjectXMLByChooseInfoId(String chooseInfoId) {
		ChooseList chooseList = (ChooseList)this.doRead();
		if(null != chooseList){
			ChooseInfo chooseInfo = chooseList.getChooseInfoById(chooseInfoId);
			if(null != chooseInfo){
				this.createObjectXMLByChoose(chooseInfo);
			}
		}
	}

	/**
	 * A null function id lists models without a function filter.
	 */
	public ModelList getModelListByFunctionId(String functionId) {
		ModelList ret = null;
		if(null != functionId){
			ret = domainSelectManager.getModelListByModelAndFunctionId(functionId);
		}else{
			ret = domainSelectManager.getModelListByModel();
		}
		return ret;
	}

	public void addChooseInfo(ChooseInfo chooseInfo) {
		if(null != chooseInfo){
			ChooseList chooseList = (ChooseList)this.doRead();
			if(null == chooseList){
				chooseList = new ChooseList();
			}
			// Only a null id gets a random version-4 UUID string.
			if(null == chooseInfo.getId()){//生成随机id
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				chooseInfo.setId(uuid.toString());
			}
			chooseList.addChooseInfo(chooseInfo);
			this.generatorContent.addArgs("chooseInfo", chooseList);
			this.doGenerator();
		}
	}

	/**
	 * Unlike addChooseInfo, no list is created here: if doRead gives null, nothing is generated.
	 */
	public void removeChooseInfo(ChooseInfo chooseInfo) {
		if(null != chooseInfo){
			ChooseList chooseList = (ChooseList)this.doRead();
			if(null != chooseList){
				chooseList.removeChooseInfo(chooseInfo);
				this.generatorContent.addArgs("chooseInfo", chooseList);
				this.doGenerator();
			}
		}
	}

	public IDomainSelectManager getDomainSelectManager() {		return domainSelectManager;	}
	public void setDomainSelectManager(IDomainSelectManager domainSelectManager) {		this.domainSelectManager = domainSelectManager;	}
	public IChooseXworkConfigXmlManager getChooseXworkConfigXmlManager() {		return chooseXworkConfigXmlManager;	}
	public void setChooseXworkConfigXmlManager(IChooseXworkConfigXmlManager chooseXworkConfigXmlManager) {		this.chooseXworkConfigXmlManager = chooseXworkConfigXmlManager;	}
	public IChooseViewObjectXmlManager getChooseViewObjectXmlManager() {		return chooseViewObjectXmlManager;	}
	public void setChooseViewObjectXmlManager(IChooseViewObjectXmlManager chooseViewObjectXmlManager) {		this.chooseViewObjectXmlManager = chooseViewObjectXmlManager;	}
}
