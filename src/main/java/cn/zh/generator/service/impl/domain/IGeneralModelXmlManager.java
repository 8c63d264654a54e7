/*
 * CRUD contract for general model records kept as XML, with lookup by id and filtering by function
 * id; GeneralModelXmlManager assigns ids itself on add.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IGeneralModelXmlManager extends IBaseXmlManager {
	ModelInfo getModelInfoById(String modelId);

	void removeModelInfo(String modelId);

	void updateModelInfo(ModelInfo modelInfo);

	void addModelInfo(ModelInfo modelInfo);

	ModelList getModelListByFunctionId(String functionId);
}
