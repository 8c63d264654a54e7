package cn.zh.generator.service.impl.res;

import cn.zh.generator.domain.res.Resources;
import cn.zh.generator.domain.res.ResourcesInfo;
import cn.zh.generator.service.impl.IBaseXmlManager;

import java.util.List;

/**   
 * @项目名称：generator   
 * @类名称：IResourcesXmlManager   
 * @类描述：资源配置文件管理接口。主要实现资源配置信息的增、删、改、查等管理操作。
 */
public interface IResourcesXmlManager extends IBaseXmlManager {
 
	/**
	* 增加资源信息对象
	* @param rt 资源信息对象
	*/
	public void addResourcesInfo(ResourcesInfo rt);
	
	/**
	 * 根据id查找资源信息对象
	 * @param id 资源id 
	 */
	public ResourcesInfo getResourcesInfoById(String id);
	
	/**
	 * 更新资源信息对象
	 * @param rt 资源信息对象
	 */
	public void updateResourcesInfo(ResourcesInfo rt);
	
	/**
	 * 删除资源信息对象
	 * @param id 资源信息id
	 */
	public void removeResourcesInfo(String id);  
	
	/**
	 * 根据资源类别id查找
	 * @param typeCode 资源类型id
	 */
	public Resources getResourcesInfoByType(String typeCode);
	/**
	 * 增加资源信息列表
	 * @param resList 资源列表
	 */
	public void addResourcesInfoList(List resList);
	/**
	 * 根据资源类别id和资源名称查找
	 * @param typeCode 资源类型id
	 * @param name 资源名称
	 */
	public Resources getResourcesInfoByTypeLikeName(String typeCode, String name);
}
