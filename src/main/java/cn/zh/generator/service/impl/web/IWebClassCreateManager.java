/*
 * Declares the operations for listing Action class entries and for generating one Java source file
 * from an entry chosen by its id.
 */
package cn.zh.generator.service.impl.web;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.IClassManager;

/**
 * <p>
 * Title: IWebClassCreateManager
 * </p>
 * <p>
 * Description:java对象(Action)辅助生成类
 * </p>
 * 
 */
public interface IWebClassCreateManager extends IClassManager {
	
	 
	/**
	 * 查看所有java对象(Action)信息
	 */
	public ClassInfoList viewClassInfo();

	public void createClassSrc(String classInfoId);



 
}
