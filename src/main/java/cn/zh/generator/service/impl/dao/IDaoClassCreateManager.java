/*
 * Contract for listing DAO class descriptions and generating a source file from one of them by id.
 */
package cn.zh.generator.service.impl.dao;

import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.impl.IClassManager;

public interface IDaoClassCreateManager extends IClassManager {

	public ClassInfoList viewClassInfo();

	/**
	 * 根据类模板ID生成类源文件
	 * 
	 * @param classInfoId
	 */
	public void createClassSrc(String classInfoId);

}
