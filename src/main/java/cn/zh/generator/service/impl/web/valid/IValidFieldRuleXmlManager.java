/*
 * Contract for adding, changing, removing and looking up single validation rules of a field, each
 * rule addressed by its own id.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.domain.valid.ValidFieldRule;
import cn.zh.generator.service.impl.IBaseXmlManager;

/**
 * The implementation in this package finds a rule by scanning every action and every field of the
 * ValidList.
 */
public interface IValidFieldRuleXmlManager extends IBaseXmlManager {
    /**
     * 新增ValidFieldRule
     * 
     * @param validFieldRule
     */
    public void addValidFieldRule(ValidFieldRule validFieldRule);

    /**
     * 修改ValidFieldRule
     * 
     * @param validFieldRule
     */
    public void updateValidFieldRule(ValidFieldRule validFieldRule);

    /**
     * 删除ValidFieldRule
     * 
     * @param validFieldRule
     */
    public void removeValidFieldRule(ValidFieldRule validFieldRule);

    /**
     * 根据ValidFieldRule主键Id获取ValidFieldRule
     * 
     * @param validFieldRuleId
     * @return
     */
    public ValidFieldRule getValidFieldRuleById(String validFieldRuleId);
}
