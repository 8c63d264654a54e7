/*
 * Reads and saves the single data source setting kept in the datasource XML. doView fills the
 * datasource field from DatasourceXmlManager.doRead. doAdd hands the posted datasource to the
 * manager's generator content under the key "datasource", then runs doGenerator to write it.
 */
package cn.zh.generator.web.webwork.xml.db;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.impl.db.datasource.Datasource;
import cn.zh.generator.service.impl.db.datasource.DatasourceXmlManager;
import cn.zh.generator.web.webwork.xml.IDatasourceAware;

/**
 * <p>
 * ClassName:DatasourceAction
 * </p>
 * <p>
 * Description:xml数据源操作
 * </p>
 * 
 */
public class DatasourceAction extends BaseAction implements IDatasourceAware {
    /**
     * 保存数据源信息
     */
    private Datasource datasource = null;

    /**
     * 初始化类
     * 
     */
    public DatasourceAction() {
    }

    /**
     * 读取当前的数据源
     * 
     */
    public String doView() throws Exception {
        DatasourceXmlManager dsManager = new DatasourceXmlManager();
        datasource = dsManager.doRead();// 读取数据源
        return "success";
    }

    /**
     * 添加数据源
     * 
     */
    public String doAdd() throws Exception {
        // With no posted datasource, nothing is written, yet the method still returns "success".
        if (null != datasource) {
            DatasourceXmlManager dsManager = new DatasourceXmlManager();
            // Each call uses a new manager, so the only argument added is this datasource under
            // the "datasource" key.
            dsManager.getGeneratorContent().addArgs("datasource", datasource);
            dsManager.doGenerator();
        }
        return "success";
    }

    public Datasource getDatasource() {
        return datasource;
    }

    public void setDatasource(Datasource datasource) {
        this.datasource = datasource;
    }
}
