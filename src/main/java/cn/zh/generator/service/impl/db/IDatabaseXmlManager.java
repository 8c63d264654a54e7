package cn.zh.generator.service.impl.db;

import cn.zh.generator.domain.ArrayColumn;

import org.apache.ddlutils.model.Column;
import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;

/**
 * <p>标题: 数据库表关系操作接口</p>
 * <p>描述: 实现对数据库表关系操作</p>
 * <p>功能: 1.表添加</p>
 * <p>	   2.表删除</p>
 * <p>     3.表编辑</p>
 * <p>	   4.栏位添加</p>
 * <p>	   5.栏位修改</p>
 * <p>	   6.栏位删除</p>
 * <p>	   7.生成database.xml</p>
 */
public interface IDatabaseXmlManager
{
	/**
	 * <p>栏位删除</p>
	 */
	public String dropColumn(String tableName,String column) throws Exception;
	
	
	
	
	
	/**
	 * <p>栏位增加</p>
	 */
	public String addColumn(Column column,String tableName) throws Exception;
	
	
	/**
	 * <p>表栏位修改</p>
	 */
	public String editColumn(Column column,String tableName,String oldColumnName) throws Exception;
	
	
	/**
	 * <p>删除一个表结构</p>
	 */
	public String dropTable(String tableName);
	
	
	/**
	 * <p>编辑一个表结构</p>
	 */
	public String editTable(Table t,String oldTableName);
	
	
	
	/**
	 * <p>映射生成数据对象，并封装进容器中</p>
	 */
	public String addTable(ArrayColumn arrayColumn);
	
	
	/**
	 * <p>加载生成信息到容器中</p>
	 */
	public void doGenerator();
	/**
	 * <p>读取database.xml信息</p>
	 */
	public Database doRead();
	
	
	
}
