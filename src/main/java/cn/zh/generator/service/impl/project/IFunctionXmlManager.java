package cn.zh.generator.service.impl.project;

import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.impl.IBaseXmlManager;

import java.util.List;

/**
 * 包名：cn.zh.generator.service.impl.project
 * 描述：定义项目数据（功能菜单）配置管理接口
 */
public interface IFunctionXmlManager extends IBaseXmlManager {
	
	
	/**
	 * 读取配置文件,返回树形信息
	 * @return 树形信息
	 */
	public TreeObject viewFunctionTree();
	
	
	/**
	 * 根据功能标识符获取项目下功能项目
	 * @param functionId	功能标识符
	 * @return	项目下功能列表
	 */
	public List childFunctionList(String functionId);
	
	/**
	 * 新增功能项
	 * @param functionInfo	功能
	 */
	public void addFunctionInfo(FunctionInfo functionInfo);
	
	/**
	 * 编辑功能项
	 * @param functionInfo	功能
	 */
	public void editFunctionInfo(FunctionInfo functionInfo);
	
	/**
	 * 删除功能项
	 * @param functionId	功能标识符
	 */
	public void removeFunctionInfo(String functionId);
	
	/**
	 * 获取功能项
	 * @param functionId	功能标识符
	 * @return	功能项信息
	 */
	public FunctionInfo viewFunctionInfo(String functionId);
}
