/*
 * Maintains the project's function tree, stored as project.xml under the project template
 * directory, and mirrors each added or edited function as a "function" entry in the resources
 * file. Every operation first reads the whole Project through doRead. Changes are made on that
 * object, put back as the "project" argument and written by doGenerator, and the resources manager
 * is updated after that. When doRead yields null, reads return null and writes do nothing.
 */
package cn.zh.generator.service.impl.project;

import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.domain.project.Project;
import cn.zh.generator.domain.res.Resources;
import cn.zh.generator.domain.res.ResourcesInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.res.IResourcesXmlManager;
import cn.zh.generator.service.impl.res.ResourcesXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;

/**
 * 包名：cn.zh.generator.service.impl.project
 * 描述：定义项目资源配置管理器
 */
public class FunctionXmlManager extends BaseXmlManager implements
		IFunctionXmlManager {
	
	/**
	 * 资源文件管理器
	 */
	private IResourcesXmlManager resourcesXmlManager = null;


	/**
	 * 默认构造子<br>
	 * 
	 */
	public FunctionXmlManager() {
		//生成器初始化
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		generatorContent.setTargetDir(generatorConfig.getSrcDir()+"/cn/zh/generator/template/project/");
		generatorContent.setTargetName("project.xml");
		generatorContent.addArgs("project", new Project());
		generator.setGeneratorContent(getGeneratorContent());
		//初始化资源配置文件管理器
		resourcesXmlManager = new ResourcesXmlManager();
	}
	
	
	/**
	 * 读取配置文件,返回树形信息
	 * @return
	 */
	public TreeObject viewFunctionTree(){
		TreeObject ret = null;
		Project p = (Project)doRead();
		if(null!=p){
			ret = p.viewFunctionInfoForTreeList();
		}
		return ret;
	}
	
	/**
	 * 返回功能列表
	 * @param functionId
	 * @return
	 */
	public List childFunctionList(String functionId){
		List ret = null;
		Project project = (Project)doRead();
		if(project!=null){
			//未指定功能或指定项目本身时返回顶层功能列表
			if(functionId==null || functionId.equals(project.getId())){
				ret = project.getFunctionInfo();
			}else{
				// Any other id is looked up in the tree; an unknown id yields null rather than an
				// empty list.
				FunctionInfo f = project.findFunctionInfo(functionId);
				if(f!=null){
					ret = f.getFunctionInfo();
				}
			}
		}
		return ret;
	}
	
	/**
	 * 新增功能信息
	 * @param f
	 */
	public void addFunctionInfo(FunctionInfo f){
		Project p = (Project)doRead();
		if(p!=null){
			// The project file is written first. The resource entry that follows takes the package
			// name as its name, the function name as both values and a fresh random UUID as its
			// id.
			p.addFunctionInfoByParent(f);
			generatorContent.addArgs("project", p);
			doGenerator();
			//新增资源
			ResourcesInfo r = new ResourcesInfo();
	        UUID uu_id = VersionFourGenerator.getInstance().nextUUID();
	        r.setId(uu_id.toString());
	        r.setName(f.getPackageName());
	        r.setTypeCode("function");
	        r.setTypeName(getGeneratorConfig().getResource("resourcesType.function"));
	        r.setValue(f.getName());
	        r.setValueZhCn(f.getName());
	        getResourcesXmlManager().addResourcesInfo(r);
		}
	}
	
	/**
	 * 修改功能信息
	 * @param functionInfo
	 */
	public void editFunctionInfo(FunctionInfo functionInfo){
		Project p = (Project)doRead();
		if(p!=null){
			FunctionInfo f = p.findFunctionInfo(functionInfo.getId());
			if(f!=null){
				// The parent part of the package is recovered by cutting the old local segment off
				// the end. For "a.b.order" with local "order" the prefix is "a.b.", and a new
				// local "bill" gives "a.b.bill".
				String parentPrefix = StringUtils.substringBeforeLast(f.getPackageName(), f.getPackageNameLocal());
				// The old package name is kept because the resource entry to replace is looked up
				// by that name after the rename.
				String oldPackageName = f.getPackageName();
				f.setName(functionInfo.getName());
				f.setPackageName(parentPrefix+functionInfo.getPackageNameLocal());
				f.setPackageNameLocal(functionInfo.getPackageNameLocal());
				f.setDescription(functionInfo.getDescription());
				f.setViewTemplate(functionInfo.getViewTemplate());	
				generatorContent.addArgs("project", p);
				doGenerator();
				//更新资源
				Resources functions = getResourcesXmlManager().getResourcesInfoByType("function");
				// If there are no function resources, or none carries the old package name,
				// nothing is removed and a new entry is still added.
				ResourcesInfo stale = null == functions ? null : functions.getResourcesInfoByName(oldPackageName);
				if(null != stale){
					getResourcesXmlManager().removeResourcesInfo(stale.getId());
				}
				ResourcesInfo r = new ResourcesInfo();
		        // The entry of the old package name is removed above, and a new one with a new UUID
		        // is added.
		        UUID uu_id = VersionFourGenerator.getInstance().nextUUID();
		        r.setId(uu_id.toString());
		        r.setName(f.getPackageName());
		        r.setTypeCode("function");
		        r.setTypeName(getGeneratorConfig().getResource("resourcesType.function"));
		        r.setValue(f.getName());
		        r.setValueZhCn(f.getName());
		        getResourcesXmlManager().addResourcesInfo(r);
			}
		}
	}
	
	/**
	 * 删除功能信息
	 * @param functionId
	 */
	public void removeFunctionInfo(String functionId){
		Project p = (Project)doRead();
		if(p!=null && functionId!=null){
			// Removal matches on a FunctionInfo that carries only the id. A null id skips the
			// write entirely.
			FunctionInfo f = new FunctionInfo();
			f.setId(functionId);
			p.removeFunctionInfo(f);
			generatorContent.addArgs("project", p);
			doGenerator();
		}
	}
	
	/**
	 * 获取功能信息
	 * @param functionId
	 * @return
	 */
	public FunctionInfo viewFunctionInfo(String functionId){
		FunctionInfo ret = null;
		Project p = (Project)doRead();
		if(p!=null && functionId!=null){
			ret = p.findFunctionInfo(functionId);
		}
		// The debug message is built only when debug logging is on; when no function is found,
		// only the id is logged.
		if(log.isDebugEnabled()){
			if(ret!=null){
				log.debug("id:+"+functionId+","+ret.toString());
			}else{
				log.debug("id:+"+functionId);
			}
		}
		return ret;
	}


	/**
	 * 获取资源文件管理器
	 * @return
	 */
	public IResourcesXmlManager getResourcesXmlManager() {
		return resourcesXmlManager;
	}


	/**
	 * 设置资源文件管理器
	 * @param resourcesXmlManager
	 */
	public void setResourcesXmlManager(IResourcesXmlManager resourcesXmlManager) {
		this.resourcesXmlManager = resourcesXmlManager;
	}
	

}
