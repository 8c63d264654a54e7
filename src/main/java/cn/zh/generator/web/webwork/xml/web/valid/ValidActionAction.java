/*
 * Web handlers for validation action entries, built on a base that can look up function
 * information by id. getStrId() is either a function id (new, list) or a validation action id
 * (view), and getStrOne() is the id of an entry to remove. The list step picks between the whole
 * validation list and the entries matched by a function's package name. Every handler returns
 * SUCCESS and leaves any result on a field for the view.
 */
package cn.zh.generator.web.webwork.xml.web.valid;

import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidList;
import cn.zh.generator.service.impl.web.valid.IValidActionXmlManager;
import cn.zh.generator.service.impl.web.valid.ValidActionXmlManager;
import cn.zh.generator.web.webwork.BaseFunctionAction;

public class ValidActionAction extends BaseFunctionAction {

	private IValidActionXmlManager validActionXmlManager = new ValidActionXmlManager();
	private ValidAction validAction = null;
	private ValidList validList = null;

	public String doNew() throws Exception {
		// The new form only needs the function looked up by strId; no ValidAction is prepared
		// here.
		if (null != getStrId()) {
			getFunctionInfoById(getStrId());
		}

		return SUCCESS;
	}

	public String doView() throws Exception {
		if (null != getStrId()) {
			validAction = getValidActionXmlManager().getValidActionById(
					getStrId());
		}
		return SUCCESS;
	}

	public String doAdd() throws Exception {
		if (null != getValidAction()) {
			getValidActionXmlManager().addValidAction(validAction);
		}

		return SUCCESS;
	}

	public String doList() throws Exception {
		// Choosing the list: a missing strId or the value "0" reads the whole list, while any
		// other id filters by the function's package name. For example, strId "0" goes to doRead,
		// and strId "5" looks up function 5.
		if (null != getStrId() && !"0".equals(getStrId())) {
			getFunctionInfoById(getStrId());
			// The function looked up above is read back through getFunctionInfo(); if it or its
			// package name is null, validList stays null instead of falling back to the whole
			// list.
			if ((null != getFunctionInfo())
					&& (getFunctionInfo().getPackageName() != null)) {
				validList = getValidActionXmlManager()
						.getValidActionByFunctionPackageName(
								getFunctionInfo().getPackageName());
			}
		} else {
			// The cast throws ClassCastException if doRead returns something other than a
			// ValidList.
			validList = (ValidList) getValidActionXmlManager().doRead();
		}

		return SUCCESS;
	}

	public String doRemove() throws Exception {
		if (null != getStrOne()) {
			// Removal passes a ValidAction carrying only the id from strOne.
			ValidAction va = new ValidAction();
			va.setId(getStrOne());
			getValidActionXmlManager().removeValidAction(va);
		}
		return SUCCESS;
	}

	public String doEdit() throws Exception {
		if (null != getValidAction()) {
			// Only a null check guards the update; the bound entry goes to the manager as
			// submitted.
			getValidActionXmlManager().updateValidAction(validAction);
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
	 * @return the validList
	 */
	public ValidList getValidList() {
		return validList;
	}

	/**
	 * @param validList
	 *            the validList to set
	 */
	public void setValidList(ValidList validList) {
		this.validList = validList;
	}

}
