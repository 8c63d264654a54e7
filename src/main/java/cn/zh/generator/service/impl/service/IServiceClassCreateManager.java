package cn.zh.generator.service.impl.service;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.IClassManager;

/**
 * @项目名称：generator
 * @类名称：IServiceClassCreateManager
 * @类描述：接口说明
 * 		1)IServiceClassCreateManager为类生成管理者接口
 * 
 */
public interface IServiceClassCreateManager extends IClassManager {
	
	/**
	 * 查看所有的类信息对象
	  */
	public ClassInfoList viewClassInfo();
	
	/**
	 * 创建类
	 *@param classInfoId 类信息id
	 */
	public void createClassSrc(String classInfoId);
}
