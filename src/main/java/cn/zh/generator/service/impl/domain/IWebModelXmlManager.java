/*
 * Contract shared by the web, search and choose stores: create, save, remove and name lookups all
 * take a model name, alongside lookup by id and filtering by function id.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IWebModelXmlManager extends IBaseXmlManager {
	void removeModelInfo(String modelName);

	void saveAsUpdateModelInfo(ModelInfo modelInfo);

	ModelInfo newModelInfo(String modelName);

	ModelList getModelList();

	ModelInfo getModelInfoByName(String modelName);

	ModelInfo getModelInfoById(String id);

	ModelList getModelListByFunctionId(String functionId);
}
