package cn.zh.generator.service.impl.domain.page;

import cn.zh.generator.service.impl.domain.IWebModelXmlManager;

/**
 * 包名：cn.zh.generator.service.impl.domain.page
 * 描述：定义用于操作 页面属性 模型文件 接口
 */
public interface IPageModelXmlManager extends IWebModelXmlManager {

}
