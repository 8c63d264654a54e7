package cn.zh.core.base.web.webwork;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cn.zh.generator.service.config.DefaultGeneratorConfig;

import com.opensymphony.xwork.ActionSupport;

/**
 * Base of the WebWork actions: the generic request parameters strId, strOne and strTwo, a logger
 * and the source directory of the generator.
 */
public class BaseAction extends ActionSupport {

	/**
	 * getClass() names the logger after the concrete subclass. transient keeps the logger out of
	 * the serialized action state.
	 */
	protected final transient Log log = LogFactory.getLog(getClass());

	/**
	 * 通用参数: 通常为上级或当前对象的id
	 */
	protected String strId = null;
	/**
	 * Like strId, these are null unless set.
	 */
	protected String strOne = null;
	protected String strTwo = null;

	public BaseAction() {
		super();
	}

	/**
	 * @return the source directory (generator.dir.src) the generator reads and writes
	 */
	public String getSrcDir() {
		// Not cached: each call asks the config singleton again.
		return DefaultGeneratorConfig.getInstance().getSrcDir();
	}

	public String getStrId() {
		return strId;
	}

	public void setStrId(String strId) {
		this.strId = strId;
	}

	public String getStrOne() {
		return strOne;
	}

	public void setStrOne(String strOne) {
		this.strOne = strOne;
	}

	public String getStrTwo() {
		return strTwo;
	}

	public void setStrTwo(String strTwo) {
		this.strTwo = strTwo;
	}
}
