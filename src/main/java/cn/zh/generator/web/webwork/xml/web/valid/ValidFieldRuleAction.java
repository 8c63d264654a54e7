/*
 * Web handlers for the rules attached to validation fields. getStrOne() means a field id in the
 * new step but a rule id in view and remove, and getStrId() names a validation action for the list
 * step. The rule manager does the rule work, and the action manager only loads the action that the
 * list step shows. Every handler returns SUCCESS; when a guard fails, the field it would set stays
 * null.
 */
package cn.zh.generator.web.webwork.xml.web.valid;

import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidFieldRule;
import cn.zh.generator.service.impl.web.valid.IValidActionXmlManager;
import cn.zh.generator.service.impl.web.valid.IValidFieldRuleXmlManager;
import cn.zh.generator.service.impl.web.valid.ValidActionXmlManager;
import cn.zh.generator.service.impl.web.valid.ValidFieldRuleXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class ValidFieldRuleAction extends BaseFunctionAction {

	/**
	 * Both managers are default instances that their setters can replace.
	 */
	private IValidActionXmlManager validActionXmlManager = new ValidActionXmlManager();
	private IValidFieldRuleXmlManager validFieldRuleXmlManager = new ValidFieldRuleXmlManager();
	private ValidAction validAction = null;
	private ValidFieldRule validFieldRule = null;

	public String doNew() throws Exception {
		// Here strOne is the parent field id, preset on a fresh rule so the form already carries
		// its owner; elsewhere in this class strOne is a rule id.
		if (null != getStrOne()) {
			validFieldRule = new ValidFieldRule();
			validFieldRule.setValidFieldId(getStrOne());
		}
		return SUCCESS;
	}

	public String doView() throws Exception {
		if (null != getStrOne()) {
			// Here strOne is the rule's own id; without it, validFieldRule keeps its bound value
			// or stays null.
			validFieldRule = getValidFieldRuleXmlManager().getValidFieldRuleById(getStrOne());
		}
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		// Unlike adding a field, adding a rule reloads no parent, so validAction is still null
		// when this step returns.
		if (null != getValidFieldRule()) {
			getValidFieldRuleXmlManager().addValidFieldRule(
					getValidFieldRule());
		}

		return SUCCESS;
	}

	public String doList() throws Exception {
		// Listing loads a whole validation action by strId, not a single field, so the view reads
		// rules through that action.
		if (null != getStrId()) {
			validAction = getValidActionXmlManager().getValidActionById(
					getStrId());
		}
		return SUCCESS;
	}

	public String doRemove() throws Exception {
		if (null != getStrOne()) {
			// Removal keeps a stub holding only the rule id from strOne in validFieldRule, which
			// is also what the view sees afterwards.
			validFieldRule = new ValidFieldRule();
			validFieldRule.setId(getStrOne());
			getValidFieldRuleXmlManager().removeValidFieldRule(
					validFieldRule);
		}
		return SUCCESS;
	}

	public String doEdit() throws Exception {
		// The bound rule goes to the manager as submitted, after only a null check.
		if (null != getValidFieldRule()) {
			getValidFieldRuleXmlManager().updateValidFieldRule(getValidFieldRule());
		}
		return SUCCESS;
	}

	/**
	 * @return the validAction
	 */
	public ValidAction getValidAction() {
		return validAction;
	}

	/**
	 * @param validAction
	 *            the validAction to set
	 */
	public void setValidAction(ValidAction validAction) {
		this.validAction = validAction;
	}

	/**
	 * @return the validActionXmlManager
	 */
	public IValidActionXmlManager getValidActionXmlManager() {
		return validActionXmlManager;
	}

	/**
	 * @param validActionXmlManager
	 *            the validActionXmlManager to set
	 */
	public void setValidActionXmlManager(
			IValidActionXmlManager validActionXmlManager) {
		this.validActionXmlManager = validActionXmlManager;
	}

	/**
	 * @return the validFieldRule
	 */
	public ValidFieldRule getValidFieldRule() {
		return validFieldRule;
	}

	/**
	 * @param validFieldRule
	 *            the validFieldRule to set
	 */
	public void setValidFieldRule(ValidFieldRule validFieldRule) {
		this.validFieldRule = validFieldRule;
	}

	/**
	 * @return the validFieldRuleXmlManager
	 */
	public IValidFieldRuleXmlManager getValidFieldRuleXmlManager() {
		return validFieldRuleXmlManager;
	}

	/**
	 * @param validFieldRuleXmlManager
	 *            the validFieldRuleXmlManager to set
	 */
	public void setValidFieldRuleXmlManager(
			IValidFieldRuleXmlManager validFieldRuleXmlManager) {
		this.validFieldRuleXmlManager = validFieldRuleXmlManager;
	}

}
