/*
 * Keeps the list of model definitions and writes it back through a Betwixt-only generator whose
 * target is model.xml under the domain/model template directory. Readers call doRead and search
 * the returned ModelList by id, name, table name or function id. Writers (removeModelInfo,
 * saveAsUpdateModelInfo) change that list and regenerate the whole file. New models are seeded
 * from table and column metadata read by the database XML manager, and saving a model also passes
 * its attribute descriptions to the resources manager as message entries.
 */
package cn.zh.generator.service.impl.domain;

import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.domain.res.ResourcesInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.db.GeneratorDatabaseXmlManager;
import cn.zh.generator.service.impl.db.IDatabaseXmlManager;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;
import cn.zh.generator.service.impl.res.IResourcesXmlManager;
import cn.zh.generator.service.impl.res.ResourcesXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.ddlutils.model.Column;
import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;

public class ModelXmlManager extends BaseXmlManager implements IModelXmlManager {
	
	/**
	 * Reads the database schema whose tables and columns seed new models.
	 */
	private IDatabaseXmlManager databaseXmlManager = null;
	/**
	 * Suffix added to a function's package when a model is tied to that function; the constructor
	 * sets the same value again.
	 */
	private String localPackage="domain";  
	
	/**
	 * Receives one resource entry per described attribute when a model is saved.
	 */
	private IResourcesXmlManager resourcesXmlManager = null;
	
	public ModelXmlManager()
	{
		super();
		// Only the Betwixt processor is given, so this generator serialises the "models" argument
		// as XML without a FreeMarker template.
		generator=new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent=new DefaultGeneratorContent();
		generatorConfig=DefaultGeneratorConfig.getInstance();
		
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/domain/model/");
		generatorContent.setTargetName("model.xml");
		generatorContent.addArgs("models", new ModelList());
		generator.setGeneratorContent(getGeneratorContent());
		
		databaseXmlManager = new GeneratorDatabaseXmlManager();
		
		setLocalPackage("domain");
		
		resourcesXmlManager=new ResourcesXmlManager();
	}
	

	/**
	 * Returns null for a null function id, otherwise a new list that is empty when nothing
	 * matches; the stored list is not changed.
	 */
	public ModelList getModelListByFunctionId(String functionId) {
		ModelList ret = null;
		if (null!=functionId) {			
			
			ret = new ModelList();
			ModelList models = (ModelList)doRead();
			if (null!=models) {
				for (int i=0;i<models.getModelsCount();i++) {
					ModelInfo m = (ModelInfo) models.getModels().get(i);
					if (m!=null&&functionId.equals(m.getFunctionId())) {
						ret.addModel(m);
					}
				}
			}
		}		
		return ret;
	}
	
	
	public ModelInfo getModelInfoById(String modelInfoId) {
		ModelInfo ret = null;
		ModelList models = (ModelList)doRead();
		if (null!=models) {
			ret = models.findModelById(modelInfoId);
		}
		return ret;
	}
	
	public ModelInfo getModelInfoByName(String modelName) {
		ModelInfo ret = null;
		ModelList models = (ModelList)doRead();
		if (null!=models) {
			ret = models.findModel(modelName);
		}
		return ret;
	}
	
	/**
	 * Models are matched by table name here, not by model name, and the list is written back
	 * whether or not a model was removed.
	 */
	public void removeModelInfo(String tableName) {
		ModelList models = (ModelList)doRead();
		if (null!=models) {
			ModelInfo mi=models.findModelByTablename(tableName);
			if (mi!=null) {
				models.removeModel(mi);
			}
		}
		getGeneratorContent().addArgs("models", models);
		getGenerator().doGenerator();
	}
	
	
	/**
	 * A saved model replaces any stored one with the same table name, so saving an edited model
	 * keeps one entry per table.
	 */
	public void saveAsUpdateModelInfo(ModelInfo m) {
		if (null!=m) {
			ModelList models = (ModelList)doRead();
			if (null==models) {
				models = new ModelList();
			}else {
				ModelInfo oldModel=models.findModelByTablename(m.getTableName());
				if (oldModel!=null) {
					models.removeModel(oldModel);
				}
			}
			
			// A blank or unknown function id leaves the function fields and package untouched; a
			// found function with package "a.b" gives the model package "a.b.domain".
			if (m.getFunctionId()!=null&&m.getFunctionId().trim().length()>0) {
				IFunctionXmlManager pm=new FunctionXmlManager();
 
				FunctionInfo f=pm.viewFunctionInfo(m.getFunctionId());
				if (f!=null) {
					m.setFunctionId(f.getId());
					m.setFunctionName(f.getName());
					m.setPackageName(f.getPackageName()+"."+localPackage); 
				}
			}
			// An existing id is kept, so updates keep the id assigned on first save; new models
			// get a random version-4 UUID string.
			if (null==m.getId()) {
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				String id = uuid.toString();
				
				if (log.isDebugEnabled()) log.debug("id:="+id);
				m.setId(id);
			}
			// The model file is written before resources are built, so a failure in the resources
			// step leaves the model already saved.
			models.addModel(m);
			getGeneratorContent().addArgs("models", models);
			getGenerator().doGenerator();	
			
			// Each attribute with a non-blank description yields an entry keyed by the lower model
			// name and attribute name, e.g. "user" and "email" give "user.email", with the
			// description as both default and zh-CN value.
			List resourcesList=new ArrayList();
			for (int i=0;i<m.getAttrs().size();i++) {
				ModelAttributeInfo temp=(ModelAttributeInfo)m.getAttrs().get(i);
				if (temp!=null&&temp.getDescription()!=null&&temp.getDescription().trim().length()>0) {
					ResourcesInfo r=new ResourcesInfo();
					UUID uu_id = VersionFourGenerator.getInstance().nextUUID();
					
					r.setId(uu_id.toString());
					r.setName(m.getNameLower()+"."+temp.getName());
					r.setTypeCode("model");
					r.setTypeName(getGeneratorConfig().getResource("resourcesType.model"));
					r.setValue(temp.getDescription());
					r.setValueZhCn(temp.getDescription());
					resourcesList.add(r);
				}
			}
			
			// The resources manager is called only when at least one attribute had a description.
			if (resourcesList.size()>0) {
				getResourcesXmlManager().addResourcesInfoList(resourcesList);
			}
		}
	}
	
	/**
	 * Returns null when the schema, the table name or the table is missing; otherwise a new model
	 * with one attribute per column, named by the lowercased column name, so column "USER_ID"
	 * becomes attribute "user_id".
	 */
	public ModelInfo newModelInfo(String tableName) {
		Database db=getDatabaseXmlManager().doRead();
		ModelInfo modelInfo = null;
		if (db!=null&&tableName!=null) {
			Table t=db.findTable(tableName);
			if (t!=null) {
				modelInfo=new ModelInfo();
			
				for (int i=0;i<t.getColumnCount();i++) {
					Column c=t.getColumn(i);
					if (c!=null) {
						ModelAttributeInfo ai=new ModelAttributeInfo();
						ai.setName(c.getName().toLowerCase());
						ai.setColumnName(c.getName());
						ai.setColumnType(c.getType());
						ai.setPrimaryKeyFlag(c.isPrimaryKey());
						ai.setColumnlength(c.getSize());
						ai.setDescription(c.getDescription());
						modelInfo.addAttr(ai);
					}
				}
			}
		}
		return modelInfo;		
	}
	
	/**
	 * Merges a stored model with its table: a model found by name keeps its attributes, and only
	 * columns not already mapped by column name are appended, so local edits survive a schema
	 * refresh. Returns null if the schema or table is missing, even when the named model exists.
	 */
	public ModelInfo getModelInfoByNameAndTableName(String modelName, String tableName) {
		Database db=getDatabaseXmlManager().doRead();
		ModelInfo modelInfo = null;
		ModelList m = (ModelList)doRead();
		if (db!=null&&tableName!=null) {
			Table t=db.findTable(tableName);
			if (t!=null) {
				if (m!=null&&modelName!=null) {
					modelInfo = m.findModel(modelName);
				}
                // A null name, or a name not found, starts from an empty model, which then
                // receives every column.
                if (modelName==null||null==modelInfo) {
                	modelInfo=new ModelInfo();
                }
			
				for (int i=0;i<t.getColumnCount();i++) {
					Column c=t.getColumn(i);
					
				    if (c!=null && modelInfo.findAttributeByColumnname(c.getName())==null) {
						ModelAttributeInfo ai=new ModelAttributeInfo();
						ai.setName(c.getName().toLowerCase());
						ai.setColumnName(c.getName());
						ai.setColumnType(c.getType());
						ai.setPrimaryKeyFlag(c.isPrimaryKey());
						ai.setColumnlength(c.getSize());
						ai.setDescription(c.getDescription());
						modelInfo.addAttr(ai);
					}
				}
			}
		}
		return modelInfo;		
	}

	/**
	 * 从数据库和本地models信息合并再结果
	 */
	public ModelList getModelList() {
		Database db=getDatabaseXmlManager().doRead();
		ModelList m = (ModelList)doRead();
		if (db!=null) {
			if (m==null) m=new ModelList();
			// Tables with no model yet get a placeholder carrying only the table name, so each
			// schema table appears in the result; without a schema the stored list is returned as
			// read, possibly null.
			for (int i=0;i<db.getTableCount();i++) {
				Table t=db.getTable(i);
				if (t!=null&&m.findModelByTablename(t.getName())==null) {
					ModelInfo temp = new ModelInfo();
					temp.setTableName(t.getName());
					m.addModel(temp);
				}
			}
		}
		return m;
	}
	
	public IDatabaseXmlManager getDatabaseXmlManager() {
		return databaseXmlManager;
	}
	public void setDatabaseXmlManager(IDatabaseXmlManager databaseXmlManager) {
		this.databaseXmlManager = databaseXmlManager;
	}

	public String getLocalPackage() {
		return localPackage;
	}

	public void setLocalPackage(String localPackage) {
		this.localPackage = localPackage;
	}

	public IResourcesXmlManager getResourcesXmlManager() {
		return resourcesXmlManager;
	}

	public void setResourcesXmlManager(IResourcesXmlManager resourcesXmlManager) {
		this.resourcesXmlManager = resourcesXmlManager;
	}

	

}
