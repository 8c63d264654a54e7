/*
 * Generates permission SQL through a permission SQL manager and reports success; the manager
 * starts as a PermissionSqlManager and can be swapped through the setter.
 */
package cn.zh.generator.web.webwork.xml.integrated;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.generator.service.impl.project.IPermissionSqlManager;
import cn.zh.generator.service.impl.project.PermissionSqlManager;

public class PermissionAction extends BaseAction {
    private IPermissionSqlManager permissionSqlManager =new PermissionSqlManager();
    public String doCreate() throws Exception {
        // Going through the getter means a manager injected with the setter is the one that runs.
        getPermissionSqlManager().createPermissionSQL();
        return SUCCESS;
    }
    public IPermissionSqlManager getPermissionSqlManager() {
        return permissionSqlManager;
    }
    public void setPermissionSqlManager(
            IPermissionSqlManager permissionSqlManager) {
        this.permissionSqlManager = permissionSqlManager;
    }
    
}
