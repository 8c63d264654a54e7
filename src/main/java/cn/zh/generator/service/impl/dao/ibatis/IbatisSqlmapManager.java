/*
 * Generates iBATIS files from stored SQL map descriptions. For one SqlMapInfo it writes Name.xml
 * into the domain folder of its function package, then rewrites sql-map-config.xml from the whole
 * SqlMapList. Both outputs share one generator and content object, so each step sets its own
 * template, target folder, file name and argument before generating. The two steps run in this
 * order, and the config step leaves its own template name in place afterwards.
 */
package cn.zh.generator.service.impl.dao.ibatis;

import cn.zh.generator.domain.ibatis.SqlMapInfo;
import cn.zh.generator.domain.ibatis.SqlMapList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

import org.apache.commons.lang.StringUtils;

public class IbatisSqlmapManager extends BaseXmlManager implements
		IIbatisSqlmapManager {

	private IIbatisSqlmapXmlManager ibatisSqlmapXmlManager = null;

	public IbatisSqlmapManager() {
		super();
		generator = new DefaultGenerator(new BetwixtTemplateProcess(),
				new FreeMarkerTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();

		generatorContent.setTemplateDir("/cn/zh/generator/template/dao/ftl/");
		generatorContent.setTemplateName("ibatis_sqlmap.ftl");
		generator.setGeneratorContent(getGeneratorContent());
		ibatisSqlmapXmlManager = new IbatisSqlmapXmlManager();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.zh.generator.service.impl.dao.ibatis.IIbatisSqlmapManager#createIbatisSqlmapById
	 * (java.lang.String)
	 */
	public void createIbatisSqlmapById(String sqlmapInfoId) {
		// The XML manager's doRead must yield a SqlMapList, else the cast throws. A null list or
		// an unknown id writes nothing, not even the config file.
		SqlMapList sqlMapList = (SqlMapList) getIbatisSqlmapXmlManager()
				.doRead();
		if (sqlMapList != null) {
			SqlMapInfo sqlMapInfo = sqlMapList.getSqlMapInfoById(sqlmapInfoId);
			if (sqlMapInfo != null) {
				// createSqlmapConfig switches the template, so restore it here
				generatorContent.setTemplateName("ibatis_sqlmap.ftl");
				// With srcDir "src" and function package "p.q", the map goes to "src/p/q/domain/"
				// as Name.xml.
				getGeneratorContent().setTargetDir(
						getGeneratorConfig().getSrcDir()
								+ "/"
								+ StringUtils.replace(
										sqlMapInfo.getFunctionPackageName(),
										".", "/") + "/domain/");
				getGeneratorContent().setTargetName(
						sqlMapInfo.getName() + ".xml");
				getGeneratorContent().addArgs("sqlMapInfo", sqlMapInfo);
				doGenerator();

				// The config is rebuilt from the whole list read above, not just from the map
				// written here.
				createSqlmapConfig(sqlMapList);
			}
		}
	}

	/**
	 * A null list is ignored. Whatever the map's package, the config always goes to
	 * config/ibatis/sql-map-config.xml under the source directory.
	 */
	private void createSqlmapConfig(SqlMapList sqlMapList) {
		if (null != sqlMapList) {
			generatorContent.setTemplateName("sql-map-config.ftl");
			getGeneratorContent().setTargetDir(
					getGeneratorConfig().getSrcDir() + "/config/ibatis/");
			getGeneratorContent().setTargetName("sql-map-config.xml");
			getGeneratorContent().addArgs("sqlMapList", sqlMapList);

			doGenerator();
		}
	}

	public IIbatisSqlmapXmlManager getIbatisSqlmapXmlManager() {
		return ibatisSqlmapXmlManager;
	}

	public void setIbatisSqlmapXmlManager(
			IIbatisSqlmapXmlManager ibatisSqlmapXmlManager) {
		this.ibatisSqlmapXmlManager = ibatisSqlmapXmlManager;
	}

}
