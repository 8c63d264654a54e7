package cn.zh.generator.service.impl.service;

import cn.zh.generator.service.impl.IClassManager;

/**
 * @项目名称：generator
 * @类名称：IServiceClassManager
 * @类描述：接口说明
 * 		1)IServiceClassManager为类配置文件管理者接口
 * 
 */
public interface IServiceClassManager extends IClassManager {

	
}
