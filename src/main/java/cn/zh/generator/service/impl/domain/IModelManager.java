/*
 * Generation contract for model, tree and search sources, each keyed by model name.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IModelManager extends IBaseXmlManager {
	void createModelSrc(String modelName);

	void createModelTreeSrc(String modelName);

	void createSearchModelSrc(String modelName);
}
