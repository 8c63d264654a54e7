/*
 * Writes a Hibernate mapping file for one model. It reads the model list through a model XML
 * manager, looks up the model by name, and feeds it to a FreeMarker template that produces
 * Name.hbm.xml inside the model's package folder under the configured source directory. The
 * template location is fixed in the constructor. The target directory, file name and "modelInfo"
 * argument are set on the shared content before each generation, so they must be assigned before
 * doGenerator runs.
 */
package cn.zh.generator.service.impl.dao.hibernate;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.IModelXmlManager;
import cn.zh.generator.service.impl.domain.ModelXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

import org.apache.commons.lang.StringUtils;

public class HibernateHbmManager extends BaseXmlManager implements
		IHibernateHbmManager {

	private IModelXmlManager modelXmlManager = null;

	public HibernateHbmManager() {
		super();
		generator = new DefaultGenerator(new BetwixtTemplateProcess(),
				new FreeMarkerTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();

		generatorContent
				.setTemplateDir("/cn/zh/generator/template/dao/ftl/");
		generatorContent.setTemplateName("hibernate_hbm.ftl");
		generator.setGeneratorContent(getGeneratorContent());
		modelXmlManager = new ModelXmlManager();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.zh.generator.service.impl.dao.hibernate.IHibernateHbmManager#createHibernateHbm
	 * (java.lang.String)
	 */
	public void createHibernateHbm(String modelName) {
		ModelInfo modelInfo = null;
		// The model manager's doRead must return a ModelList, otherwise the cast throws
		// ClassCastException. A null list or an unknown name ends the call without output or
		// error.
		ModelList modelList = (ModelList) getModelXmlManager().doRead();
		if (modelList != null) {
			modelInfo = modelList.findModel(modelName);
			if (modelInfo != null) {
				// Example: package "x.y" with srcDir "src" gives the folder "src/x/y/", and a
				// model named Order gives Order.hbm.xml.
				getGeneratorContent().setTargetDir(
						getGeneratorConfig().getSrcDir()
								+ "/"
								+ StringUtils.replace(
										modelInfo.getPackageName(), ".", "/")
								+ "/");
				getGeneratorContent().setTargetName(
						modelInfo.getName() + ".hbm.xml");
				getGeneratorContent().addArgs("modelInfo", modelInfo);

				doGenerator();
			}
		}
	}

	public IModelXmlManager getModelXmlManager() {
		return modelXmlManager;
	}

	public void setModelXmlManager(IModelXmlManager modelXmlManager) {
		this.modelXmlManager = modelXmlManager;
	}

}
