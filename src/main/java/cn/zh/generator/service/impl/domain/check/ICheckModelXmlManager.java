package cn.zh.generator.service.impl.domain.check;

import cn.zh.generator.service.impl.domain.IWebModelXmlManager;

/**
 * 包名：cn.zh.generator.service.impl.domain.check
 * 描述：定义用于操作 表单校验 模型文件 接口
 */
public interface ICheckModelXmlManager extends IWebModelXmlManager {

}
