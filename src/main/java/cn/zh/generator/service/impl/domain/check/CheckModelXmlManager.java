/*
 * Keeps the form-check model list as model.xml under the setcheck template directory and merges it
 * with the page model list held by a separate page model manager. getModelList reads both lists
 * and puts check entries in place of page entries that share a name. saveAsUpdateModelInfo
 * replaces one entry by name and writes the whole list back through doGenerator. The constructor
 * sets the target directory, the file name and a default empty "models" argument before any read
 * or write.
 */
package cn.zh.generator.service.impl.domain.check;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.ModelXmlManager;
import cn.zh.generator.service.impl.domain.WebModelXmlManager;
import cn.zh.generator.service.impl.domain.page.IPageModelXmlManager;
import cn.zh.generator.service.impl.domain.page.PageModelXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

/**
 * 包名：cn.zh.generator.service.impl.domain.check
 * 描述：定义表单校验信息文件管理器
 */
public class CheckModelXmlManager extends WebModelXmlManager implements
		ICheckModelXmlManager {

	/**
	 * 页面模型文件管理器
	 */
	private IPageModelXmlManager pageModelXmlManager = null;

	/**
	 * 默认构造子
	 */
	public CheckModelXmlManager() {
		// 生成器初始化
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		generatorContent.setTargetDir(generatorConfig.getSrcDir()
				+ "/cn/zh/generator/template/domain/setcheck/");
		generatorContent.setTargetName("model.xml");
		// An empty list is registered as the default "models" argument, so the content holds a
		// list before the first save replaces it.
		generatorContent.addArgs("models", new ModelList());
		generator.setGeneratorContent(getGeneratorContent());
		// 初始化基础属性模型文件管理器
		modelXmlManager = new ModelXmlManager();
		// 初始化页面属性模型文件管理器
		pageModelXmlManager = new PageModelXmlManager();
	}

	/**
	 * 获取表单校验模型列表
	 * 
	 * @return
	 */
	public ModelList getModelList() {
		// 读取页面属性信息
		ModelList webModels = (ModelList) getPageModelXmlManager().doRead();
		// 读取表单校验信息
		ModelList m = (ModelList) doRead();
		// If either read yields null, nothing is merged: a null page list is returned as null, and
		// a null check list leaves the page list unchanged.
		if (webModels != null && m != null) {
			for (int i = 0; i < m.getModelsCount(); i++) {
				ModelInfo t = (ModelInfo) m.getModels().get(i);
				if (t != null) {
					// 获取页面模型属性信息
					ModelInfo webt = webModels.findModel(t
							.getName());
					// On a match by name, the function name and id are copied onto the check model
					// and its id is fixed to the literal "id". The check model then takes the page
					// model's place in the returned list.
					if (webt != null) {
						t.setFunctionName(webt.getFunctionName());
						t.setFunctionId(webt.getFunctionId());
						t.setId("id");
						// 将页面模型属性移除
						webModels.removeModel(webt);
						// 添加校验模型信息
						webModels.addModel(t);
					}
				}
			}
		}
		return webModels;
	}

	/**
	 * 获取页面属性模型文件信息
	 * 
	 * @param modelName
	 * @return
	 */
	public ModelInfo newModelInfo(String modelName) {
		return getPageModelXmlManager().getModelInfoByName(modelName);
	}

	/**
	 * 保存模型信息
	 * 
	 * @param m
	 */
	public void saveAsUpdateModelInfo(ModelInfo m) {
		// 添加或编辑模型信息
		ModelList models = (ModelList) doRead();
		// With no stored list a fresh one is started; otherwise an entry with the same name is
		// dropped first, so saving acts as insert-or-replace.
		if (null == models) {
			models = new ModelList();
		} else {
			ModelInfo mi = models.findModel(m.getName());
			if (mi != null) {
				models.removeModel(mi);
			}
		}
		models.addModel(m);
		getGeneratorContent().addArgs("models", models);
		doGenerator();
	}

	public IPageModelXmlManager getPageModelXmlManager() {
		return pageModelXmlManager;
	}

	public void setPageModelXmlManager(IPageModelXmlManager pageModelXmlManager) {
		this.pageModelXmlManager = pageModelXmlManager;
	}

}
