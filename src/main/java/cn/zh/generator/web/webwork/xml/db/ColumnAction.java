/*
 * Views, adds, edits and drops single columns of tables kept in the generator's database XML,
 * using the ddlutils model classes. strOne names the table and strTwo the column. Each change goes
 * through GeneratorDatabaseXmlManager, and doGenerator runs only when the manager returns
 * "success". After a change, strId is set to the table name for the next view.
 */
package cn.zh.generator.web.webwork.xml.db;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.domain.ColumnInfo;
import cn.zh.generator.service.impl.db.GeneratorDatabaseXmlManager;

import org.apache.ddlutils.model.Column;
import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.model.Table;

/**
 * <p>
 * ClassName:ColumnAction
 * </p>
 * <p>
 * Description:xml数据字段列表操作
 * </p>
 * 
 */
public class ColumnAction extends BaseAction {
    /**
     * 当前的单个数据字段
     */
    private ColumnInfo column = null;

    /**
     * 初始化类
     * 
     */
    public ColumnAction() {
    }

    public String doView() throws Exception {
        if (this.getStrOne() != null) {// 查看
            // Every request builds its own manager and reads the whole model fresh, then finds the
            // table and column by name.
            GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
            Database database = dbManager.doRead();// 获取全部的表
            if (null != database) {// 当文件不存在时，即没有表的定义
                Table table = database.findTable(this.getStrOne());
                if (null != table) {// 当找到表时
                    Column col = table
                            .findColumn(this.getStrTwo());
                    this.setColumn(new ColumnInfo());// 获取的列
                    this.getColumn().setColumn(col);
                }
            }
        }
        return "success";
    }

    public String doEdit() throws Exception {
        // 修改表中的列
        GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
        // editColumn gets the edited column, the table name and the column name. Any answer other
        // than "success" skips doGenerator, and that answer is not reported, because the method
        // still returns "success".
        String err = dbManager.editColumn(this.getColumn().getColumn(),this.getStrOne(),this.getStrTwo());
        if ("success".equals(err)) {
            dbManager.doGenerator();
        }
        // Set whether or not the edit succeeded.
        this.setStrId(this.getStrOne());// 设置为tableId
        return "success";
    }

    public String doAdd() throws Exception {
        GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
        // The posted column is added to the table named by strOne; a failure string is dropped, as
        // in doEdit.
        String err = dbManager.addColumn(this.getColumn().getColumn(),this.getStrOne());
        if ("success".equals(err)) {
            dbManager.doGenerator();
        }
        this.setStrId(this.getStrOne());// 设置为tableId
        return "success";
    }

    public String doDrop() throws Exception {
        GeneratorDatabaseXmlManager dbManager = new GeneratorDatabaseXmlManager();
        // Drops column strTwo from table strOne; doGenerator runs only on a "success" reply.
        String err = dbManager.dropColumn(this.getStrOne(),this.getStrTwo());
        if ("success".equals(err)) {
            dbManager.doGenerator();
        }
        this.setStrId(this.getStrOne());// 设置为tableId
        return "success";
    }
    public ColumnInfo getColumn() {
        return column;
    }
    public void setColumn(ColumnInfo column) {
        this.column = column;
    }


}
