package cn.zh.generator.service.impl;

import cn.zh.generator.domain.classinfo.ClassFunctionInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.service.IGenerator;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;

import java.util.List;

/**
 * 实体类管理功能的业务逻辑
 * 
 * 
 */
public interface IClassManager {
	
	public void doGenerator();

	/**
	 * 映射文件转化成DOM，便于对节点的访问
	 * 
	 * @return
	 */
	public Object doRead();
	
	/**
	 * 获得指定功能下的实体类等
	 * 
	 * @param functionId
	 * @return
	 */
	public List getClassInfoListByFunctionId(String functionId);

	/**
	 * 增加一个实体类信息到配置文件中,，增加功能前先删除已经存在的相同的类
	 * 
	 * @param classInfo
	 */
	public void addClassInfoRemoveExist(ClassInfo classInfo);

	/**
	 * 增加一个实体类信息到配置文件中
	 * 
	 * @param classInfo
	 */
	public void addClassInfo(ClassInfo classInfo);

	/**
	 * 查看指定的指定的类信息
	 * 
	 * @param classInfoId
	 * @return
	 */
	public ClassInfo viewClassInfo(String classInfoId);

	/**
	 * 编辑一个实体类信息到配置文件中,只能编辑类的部分属性信息，其余信息不会变动。
	 * 
	 * @param classInfo
	 */
	public void editClassInfo(ClassInfo classInfo);

	/**
	 * 从配置文件中删除一个实体类信息,同时把实体类所属的功能信息全部删除
	 * 
	 * @param classInfoId
	 */
	public void removeClassInfo(String classInfoId);

	/**
	 * 增加一个实体类功能信息到配置文件中
	 * 
	 * @param classFunctionInfo
	 */
	public void addClassFunctionInfo(ClassFunctionInfo classFunctionInfo);

	/**
	 * 查看指定的功能的具体信息
	 * 
	 * @param classFunctionInfo
	 * @return
	 */
	public ClassFunctionInfo viewClassFunctionInfo(
			ClassFunctionInfo classFunctionInfo);

	/**
	 * 编辑一个已经存在的实体类功能信息
	 * 
	 * @param classFunctionInfo
	 */
	public void editClassFunctionInfo(ClassFunctionInfo classFunctionInfo);

	/**
	 * 从配置文件中删除一个实体类功能信息
	 * 
	 * @param classFunctionInfo
	 */
	public void removeClassFunctionInfo(ClassFunctionInfo classFunctionInfo);

	/**
	 * 增加一个实体类属性信息到配置文件中
	 * 
	 * @param classParaInfo
	 */
	public void addClassPropInfo(ClassParaInfo classParaInfo);

	/**
	 * 查看实体类属性信息
	 * 
	 * @param classParaInfo
	 * @return
	 */
	public ClassParaInfo viewClassPropInfo(ClassParaInfo classParaInfo);

	/**
	 * 编辑一个已经存在的实体类属性信息
	 * 
	 * @param classParaInfo
	 */
	public void editClassPropInfo(ClassParaInfo classParaInfo);

	/**
	 * 从配置文件中删除一个实体类属性信息
	 * 
	 * @param classParaInfo
	 */
	public void removeClassPropInfo(ClassParaInfo classParaInfo);

	/**
	 * @return the functionXmlManager
	 */
	public  IFunctionXmlManager getFunctionXmlManager();

	/**
	 * @param functionXmlManager
	 *            the functionXmlManager to set
	 */
	public void setFunctionXmlManager(IFunctionXmlManager functionXmlManager);

	/**
	 * @return the generator
	 */
	public IGenerator getGenerator();

	/**
	 * @param generator
	 *            the generator to set
	 */
	public  void setGenerator(IGenerator generator);

	/**
	 * @return the generatorConfig
	 */
	public  IGeneratorConfig getGeneratorConfig();

	/**
	 * @param generatorConfig
	 *            the generatorConfig to set
	 */
	public void setGeneratorConfig(IGeneratorConfig generatorConfig);

	/**
	 * @return the generatorContent
	 */
	public IGeneratorContent getGeneratorContent();

	/**
	 * @param generatorContent
	 *            the generatorContent to set
	 */
	public void setGeneratorContent(IGeneratorContent generatorContent);
	
	
	/**
	 * Suffix appended to class package names on add.
	 */
	public String getLocalPackage();

	public void setLocalPackage(String localPackage);

	
}
