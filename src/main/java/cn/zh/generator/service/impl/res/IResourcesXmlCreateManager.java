package cn.zh.generator.service.impl.res;

import cn.zh.generator.service.impl.IBaseXmlManager;

/**   
 *   
 * @项目名称：generator   
 * @类名称：IResourcesXmlCreateManager   
 * @类描述：资源配置文件生成管理接口。
 *          主要实现通过系统配置的生成路径与名称和资源配置文件信息生成对应的资源文件（property格式） 
 *   
 */
public interface IResourcesXmlCreateManager extends IBaseXmlManager {
	/**
	 * 创建对应的资源文件（property格式） 
	 */
	public void createResources();

}
