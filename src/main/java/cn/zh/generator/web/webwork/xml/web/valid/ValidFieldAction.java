/*
 * Web handlers for validation fields, each of which belongs to a validation action. getStrId()
 * names the owning action (new, list) and getStrOne() names the field (view, remove). The field
 * manager does the field work, and the action manager reloads the owning action so the view can
 * show it after a list or an add. Every handler returns SUCCESS, and a failed guard only skips the
 * work.
 */
package cn.zh.generator.web.webwork.xml.web.valid;

import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidField;
import cn.zh.generator.service.impl.web.valid.IValidActionXmlManager;
import cn.zh.generator.service.impl.web.valid.IValidFieldXmlManager;
import cn.zh.generator.service.impl.web.valid.ValidActionXmlManager;
import cn.zh.generator.service.impl.web.valid.ValidFieldXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class ValidFieldAction extends BaseFunctionAction {

	/**
	 * Both managers start as default instances and can be replaced through their setters.
	 */
	private IValidActionXmlManager validActionXmlManager = new ValidActionXmlManager();
	private IValidFieldXmlManager validFieldXmlManager = new ValidFieldXmlManager();
	private ValidAction validAction = null;
	private ValidField validField = null;

	public String doNew() throws Exception {
		if (null != getStrId()) {
			// The new form gets a fresh field preset with the owning action id, so the id from
			// strId is already set on the field before the form is shown.
			validField = new ValidField();
			validField.setValidActionId(getStrId());
		}
		return SUCCESS;
	}

	public String doView() throws Exception {
		if (null != getStrOne()) {
			// Without strOne, validField keeps its bound value or stays null.
			validField = getValidFieldXmlManager().getValidFieldById(getStrOne());
		}
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		if (null != getValidField()) {
			// The field is added first and the owning action is loaded afterwards, so the action
			// reaches the view only after the add call has returned.
			getValidFieldXmlManager().addValidField(getValidField());
			// The owner is found through the field's own validActionId, not through strId; a null
			// id there is passed on as it is.
			validAction = getValidActionXmlManager().getValidActionById(
					getValidField().getValidActionId());
		}

		return SUCCESS;
	}

	public String doList() throws Exception {
		if (null != getStrId()) {
			// Listing loads the owning action named by strId into validAction for the view.
			validAction = getValidActionXmlManager().getValidActionById(
					getStrId());
		}
		return SUCCESS;
	}

	public String doRemove() throws Exception {
		if (null != getStrOne()) {
			// The stub used for removal is kept in the validField field, so after the call the
			// view sees an entry holding only the removed id.
			validField = new ValidField();
			validField.setId(getStrOne());
			getValidFieldXmlManager().removeValidField(validField);
		}
		return SUCCESS;
	}

	public String doEdit() throws Exception {
		if (null != getValidField()) {
			// The bound field is passed whole after only a null check.
			getValidFieldXmlManager().updateValidField(getValidField());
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
	 * @return the validField
	 */
	public ValidField getValidField() {
		return validField;
	}

	/**
	 * @param validField
	 *            the validField to set
	 */
	public void setValidField(ValidField validField) {
		this.validField = validField;
	}

	/**
	 * @return the validFieldXmlManager
	 */
	public IValidFieldXmlManager getValidFieldXmlManager() {
		return validFieldXmlManager;
	}

	/**
	 * @param validFieldXmlManager
	 *            the validFieldXmlManager to set
	 */
	public void setValidFieldXmlManager(
			IValidFieldXmlManager validFieldXmlManager) {
		this.validFieldXmlManager = validFieldXmlManager;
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

}
