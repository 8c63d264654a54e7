/*
 * Holds a named, described list of ModelInfo entries with lookups by table name, model name or id.
 * Each lookup scans the list in order, skips null entries, returns the first exact case-sensitive
 * match, and returns null for a null key or when nothing matches.
 */
package cn.zh.generator.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelList implements Serializable {

	private static final long serialVersionUID = -1297157702042465199L;

	private String _name = null;

	private String _description = null;

	/**
	 * Untyped list; lookups cast each entry to ModelInfo.
	 */
	private List models = new ArrayList();

	public ModelInfo findModelByTablename(String tableName) {
		ModelInfo ret = null;
		if(null==tableName){
			return ret;
		}
		for (int i = 0; i < models.size(); i++) {
			ModelInfo temp = (ModelInfo) models.get(i);
			if (temp != null && tableName.equals(temp.getTableName())) {
				ret = temp;
				break;
			}
		}
		return ret;
	}
	
	public ModelInfo findModel(String modelName) {
		ModelInfo ret = null;
		if(null==modelName){
			return ret;
		}
		for (int i = 0; i < models.size(); i++) {
			ModelInfo temp = (ModelInfo) models.get(i);
			if (temp != null && modelName.equals(temp.getName())) {
				ret = temp;
				break;
			}
		}
		return ret;
	}

	public ModelInfo findModelById(String modelId) {
		ModelInfo ret = null;
		if(null==modelId){
			return ret;
		}
		for (int i = 0; i < models.size(); i++) {
			ModelInfo temp = (ModelInfo) models.get(i);
			if (temp != null && modelId.equals(temp.getId())) {
				ret = temp;
				break;
			}
		}
		return ret;
	}

	public int getModelsCount() {
		return models.size();
	}

	public void addModel(ModelInfo m) {
		models.add(m);
	}

	/**
	 * List.remove uses ModelInfo.equals, so the first model with the same name is removed.
	 */
	public void removeModel(ModelInfo m) {
		models.remove(m);
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	/**
	 * Returns the live list, so changes through it affect the lookups.
	 */
	public List getModels() {
		return models;
	}

	public void setModels(List models) {
		this.models = models;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

}
