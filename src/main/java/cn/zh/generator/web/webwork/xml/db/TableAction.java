/*
 * Loads one table definition by name from the generator's database XML for viewing. doView reads
 * the whole model on each call and looks up the table named by strId. doNewOne and doNewTwo do no
 * work and only return "success".
 */
package cn.zh.generator.web.webwork.xml.db;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.impl.db.GeneratorDatabaseXmlManager;
import cn.zh.generator.web.webwork.xml.ITableAware;

import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;

/**
 * <p>
 * ClassName:TableAction
 * </p>
 * <p>
 * Description:xml数据表操作
 * </p>
 * 
 */
public class TableAction extends BaseAction implements ITableAware {
    /**
     * 当前的单个数据表
     */
    private Table table = null;

    /**
     * 初始化类
     * 
     */
    public TableAction() {
    }

    public String doView() throws Exception {
        // strId is the table name; when it is null, table stays null.
        if (strId != null) {// 查看
            GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
            Database database = dbManager.doRead();// 获取全部的表
            if (null != database) {// 当文件不存在时，即没有表的定义
                // findTable returns null for an unknown name, so table may still be null here.
                table = database.findTable(this.getStrId());
            }
        }
        return "success";
    }

    public String doNewOne() throws Exception {
        return "success";
    }

    public String doNewTwo() throws Exception {
        return "success";
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

}
