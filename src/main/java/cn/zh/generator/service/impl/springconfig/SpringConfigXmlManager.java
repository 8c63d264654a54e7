/*
 * Keeps a tree of Spring file, bean and property descriptions, held in a SpringConfigList, and
 * offers lookups plus add, remove and update at each level. Every operation starts from the object
 * returned by doRead, so no tree is kept in a field between calls. A change is made on that
 * object, which is then set as the "springconfig" argument of the shared generator content before
 * doGenerator runs. The constructor fixes the output as springconfig.xml under the source
 * directory and seeds that argument with an empty SpringConfigList. Beans are found by scanning
 * every file, and properties by scanning every bean of every file.
 */
package cn.zh.generator.service.impl.springconfig;

import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.springconfig.SpringBeanInfo;
import cn.zh.generator.domain.springconfig.SpringConfigList;
import cn.zh.generator.domain.springconfig.SpringFileInfo;
import cn.zh.generator.domain.springconfig.SpringPropInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.project.FunctionXmlManager;
import cn.zh.generator.service.impl.project.IFunctionXmlManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class SpringConfigXmlManager extends BaseXmlManager implements
        ISpringConfigXmlManager {
    /**
     * Created in the constructor and exposed through its getter and setter; no method in this
     * class calls it.
     */
    private IFunctionXmlManager funcitonXmlManager = null;

    /**
     * The generator gets only a Betwixt process, while SpringConfigManager also adds FreeMarker.
     * The empty SpringConfigList is only the initial argument; each write method sets the
     * "springconfig" argument again before it generates.
     */
    public SpringConfigXmlManager() {
        funcitonXmlManager = new FunctionXmlManager();
        generator = new DefaultGenerator(new BetwixtTemplateProcess());
        generatorContent = new DefaultGeneratorContent();
        generatorConfig = DefaultGeneratorConfig.getInstance();
        generatorContent.setTargetDir(generatorConfig.getSrcDir()
                + "/cn/zh/generator/template/springconfig/");
        generatorContent.setTargetName("springconfig.xml");
        generatorContent.addArgs("springconfig", new SpringConfigList());
        generator.setGeneratorContent(getGeneratorContent());
    }

    public void createSpringConfigXmlByCRUD(ModelInfo modelInfo,
            String springFileInfoId) {
    }

    /**
     * Returns every bean of every file as a new list, in file order and then bean order, and
     * returns an empty list when doRead yields null. Null files and null beans are skipped. Each
     * returned bean has its fileInfoId overwritten with the file's directory and file name joined
     * directly, so "conf/" and "beans.xml" give "conf/beans.xml". The two filtered lookups below
     * set fileInfoId the same way.
     */
    public List getSpringBeanInfoListByFunction() {
        List ret = new ArrayList();
        SpringConfigList scl = (SpringConfigList) this.doRead();
        if (null != scl) {
            for (int i = 0; i < scl.getSpringFileInfoCount(); i++) {
                SpringFileInfo sfi = (SpringFileInfo) scl
                        .getSpringFileInfoList().get(i);
                if (sfi != null) {
                    for (int j = 0; j < sfi.getSpringBeanInfoCount(); j++) {
                        SpringBeanInfo temp = (SpringBeanInfo) sfi
                                .getSpringBeanInfoList().get(j);
                        if (temp != null) {
                            temp.setFileInfoId(sfi.getFileDir()+sfi.getFileName());
                            ret.add(temp);
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * A null id returns null, while no match returns an empty list. A bean with a null functionId
     * does not match.
     */
    public List getSpringBeanInfoListByFunctionId(String id) {
        List ret = null;
        if (id != null) {
            ret = new ArrayList();
            // The result list is created before the read, so a null result from doRead still gives
            // an empty list rather than null.
            SpringConfigList scl = (SpringConfigList) this.doRead();
            if (null != scl) {
                for (int i = 0; i < scl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo sfi = (SpringFileInfo) scl
                            .getSpringFileInfoList().get(i);
                    if (sfi != null) {
                        for (int j = 0; j < sfi.getSpringBeanInfoCount(); j++) {
                            SpringBeanInfo temp = (SpringBeanInfo) sfi
                                    .getSpringBeanInfoList().get(j);
                            if (temp != null) {
                                if (id.equals(temp.getFunctionId())) {
                                    temp.setFileInfoId(sfi.getFileDir()+sfi.getFileName());
                                    ret.add(temp);
                                }
                            }
                        }
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Works like getSpringBeanInfoListByFunctionId but filters on the package name. A null
     * argument returns null; otherwise the result is a list, possibly empty, and each match gets
     * its fileInfoId set as in getSpringBeanInfoListByFunction.
     */
    public List getSpringBeanInfoListByFunctionPackageName(String fpName) {
        List ret = null;
        if (fpName != null) {
            ret = new ArrayList();
            SpringConfigList scl = (SpringConfigList) this.doRead();
            if (null != scl) {
                for (int i = 0; i < scl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo sfi = (SpringFileInfo) scl
                            .getSpringFileInfoList().get(i);
                    if (sfi != null) {
                        for (int j = 0; j < sfi.getSpringBeanInfoCount(); j++) {
                            SpringBeanInfo temp = (SpringBeanInfo) sfi
                                    .getSpringBeanInfoList().get(j);
                            if (temp != null) {
                                // This is a substring match, so "a.b" also matches "x.a.b.c". A
                                // null package name does not match.
                                if (null != temp.getFunctionPackageName() && temp.getFunctionPackageName().indexOf(fpName) != -1) {
                                    temp.setFileInfoId(sfi.getFileDir()+sfi.getFileName());
                                    ret.add(temp);
                                }
                            }
                        }
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Unlike the other write methods, this starts a new SpringConfigList when doRead yields null,
     * so the first file can be added to an empty store. A missing id is filled with a random
     * version-4 UUID string, set on the caller's own object; an id that is already present is
     * kept.
     */
    public void addSpringFileInfo(SpringFileInfo springFileInfo) {
        if (null != springFileInfo) {
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null == spl) {
                spl = new SpringConfigList();
            }
            if (springFileInfo.getId() == null) {
                UUID uuid = VersionFourGenerator.getInstance().nextUUID();
                String id = uuid.toString();
                springFileInfo.setId(id);
            }
            spl.addSpringFileInfo(springFileInfo);
            // The list that was read and changed is the one set as the "springconfig" argument
            // before doGenerator, so the generator content holds the changed tree.
            generatorContent.addArgs("springconfig", spl);
            doGenerator();
        }
    }

    /**
     * Does nothing when the argument is null or doRead yields null. Matching the stored entry is
     * left to SpringConfigList.removeSpringFileInfo. doGenerator runs whenever a list was read,
     * whether or not an entry was removed.
     */
    public void removeSpringFileInfo(SpringFileInfo springFileInfo) {
        if (null != springFileInfo) {
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null != spl) {
                spl.removeSpringFileInfo(springFileInfo);
                generatorContent.addArgs("springconfig", spl);
                doGenerator();
            }
        }
    }

    /**
     * The stored entry is found by the argument's id, and only description, directory, file name
     * and name are copied onto it, so its other fields stay as read. If no entry matches, nothing
     * is written.
     */
    public void updateSpringFileInfo(SpringFileInfo springFileInfo) {
        if (null != springFileInfo) {
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null != spl) {
                SpringFileInfo temp = spl.getSpringFileInfoById(springFileInfo
                        .getId());
                if (null != temp) {
                    temp.setDescription(springFileInfo.getDescription());
                    temp.setFileDir(springFileInfo.getFileDir());
                    temp.setFileName(springFileInfo.getFileName());
                    temp.setName(springFileInfo.getName());
                    generatorContent.addArgs("springconfig", spl);
                    doGenerator();
                }
            }
        }
    }

    /**
     * Returns null for a null id or a null list from doRead; otherwise it returns whatever
     * SpringConfigList.getSpringFileInfoById gives for the id.
     */
    public SpringFileInfo getSpringFileInfoById(String springFileInfoId) {
        SpringFileInfo ret = null;
        if (null != springFileInfoId) {
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null != spl) {
                ret = spl.getSpringFileInfoById(springFileInfoId);
            }
        }
        return ret;
    }

    /**
     * A bean is stored only when its fileInfoId is set and names a file id present in the list.
     * Otherwise nothing is written.
     */
    public void addSpringBeanInfo(SpringBeanInfo springBeanInfo) {
        if (null != springBeanInfo) {
            if (null != springBeanInfo.getFileInfoId()) {
                SpringConfigList spl = (SpringConfigList) this.doRead();
                if (null != spl) {
                    // The id is set before the file lookup, so a bean whose file is not found
                    // still comes back with a new id even though it was not stored.
                    if (springBeanInfo.getId() == null) {
                        UUID uuid = VersionFourGenerator.getInstance()
                                .nextUUID();
                        String id = uuid.toString();
                        springBeanInfo.setId(id);
                    }
                    SpringFileInfo temp = spl
                            .getSpringFileInfoById(springBeanInfo
                                    .getFileInfoId());
                    if (temp != null) {
                        temp.addSpringBeanInfo(springBeanInfo);
                        generatorContent.addArgs("springconfig", spl);
                        doGenerator();
                    }
                }

            }
        }
    }

    /**
     * Searches files in list order and removes the bean from the first file whose
     * getSpringBeanInfoById finds the argument's id. The return stops after that single write, so
     * at most one file changes and any later bean with the same id stays.
     */
    public void removeSpringBeanInfo(SpringBeanInfo springBeanInfo) {
        if (null != springBeanInfo) {
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null != spl) {
                for (int i = 0; i < spl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo temp = (SpringFileInfo) spl
                            .getSpringFileInfoList().get(i);
                    if (temp != null) {
                        SpringBeanInfo s = temp
                                .getSpringBeanInfoById(springBeanInfo.getId());
                        if (s != null) {
                            temp.removeSpringBeanInfo(s);
                            generatorContent.addArgs("springconfig", spl);
                            doGenerator();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the bean by id the same way as removeSpringBeanInfo and copies seven fields onto the
     * first match: abstract flag, description, function id, function name, function package name,
     * name and parent. Neither id nor fileInfoId is copied, so the bean stays in the file it was
     * found in.
     */
    public void updateSpringBeanInfo(SpringBeanInfo springBeanInfo) {
        if (null != springBeanInfo) {
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null != spl) {
                for (int i = 0; i < spl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo temp = (SpringFileInfo) spl
                            .getSpringFileInfoList().get(i);
                    if (temp != null) {
                        SpringBeanInfo s = temp
                                .getSpringBeanInfoById(springBeanInfo.getId());
                        if (s != null) {
                            s.setAbstractFlag(springBeanInfo.getAbstractFlag());
                            s.setDescription(springBeanInfo.getDescription());
                            s.setFunctionId(springBeanInfo.getFunctionId());
                            s.setFunctionName(springBeanInfo.getFunctionName());
                            s.setFunctionPackageName(springBeanInfo
                                    .getFunctionPackageName());
                            s.setName(springBeanInfo.getName());
                            s.setParent(springBeanInfo.getParent());
                            generatorContent.addArgs("springconfig", spl);
                            doGenerator();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first bean whose id matches, scanning files in list order. It gives null for a
     * null id, a null list or no match. Unlike the bean list lookups, it does not set fileInfoId.
     */
    public SpringBeanInfo getSpringBeanInfoById(String springBeanInfoId) {
        SpringBeanInfo ret = null;
        if (null != springBeanInfoId) {
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null != spl) {
                for (int i = 0; i < spl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo temp = (SpringFileInfo) spl
                            .getSpringFileInfoList().get(i);
                    if (temp != null) {
                        SpringBeanInfo s = temp
                                .getSpringBeanInfoById(springBeanInfoId);
                        if (s != null) {
                            ret = s;
                            return ret;
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * The property is attached to the first bean, in file order, whose id equals the property's
     * beanInfoId. If no bean matches, nothing is written.
     */
    public void addSpringPropInfo(SpringPropInfo springPropInfo) {
        if (null != springPropInfo) {
            // 获取spring配置文件对象
            SpringConfigList spl = (SpringConfigList) this.doRead();
            if (null != spl) {
                // 验证id，没有id生成一个新的id
                if (springPropInfo.getId() == null) {
                    UUID uuid = VersionFourGenerator.getInstance()
                            .nextUUID();
                    String id = uuid.toString();
                    springPropInfo.setId(id);
                }
                for (int i = 0; i < spl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo sfi = (SpringFileInfo) spl
                            .getSpringFileInfoList().get(i);
                    if(sfi!=null){
                        SpringBeanInfo sbi=sfi.getSpringBeanInfoById(springPropInfo.getBeanInfoId());
                        if(null!=sbi){
                            sbi.addSpringPropInfo(springPropInfo);
                            generatorContent.addArgs("springconfig", spl);
                            doGenerator();
                            return;
                        }
                    }
                }
            }
        }

    }

    /**
     * A bean counts as the owner when getSpringPropInfoById finds the property's id in it. The
     * removal is then done by SpringBeanInfo.removeSpringPropInfo using the caller's object,
     * followed by doGenerator.
     */
    public void removeSpringPropInfo(SpringPropInfo springPropInfo){
        if(null!=springPropInfo){
            //获取spring配置文件对象
            SpringConfigList spl=(SpringConfigList)this.doRead();
            if(null!=spl){
                for (int i = 0; i < spl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo sfi = (SpringFileInfo) spl.getSpringFileInfoList().get(i);
                    if(null!=sfi){
                        for(int j=0;j<sfi.getSpringBeanInfoCount();j++){
                            SpringBeanInfo sbi=(SpringBeanInfo)sfi.getSpringBeanInfoList().get(j);
                            if(null!=sbi){
                                if(null!=sbi.getSpringPropInfoById(springPropInfo.getId())){
                                    sbi.removeSpringPropInfo(springPropInfo);
                                    generatorContent.addArgs("springconfig", spl);
                                    doGenerator();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Finds the owning bean the same way as removeSpringPropInfo and copies only description, name
     * and type onto the stored property. Its id and beanInfoId stay as read.
     */
    public void updateSpringPropInfo(SpringPropInfo springPropInfo){
        if(null!=springPropInfo){
            //获取spring配置文件对象
            SpringConfigList spl=(SpringConfigList)this.doRead();
            if(null!=spl){
                for (int i = 0; i < spl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo sfi = (SpringFileInfo) spl.getSpringFileInfoList().get(i);
                    if(null!=sfi){
                        for(int j=0;j<sfi.getSpringBeanInfoCount();j++){
                            SpringBeanInfo sbi=(SpringBeanInfo)sfi.getSpringBeanInfoList().get(j);
                            if(null!=sbi){
                                if(null!=sbi.getSpringPropInfoById(springPropInfo.getId())){
                                    SpringPropInfo temp=sbi.getSpringPropInfoById(springPropInfo.getId());
                                    temp.setDescription(springPropInfo.getDescription());
                                    temp.setName(springPropInfo.getName());
                                    temp.setType(springPropInfo.getType());
                                    generatorContent.addArgs("springconfig", spl);
                                    doGenerator();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Walks every bean of every file and keeps a property whose id matches. It returns null for a
     * null id, a null list from doRead or no match.
     */
    public SpringPropInfo getSpringPropInfoById(String springPropInfoId){
        SpringPropInfo ret=null;
        if(null!=springPropInfoId){
            //获取spring配置文件对象
            SpringConfigList spl=(SpringConfigList)this.doRead();
            if(null!=spl){
                for (int i = 0; i < spl.getSpringFileInfoCount(); i++) {
                    SpringFileInfo sfi = (SpringFileInfo) spl.getSpringFileInfoList().get(i);
                    if(null!=sfi){
                        for(int j=0;j<sfi.getSpringBeanInfoCount();j++){
                            SpringBeanInfo sbi=(SpringBeanInfo)sfi.getSpringBeanInfoList().get(j);
                            if(null!=sbi){
                                if(null!=sbi.getSpringPropInfoById(springPropInfoId)){
                                    ret=sbi.getSpringPropInfoById(springPropInfoId);
                                    break;
                                }
                            }
                        }
                    }
                }
                
            }
        }
        return ret;
    }

    public IFunctionXmlManager getFuncitonXmlManager() {
        return funcitonXmlManager;
    }

    public void setFuncitonXmlManager(IFunctionXmlManager funcitonXmlManager) {
        this.funcitonXmlManager = funcitonXmlManager;
    }

}
