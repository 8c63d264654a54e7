/*
 * Generates a Java source file for one class description. It asks a separate class manager for the
 * description by id, renders it through a FreeMarker template for DAO classes, and writes the
 * result under the configured source directory in folders that match the class's package. The
 * constructor creates the class manager, and the setter can replace it. The target directory, file
 * name and "classInfo" argument are set on the shared content before each generation.
 */
package cn.zh.generator.service.impl.dao;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.ClassManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

import org.apache.commons.lang.StringUtils;

public class DaoClassCreateManager extends ClassManager implements
		IDaoClassCreateManager {

	private IDaoClassManager daoClassManager = null;

	/**
	 * Only the template location is fixed here, and both a Betwixt and a FreeMarker processor go
	 * to the generator. The output location is left for createClassSrc to fill in per class.
	 */
	public DaoClassCreateManager() {
		super();
		generator = new DefaultGenerator(new BetwixtTemplateProcess(),
				new FreeMarkerTemplateProcess());
		generatorContent = new DefaultGeneratorContent();
		generatorConfig = DefaultGeneratorConfig.getInstance();

		generatorContent
				.setTemplateDir("/cn/zh/generator/template/dao/ftl/");
		generatorContent.setTemplateName("dao.ftl");
		generator.setGeneratorContent(getGeneratorContent());

		daoClassManager = new DaoClassManager();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.zh.generator.service.impl.dao.IDaoClassCreateManager#viewClassInfo()
	 */
	public ClassInfoList viewClassInfo() {
		// The cast assumes the class manager's doRead returns a ClassInfoList; any other type
		// raises ClassCastException.
		return (ClassInfoList) getDaoClassManager().doRead();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.zh.generator.service.impl.dao.IDaoClassCreateManager#createClassSrc
	 * (java.lang.String)
	 */
	public void createClassSrc(String classInfoId) {
		// A null id, or an id with no matching ClassInfo, produces no file and no error.
		if (null != classInfoId) {
			// 从配置文件中获取ClassInfo
			ClassInfo cInfo = getDaoClassManager().viewClassInfo(classInfoId);
			if (null != cInfo) {
				// Package dots become folders: with srcDir "src" and package "a.b", the target is
				// "src/a/b/" and the file is Name.java.
				getGeneratorContent().setTargetDir(
						getGeneratorConfig().getSrcDir()
								+ "/"
								+ StringUtils.replace(cInfo.getPackageName(),
										".", "/") + "/");
				getGeneratorContent().setTargetName(cInfo.getName() + ".java");
				getGeneratorContent().addArgs("classInfo", cInfo);

				getGenerator().doGenerator();
			}
		}
	}

	public IDaoClassManager getDaoClassManager() {
		return daoClassManager;
	}

	public void setDaoClassManager(IDaoClassManager daoClassManager) {
		this.daoClassManager = daoClassManager;
	}

}
