/*
 * Declares the CRUD generation entry point and the model listing used to pick a model.
 */
package cn.zh.generator.service.impl.crud;

import cn.zh.generator.domain.crud.CrudInfo;
import cn.zh.generator.domain.model.ModelList;

public interface ICrudXmlManager {
	
	public ModelList getModelListByFunctionId(String functionId);
	
	public void createObjectXMLByCrud(CrudInfo crudInfo);
}
