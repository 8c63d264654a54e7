/*
 * Maintains validation actions, each holding fields and their rules, in a ValidList. The list is
 * obtained through doRead and handed to a Betwixt generator whose target is validator.xml under
 * the source dir's template/valid folder. Every mutating method follows the same cycle: read the
 * list, change it in memory, put it into the shared generatorContent under 'validator', then call
 * doGenerator. Adding an action also derives fields and rules from the action's class info and
 * from the model of its first form property, using the two lookup managers created in the
 * constructor.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.domain.classinfo.ClassInfo;
import cn.zh.generator.domain.classinfo.ClassParaInfo;
import cn.zh.generator.domain.model.ModelAttributeInfo;
import cn.zh.generator.domain.model.ModelInfo;
import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidField;
import cn.zh.generator.domain.valid.ValidFieldRule;
import cn.zh.generator.domain.valid.ValidList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.impl.domain.DomainSelectManager;
import cn.zh.generator.service.impl.domain.IDomainSelectManager;
import cn.zh.generator.service.impl.web.IWebClassManager;
import cn.zh.generator.service.impl.web.WebClassManager;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import java.util.List;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;
import org.apache.commons.lang.StringUtils;

public class ValidActionXmlManager extends BaseXmlManager implements IValidActionXmlManager {

    /**
     * Resolves the action id to class info whose package and properties drive automatic field
     * creation.
     */
    private IWebClassManager webClassManager = null;
    /**
     * Resolves a form property id to the model whose attributes become validated fields.
     */
    private IDomainSelectManager domainSelectManager = null;

    public ValidActionXmlManager() {
        generator = new DefaultGenerator(new BetwixtTemplateProcess());

        generatorContent = new DefaultGeneratorContent();
        generatorConfig = DefaultGeneratorConfig.getInstance();
        generatorContent.setTargetDir(generatorConfig.getSrcDir() + "/cn/zh/generator/template/valid/");
        generatorContent.setTargetName("validator.xml");
        // Seeds 'validator' with an empty list; each mutating method replaces it with the edited
        // list before generating.
        generatorContent.addArgs("validator", new ValidList());
        generator.setGeneratorContent(getGeneratorContent());

        webClassManager = new WebClassManager();
        domainSelectManager = new DomainSelectManager();
    }

    /**
     * 自动构建ValidField和ValidFieldRule
     */
    public void addValidAction(ValidAction validAction) {
        // Always gives the action a fresh random UUID, overwriting any id the caller set. The
        // action is added and generated even when no class info or form property exists; it then
        // simply has no fields.
        if (null != validAction) {
            ValidList vl = (ValidList) doRead();
            // With no stored list yet, the action becomes the first entry of a new one.
            if (null == vl) {
                vl = new ValidList();
            }
            UUID uuid = VersionFourGenerator.getInstance().nextUUID();
            String id = uuid.toString();
            validAction.setId(id);
            // The action's actionId is the key of a web class, whose package becomes the action's
            // package name.
            ClassInfo classInfo = getWebClassManager().viewClassInfo(validAction.getActionId());
            if (null != classInfo) {
                validAction.setActionPackageName(classInfo.getPackageName());
                ClassParaInfo cpi = null;
                for (int i = 0; i < classInfo.getPropList().size(); i++) {
                    cpi = (ClassParaInfo) classInfo.getPropList().get(i);
                    // Only the first property flagged form is used; the break below ends the
                    // property scan whether or not a model was found for it.
                    if (cpi != null && "form".equals(cpi.getTypeflag())) {
                        ModelInfo m = getDomainSelectManager().getCheckModelInfoById(cpi.getId());
                        if (m != null) {
                            for (int j = 0; j < m.getAttrs().size(); j++) {
                                ModelAttributeInfo ai = (ModelAttributeInfo) m.getAttrs().get(j);
                                // Attributes not marked valid produce no field at all.
                                if (null != ai && ai.isValid()) {
                                    /*
                                     * 封装validField
                                     */
                                    ValidField vf = new ValidField();
                                    // The field reuses the model attribute's id instead of a new
                                    // UUID, so the same attribute gives the same field id in every
                                    // action built from that form, and field-id lookups in
                                    // ValidFieldXmlManager stop at the first action holding it.
                                    vf.setId(ai.getId());
                                    vf.setValidActionId(id);
                                    // Name is property.attribute, e.g. form property userForm and
                                    // attribute age give userForm.age; every rule below copies it
                                    // as its own name.
                                    vf.setName(cpi.getName() + "." + ai.getName());
                                    // Rules are attached after the field joins the action, in the
                                    // fixed order required, string length, int range, regex; one
                                    // attribute can get several, but string length and int range
                                    // exclude each other by type.
                                    validAction.addValidField(vf);
                                    /*
                                     * 遍历对应的是否需要验证
                                     */
                                    /*
                                     * 是否为必填项
                                     */
                                    if ("YES".equals(ai.getRequired())) {
                                        // Required only when the flag is exactly YES; each rule
                                        // gets its own random UUID and points back to the field
                                        // id.
                                        ValidFieldRule vfr = new ValidFieldRule();
                                        UUID uuidw = VersionFourGenerator.getInstance().nextUUID();
                                        vfr.setId(uuidw.toString());
                                        vfr.setValidFieldId(vf.getId());
                                        vfr.setMessageKey("errors.required");// 默认
                                        vfr.setName(vf.getName());// 默认
                                        // Every required type other than java.lang.String gets the
                                        // "required" rule type.
                                        if ("java.lang.String".equals(ai.getType())) {
                                            vfr.setType("requiredstring");
                                        } else {
                                            vfr.setType("required");
                                        }
                                        vf.addValidFieldRule(vfr);
                                    }
                                    /*
                                     * 是否有内容长度
                                     */
                                    if (StringUtils.isNotBlank(ai.getMaxed())
                                        && "java.lang.String".equals(ai.getType())) {
                                        // Length rule only for java.lang.String with a non-blank
                                        // maxed value; e.g. maxed 50 gives stringlength with
                                        // maxLength=50.
                                        ValidFieldRule vfr = new ValidFieldRule();
                                        UUID uuidw = VersionFourGenerator.getInstance().nextUUID();
                                        vfr.setId(uuidw.toString());
                                        vfr.setValidFieldId(vf.getId());
                                        vfr.setMessageKey("errors.stringlength.max");// 默认
                                        vfr.setName(vf.getName());// 默认
                                        vfr.setType("stringlength");
                                        vfr.setParamName("maxLength");// 默认
                                        vfr.setParamValue(ai.getMaxed());
                                        vf.addValidFieldRule(vfr);
                                    }
                                    /*
                                     * 是否有取值范围(integer)
                                     */
                                    if ("java.lang.Integer".equals(ai.getType())
                                        && (StringUtils.isNotBlank(ai.getMaxed()) || StringUtils.isNotBlank(ai
                                            .getMined()))) {
                                        // Range rule only for java.lang.Integer with a non-blank
                                        // maxed or mined; other numeric types get no range rule.
                                        ValidFieldRule vfr = new ValidFieldRule();
                                        UUID uuidw = VersionFourGenerator.getInstance().nextUUID();
                                        vfr.setId(uuidw.toString());
                                        vfr.setValidFieldId(vf.getId());
                                        vfr.setName(vf.getName());// 默认
                                        vfr.setType("int");
                                        /*
                                         * 1.都有
                                         */
                                        if (StringUtils.isNotBlank(ai.getMaxed())
                                            && StringUtils.isNotBlank(ai.getMined())) {
                                            // Both bounds fill two parameter pairs, e.g. maxed 100
                                            // and mined 1 give errors.intbetween with max=100 and
                                            // min=1.
                                            vfr.setMessageKey("errors.intbetween");
                                            vfr.setParamName("max");// 默认
                                            vfr.setParamValue(ai.getMaxed());
                                            vfr.setParamName1("min");// 默认
                                            vfr.setParamValue1(ai.getMined());
                                        } else if (StringUtils.isNotBlank(ai.getMaxed())) {/*
                                                                                             * 2.有最大值
                                                                                             */
                                            vfr.setMessageKey("errors.intmax");
                                            // Reached with maxed 100 and blank mined, for example:
                                            // only max=100 is set.
                                            vfr.setParamName("max");// 默认
                                            vfr.setParamValue(ai.getMaxed());
                                        } else {/*
                                                 * 3.有最小值
                                                 */
                                            vfr.setMessageKey("errors.intmin");
                                            // Reached only with a blank maxed, since the outer
                                            // test then guarantees a non-blank mined.
                                            vfr.setParamName("min");// 默认
                                            vfr.setParamValue(ai.getMined());
                                        }
                                        vf.addValidFieldRule(vfr);
                                    }
                                    /*
                                     * 指定内容验证
                                     */
                                    if (StringUtils.isNotBlank(ai.getContentValid())) {
                                        // The regex rule takes its message key from the
                                        // attribute's contentMsg, with no default, and the pattern
                                        // as the expression parameter.
                                        ValidFieldRule vfr = new ValidFieldRule();
                                        UUID uuidw = VersionFourGenerator.getInstance().nextUUID();
                                        vfr.setId(uuidw.toString());
                                        vfr.setValidFieldId(vf.getId());
                                        vfr.setMessageKey(ai.getContentMsg());
                                        vfr.setName(vf.getName());// 默认
                                        vfr.setType("regex");
                                        vfr.setParamName("expression");// 默认
                                        vfr.setParamValue(ai.getContentValid());
                                        vf.addValidFieldRule(vfr);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // The action is stored and the whole list generated in this one step, after all fields
            // and rules are attached.
            vl.addValidAction(validAction);
            generatorContent.addArgs("validator", vl);
            doGenerator();
        }
    }

    /**
     * 更改validAction的信息
     */
    public void updateValidAction(ValidAction validAction) {
        // Copies only actionId, actionName and description onto the stored action found by id;
        // package names, fields and rules stay as stored. No list or unknown id means no change
        // and no generation.
        if (null != validAction) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                ValidAction temp = vl.getValidActionById(validAction.getId());
                if (null != temp) {
                    temp.setActionId(validAction.getActionId());
                    temp.setActionName(validAction.getActionName());
                    temp.setDescription(validAction.getDescription());

                    generatorContent.addArgs("validator", vl);
                    doGenerator();
                }
            }
        }
    }

    /**
     * Finds the stored action by the argument's id and removes that stored instance rather than
     * the argument, so the caller's object only needs a matching id.
     */
    public void removeValidAction(ValidAction validAction) {
        if (null != validAction) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                ValidAction temp = vl.getValidActionById(validAction.getId());
                if (null != temp) {
                    vl.removeValidAction(temp);

                    generatorContent.addArgs("validator", vl);
                    doGenerator();
                }
            }
        }
    }

    /**
     * Returns null for a null id, when doRead returns null, or for an unknown id.
     */
    public ValidAction getValidActionById(String validActionId) {
        ValidAction ret = null;
        if (null != validActionId) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                ret = vl.getValidActionById(validActionId);
            }
        }
        return ret;
    }

    /**
     * A non-null lookup result is wrapped in a new ValidList even if empty; null comes back for a
     * null name, when doRead returns null, or when the lookup gives null.
     */
    public ValidList getValidActionByFunctionPackageName(String functionPackageName) {
        ValidList ret = null;
        if (null != functionPackageName) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                List l = vl.getValidActionByFunctionPackageName(functionPackageName);
                if (l != null) {
                    ret = new ValidList();
                    ret.setValidActionList(l);
                }
            }
        }
        return ret;
    }

    public IWebClassManager getWebClassManager() {
        return webClassManager;
    }

    /**
     * Setters let other class and model lookups replace the ones the constructor creates.
     */
    public void setWebClassManager(IWebClassManager webClassManager) {
        this.webClassManager = webClassManager;
    }

    public IDomainSelectManager getDomainSelectManager() {
        return domainSelectManager;
    }

    public void setDomainSelectManager(IDomainSelectManager domainSelectManager) {
        this.domainSelectManager = domainSelectManager;
    }

}
