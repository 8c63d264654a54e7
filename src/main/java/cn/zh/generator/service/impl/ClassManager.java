/*
 * Edits a list of entity class definitions, each with its functions and properties, kept in a file
 * that an injected generator reads and writes. Every mutating method keeps the same order: doRead
 * to get the current ClassInfoList, change objects inside it, store the whole list in the content
 * arguments under "classes", then doGenerator to write it back. Lookups return objects from the
 * freshly read list, not copies. Package names for classes can be derived from the owning function
 * through the function manager, with localPackage appended.
 */
package cn.zh.generator.service.impl;

import cn.zh.generator.domain.classinfo.ClassFunctionInfo;
import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassInfoList;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.IGenerator;
import cn.zh.generator.service.IGeneratorConfig;
import cn.zh.generator.service.IGeneratorContent;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("unchecked")
public class ClassManager implements IClassManager {
	protected final transient Log log = LogFactory.getLog(getClass());
	
	protected IGenerator generator = null;
	protected IGeneratorContent generatorContent = null;
	protected IGeneratorConfig generatorConfig = null;
	protected IFunctionXmlManager functionXmlManager = null;
	/**
	 * Suffix appended after a dot to derived package names, so "com.demo" plus "domain" gives
	 * "com.demo.domain".
	 */
	protected String localPackage = null;
	
	
	/**
	 * 执行配置文件定位节点，并且更新信息
	 */
	public void doGenerator() {
		this.getGenerator().doGenerator();
	}

	/**
	 * 映射文件转化成DOM，便于对节点的访问
	 * 
	 * @return
	 */
	public Object doRead() {
		return this.getGenerator().doRead();
	}

	/**
	 * 获得指定功能下的实体类等
	 * 
	 * @param functionId
	 * @return
	 * 	考虑到本模块的逻辑，此方法的返回的ClassInfo对象，是原始对象，不是复本。
	 *  
	 */
	public List getClassInfoListByFunctionId(String functionId) {
		// A null functionId returns null, while an id with no matching class returns an empty
		// list, so callers must handle both.
		List ret = null;
		if (null != functionId) {
			ret = new ArrayList();
			ClassInfoList ciList = (ClassInfoList) this.doRead();
			if (null != ciList) {
				// Null entries and entries with a different functionId are skipped; matches are
				// added in list order.
				for (int i = 0; i < ciList.getClassinfos().size(); i++) {
					ClassInfo temp = (ClassInfo) ciList.getClassinfos().get(i);
					if (temp != null
							&& functionId.equals(temp.getFunctionId())) {
						ret.add(temp);
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 增加一个实体类信息到配置文件中，addClassInfoRemoveExist会删除已经存在的类配置信息
	 * 
	 * @param classInfo
	 */
	public void addClassInfo(ClassInfo classInfo) {
		// A null argument is ignored, with no read and no write.
		if (null != classInfo) {
			// 首字母大写
			classInfo.setName(StringUtils.capitalise(classInfo.getName()));
			// 生成唯一ID
			UUID uuid = VersionFourGenerator.getInstance().nextUUID();
			String id = uuid.toString();
			if (this.log.isDebugEnabled()) {
				this.log.debug("id:=" + id);
			}
			classInfo.setId(id);

			// 设置包名
			if (classInfo.getPackageName() == null
					|| classInfo.getPackageName().trim().length() < 1) {
				// 根据ClassInfo对应的FunctionInfo的包名设置EO的包名
				FunctionInfo f = this.getFunctionXmlManager()
						.viewFunctionInfo(classInfo.getFunctionId());
				// A package counts as missing when null, empty or whitespace only; if the function
				// id does not resolve, the package stays blank and the class is still saved.
				if (f != null) {
					classInfo.setPackageName(f.getPackageName() + "."
							+ getLocalPackage());
				}
			} else {
				// A supplied package is suffixed too, so "com.x" with localPackage "domain"
				// becomes "com.x.domain"; addClassInfoRemoveExist and editClassInfo do not add
				// this suffix to a supplied package.
				classInfo.setPackageName(classInfo.getPackageName() + "."
						+ getLocalPackage());
			}

			// If the file yields no list, a new empty one is started so the first class can still
			// be saved.
			ClassInfoList ciList = (ClassInfoList) this.doRead();
			if (null == ciList) {
				ciList = new ClassInfoList();
			}

			ciList.addClassinfos(classInfo);

			// The writer only sees this list if the generator was given this same content object,
			// since DefaultGenerator and AbstractGenerator pass their own content to the writer.
			generatorContent.addArgs("classes", ciList);
			this.doGenerator();
		}
	}

	/**
	 * 增加一个实体类信息到配置文件中
	 * 
	 * @param classInfo
	 */
	public void addClassInfoRemoveExist(ClassInfo classInfo) {
		// Unlike addClassInfo, the caller's id is kept and a non-blank package is stored without
		// the localPackage suffix.
		if (null != classInfo) {
			ClassInfoList ciList = (ClassInfoList) this.doRead();
			if (null == ciList) {
				ciList = new ClassInfoList();
			}
			// 查找是否存在
			ClassInfo old = ciList.searchClassInfoByPackageAndName(classInfo);
			// The search is given the argument before its name is capitalised or its package
			// derived, so a match depends on the form the caller passed.
			if (old != null) {
				// 删除已经存在的数据
				ciList.removeClassInfo(old.getId());
			}
			// 首字母大写
			classInfo.setName(StringUtils.capitalise(classInfo.getName()));
			// 设置包名
			if (classInfo.getPackageName() == null
					|| classInfo.getPackageName().trim().length() < 1) {
				// 根据ClassInfo对应的FunctionInfo的包名设置EO的包名
				FunctionInfo f = this.getFunctionXmlManager()
						.viewFunctionInfo(classInfo.getFunctionId());
				if (f != null) {
					classInfo.setPackageName(f.getPackageName() + "."
							+ getLocalPackage());
				}
			}

			ciList.addClassinfos(classInfo);

			generatorContent.addArgs("classes", ciList);
			this.doGenerator();
		}
	}

	/**
	 * 编辑一个实体类信息到配置文件中,只能编辑类的名称、包名、接口名称、扩展名称、扩展包名称、描述、类型，也就是说不能修改所属功能
	 * 
	 * @param classInfo
	 */
	public void editClassInfo(ClassInfo classInfo) {
		// Only an existing class, found by id, is changed; a missing list or unknown id returns
		// without writing.
		if (null != classInfo) {
			ClassInfoList ciList = (ClassInfoList) this.doRead();
			if (null != ciList) {
				ClassInfo temp = ciList.viewClassInfo(classInfo.getId());
				if (temp == null) {
					return;
				}
				// The name is copied as given, without the capitalising done when adding.
				temp.setName(classInfo.getName());
				// 以下属性可能能够修改
				// 设置包名
				if (classInfo.getPackageName() == null
						|| classInfo.getPackageName().trim().length() < 1) {
					// 根据ClassInfo对应的FunctionInfo的包名设置EO的包名
					FunctionInfo f = this.getFunctionXmlManager()
							.viewFunctionInfo(classInfo.getFunctionId());
					if (f != null) {
						temp.setPackageName(f.getPackageName() + "."
								+ getLocalPackage());
					}
				} else {
					// A supplied package replaces the stored one verbatim; the argument's
					// functionId is used only to derive a package, so the stored class keeps its
					// own function.
					temp.setPackageName(classInfo.getPackageName());
				}

				temp.setImplementsName(classInfo.getImplementsName());
				temp.setImplementsPackageName(classInfo
						.getImplementsPackageName());
				temp.setExtendsName(classInfo.getExtendsName());
				temp.setExtendsPackageName(classInfo.getExtendsPackageName());
				temp.setDescription(classInfo.getDescription());
				temp.setType(classInfo.getType());

				generatorContent.addArgs("classes", ciList);
				this.doGenerator();
			}
		}
	}

	/**
	 * 
	 * 从配置文件中删除一个实体类信息,同时把所属过得功能信息全部删除
	 * 
	 * @param classInfoId
	 */
	public void removeClassInfo(String classInfoId) {
		// The list is written back even when no class has the given id; nothing is written when
		// the file yields no list.
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ciList.removeClassInfo(classInfoId);
			generatorContent.addArgs("classes", ciList);
			this.doGenerator();
		}

	}

	/**
	 * 查看指定的细件的具体信息
	 * 
	 * @param classInfoId
	 * @return
	 * 	考虑到本模块的逻辑，此方法的返回的ClassInfo对象，是原始对象，不是复本。
	 */
	public ClassInfo viewClassInfo(String classInfoId) {
		ClassInfo ret = null;
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ret = ciList.viewClassInfo(classInfoId);
		}
		return ret;
	}

	/**
	 * 增加一个实体类的功能信息到配置文件中
	 * 
	 * @param classFunctionInfo
	 */
	public void addClassFunctionInfo(ClassFunctionInfo classFunctionInfo) {
		// classFunctionInfo must not be null, as its classInfoId is read before any check.
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classFunctionInfo
					.getClassInfoId());
			// 生成唯一ID
			if (temp != null) {
				// Functions always get a fresh random id, whatever id the caller set.
				UUID uuid = VersionFourGenerator.getInstance().nextUUID();
				String id = uuid.toString();
				classFunctionInfo.setId(id);
				temp.addFunction(classFunctionInfo);
				generatorContent.addArgs("classes", ciList);
				this.doGenerator();
			}
		}
	}

	/**
	 * 编辑一个已经存在的实体类的功能信息
	 * 
	 * @param classFunctionInfo
	 */
	public void editClassFunctionInfo(ClassFunctionInfo classFunctionInfo) {
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classFunctionInfo
					.getClassInfoId());
			if (temp != null) {
				// Editing passes the argument to removeFunction and then addFunction, so
				// afterwards the argument object itself is the one stored.
				temp.removeFunction(classFunctionInfo);
				temp.addFunction(classFunctionInfo);
				generatorContent.addArgs("classes", ciList);
				this.doGenerator();
			}
		}
	}

	/**
	 * 从配置文件中删除一个实体类的功能信息
	 * 
	 * @param classFunctionInfo
	 */
	public void removeClassFunctionInfo(ClassFunctionInfo classFunctionInfo) {
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classFunctionInfo
					.getClassInfoId());
			if (temp != null) {
				temp.removeFunction(classFunctionInfo);
				generatorContent.addArgs("classes", ciList);
				this.doGenerator();
			}
		}
	}

	/**
	 * 查看指定的功能的具体信息
	 * 
	 * @param classFunctionInfo
	 * @return
	 * 	考虑到本模块的逻辑，此方法的返回的ClassFunctionInfo对象，是原始对象，不是复本。
	 */
	public ClassFunctionInfo viewClassFunctionInfo(
			ClassFunctionInfo classFunctionInfo) {
		ClassFunctionInfo ret = null;

		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classFunctionInfo
					.getClassInfoId());
			if (temp != null) {
				// Null when either the class or the function is not found.
				ret = temp.findFunction(classFunctionInfo.getId());
			}
		}
		return ret;
	}

	/**
	 * 增加一个实体类属性信息到配置文件中
	 * 
	 * @param classParaInfo
	 */
	public void addClassPropInfo(ClassParaInfo classParaInfo) {
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classParaInfo
					.getClassInfoId());
			if (temp != null) {
				// 生成唯一ID
				if (null == classParaInfo.getId()) {
					UUID uuid = VersionFourGenerator.getInstance().nextUUID();
					String id = uuid.toString();
					classParaInfo.setId(id);
				}

				temp.addProp(classParaInfo);
				generatorContent.addArgs("classes", ciList);
				this.doGenerator();
			}
		}
	}

	/**
	 * 编辑一个已经存在的实体类属性信息
	 * 
	 * @param classParaInfo
	 */
	public void editClassPropInfo(ClassParaInfo classParaInfo) {
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classParaInfo
					.getClassInfoId());
			if (temp != null) {
				// Six fields are copied onto the stored property while its id and owning class
				// stay unchanged; nothing is written when the property id is not found.
				ClassParaInfo cp = temp.findProp(classParaInfo.getId());
				if (cp != null) {
					cp.setName(classParaInfo.getName());
					cp.setPackageName(classParaInfo.getPackageName());
					cp.setType(classParaInfo.getType());
					cp.setTypeflag(classParaInfo.getTypeflag());
					cp.setDefaultValue(classParaInfo.getDefaultValue());
					cp.setDescription(classParaInfo.getDescription());
					generatorContent.addArgs("classes", ciList);
					this.doGenerator();
				}
			}
		}
	}

	/**
	 * 从配置文件中删除一个实体类属性信息
	 * 
	 * @param classParaInfo
	 */
	public void removeClassPropInfo(ClassParaInfo classParaInfo) {
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classParaInfo
					.getClassInfoId());
			if (temp != null) {
				temp.removeProp(classParaInfo);
				generatorContent.addArgs("classes", ciList);
				this.doGenerator();
			}
		}
	}

	/**
	 * 查看实体类属性信息
	 * 
	 * @param classParaInfo
	 * @return
	 * 	考虑到本模块的逻辑，此方法的返回的ClassParaInfo对象，是原始对象，不是复本。
	 */
	public ClassParaInfo viewClassPropInfo(ClassParaInfo classParaInfo) {
		ClassParaInfo ret = null;
		ClassInfoList ciList = (ClassInfoList) this.doRead();
		if (null != ciList) {
			ClassInfo temp = ciList.viewClassInfo(classParaInfo
					.getClassInfoId());
			if (temp != null) {
				// Null when either the class or the property is not found.
				ret = temp.findProp(classParaInfo.getId());
			}
		}
		return ret;
	}

	/**
	 * @return the functionXmlManager
	 */
	public IFunctionXmlManager getFunctionXmlManager() {
		return functionXmlManager;
	}

	/**
	 * @param functionXmlManager
	 *            the functionXmlManager to set
	 */
	public void setFunctionXmlManager(IFunctionXmlManager functionXmlManager) {
		// Needed by addClassInfo, addClassInfoRemoveExist and editClassInfo whenever a package has
		// to be derived from a function.
		this.functionXmlManager = functionXmlManager;
	}

	/**
	 * @return the generator
	 */
	public IGenerator getGenerator() {
		return generator;
	}

	/**
	 * @param generator
	 *            the generator to set
	 */
	public void setGenerator(IGenerator generator) {
		this.generator = generator;
	}

	/**
	 * @return the generatorConfig
	 */
	public IGeneratorConfig getGeneratorConfig() {
		return generatorConfig;
	}

	/**
	 * @param generatorConfig
	 *            the generatorConfig to set
	 */
	public void setGeneratorConfig(IGeneratorConfig generatorConfig) {
		this.generatorConfig = generatorConfig;
	}

	/**
	 * @return the generatorContent
	 */
	public IGeneratorContent getGeneratorContent() {
		return generatorContent;
	}

	/**
	 * @param generatorContent
	 *            the generatorContent to set
	 */
	public void setGeneratorContent(IGeneratorContent generatorContent) {
		this.generatorContent = generatorContent;
	}

	/**
	 * @return the localPackage
	 */
	public String getLocalPackage() {
		return localPackage;
	}

	/**
	 * @param localPackage the localPackage to set
	 */
	public void setLocalPackage(String localPackage) {
		this.localPackage = localPackage;
	}
	
	
}
