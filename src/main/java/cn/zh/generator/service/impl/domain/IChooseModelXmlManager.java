/*
 * Names the choose store type; it adds nothing to IWebModelXmlManager.
 */
package cn.zh.generator.service.impl.domain;

public interface IChooseModelXmlManager extends IWebModelXmlManager {

}
