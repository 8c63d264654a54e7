/*
 * Edits the validated fields of actions in the ValidList. Each method reads the list through
 * doRead and finds the owning action, either by the field's validActionId or by scanning for the
 * field id. After a change, the list goes to doGenerator under 'validator'. Lookups by field id
 * take the first action in list order that holds it.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidField;
import cn.zh.generator.domain.valid.ValidList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;

import org.apache.commons.id.uuid.UUID;
import org.apache.commons.id.uuid.VersionFourGenerator;

public class ValidFieldXmlManager extends BaseXmlManager implements IValidFieldXmlManager {

    /**
     * Same setup as the other list managers: Betwixt output to validator.xml under the source
     * dir's template/valid folder, seeded with an empty list.
     */
    public ValidFieldXmlManager() {
        generator = new DefaultGenerator(new BetwixtTemplateProcess());

        generatorContent = new DefaultGeneratorContent();
        generatorConfig = DefaultGeneratorConfig.getInstance();
        generatorContent.setTargetDir(generatorConfig.getSrcDir() + "/cn/zh/generator/template/valid/");
        generatorContent.setTargetName("validator.xml");
        generatorContent.addArgs("validator", new ValidList());
        generator.setGeneratorContent(getGeneratorContent());
    }

    /**
     * Needs a validActionId naming an existing action; only then does the field get a fresh UUID,
     * replacing any id it had, and join that action. Otherwise nothing is written.
     */
    public void addValidField(ValidField validField) {
        if (validField != null && validField.getValidActionId() != null) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                ValidAction temp = vl.getValidActionById(validField.getValidActionId());
                if (temp != null) {
                    UUID uuid = VersionFourGenerator.getInstance().nextUUID();
                    String id = uuid.toString();
                    validField.setId(id);
                    temp.addValidField(validField);

                    generatorContent.addArgs("validator", vl);
                    doGenerator();
                }
            }
        }
    }

    /**
     * Copies only name and description onto the stored field, keeping its rules and owning action;
     * only the first action holding the id is edited.
     */
    public void updateValidField(ValidField validField) {
        if (validField != null) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                ValidAction va = null;
                for (int i = 0; i < vl.getValidActionCount(); i++) {
                    va = (ValidAction) vl.getValidActionList().get(i);
                    if (va != null && va.getValidFieldById(validField.getId()) != null) {
                        ValidField temp = va.getValidFieldById(validField.getId());
                        temp.setDescription(validField.getDescription());
                        temp.setName(validField.getName());

                        generatorContent.addArgs("validator", vl);
                        doGenerator();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Removal is asked of the first action holding the id, passing the caller's object rather than
     * the stored field found there.
     */
    public void removeValidField(ValidField validField) {
        if (validField != null) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                ValidAction va = null;
                for (int i = 0; i < vl.getValidActionCount(); i++) {
                    va = (ValidAction) vl.getValidActionList().get(i);
                    if (va != null && va.getValidFieldById(validField.getId()) != null) {
                        va.removeValidField(validField);

                        generatorContent.addArgs("validator", vl);
                        doGenerator();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null id, when doRead returns null, or when no action holds the field.
     */
    public ValidField getValidFieldById(String validFieldId) {
        ValidField ret = null;
        if (null != validFieldId) {
            ValidList vl = (ValidList) doRead();
            if (null != vl) {
                ValidAction va = null;
                for (int i = 0; i < vl.getValidActionCount(); i++) {
                    va = (ValidAction) vl.getValidActionList().get(i);
                    if (va != null && va.getValidFieldById(validFieldId) != null) {
                        ret = va.getValidFieldById(validFieldId);
                        break;
                    }
                }
            }
        }
        return ret;
    }
}
