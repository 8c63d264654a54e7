/*
 * Names the search store type; it adds nothing to IWebModelXmlManager.
 */
package cn.zh.generator.service.impl.domain;

public interface ISearchModelXmlManager extends IWebModelXmlManager {

}
