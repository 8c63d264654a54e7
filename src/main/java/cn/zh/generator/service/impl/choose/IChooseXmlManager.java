/*
 * Declares the choose operations: listing models by function, generating from an entry or a stored
 * entry id, and removing an entry, on top of IBaseXmlManager.
 */
package cn.zh.generator.service.impl.choose;

import cn.zh.generator.domain.choose.ChooseInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IChooseXmlManager extends IBaseXmlManager{
	
	public ModelList getModelListByFunctionId(String functionId);
	
	public void createObjectXMLByChoose(ChooseInfo chooseInfo);
	
	public void createObjectXMLByChooseInfoId(String chooseInfoId);
	/**
	 * 删除chooseInfo
	 * @param chooseInfo 需要删除的chooseInfo
	 */
	public void removeChooseInfo(ChooseInfo chooseInfo);
}
