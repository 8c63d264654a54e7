/*
 * Edits single validation rules inside the ValidList. Each method reads the list through doRead
 * and walks the actions, then their fields, to find the target. Changing methods put the edited
 * list back under 'validator' and call doGenerator. The constructor uses the same Betwixt
 * generator and validator.xml target as the other list managers here.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidField;
import cn.zh.generator.domain.valid.ValidFieldRule;
import cn.zh.generator.domain.valid.ValidList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class ValidFieldRuleXmlManager extends BaseXmlManager implements IValidFieldRuleXmlManager {

    /**
     * Seeds 'validator' with an empty list; each changing method replaces it before generating.
     */
    public ValidFieldRuleXmlManager() {
        generator = new DefaultGenerator(new BetwixtTemplateProcess());

        generatorContent = new DefaultGeneratorContent();
        generatorConfig = DefaultGeneratorConfig.getInstance();
        generatorContent.setTargetDir(generatorConfig.getSrcDir() + "/cn/zh/generator/template/valid/");
        generatorContent.setTargetName("validator.xml");
        generatorContent.addArgs("validator", new ValidList());
        generator.setGeneratorContent(getGeneratorContent());
    }

    /**
     * Needs the rule's validFieldId. The rule joins that field in the first action holding it, and
     * only then gets a fresh UUID. When no field matches, nothing is written and the rule's id is
     * left as it was.
     */
    public void addValidFieldRule(ValidFieldRule vfr) {
        if (vfr != null && vfr.getValidFieldId() != null) {
            ValidList vl = (ValidList) doRead();
            ValidAction va = null;
            ValidField vf = null;
            if (null != vl) {
                for (int i = 0; i < vl.getValidActionCount(); i++) {
                    va = (ValidAction) vl.getValidActionList().get(i);
                    if (null != va && va.getValidFieldById(vfr.getValidFieldId()) != null) {
                        vf = va.getValidFieldById(vfr.getValidFieldId());
                        UUID uuid = VersionFourGenerator.getInstance().nextUUID();
                        String id = uuid.toString();
                        vfr.setId(id);
                        vf.addValidFieldRule(vfr);
                        generatorContent.addArgs("validator", vl);
                        doGenerator();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Matches by rule id and copies message key, name, first parameter pair and type. paramName1,
     * paramValue1 and validFieldId are kept, so an int range rule's min bound is not changed here.
     */
    public void updateValidFieldRule(ValidFieldRule vfr) {
        if (vfr != null) {
            ValidList vl = (ValidList) doRead();
            ValidAction va = null;
            ValidField vf = null;
            ValidFieldRule temp = null;
            if (null != vl) {
                for (int i = 0; i < vl.getValidActionCount(); i++) {
                    va = (ValidAction) vl.getValidActionList().get(i);
                    if (null != va) {
                        for (int j = 0; j < va.getValidFieldCount(); j++) {
                            vf = (ValidField) va.getValidFieldList().get(j);

                            if (null != vf) {
                                temp = vf.getValidFieldRuleById(vfr.getId());
                                if (temp != null) {
                                    temp.setMessageKey(vfr.getMessageKey());
                                    temp.setName(vfr.getName());
                                    temp.setParamName(vfr.getParamName());
                                    temp.setParamValue(vfr.getParamValue());
                                    temp.setType(vfr.getType());

                                    generatorContent.addArgs("validator", vl);
                                    doGenerator();
                                    // This break leaves only the field loop; the action loop goes
                                    // on, so a rule with the same id under a later action is also
                                    // updated and doGenerator runs once per such action.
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
     * Removes the stored rule found by id from its field, so the argument only needs the right id;
     * a null list or unknown id changes nothing.
     */
    public void removeValidFieldRule(ValidFieldRule vfr) {
        if (vfr != null) {
            ValidList vl = (ValidList) doRead();
            ValidAction va = null;
            ValidField vf = null;
            ValidFieldRule temp = null;
            if (null != vl) {
                for (int i = 0; i < vl.getValidActionCount(); i++) {
                    va = (ValidAction) vl.getValidActionList().get(i);
                    if (null != va) {
                        for (int j = 0; j < va.getValidFieldCount(); j++) {
                            vf = (ValidField) va.getValidFieldList().get(j);
                            if (null != vf) {
                                temp = vf.getValidFieldRuleById(vfr.getId());
                                if (temp != null) {
                                    vf.removeValidFieldRuld(temp);

                                    generatorContent.addArgs("validator", vl);
                                    doGenerator();
                                    // As in the update, only the field loop ends here and later
                                    // actions are still searched.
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
     * Returns null for a null id or when no rule matches. The break below leaves only the field
     * loop, so a later action holding the same rule id replaces an earlier match, and the last
     * such action wins.
     */
    public ValidFieldRule getValidFieldRuleById(String validFieldRuleId) {
        ValidFieldRule ret = null;
        if (validFieldRuleId != null) {
            ValidList vl = (ValidList) doRead();
            ValidAction va = null;
            ValidField vf = null;
            ValidFieldRule temp = null;
            if (null != vl) {
                for (int i = 0; i < vl.getValidActionCount(); i++) {
                    va = (ValidAction) vl.getValidActionList().get(i);
                    if (null != va) {
                        for (int j = 0; j < va.getValidFieldCount(); j++) {
                            vf = (ValidField) va.getValidFieldList().get(j);
                            if (null != vf) {
                                temp = vf.getValidFieldRuleById(validFieldRuleId);
                                if (temp != null) {
                                    ret = temp;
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
}
