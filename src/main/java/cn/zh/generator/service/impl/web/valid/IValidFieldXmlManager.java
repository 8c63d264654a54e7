/*
 * Contract for adding, changing, removing and looking up the validated fields of an action, each
 * field addressed by its own id.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.domain.valid.ValidField;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * A field carries the id of its owning action, and the add operation uses it to place the field.
 */
public interface IValidFieldXmlManager extends IBaseXmlManager {

    /**
     * 新增ValidField
     * 
     * @param validField
     */
    public void addValidField(ValidField validField);

    /**
     * 修改ValidField
     * 
     * @param validField
     */
    public void updateValidField(ValidField validField);

    /**
     * 删除ValidField
     * 
     * @param validField
     */
    public void removeValidField(ValidField validField);

    /**
     * 根据ValidField主键id获取ValidField
     * 
     * @param validFieldId
     * @return
     */
    public ValidField getValidFieldById(String validFieldId);

}
