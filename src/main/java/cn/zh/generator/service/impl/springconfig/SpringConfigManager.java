/*
 * Writes one Spring configuration file from a stored file description. The constructor wires a
 * generator with Betwixt and FreeMarker processes and points it at the springconfig.ftl template.
 * createSpringConfigById then fetches the description from the ISpringConfigXmlManager, sets the
 * output location and the "springconfig" argument, and calls doGenerator.
 */
package cn.zh.generator.service.impl.springconfig;

import cn.zh.generator.domain.springconfig.SpringFileInfo;
import cn.zh.generator.service.config.DefaultGeneratorConfig;
import cn.zh.generator.service.content.DefaultGeneratorContent;
import cn.zh.generator.service.impl.BaseXmlManager;
import cn.zh.generator.service.impl.DefaultGenerator;
import cn.zh.generator.service.process.BetwixtTemplateProcess;
import cn.zh.generator.service.process.FreeMarkerTemplateProcess;

public class SpringConfigManager extends BaseXmlManager implements
        ISpringConfigManager {
    /**
     * Source of SpringFileInfo lookups. The setter can replace it, and createSpringConfigById
     * reads it through the getter, so a replacement takes effect on the next call.
     */
    private ISpringConfigXmlManager springConfigXmlManager = null;

    public SpringConfigManager() {
        generator = new DefaultGenerator(new BetwixtTemplateProcess(),
                new FreeMarkerTemplateProcess());
        generatorContent = new DefaultGeneratorContent();
        generatorConfig = DefaultGeneratorConfig.getInstance();
        generatorContent.setTemplateDir("/cn/zh/generator/template/springconfig/ftl");
        generatorContent.setTemplateName("springconfig.ftl");
        generator.setGeneratorContent(getGeneratorContent());
        springConfigXmlManager = new SpringConfigXmlManager();
    }

    /**
     * A null id, or an id with no stored file, does nothing. The target directory joins the source
     * directory and the file's directory, so srcDir "src" and fileDir "conf" give "src/conf/".
     */
    public void createSpringConfigById(String springFileInfoId) {
        if (null != springFileInfoId) {
            SpringFileInfo sfi = this.getSpringConfigXmlManager()
                    .getSpringFileInfoById(springFileInfoId);
            if (null != sfi) {
                getGeneratorContent().setTargetDir(
                        this.getGeneratorConfig().getSrcDir() + "/"
                                + sfi.getFileDir() + "/");
                getGeneratorContent().setTargetName(sfi.getFileName());
                getGeneratorContent().addArgs("springconfig", sfi);
                doGenerator();
            }
        }
    }

    public ISpringConfigXmlManager getSpringConfigXmlManager() {
        return springConfigXmlManager;
    }

    public void setSpringConfigXmlManager(
            ISpringConfigXmlManager springConfigXmlManager) {
        this.springConfigXmlManager = springConfigXmlManager;
    }

}
