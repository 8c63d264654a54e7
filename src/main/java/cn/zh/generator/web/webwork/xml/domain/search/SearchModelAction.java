/*
 * Backs the search-model screens with list, view, new, remove and save actions over a search-model
 * XML store. On save it also derives resource labels: for each attribute flagged "zonedate" that
 * has a description, it builds a lower-bound and an upper-bound entry. It writes these through an
 * IResourcesXmlManager only after the model itself is saved. Query results land in models or
 * modelInfo for the view, form input arrives through arrayModel, and every action returns
 * "success".
 */
package cn.zh.generator.web.webwork.xml.domain.search;

import cn.zh.generator.domain.ArrayModel;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.model.ModelList;
import cn.zh.generator.domain.res.ResourcesInfo;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.impl.domain.IModelManager;
import cn.zh.generator.service.impl.domain.IWebModelXmlManager;
import cn.zh.generator.service.impl.domain.ModelManager;
import cn.zh.generator.service.impl.domain.SearchModelXmlManager;
import cn.zh.generator.service.impl.res.IResourcesXmlManager;
import cn.zh.generator.service.impl.res.ResourcesXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;

public class SearchModelAction extends BaseFunctionAction {
	private IWebModelXmlManager webModelXmlManager = new SearchModelXmlManager();
	private ModelList models = null;
	private ModelInfo modelInfo = null;
	private ArrayModel arrayModel = null;

	private IModelManager modelManager = new ModelManager();
	private IResourcesXmlManager resourcesXmlManager = new ResourcesXmlManager();
	/**
	 * Shared generator configuration; doAdd reads the display name of the "model" resource type
	 * from it.
	 */
	private IGeneratorConfig generatorConfig = DefaultGeneratorConfig.getInstance();
	
	/**
	 * 创建查询对应的Java源代码
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doCreate() throws Exception {

		if ( null != this.getStrOne() ) {		
			this.getModelManager().createSearchModelSrc( this.getStrOne() );
		}

		return "success";
	}


	/**
	 * 查询模型列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doViewList() throws Exception {
		// strId of null or "0" means no function filter, so the whole list is loaded.
		if ( null != this.getStrId() && !"0".equals(this.getStrId()) ) {
			models = this.getWebModelXmlManager().getModelListByFunctionId(this.getStrId() );
		}else{
			models = this.getWebModelXmlManager().getModelList();
		}
		
		return "success";
	}
	
	/**
	 * 查看信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doView() throws Exception {

		if ( null != this.getStrId() ) {		
			modelInfo = this.getWebModelXmlManager().getModelInfoByName( this.getStrId() );
		}

		return "success";
	}
	
	/**
	 * 删除信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doRemove() throws Exception {

		if ( null != this.getStrOne() ) {		
			this.getWebModelXmlManager().removeModelInfo( this.getStrOne() );
		}

		return "success";
	}

	/**
	 * 新建
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doNew() throws Exception {

		if ( null != this.getStrId() ) {		
			modelInfo = this.getWebModelXmlManager().newModelInfo( this.getStrId() );
		}

		return "success";
	}

	/**
	 * 新建
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doAdd() throws Exception {

		// When no form data was bound, neither the model nor any resources are written.
		if ( null != this.arrayModel ) {
			
			ModelInfo model = new ModelInfo();
			model.setId( this.arrayModel.getModelId() );
			model.setName( this.arrayModel.getModelName() );
			model.setPackageName( this.arrayModel.getPackageName() );
			model.setSearchName( model.getName() + "SearchBean" );
			
			// Collects the range labels built in the loop so they can be stored in one call after
			// the model save.
			List<ResourcesInfo> resourcesList = new ArrayList<ResourcesInfo>();
			
			// The name array drives the loop; the typecode, searchflag, columnName and description
			// arrays must be at least as long or indexing fails.
			for (int i = 0; i < this.arrayModel.getName().length; i++) {
				
				ModelAttributeInfo temp = new ModelAttributeInfo();
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				String id = uuid.toString();
				
				temp.setId( id );
				temp.setName(this.arrayModel.getName()[i]);
				temp.setType(this.arrayModel.getTypecode()[i] );
				temp.setSearchflag(this.arrayModel.getSearchflag()[i] );
				
				temp.setColumnName(this.arrayModel.getColumnName()[i] );
				temp.setDescription(this.arrayModel.getDescription()[i]);				
				
				model.addAttr(temp );
				
				// Only range-search attributes get labels, and only when there is description text
				// to build them from; a blank description yields none.
				if ( "zonedate".equals(temp.getSearchflag())) {
					if ( StringUtils.isNotBlank(temp.getDescription() ) ) {
						
						ResourcesInfo r = new ResourcesInfo();
						UUID uu_id = VersionFourGenerator.getInstance().nextUUID();
						r.setId( uu_id.toString() );						
						
						// For an attribute startTime described as "Start", the keys end in
						// ".startTimeMin" and ".startTimeMax" with texts "Start(>=)" and
						// "Start(<=)"; value and valueZhCn get the same text.
						r.setName(model.getNameLower() + "." + temp.getName() + "Min");
						r.setTypeCode("model");
						r.setTypeName( this.getGeneratorConfig().getResource("resourcesType.model"));
						r.setValue(temp.getDescription() + "(>=)");
						r.setValueZhCn(temp.getDescription() + "(>=)");
						resourcesList.add(r);

						// r is pointed at a new object, so the lower-bound entry already in the
						// list is left unchanged.
						r = new ResourcesInfo();
						uu_id = VersionFourGenerator.getInstance().nextUUID();
						r.setId( uu_id.toString() );						
						
						r.setName(model.getNameLower() + "." + temp.getName() + "Max");
						r.setTypeCode("model");
						r.setTypeName( this.getGeneratorConfig().getResource("resourcesType.model"));
						r.setValue(temp.getDescription() + "(<=)");
						r.setValueZhCn(temp.getDescription() + "(<=)");
						resourcesList.add(r);
					
					}
				}
			}
			
			// The model is saved first; if this throws, no resources are written.
			this.getWebModelXmlManager().saveAsUpdateModelInfo( model );
			
			// Skips the resource store when no attribute qualified.
			if ( resourcesList.size() > 0 ) {
				this.getResourcesXmlManager().addResourcesInfoList(resourcesList);
			}
			
		
		}

		return "success";
	}

	/**
	 * 修改
	 * 
	 * @return
	 * @throws Exception
	 */
	public String doEdit() throws Exception {

		// Editing goes through the same rebuild-and-save path as adding, including the resource
		// labels.
		return this.doAdd();
	}

	public ArrayModel getArrayModel() {
		return arrayModel;
	}

	public void setArrayModel(ArrayModel arrayModel) {
		this.arrayModel = arrayModel;
	}


	public ModelList getModels() {
		return models;
	}

	public void setModels(ModelList models) {
		this.models = models;
	}

	public ModelInfo getModelInfo() {
		return modelInfo;
	}

	public void setModelInfo(ModelInfo modelInfo) {
		this.modelInfo = modelInfo;
	}

	public IWebModelXmlManager getWebModelXmlManager() {
		return webModelXmlManager;
	}

	public void setWebModelXmlManager(IWebModelXmlManager webModelXmlManager) {
		this.webModelXmlManager = webModelXmlManager;
	}


	public IModelManager getModelManager() {
		return modelManager;
	}


	public void setModelManager(IModelManager modelManager) {
		this.modelManager = modelManager;
	}


	public IResourcesXmlManager getResourcesXmlManager() {
		return resourcesXmlManager;
	}


	public void setResourcesXmlManager(IResourcesXmlManager resourcesXmlManager) {
		this.resourcesXmlManager = resourcesXmlManager;
	}


	public IGeneratorConfig getGeneratorConfig() {
		return generatorConfig;
	}


	public void setGeneratorConfig(IGeneratorConfig generatorConfig) {
		this.generatorConfig = generatorConfig;
	}

}
