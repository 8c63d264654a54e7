/*
 * Creates a new table from an ArrayColumn bean that describes its columns.
 * GeneratorDatabaseXmlManager.addTable builds the table, and doGenerator writes the updated
 * database XML only when addTable returns "success".
 */
package cn.zh.generator.web.webwork.xml.db;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.ArrayColumn;
import cn.zh.generator.service.impl.db.GeneratorDatabaseXmlManager;

/**
 * <p>
 * ClassName:TableAddAction
 * </p>
 * <p>
 * Description:xml数据表添加操作
 * </p>
 * 
 */
public class TableAddAction extends BaseAction {

    /**
     * 保存数据字段
     */
    private ArrayColumn arrayColumn = null;

    /**
     * 初始化类
     * 
     */
    public TableAddAction() {
    }

    public String doAdd() throws Exception {
        GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
        // A reply other than "success" is dropped, and the page receives "success" either way.
        String err = dbManager.addTable(arrayColumn);
        if ("success".equals(err)) {
            dbManager.doGenerator();
        }
        return "success";
    }

    public ArrayColumn getArrayColumn() {
        return arrayColumn;
    }

    public void setArrayColumn(ArrayColumn arrayColumn) {
        this.arrayColumn = arrayColumn;
    }
}
