package cn.zh.generator.service.impl.web;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.impl.IClassManager;

/**
 * <p>
 * Title: IWebClassManager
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
 * 
 */
public interface IWebClassManager extends IClassManager {

	/**
	 * createActionObjectXmlByCrudXloadTree 树型<br>
	 * ActionObjectXmlByCrudXloadTree<br>
	 */
	public void createActionObjectXmlByCrudXloadTree(ModelInfo modelInfo);
 

	/**
	 * createActionObjectXmlByCrud <br>
	 * ActionObjectXmlByCrud<br>
	 * @param modelInfo
	 */
	public void createActionObjectXmlByCrud(ModelInfo modelInfo);

	/**
	 * createActionObjectXmlByCrudTree 树型<br>
	 */
	public void createActionObjectXmlByCrudTree(ModelInfo modelInfo);

	/**
	 * createActionObjectXmlByCrudPage 分页 <br>
	 * @param modelInfo
	 */
	public void createActionObjectXmlByCrudPage(ModelInfo modelInfo);


 

}
