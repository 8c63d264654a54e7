/*
 * Contract for the main model store: records can be created from a table name, saved, and removed
 * by table name. They can be looked up by name, by name plus table, by id or by function id.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.impl.IBaseXmlManager;

public interface IModelXmlManager extends IBaseXmlManager {

	void removeModelInfo(String tableName);

	void saveAsUpdateModelInfo(ModelInfo modelInfo);

	ModelInfo newModelInfo(String tableName);

	ModelInfo getModelInfoByNameAndTableName(String modelName, String tableName);

	ModelList getModelList();

	ModelInfo getModelInfoByName(String modelName);

	ModelList getModelListByFunctionId(String functionId);

	ModelInfo getModelInfoById(String id);

}
