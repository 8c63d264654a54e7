/*
 * Stores resource entries (name, type, description, values) as resources.xml under the source tree
 * and offers lookups and edits on them. Each write method reads the whole Resources set via
 * doRead, changes it in memory, puts it back under the "res" argument and regenerates the file.
 * Lookups also start from doRead and return null when nothing is stored. Names act as the key when
 * adding, ids when updating or removing.
 */
package cn.zh.generator.service.impl.res;

import cn.zh.generator.domain.res.Resources;
import cn.zh.generator.domain.res.ResourcesInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import java.util.List;

/**
 * @项目名称：generator
 * @类名称：ResourcesXmlManager
 * @类描述： 资源配置文件管理操作类。
 * 主要实现资源配置信息的增、删、改、查等管理操作。
 * 
 */
public class ResourcesXmlManager extends BaseXmlManager implements
IResourcesXmlManager {

	/**
	 * Sets up a Betwixt generator targeting <srcDir>/cn/zh/generator/template/res/resources.xml.
	 */
	public ResourcesXmlManager() {
		super();
		// 设置生成器
		this.generator = new DefaultGenerator(new BetwixtTemplateProcess());
		// 设置生成器内容
		this.generatorContent = new DefaultGeneratorContent();
		// 设置生成器配置
		this.generatorConfig = DefaultGeneratorConfig.getInstance();
		// 设置资源配置文件生成目录
		this.generatorContent.setTargetDir(this.generatorConfig.getSrcDir()
				+ "/cn/zh/generator/template/res/");
		// 设置配置文件名称
		this.generatorContent.setTargetName("resources.xml");
		// An empty Resources seeds "res" so the generator has a value before the first write.
		generatorContent.addArgs("res", new Resources());
		this.generator.setGeneratorContent(this.getGeneratorContent());
	}

	/**
	 * 增加资源信息列表
	 * @param resList 资源列表
	 */
	public void addResourcesInfoList(List resList) {
		// A null list is ignored and null elements are skipped; the stored set is extended, or a
		// new one is started when none is stored.
		if (null != resList) {
			Resources r = (Resources) this.doRead();
			if (r == null) {
				r = new Resources();
			}
			for (int i = 0; i < resList.size(); i++) {
				ResourcesInfo temp = (ResourcesInfo)resList.get(i);
				if (temp != null) {
					// An entry with the same name is removed before adding, so a later item wins
					// over an earlier one in the same list: [a=1, a=2] leaves one "a" holding 2,
					// as the first is already in the set when the second is looked up.
					ResourcesInfo one = r.getResourcesInfoByName(temp.getName());
					if (one != null) {
						r.removeResourcesInfo(one);
					}
					r.addResourcesInfo(temp);
				}
			}
			// The file is written once after the whole list, even when every element was null.
			this.generatorContent.addArgs("res", r);
			this.doGenerator();
		}

	}

	/**
	 * 增加资源信息对象
	 * @param rt 资源信息对象
	 */
	public void addResourcesInfo(ResourcesInfo rt) {
		// A null entry is ignored; otherwise any stored entry with the same name is replaced by
		// rt.
		if (null != rt) {
			Resources r = (Resources) this.doRead();
			if (r == null) {
				r = new Resources();
				r.addResourcesInfo(rt);
			} else {
				ResourcesInfo one = r.getResourcesInfoByName(rt.getName());
				if (one != null) {
					r.removeResourcesInfo(one);
				}
				r.addResourcesInfo(rt);
			}
			this.generatorContent.addArgs("res", r);
			this.doGenerator();
		}

	}

	/**
	 * 根据id查找资源信息对象
	 * @param id 资源id 
	 */
	public ResourcesInfo getResourcesInfoById(String id) {
		// Stays null when the id is null, nothing is stored, or no entry matches.
		ResourcesInfo ret = null;
		if (null != id) {
			Resources r = (Resources) this.doRead();
			if (r != null) {
				ret = r.getResourcesInfoById(id);
			}
		}
		return ret;

	}

	/**
	 * 更新资源信息对象
	 * @param rt 资源信息对象
	 */
	public void updateResourcesInfo(ResourcesInfo rt) {
		if (null != rt) {
			Resources r = (Resources) this.doRead();
			if (r != null) {
				// Matching is by id and the id is not changed, but the name can be; when no entry
				// has that id nothing is written.
				ResourcesInfo temp = r.getResourcesInfoById(rt.getId());
				if (temp != null) {
					temp.setDescription(rt.getDescription());
					temp.setName(rt.getName());
					temp.setTypeCode(rt.getTypeCode());
					temp.setTypeName(rt.getTypeName());
					temp.setValue(rt.getValue());
					temp.setValueZhCn(rt.getValueZhCn());
					this.generatorContent.addArgs("res", r);
					this.doGenerator();
				}
			}
		}

	}

	/**
	 * 删除资源信息对象
	 * @param id 资源信息id
	 */
	public void removeResourcesInfo(String id) {
		if (null != id) {
			Resources r = (Resources) this.doRead();
			if (r != null) {
				// A ResourcesInfo carrying only the id is passed for removal, and the file is
				// rewritten whether or not an entry matched.
				ResourcesInfo ri = new ResourcesInfo(id);
				r.removeResourcesInfo(ri);
				this.generatorContent.addArgs("res", r);
				this.doGenerator();
			}
		}

	}

	/**
	 * 根据资源类别id查找
	 * @param typeCode 资源类型id
	 */
	public Resources getResourcesInfoByType(String typeCode) {
		// Null when typeCode is null or nothing is stored; otherwise a new Resources holding the
		// entries of that type, possibly empty.
		Resources ret = null;
		if (null != typeCode) {
			Resources r = (Resources) this.doRead();
			if (r != null) {
				ret = new Resources();
				for(int i=0;i<r.getResourcesInfoCount();i++){
					ResourcesInfo temp = (ResourcesInfo)r.getResourcesInfoList().get(i);
					if(temp!=null&&typeCode.equals(temp.getTypeCode())){
						ret.addResourcesInfo(temp);
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * 根据资源类别id和资源名称查找
	 * @param typeCode 资源类型id
	 * @param name 资源名称
	 */
	public Resources getResourcesInfoByTypeLikeName(String typeCode,String name){
		Resources ret = null;
		if (null != typeCode) {
			Resources r = (Resources) this.doRead();
			if (r != null) {
				ret = new Resources();
				for(int i=0;i<r.getResourcesInfoCount();i++){
					ResourcesInfo temp = (ResourcesInfo)r.getResourcesInfoList().get(i);
					// The name test is a case-sensitive substring match: type "function" with name
					// "sys" finds "system.name"; entries with a null name are skipped.
					if(temp!=null&&typeCode.equals(temp.getTypeCode())&&temp.getName()!=null&&temp.getName().indexOf(name)!=-1){
						ret.addResourcesInfo(temp);
					}
				}
			}
		}
		return ret;
	}

}
