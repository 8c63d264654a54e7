/*
 * Builds ClassInfo entries that describe Action classes from a ModelInfo and passes each one to
 * the inherited addClassInfo. The constructor points a Betwixt-only generator at classinfo.xml
 * under the source directory's template/web folder and seeds it with an empty ClassInfoList. Each
 * public create method chooses which builders run: CRUD alone, CRUD plus page search, or tree plus
 * tree browse. Every builder returns null for a null model, and every create method skips null
 * results, so a null model adds nothing.
 */
package cn.zh.generator.service.impl.web;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.ClassManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.DomainSelectManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Title: WebClassManager
 * </p>
 * <p>
 * Description:java对象(Action)辅助生成类 <br>
 * 功能:<br>
 * 1.生成classinfo.xml(创建.java文件需要的模板参数接口)<br>
 * 1.1 本类<br>
 * 1.1.1 crud (ActionObject) <br>
 * 2.创建新页面需要的模板<br>
 * 2.1 本类<br>
 * 2.1.1树型action (ActionObject)
 * 2.1.2图片上传action (ActionObject)
 * 2.1.3文件上传action (ActionObject)
 * </p>
 */
public class WebClassManager extends ClassManager implements IWebClassManager {

	/**
	 * Read only by getCRUDClassInfo, where the page model it returns decides between the image,
	 * file and plain variants.
	 */
	private IDomainSelectManager domainSelectManager = null;

	public WebClassManager() {
		// 设置生成器
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();
		// 设置默认生成的xml文件是classinfo.xml
		generatorContent.setTargetDir(generatorConfig.getSrcDir() + "/cn/zh/generator/template/web/");
		generatorContent.setTargetName("classinfo.xml");
		// 设置模板文件的参数classes，它是ClassInfoList对象，初始化需要对应classes的类型
		generatorContent.addArgs("classes", new ClassInfoList());
		generator.setGeneratorContent(getGeneratorContent());
		functionXmlManager = new FunctionXmlManager();
		setLocalPackage("web");
		domainSelectManager=new DomainSelectManager();
	}

	/**
	 * createActionObjectXmlByCrudTree 树型<br>
	 */
	public void createActionObjectXmlByCrudTree(ModelInfo modelInfo) {
		ClassInfo c = getTreeClassInfo(modelInfo);
		if (c != null) {
			addClassInfo(c);
		}
		c = getTreeBrowseClassInfo(modelInfo);
		if (c != null) {
			addClassInfo(c);
		}
	}

	/**
	 * createActionObjectXmlByCrudXloadTree 树型<br>
	 */
	public void createActionObjectXmlByCrudXloadTree(ModelInfo modelInfo) {
		// Delegates to the tree variant, so both methods produce the same TreeAction and
		// TreeBrowseAction entries.
		createActionObjectXmlByCrudTree(modelInfo);
	}
	
	/**
	 * createActionObjectXmlByCrud <br>
	 */
	public void createActionObjectXmlByCrud(ModelInfo modelInfo) {
		// Adds only the CRUD entry; the page-model flags still choose its variant.
		ClassInfo c = getCRUDClassInfo(modelInfo);
		if (c != null) {
			addClassInfo(c);
		}
	}

	/**
	 * createActionObjectXmlByCrudPage 分页 <br>
	 * 
	 * 分页查询的同时也要生成一个crud action
	 */
	public void createActionObjectXmlByCrudPage(ModelInfo modelInfo) {
		// The CRUD entry is added first, then the PageSearchAction entry, and both are built from
		// the same model.
		ClassInfo c = getCRUDClassInfo(modelInfo);
		if (c != null) {
			addClassInfo(c);
		}
		ClassInfo p = getPageSearchClassInfo(modelInfo);
		if (p != null) {
			addClassInfo(p);
		}
	}

	/**
	 * 获取crudClassInfo
	 * 
	 * @param modelInfo
	 * @return
	 */
	public ClassInfo getCRUDClassInfo(ModelInfo modelInfo) {
		ClassInfo classInfo = null;
		if (null != modelInfo) {
			//查找此model是否是图片上传类型
			ModelInfo pageModel=getDomainSelectManager().getPageModelInfoById(modelInfo.getId());
			// A missing page model falls back to the plain 'general' variant; when a page model
			// reports both flags, the image variant wins because its check runs first.
			if(null!=pageModel){
				if(pageModel.isImageUpload()){
					// The fourth argument is the model package cut before '.domain':
					// 'cn.zh.demo.domain' gives 'cn.zh.demo', and a package without '.domain' is
					// kept whole.
					classInfo = new ClassInfo(modelInfo.getFunctionId(), modelInfo.getFunctionName(), modelInfo.getName() + "Action",  StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"), "BaseAction", "cn.zh.core.base.web.webwork", "generalImage");
				//查找此model是否是文件上传类型
				}else if(pageModel.isFileUpload()){
					classInfo = new ClassInfo(modelInfo.getFunctionId(), modelInfo.getFunctionName(), modelInfo.getName() + "Action",  StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"), "BaseAction", "cn.zh.core.base.web.webwork", "generalFile");
				//否则类型为普通类型
				}else{
					classInfo = new ClassInfo(modelInfo.getFunctionId(), modelInfo.getFunctionName(), modelInfo.getName() + "Action",  StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"), "BaseAction", "cn.zh.core.base.web.webwork", "general");
				}
			}else{
				classInfo = new ClassInfo(modelInfo.getFunctionId(), modelInfo.getFunctionName(), modelInfo.getName() + "Action",  StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"), "BaseAction", "cn.zh.core.base.web.webwork", "general");
			}
			 
			// Each builder attaches one ClassParaInfo tied to the new entry through
			// classInfo.getId(). It carries the model id, the lower-case and plain names, the full
			// model package, the literal 'form' and the four-letter string 'null', not a null
			// reference.
			ClassParaInfo classParaInfo = new ClassParaInfo(modelInfo.getId(), classInfo.getId(),  modelInfo.getNameLower(), modelInfo.getName(), modelInfo.getPackageName(),  "form", "null");
			classInfo.addProp(classParaInfo);
		}
		return classInfo;
	}


	/**
	 * 获取PageSearchClassInfo<br>
	 * 
	 * @param modelInfo
	 * @return
	 */
	public ClassInfo getPageSearchClassInfo(ModelInfo modelInfo) {
		ClassInfo classInfo = null;
		if (modelInfo != null) {
				// Has the same shape as the CRUD entry, but the name ends in 'PageSearchAction',
				// the last argument is 'page' and no page-model lookup is made.
				classInfo = new ClassInfo(modelInfo.getFunctionId(), modelInfo.getFunctionName(), modelInfo.getName() + "PageSearchAction" , StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"), "BaseAction", "cn.zh.core.base.web.webwork", "page");
			ClassParaInfo classParaInfo = new ClassParaInfo(modelInfo.getId(), classInfo.getId(),  modelInfo.getNameLower(), modelInfo.getName(), modelInfo.getPackageName(),  "form", "null");
			classInfo.addProp(classParaInfo);
		}
		return classInfo;
	}

	/**
	 * 获取TreeClassInfo<br>
	 * 
	 * @param modelInfo
	 * @return
	 */
	public ClassInfo getTreeClassInfo(ModelInfo modelInfo) {
		ClassInfo classInfo = null;
		if (modelInfo != null) {
			// Tree entries pass AbsBaseTreeAction with cn.zh.core.common.tree.web.webwork, and
			// 'tree' as the last argument.
			classInfo = new ClassInfo(modelInfo.getFunctionId(), modelInfo.getFunctionName(), modelInfo.getName() + "TreeAction" , StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"), "AbsBaseTreeAction", "cn.zh.core.common.tree.web.webwork",	"tree");
			ClassParaInfo classParaInfo = new ClassParaInfo(modelInfo.getId(), classInfo.getId(),  modelInfo.getNameLower(), modelInfo.getName(), modelInfo.getPackageName(),  "form", "null");
			classInfo.addProp(classParaInfo);
		}
		return classInfo;
	}
 
	/**
	 * 获取TreeBrowseClassInfo<br>
	 * 
	 * @param modelInfo
	 * @return
	 */
	public ClassInfo getTreeBrowseClassInfo(ModelInfo modelInfo) {
		ClassInfo classInfo = null;
		if (modelInfo != null) {
			// Differs from the tree entry only in the 'TreeBrowseAction' suffix, the
			// AbsBaseTreeBrowseAction name and the 'treeBrowse' argument.
			classInfo = new ClassInfo(modelInfo.getFunctionId(), modelInfo.getFunctionName(), modelInfo.getName() + "TreeBrowseAction", StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"), "AbsBaseTreeBrowseAction", "cn.zh.core.common.tree.web.webwork", "treeBrowse");
			ClassParaInfo classParaInfo = new ClassParaInfo(modelInfo.getId(), classInfo.getId(),  modelInfo.getNameLower(), modelInfo.getName(), modelInfo.getPackageName(),  "form", "null");
			classInfo.addProp(classParaInfo);
		}
		return classInfo;
	}

 
	public IDomainSelectManager getDomainSelectManager() {
		return domainSelectManager;
	}
	/**
	 * Replaces the DomainSelectManager created in the constructor; it must be set before
	 * getCRUDClassInfo runs for the replacement to take effect.
	 */
	public void setDomainSelectManager(IDomainSelectManager domainSelectManager) {
		this.domainSelectManager = domainSelectManager;
	}
 

}
