package cn.zh.generator.service.impl.springconfig;

import cn.zh.generator.domain.springconfig.SpringBeanInfo;
import cn.zh.generator.domain.springconfig.SpringFileInfo;
import cn.zh.generator.domain.springconfig.SpringPropInfo;
import cn.zh.generator.service.impl.IBaseXmlManager;

import java.util.List;

/**
 * Contract for reading and editing the stored Spring config model. Every mutating call reads the
 * whole model, changes it and regenerates the file. Lookups by id return null when nothing
 * matches.
 */
public interface ISpringConfigXmlManager extends IBaseXmlManager {
    /**
     * Returns every bean across all files, each stamped with its file's dir plus name as
     * fileInfoId.
     */
    public List getSpringBeanInfoListByFunction();
    /**
     * 根据功能的id获取该功能的所有SpringBeanInfo列表
     * @param functionId通过自动生成的功能id
     * @return 该功能的SpringBeanInfo列表，如果没有，该列表的size为0。
     */
    public List getSpringBeanInfoListByFunctionId(String functionId);
    
    /**
     * Matches beans whose function package name contains the given text, not only an exact match.
     * Null input yields null, not an empty list.
     */
    public List getSpringBeanInfoListByFunctionPackageName(String functionPackageName);
    /**
     * 添加SpringFileInfo对象
     * 
     * @param springFileInfo
     *            需要添加的SpringFileInfo对象,如果存在相同id的SpringFileInfo后添加
     */
    public void addSpringFileInfo(SpringFileInfo springFileInfo);

    /**
     * 删除SpringFileInfo对象。
     * 
     * @param springFileInfo
     *            需要删除的SpringFileInfo对象
     */
    public void removeSpringFileInfo(SpringFileInfo springFileInfo);

    /**
     * 更新SpringFileInfo对象。
     * 
     * @param springFileInfo
     *            只有在springFileInfoList列表中已经存在该对象，才会更新。
     */
    public void updateSpringFileInfo(SpringFileInfo springFileInfo);

    /**
     * 根据id获取SpringFileInfo
     * 
     * @param id
     *            已经存在的SpringFileInfo的id
     * @return 匹配id的SpringFileInfo
     */
    public SpringFileInfo getSpringFileInfoById(String id);

    /**
     * 添加SpringBeanInfo对象
     * 
     * @param springBeanInfo
     *            需要添加的SpringBeanInfo对象,如果存在相同id的SpringBeanInfo后添加
     */
    public void addSpringBeanInfo(SpringBeanInfo springBeanInfo);

    /**
     * 删除SpringBeanInfo对象。
     * 
     * @param springBeanInfo
     *            需要删除的SpringBeanInfo对象
     */
    public void removeSpringBeanInfo(SpringBeanInfo springBeanInfo);

    /**
     * 更新SpringBeanInfo对象。
     * 
     * @param springBeanInfo
     *            只有在springBeanInfoList列表中已经存在该对象，才会更新。
     */
    public void updateSpringBeanInfo(SpringBeanInfo springBeanInfo);

    /**
     * 根据id获取SpringBeanInfo
     * 
     * @param id
     *            已经存在的SpringBeanInfo的id
     * @return 匹配id的SpringBeanInfo
     */
    public SpringBeanInfo getSpringBeanInfoById(String id);

    /**
     * 添加SpringPropInfo对象
     * 
     * @param springPropInfo
     *            需要添加的SpringPropInfo对象,如果存在相同id的SpringPropInfo后添加
     */
    public void addSpringPropInfo(SpringPropInfo springPropInfo);

    /**
     * 删除SpringPropInfo对象。
     * 
     * @param springPropInfo
     *            需要删除的SpringPropInfo对象
     */
    public void removeSpringPropInfo(SpringPropInfo springPropInfo);

    /**
     * 更新SpringPropInfo对象。
     * 
     * @param springPropInfo
     *            只有在springBeanInfoList列表中已经存在该对象，才会更新。
     */
    public void updateSpringPropInfo(SpringPropInfo springPropInfo);

    /**
     * 根据id获取SpringPropInfo
     * 
     * @param id
     *            已经存在的SpringPropInfo的id
     * @return 匹配id的SpringPropInfo
     */
    public SpringPropInfo getSpringPropInfoById(String id);
}
