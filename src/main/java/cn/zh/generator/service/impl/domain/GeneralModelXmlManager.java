/*
 * Keeps the general model records in general/model.xml under the source dir through a
 * Betwixt-backed generator. Reads go through the inherited doRead. Every change reads the whole
 * list, edits it in memory, puts it back under the models argument and calls doGenerator to
 * regenerate the target. When a record names a function, its function name and package are copied
 * from the FunctionXmlManager entry, with localPackage appended to the package.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class GeneralModelXmlManager extends BaseXmlManager implements
		IGeneralModelXmlManager {
	private String localPackage = "domain";

	public GeneralModelXmlManager() {
		super();
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess());
		this.generatorContent = new DefaultGeneratorContent();
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
		this.generatorContent.setTargetDir(generatorConfig.getSrcDir()
				+ "/cn/zh/generator/template/domain/general/");
		this.generatorContent.setTargetName("model.xml");
		this.generatorContent.addArgs("models", new ModelList());
		this.generator.setGeneratorContent(this.getGeneratorContent());
		this.setLocalPackage("domain");
	}

	/**
	 * Returns null for a null functionId. Otherwise it returns a new list of the records whose
	 * functionId equals it, which is empty when nothing matches or nothing could be read; null
	 * entries are skipped.
	 */
	public ModelList getModelListByFunctionId(String functionId) {
		ModelList ret = null;
		if (null != functionId) {
			ret = new ModelList();
			ModelList models = (ModelList) this.doRead();
			if (null != models) {
				for (int i = 0; i < models.getModelsCount(); i++) {
					ModelInfo m = (ModelInfo) models.getModels().get(i);
					if (m != null && functionId.equals(m.getFunctionId())) {
						ret.addModel(m);
					}
				}
			}
		}
		return ret;
	}

	public ModelInfo getModelInfoById(String modelId) {
		ModelInfo ret = null;
		ModelList models = (ModelList) this.doRead();
		if (null != models) {
			ret = models.findModelById(modelId);
		}
		return ret;
	}

	public void removeModelInfo(String modelId) {
		ModelList models = (ModelList) this.doRead();
		if (null != models) {
			ModelInfo mi = models.findModelById(modelId);
			if (mi != null) {
				models.removeModel(mi);
			}
		}
		// Runs even when the id is unknown or the read returned null, passing that list on
		// unchanged.
		this.getGeneratorContent().addArgs("models", models);
		this.doGenerator();
	}

	public void updateModelInfo(ModelInfo m) {
		ModelList models = (ModelList) this.doRead();
		// An unreadable list or an unknown id leaves storage untouched. Only attrs, description,
		// name and the function fields are copied onto the stored record.
		if (null == models) {
			models = new ModelList();
		} else {
			ModelInfo mi = models.findModelById(m.getId());
			if (mi != null) {
				mi.setAttrs(m.getAttrs());
				mi.setDescription(m.getDescription());
				mi.setName(m.getName());

				// Function fields change only when the new functionId is non-blank and resolves to
				// a function; otherwise the record keeps its previous function id, name and
				// package.
				if (m.getFunctionId() != null
						&& m.getFunctionId().trim().length() > 0) {
					IFunctionXmlManager pm = new FunctionXmlManager();
					FunctionInfo f = pm.viewFunctionInfo(m.getFunctionId());
					if (f != null) {
						mi.setFunctionId(f.getId());
						mi.setFunctionName(f.getName());
						// The package is the function's package plus localPackage: cn.zh.app with
						// the default gives cn.zh.app.domain.
						mi.setPackageName(f.getPackageName() + "."
								+ this.getLocalPackage());
					}
				}
				this.getGeneratorContent().addArgs("models", models);
				this.doGenerator();
			}
		}

	}

	public void addModelInfo(ModelInfo m) {
		if (m != null) {
			ModelList models = (ModelList) this.doRead();
			if (null == models) {
				models = new ModelList();
			}

			if (m.getFunctionId() != null
					&& m.getFunctionId().trim().length() > 0) {
				IFunctionXmlManager pm = new FunctionXmlManager();
				FunctionInfo f = pm.viewFunctionInfo(m.getFunctionId());
				if (f != null) {
					m.setFunctionId(f.getId());
					m.setFunctionName(f.getName());
					m.setPackageName(f.getPackageName() + "."
							+ this.getLocalPackage());
				}
			}

			// Any id the caller set is replaced by a fresh random version-4 UUID, and m itself is
			// changed and stored.
			UUID uuid = VersionFourGenerator.getInstance().nextUUID();
			String id = uuid.toString();
			if (log.isDebugEnabled()) {
				log.debug("id:=" + id);
			}
			m.setId(id);

			models.addModel(m);
			this.getGeneratorContent().addArgs("models", models);
			this.doGenerator();
		}

	}

	public String getLocalPackage() {
		return localPackage;
	}

	public void setLocalPackage(String localPackage) {
		this.localPackage = localPackage;
	}

}
