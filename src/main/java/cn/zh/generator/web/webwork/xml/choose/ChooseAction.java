/*
 * Web actions for a multi-step flow that builds object XML from a choose selection. Each do method
 * reads or writes through an IChooseXmlManager and leaves its result in a field that the view
 * reads through a getter. Every method returns "success" whatever happened, so a missing parameter
 * gives the same result with the field left null. doCreateOne reads the XWork configuration for
 * the next step, and doCreateTwo hands the filled ChooseInfo to the manager. Both act only when
 * chooseInfo has been set.
 */
package cn.zh.generator.web.webwork.xml.choose;

import cn.zh.generator.domain.choose.ChooseInfo;
import cn.zh.generator.domain.choose.ChooseList;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.domain.xworkconfig.XworkConfig;
import cn.zh.generator.service.impl.choose.ChooseXmlManagerImpl;
import cn.zh.generator.service.impl.choose.IChooseXmlManager;
import cn.zh.generator.service.impl.web.config.FileConfigXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class ChooseAction extends BaseFunctionAction {

	private ModelList models = null;
	private ChooseInfo chooseInfo = null;
	private XworkConfig xworkConfig = null;
	private ChooseList chooseList = null;
	/**
	 * Defaults to ChooseXmlManagerImpl, and setChooseXmlManager can replace it. Every action
	 * method goes through the getter, so a replacement is used everywhere.
	 */
	private IChooseXmlManager chooseXmlManager = new ChooseXmlManagerImpl();

	/**
	 * 获取所有的列表选择
	 */
	public String doListCreate() throws Exception {
		// The manager's doRead result is cast to ChooseList, so it must return that type or null.
		chooseList = (ChooseList) getChooseXmlManager().doRead();
		return "success";
	}

	public String doList() throws Exception {
		// An id of "0" is treated like no id: both cases ask the manager with null instead of a
		// function id.
		if (null != getStrId() && !"0".equals(getStrId())) {
			models = getChooseXmlManager().getModelListByFunctionId(getStrId());
		} else {
			models = getChooseXmlManager().getModelListByFunctionId(null);
		}
		return "success";
	}

	public String doCreateOne() throws Exception {
		if (null != getChooseInfo()) {
			// chooseInfo is only checked here, not passed on. A new FileConfigXmlManager is
			// created for each read.
			xworkConfig = (XworkConfig) new FileConfigXmlManager().doRead();
		}
		return "success";
	}

	public String doCreateTwo() throws Exception {
		if (null != getChooseInfo()) {
			getChooseXmlManager().createObjectXMLByChoose(getChooseInfo());
		}

		return "success";
	}

	public String doCreate() throws Exception {
		if (null != getStrOne()) {
			getChooseXmlManager().createObjectXMLByChooseInfoId(getStrOne());
		}
		return "success";
	}

	public String doRemove() throws Exception {
		if (null != getStrOne()) {
			// Only the id is set on this ChooseInfo, and the manager receives this stub to find
			// the entry to remove.
			ChooseInfo temp = new ChooseInfo();
			temp.setId(getStrOne());
			getChooseXmlManager().removeChooseInfo(temp);
		}

		return "success";
	}

	public IChooseXmlManager getChooseXmlManager() {
		return chooseXmlManager;
	}

	public void setChooseXmlManager(IChooseXmlManager chooseXmlManager) {
		this.chooseXmlManager = chooseXmlManager;
	}

	public ChooseInfo getChooseInfo() {
		return chooseInfo;
	}

	public void setChooseInfo(ChooseInfo chooseInfo) {
		this.chooseInfo = chooseInfo;
	}

	public ModelList getModels() {
		return models;
	}

	public void setModels(ModelList models) {
		this.models = models;
	}

	public ChooseList getChooseList() {
		return chooseList;
	}

	public void setChooseList(ChooseList chooseList) {
		this.chooseList = chooseList;
	}

	/**
	 * The XWork files that step 2 offers, read by doCreateOne.
	 */
	public XworkConfig getXworkConfig() {
		return xworkConfig;
	}
}
