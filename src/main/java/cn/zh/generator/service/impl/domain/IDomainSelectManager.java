/*
 * Read-only lookup contract across the model, general, web, search, choose, page and check stores,
 * implemented by DomainSelectManager. Lists come back as ModelList, and single entries are found
 * by id or name. The ModelAndGeneral list merges two stores, and there is no getter here for the
 * full search or choose list.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;

public interface IDomainSelectManager {

	ModelList getModelListByCheck();

	ModelInfo getCheckModelInfoByName(String modelName);

	ModelInfo getCheckModelInfoById(String modelInfoId);

	ModelInfo getPageModelInfoById(String modelInfoId);

	ModelInfo getPageModelInfoByName(String modelName);

	ModelList getModelListByPage();

	ModelInfo getChooseModelInfoByName(String modelName);

	ModelInfo getChooseModelInfoById(String modelInfoId);

	ModelInfo getSearchModelInfoByName(String modelName);

	ModelInfo getSearchModelInfoById(String modelInfoId);

	ModelInfo getModelInfoById(String modelInfoId);

	ModelInfo getWebModelInfoById(String modelInfoId);

	ModelList getModelListByModelAndGeneral();

	ModelList getModelListByModel();

	ModelList getModelListByModelAndFunctionId(String functionId);

	ModelList getModelListByGeneral();

	ModelList getModelListByWeb();

}
