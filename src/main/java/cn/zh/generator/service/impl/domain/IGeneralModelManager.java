/*
 * Source-generation contract for general models, keyed by model id.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IGeneralModelManager extends IBaseXmlManager {

	void createModelSrc(String modelId);

	void createModelTreeSrc(String modelId);

}
