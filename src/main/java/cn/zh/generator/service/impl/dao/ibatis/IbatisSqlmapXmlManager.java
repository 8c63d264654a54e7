/*
 * Builds and edits the iBatis sqlmap entries (SqlMapInfo objects holding SqlMapAttr and
 * SqlMapFunction children) for generated DAO code, and re-renders the sqlmap.xml target after
 * every change. createIbatisXmlByCrud turns one ModelInfo into a SqlMapInfo with five base
 * statements. It then adds tree, paging, status or home statements according to optype and
 * crudtype, and stores the result through addSqlMapInfo. Every mutator follows the same sequence:
 * fetch the current SqlMapList from doRead, change it in memory, put it back under the "sqlmap"
 * argument of generatorContent, then call doGenerator. Lookups scan that same list; the class
 * keeps no copy of its own between calls.
 */
package cn.zh.generator.service.impl.dao.ibatis;

import cn.zh.generator.domain.ibatis.SqlMapAttr;
import cn.zh.generator.domain.ibatis.SqlMapFunction;
import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.domain.ibatis.SqlMapList;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.DomainSelectManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;

/**
 * 生成dao的ibatis sqlmap文件(sqlmap.xml)逻辑类
 */
public class IbatisSqlmapXmlManager extends BaseXmlManager implements IIbatisSqlmapXmlManager {
	/**
	 * Used only by repeatCreateIbatisXml to reload a ModelInfo by id; it can be replaced through
	 * setDomainSelectManager before that call.
	 */
	private IDomainSelectManager domainSelectManager = null;

	/**
	 * 构造函数
	 * 
	 */
	public IbatisSqlmapXmlManager() {
		// The order of the following steps matters: generatorConfig must be assigned before
		// getSrcDir is read, and generatorContent must be filled before it is handed to the
		// generator.
		super();
		//初始化代码生成器
		generator = new DefaultGenerator(new BetwixtTemplateProcess());
		//初始化代码生成器内容
		generatorContent = new DefaultGeneratorContent();
		//初始化代码生成配置
		generatorConfig = DefaultGeneratorConfig.getInstance();
		//设置目标目录
		generatorContent.setTargetDir(generatorConfig.getSrcDir() + "/cn/zh/generator/template/dao/ibatis/");
		//设置目标名称
		generatorContent.setTargetName("sqlmap.xml");
		//设置代码生成器相关变量
		generatorContent.addArgs("sqlmap", new SqlMapList());
		// An empty SqlMapList was registered under "sqlmap" just above, so the generator already
		// has a value for that argument before any entry is added.
		generator.setGeneratorContent(getGeneratorContent());

		//初始化领域管理器
		domainSelectManager = new DomainSelectManager();
	}

	/**
	 * 通过crud操作类型生成Ibatis的sqlmap.xml部分
	 * 
	 * @param modelInfo 模型描述
	 */
	public void createIbatisXmlByCrud(ModelInfo modelInfo) {
		// A null model is ignored, so no entry is stored and nothing is rendered.
		if (modelInfo != null) {
			SqlMapInfo sqlMapInfo = this.getSqlMapInfoByCrud(modelInfo);
			// getSqlMapInfoByCrud returns null only for a null model, which is already excluded
			// here.
			if (null == sqlMapInfo) {
				return;
			}

			// optype and crudtype are checked independently, so one model can receive both tree or
			// paging statements and status or home statements; values not listed add nothing
			// beyond the five base statements.
			if ("tree".equals(modelInfo.getOptype())) {
				this.createIbatisXmlByCrudTree(modelInfo, sqlMapInfo);
			}
			else if ("xloadtree".equals(modelInfo.getOptype())) {
				this.createIbatisXmlByCrudTree(modelInfo, sqlMapInfo);
			}
			else if ("page".equals(modelInfo.getOptype())) {
				this.createIbatisXmlByCrudPage(modelInfo, sqlMapInfo);
			}
			else if ("page123".equals(modelInfo.getOptype())) {
				this.createIbatisXmlByCrudPage(modelInfo, sqlMapInfo);
			}

			if ("home".equals(modelInfo.getCrudtype())) {
				this.createIbatisXmlByHome(modelInfo, sqlMapInfo);
			}
			else if ("status".equals(modelInfo.getCrudtype())) {
				this.createIbatisXmlByStatus(modelInfo, sqlMapInfo);
			}
			else if ("status_home".equals(modelInfo.getCrudtype())) {
				// For status_home, updateStatus is added before updateHome, which fixes their
				// order in the entry's function list.
				this.createIbatisXmlByStatus(modelInfo, sqlMapInfo);
				this.createIbatisXmlByHome(modelInfo, sqlMapInfo);
			}

			//最后添加SqlMapInfo
			this.addSqlMapInfo(sqlMapInfo);
		}
	}

	/**
	 * 反复生成Ibatis的sqlmap.xml部分(先删除,后添加)
	 * 
	 * @param modelInfoId 模型Id
	 * @param sqlMapInfoId sqlmap映射Id
	 */
	public void repeatCreateIbatisXml(String modelInfoId, String sqlMapInfoId) {
		// If either id is blank, neither the removal nor the regeneration happens.
		if (StringUtils.isNotBlank(modelInfoId) && StringUtils.isNotBlank(sqlMapInfoId)) {
			//删除映射
			SqlMapInfo smi = new SqlMapInfo();
			// Only the id is set on this stub, so the id is the only field removeSqlMapInfo has
			// available to identify the old entry.
			smi.setId(sqlMapInfoId);
			this.removeSqlMapInfo(smi);
			//再生成
			ModelInfo modelInfo = this.getDomainSelectManager().getModelInfoById(modelInfoId);
			this.createIbatisXmlByCrud(modelInfo);
		}
	}

	/**
	 * 通过crud操作类型生成SqlMapInfo
	 * 
	 * @param modelInfo 模型描述
	 * @return SqlMapInfo 映射对象
	 */
	public SqlMapInfo getSqlMapInfoByCrud(ModelInfo modelInfo) {
		SqlMapInfo sqlMapInfo = null;
		if (null != modelInfo) {
			// The namespace is the package name cut before ".domain". For example,
			// "cn.zh.demo.domain" gives "cn.zh.demo". If ".domain" does not occur, substringBefore
			// returns the whole package name.
			sqlMapInfo = new SqlMapInfo(modelInfo.getFunctionId(),
					modelInfo.getFunctionName(),
					StringUtils.substringBefore(modelInfo.getPackageName(), ".domain"),
					modelInfo.getId(),
					modelInfo.getPackageName() + "." + modelInfo.getName(),
					modelInfo.getName());
			//设置属性映射
			SqlMapAttr sqlMapAttr = new SqlMapAttr(modelInfo.getPackageName() + "." + modelInfo.getName(),
					modelInfo.getNameLower(),
					sqlMapInfo.getId());
			// One attribute mapping is added: the model's full class name, aliased as the
			// lower-case model name and linked back to this entry by its id.
			sqlMapInfo.addSqlMapAttr(sqlMapAttr);
			//设置方法映射
			SqlMapFunction sqlMapFunction = new SqlMapFunction("insert",
					modelInfo.getNameLower(),
					null,
					"insert",
					modelInfo.insertSql(),
					sqlMapInfo.getId());
			// The insert, update and delete statements pass null in the third position, while the
			// select statements pass a result type there.
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			sqlMapFunction = new SqlMapFunction("update",
					modelInfo.getNameLower(),
					null,
					"update",
					modelInfo.updateSql(),
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			sqlMapFunction = new SqlMapFunction("delete",
					modelInfo.getNameLower(),
					null,
					"delete",
					modelInfo.deleteSql(),
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForObject",
					modelInfo.objectSql(),
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// The list query appends its own alias and filter to objectListSql, so objectListSql
			// must end at the table name for alias t to attach. $strConditionSQL$ is spliced in
			// literally by iBatis, unlike #...# bound parameters, so the text it supplies has to
			// start with a connective such as "and".
			sqlMapFunction = new SqlMapFunction("select",
					"java.lang.String",
					modelInfo.getNameLower(),
					"queryForList",
					modelInfo.objectListSql() + " t where t.IFUSE != 'n' $strConditionSQL$",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
		}
		// Null for a null model; otherwise an entry holding one attribute and five statements.
		return sqlMapInfo;
	}

	/**
	 * 添加更新状态的方法映射
	 * 
	 * @param modelInfo 模型描述
	 * @param sqlMapInfo 映射对象
	 */
	public void createIbatisXmlByStatus(ModelInfo modelInfo, SqlMapInfo sqlMapInfo) {
		// sqlMapInfo must be non-null here, because its id is read whenever the model is present.
		if (null != modelInfo) {
			//设置方法映射
			SqlMapFunction sqlMapFunction = new SqlMapFunction("update",
					modelInfo.getNameLower(),
					null,
					"updateStatus",
					modelInfo.updateStatusSql(),
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
		}
	}

	/**
	 * 添加更新首页的方法映射
	 * 
	 * @param modelInfo 模型描述
	 * @param sqlMapInfo 映射对象
	 */
	public void createIbatisXmlByHome(ModelInfo modelInfo, SqlMapInfo sqlMapInfo) {
		// As with the status statement, the SQL text comes from ModelInfo and is tied to this
		// entry only through sqlMapInfo.getId().
		if (null != modelInfo) {
			//设置方法映射
			SqlMapFunction sqlMapFunction = new SqlMapFunction("update",
					modelInfo.getNameLower(),
					null,
					"updateHome",
					modelInfo.updateHomeSql(),
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
		}
	}

	/**
	 * 添加分页查询的方法映射
	 * 
	 * @param modelInfo 模型描述
	 * @param sqlMapInfo 映射对象
	 */
	public void createIbatisXmlByCrudPage(ModelInfo modelInfo, SqlMapInfo sqlMapInfo) {
		// Both paging statements take pageDaoParameter and use the same IFUSE filter and condition
		// text, so the total count matches the rows the page query can return.
		if (null != modelInfo) {
			//设置方法映射
			SqlMapFunction sqlMapFunction = new SqlMapFunction("select",
					"pageDaoParameter",
					"java.lang.Integer",
					"queryForPageTotalRecordNumber",
					"select count(*) from " + modelInfo.getTableName() + " t where t.IFUSE != 'n'  $strConditionSQL$",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// limit #startRecordNumber#,#pageSize# is offset then count. For example, start 20 and
			// size 10 return the 21st to 30th matching rows.
			sqlMapFunction = new SqlMapFunction("select",
					"pageDaoParameter",
					modelInfo.getNameLower(),
					"queryForPageElements",
					modelInfo.objectListSql() + " t where t.IFUSE != 'n'  $strConditionSQL$ limit #startRecordNumber#,#pageSize#",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
		}
	}

	/**
	 * 添加树结构查询和更新的方法映射
	 * 
	 * @param modelInfo 模型描述
	 * @param sqlMapInfo 映射对象
	 */
	public void createIbatisXmlByCrudTree(ModelInfo modelInfo, SqlMapInfo sqlMapInfo) {
		// Adds twelve statements: eleven selects and one update. All of the selects except the two
		// ByPublish variants keep only rows whose IFUSE is not 'n'.
		if (null != modelInfo) {
			//设置方法映射
			SqlMapFunction sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					"java.lang.Integer",
					"queryForTreeChildSize",
					"select count(*) from " + modelInfo.getTableName() + " t where t.PARENTID = #id# and  t.IFUSE != 'n'",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// Children of one parent come back ordered by SORTNO.
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeChildList",
					modelInfo.objectListSql() + " t where  t.PARENTID = #parentid# and t.IFUSE != 'n' order by t.SORTNO",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeChildListByCode",
					modelInfo.objectListSql() + " t where t.OBJECTID = #objectid# and t.PARENTCODE = #code# and t.IFUSE != 'n' order by t.SORTNO",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// The code is matched as a prefix. For example, code "001" matches "001", "001002" and
			// "001002003", so the node itself is included; results are ordered by PARENTCODE.
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeAllChildListByCode",
					modelInfo.objectListSql()
							+ " t where t.OBJECTID = #objectid# and t.CODE like CONCAT(#code#, '%') and t.IFUSE != 'n' order by t.PARENTCODE",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// Counts rows under the same OBJECTID that already use a given code.
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					"java.lang.Integer",
					"queryForTreeSamecodeSize",
					"select count(*) from " + modelInfo.getTableName() + " t where t.OBJECTID = #objectid# and t.CODE = #code# and t.IFUSE != 'n'",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeParent",
					modelInfo.objectListSql() + " t where t.ID = #parentid# and t.IFUSE != 'n' ",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeParentByParentcode",
					modelInfo.objectListSql() + " t where t.OBJECTID = #objectid# and t.CODE = #parentcode# and t.IFUSE != 'n'",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// The ByPublish variants select IFUSE = 'r' rather than excluding 'n'.
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeChildByPublish",
					modelInfo.objectListSql() + " t where  t.PARENTID = #parentid# and t.IFUSE = 'r' order by t.SORTNO",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeAllChildByPublish",
					modelInfo.objectListSql() + " t where t.OBJECTID = #objectid# and t.CODE like CONCAT(#code#, '%') and t.IFUSE = 'r' order by t.LEVEL",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// Returns one row holding both maxima under a parent, aliased localcode and sortno.
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeChildMaxLocalcodeAndSortno",
					"select max(t.LOCALCODE) localcode,max(t.SORTNO) sortno from " + modelInfo.getTableName()
							+ " t where t.PARENTID = #parentid# and t.IFUSE != 'n'",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// The root is the row whose PARENTID equals its own OBJECTID, within the given
			// OBJECTID.
			sqlMapFunction = new SqlMapFunction("select",
					modelInfo.getNameLower(),
					modelInfo.getNameLower(),
					"queryForTreeRoot",
					modelInfo.objectListSql() + " t where t.OBJECTID = #objectid# and t.OBJECTID = t.PARENTID and t.IFUSE != 'n'",
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
			// The only update among the tree statements; its SQL comes from
			// updateAllChildStatusSql.
			sqlMapFunction = new SqlMapFunction("update",
					modelInfo.getNameLower(),
					null,
					"updateForTreeAllChildStatus",
					modelInfo.updateAllChildStatusSql(),
					sqlMapInfo.getId());
			sqlMapInfo.addSqlMapFunction(sqlMapFunction);
		}
	}

	/**
	 * 根据映射方法的包名,获取符合包名的SqlMap列表
	 * 
	 * @param fpName 方法包名
	 * @return SqlMapList 符合包名的SqlMap列表
	 */
	public SqlMapList getSqlMapListByFunctionPackageName(String fpName) {
		// Null in gives null out, but a non-null name with no matches, or an unreadable list,
		// gives an empty list.
		SqlMapList ret = null;
		if (null != fpName) {
			ret = new SqlMapList();
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				for (int i = 0; i < sqlMapList.getSqlMapInfoCount(); i++) {
					SqlMapInfo temp = (SqlMapInfo) sqlMapList.getSqlMapInfoList().get(i);
					// This is a substring match, not a prefix or exact match. For example, "cn.zh"
					// selects entries in both "cn.zh.demo" and "cn.zh.other".
					if (temp != null && temp.getFunctionPackageName().indexOf(fpName) != -1) {
						ret.addSqlMapInfo(temp);
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 添加SqlMap
	 * 
	 * @param sqlMapInfo SqlMap实例
	 */
	public void addSqlMapInfo(SqlMapInfo sqlMapInfo) {
		if (null != sqlMapInfo) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			// With no existing list, a new one is started, so the first add creates the content.
			if (null == sqlMapList) {
				sqlMapList = new SqlMapList();
			}

			//为SqlMapInfo生成Id
			if (null == sqlMapInfo.getId()) {
				// A UUID is generated only when the entry has no id; an id the caller already set
				// is kept.
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				String id = uuid.toString();
				sqlMapInfo.setId(id);
			}

			//添加到SqlMapList
			sqlMapList.addSqlMapInfo(sqlMapInfo);
			//设置代码生成器相关变量
			generatorContent.addArgs("sqlmap", sqlMapList);
			//生成代码
			this.doGenerator();
		}
	}

	/**
	 * 删除SqlMap
	 * 
	 * @param sqlMapInfo SqlMap实例
	 */
	public void removeSqlMapInfo(SqlMapInfo sqlMapInfo) {
		if (null != sqlMapInfo) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			// When doRead yields nothing, there is nothing to remove and nothing is re-rendered.
			if (null != sqlMapList) {
				//从SqlMapList删除
				sqlMapList.removeSqlMapInfo(sqlMapInfo);
				//设置代码生成器相关变量
				generatorContent.addArgs("sqlmap", sqlMapList);
				//生成代码
				this.doGenerator();
			}
		}
	}

	/**
	 * 更新SqlMap
	 * 
	 * @param sqlMapInfo SqlMap实例
	 */
	public void updateSqlMapInfo(SqlMapInfo sqlMapInfo) {
		if (null != sqlMapInfo) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//在SqlMapList中找到SqlMap
				SqlMapInfo temp = sqlMapList.getSqlMapInfoById(sqlMapInfo.getId());
				if (temp != null) {
					//更新属性
					temp.setDescription(sqlMapInfo.getDescription());
					temp.setFunctionId(sqlMapInfo.getFunctionId());
					temp.setFunctionName(sqlMapInfo.getFunctionName());
					temp.setFunctionPackageName(sqlMapInfo.getFunctionPackageName());
					temp.setNamespaceName(sqlMapInfo.getNamespaceName());
					temp.setName(sqlMapInfo.getName());
					//设置代码生成器相关变量
					generatorContent.addArgs("sqlmap", sqlMapList);
					//生成代码
					this.doGenerator();
				}
			}
		}
	}

	/**
	 * 获取sqlMap实例
	 * 
	 * @param sqlMapInfoId sqlMapId
	 * @return SqlMapInfo sqlMap实例
	 */
	public SqlMapInfo getSqlMapInfoById(String sqlMapInfoId) {
		SqlMapInfo ret = null;
		if (null != sqlMapInfoId) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				ret = sqlMapList.getSqlMapInfoById(sqlMapInfoId);
			}
		}
		return ret;
	}

	/**
	 * 添加SqlMapFunction
	 * 
	 * @param sqlMapFunction SqlMap方法
	 */
	public void addSqlMapFunction(SqlMapFunction sqlMapFunction) {
		if (null != sqlMapFunction) {
			//生成SqlMapFunction的Id
			UUID uuid = VersionFourGenerator.getInstance().nextUUID();
			String id = uuid.toString();
			sqlMapFunction.setId(id);

			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//在SqlMapList中找到SqlMap
				SqlMapInfo temp = sqlMapList.getSqlMapInfoById(sqlMapFunction.getSqlMapInfoId());
				// The function is added only when its sqlMapInfoId names an existing entry;
				// otherwise nothing is stored or rendered.
				if (temp != null) {
					//添加到SqlMap
					temp.addSqlMapFunction(sqlMapFunction);
					//设置代码生成器相关变量
					generatorContent.addArgs("sqlmap", sqlMapList);
					//生成代码
					this.doGenerator();
				}
			}
		}
	}

	/**
	 * 删除SqlMapFunction
	 * 
	 * @param sqlMapFunction SqlMap方法
	 */
	public void removeSqlMapFunction(SqlMapFunction sqlMapFunction) {
		if (null != sqlMapFunction) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//遍历SqlMapList,删除符合条件的SqlMapFunction
				for (int i = 0; i < sqlMapList.getSqlMapInfoCount(); i++) {
					SqlMapInfo smInfo = (SqlMapInfo) sqlMapList.getSqlMapInfoList().get(i);
					//在SqlMap中找到SqlMapFunction
					if (smInfo != null && smInfo.getSqlMapFunctionById(sqlMapFunction.getId()) != null) {
						//从SqlMap中删除SqlMapFunction
						smInfo.removeSqlMapFunction(sqlMapFunction);
						//设置代码生成器相关变量
						generatorContent.addArgs("sqlmap", sqlMapList);
						//生成代码
						this.doGenerator();
						return;
					}
				}
			}
		}
	}

	/**
	 * 更新SqlMapFunction
	 * 
	 * @param sqlMapFunction SqlMap方法
	 */
	public void updateSqlMapFunction(SqlMapFunction sqlMapFunction) {
		if (null != sqlMapFunction) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//在SqlMapList中找到SqlMapInfo
				SqlMapInfo sqlMapInfo = sqlMapList.getSqlMapInfoById(sqlMapFunction.getSqlMapInfoId());
				if (sqlMapInfo != null) {
					//在SqlMapInfo中找到SqlMapFunction
					SqlMapFunction temp = sqlMapInfo.getSqlMapFunctionById(sqlMapFunction.getId());
					if (temp != null) {
						//更新属性
						temp.setDescription(sqlMapFunction.getDescription());
						temp.setName(sqlMapFunction.getName());
						temp.setParameterClass(sqlMapFunction.getParameterClass());
						temp.setResultClass(sqlMapFunction.getResultClass());
						temp.setValue(sqlMapFunction.getValue());

						//设置代码生成器相关变量
						generatorContent.addArgs("sqlmap", sqlMapList);
						//生成代码
						this.doGenerator();
					}
				}
			}
		}
	}

	/**
	 * 获取SqlMapFunction
	 * 
	 * @param sqlMapFunctionId sqlMapFunctionId
	 * @return SqlMapFunction SqlMapFunction
	 */
	public SqlMapFunction getSqlMapFunctionById(String sqlMapFunctionId) {
		SqlMapFunction ret = null;
		// A null id returns null without reading the list.
		if (null != sqlMapFunctionId) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//遍历SqlMapList,找到符合条件的SqlMapFunction
				for (int i = 0; i < sqlMapList.getSqlMapInfoCount(); i++) {
					SqlMapInfo smInfo = (SqlMapInfo) sqlMapList.getSqlMapInfoList().get(i);
					//找到SqlMapFunction
					if (smInfo != null && smInfo.getSqlMapFunctionById(sqlMapFunctionId) != null) {
						ret = smInfo.getSqlMapFunctionById(sqlMapFunctionId);
						return ret;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 添加SqlMapAttr
	 * 
	 * @param sqlMapAttr 属性映射
	 */
	public void addSqlMapAttr(SqlMapAttr sqlMapAttr) {
		if (null != sqlMapAttr) {
			//生成SqlMapAttrId
			UUID uuid = VersionFourGenerator.getInstance().nextUUID();
			String id = uuid.toString();
			sqlMapAttr.setId(id);

			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//在SqlMapList中找到SqlMapInfo
				SqlMapInfo temp = sqlMapList.getSqlMapInfoById(sqlMapAttr.getSqlMapInfoId());
				// The attribute is stored only under an existing entry named by its sqlMapInfoId.
				if (temp != null) {
					//添加到SqlMapInfo
					temp.addSqlMapAttr(sqlMapAttr);
					//设置代码生成器相关变量
					generatorContent.addArgs("sqlmap", sqlMapList);
					//生成代码
					this.doGenerator();
				}
			}
		}
	}

	/**
	 * 删除SqlMapAttr
	 * 
	 * @param sqlMapAttr 属性映射
	 */
	public void removeSqlMapAttr(SqlMapAttr sqlMapAttr) {
		if (null != sqlMapAttr) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//遍历SqlMapList,找到符合条件的SqlMapAttr
				for (int i = 0; i < sqlMapList.getSqlMapInfoCount(); i++) {
					SqlMapInfo smInfo = (SqlMapInfo) sqlMapList.getSqlMapInfoList().get(i);
					//在SqlMapInfo中找到SqlMapAttr
					if (smInfo != null && smInfo.getSqlMapAttrById(sqlMapAttr.getId()) != null) {
						//从SqlMapInfo中删除SqlMapAttr
						smInfo.removeSqlMapAttr(sqlMapAttr);
						//设置代码生成器相关变量
						generatorContent.addArgs("sqlmap", sqlMapList);
						//生成代码
						this.doGenerator();
						return;
					}
				}
			}
		}
	}

	/**
	 * 更新SqlMapAttr
	 * 
	 * @param sqlMapAttr 属性映射
	 */
	public void updateSqlMapAttr(SqlMapAttr sqlMapAttr) {
		if (null != sqlMapAttr) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//在SqlMapList中找到SqlMapInfo
				SqlMapInfo sqlMapInfo = sqlMapList.getSqlMapInfoById(sqlMapAttr.getSqlMapInfoId());
				if (sqlMapInfo != null) {
					//在SqlMapInfo中找到SqlMapAttr
					SqlMapAttr temp = sqlMapInfo.getSqlMapAttrById(sqlMapAttr.getId());
					if (temp != null) {
						//更新属性
						temp.setDescription(sqlMapAttr.getDescription());
						temp.setAlias(sqlMapAttr.getAlias());
						temp.setName(sqlMapAttr.getName());
						temp.setType(sqlMapAttr.getType());

						//设置代码生成器相关变量
						generatorContent.addArgs("sqlmap", sqlMapList);
						//生成代码
						this.doGenerator();
					}
				}
			}
		}
	}

	/**
	 * 获取SqlMapAttr
	 * 
	 * @param sqlMapAttrId sqlMapAttrId
	 * @return SqlMapAttr 属性映射
	 */
	public SqlMapAttr getSqlMapAttrById(String sqlMapAttrId) {
		SqlMapAttr ret = null;
		// A null id or a missing list gives null, as does an id found in no entry.
		if (null != sqlMapAttrId) {
			//获取SqlMapList
			SqlMapList sqlMapList = (SqlMapList) this.doRead();
			if (null != sqlMapList) {
				//遍历SqlMapList,找到符合条件的SqlMapAttr
				for (int i = 0; i < sqlMapList.getSqlMapInfoCount(); i++) {
					SqlMapInfo smInfo = (SqlMapInfo) sqlMapList.getSqlMapInfoList().get(i);
					//在SqlMapInfo中找到SqlMapAttr
					if (smInfo != null && smInfo.getSqlMapAttrById(sqlMapAttrId) != null) {
						ret = smInfo.getSqlMapAttrById(sqlMapAttrId);
						return ret;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 获取DomainSelectManager
	 * 
	 * @return IDomainSelectManager DomainSelectManager
	 */
	public IDomainSelectManager getDomainSelectManager() {
		return domainSelectManager;
	}

	/**
	 * 设置DomainSelectManager
	 * 
	 * @param domainSelectManager DomainSelectManager
	 */
	public void setDomainSelectManager(IDomainSelectManager domainSelectManager) {
		// Replacing this changes where repeatCreateIbatisXml loads models from; the default is a
		// DomainSelectManager created in the constructor.
		this.domainSelectManager = domainSelectManager;
	}
}
