/*
 * Generates a validation file for one stored ValidAction. The action is loaded through a
 * ValidActionXmlManager, put into the generator content under 'validAction', and rendered with the
 * validator.ftl template by a generator built from Betwixt and FreeMarker processes.
 */
package cn.zh.generator.service.impl.web.valid;

import cn.zh.generator.domain.valid.ValidAction;
import cn.zh.generator.domain.valid.ValidList;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

import org.apache.commons.lang.StringUtils;

public class ValidActionManager extends BaseXmlManager implements IValidActionManager {

    /**
     * Source of the stored actions; the constructor creates a ValidActionXmlManager, and the
     * setter can replace it.
     */
    private IValidActionXmlManager validActionXmlManager = null;

    public ValidActionManager() {
        generator = new DefaultGenerator(new BetwixtTemplateProcess(), new FreeMarkerTemplateProcess());

        generatorContent = new DefaultGeneratorContent();
        generatorConfig = DefaultGeneratorConfig.getInstance();
        generatorContent.setTemplateDir("/cn/zh/generator/template/valid/ftl/");
        generatorContent.setTemplateName("validator.ftl");
        generator.setGeneratorContent(getGeneratorContent());

        validActionXmlManager = new ValidActionXmlManager();
    }

    /**
     * Does nothing when the id is null, when doRead returns null, or when no action has that id.
     */
    public void createValidFileByValidActionId(String validActionId) {
        if (null != validActionId) {
            ValidList validList = (ValidList) getValidActionXmlManager().doRead();
            if (null != validList) {
                ValidAction validAction = validList.getValidActionById(validActionId);
                if (null != validAction) {
                    // Target folder is the source dir, then the function package as a path, then
                    // web; e.g. package com.demo.user gives srcDir/com/demo/user/web/.
                    getGeneratorContent().setTargetDir(
                        getGeneratorConfig().getSrcDir() + "/"
                            + StringUtils.replace(validAction.getFunctionPackageName(), ".", "/") + "/web/");
                    // An action named userAction yields userAction-validation.xml; target dir and
                    // name are set again on every call because this content object is reused.
                    getGeneratorContent().setTargetName(validAction.getActionName() + "-validation.xml");

                    getGeneratorContent().addArgs("validAction", validAction);
                    doGenerator();
                }
            }
        }
    }

    public IValidActionXmlManager getValidActionXmlManager() {
        return validActionXmlManager;
    }

    public void setValidActionXmlManager(IValidActionXmlManager validActionXmlManager) {
        this.validActionXmlManager = validActionXmlManager;
    }

}
