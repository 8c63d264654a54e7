/*
 * Declares three ways to add a model's choose package (tree, plain and paged) to the configuration
 * file named by xworkFileInfoId.
 */
package cn.zh.generator.service.impl.web.config;

import cn.zh.generator.domain.model.ModelInfo;

public interface IChooseXworkConfigXmlManager {
    
    public void createXworkConfigXmlByChooseTree(ModelInfo modelInfo,
	    String xworkFileInfoId);

    public void createXworkConfigXmlByChoose(ModelInfo modelInfo,
	    String xworkFileInfoId);

  public void createXworkConfigXmlByChoosePage(
	      ModelInfo modelInfo, String xworkFileInfoId);

}
