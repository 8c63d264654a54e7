/*
 * Edits or drops whole tables in the generator's database XML. Both methods send the change to
 * GeneratorDatabaseXmlManager and call doGenerator only when it answers "success". The outcome is
 * not passed on, because each method returns "success".
 */
package cn.zh.generator.web.webwork.xml.db;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.impl.db.GeneratorDatabaseXmlManager;

import org.apache.ddlutils.model.Table;

/**
 * <p>
 * ClassName:TableEditAction
 * </p>
 * <p>
 * Description:xml数据表编辑操作
 * </p>
 * 
 */
public class TableEditAction extends BaseAction {

    /**
     * 当前的数据表
     */
    private Table table = null;

    /**
     * 初始化类
     * 
     */
    public TableEditAction() {
    }

    public String doEdit() throws Exception {
        // 当有表时，修改表
        GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
        // The posted table and the inherited strId go to editTable together. doEdit keys the table
        // by strId, while doDrop uses strOne.
        String err = dbManager.editTable(table,strId);
        if ("success".equals(err)) {
            dbManager.doGenerator();
        }
        return "success";
    }

    public String doDrop() throws Exception {
        GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
        // strOne names the table to drop; doGenerator writes the change only when the drop
        // succeeds.
        String err = dbManager.dropTable(this.getStrOne());
        if ("success".equals(err)) {
            dbManager.doGenerator();
        }
        return "success";
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }
}
