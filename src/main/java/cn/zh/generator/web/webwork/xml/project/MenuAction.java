/*
 * Edits menu data kept by a menu XML manager and starts menu and menu SQL generation through a
 * menu manager. Listing and editing show the function tree, while viewing and menuList show the
 * menu tree plus, when an id is given, the function entry behind it. Both managers start as
 * concrete instances, can be replaced through setters, and are always reached through the getters.
 * Each operation returns SUCCESS and leaves its results in fields for the view.
 */
package cn.zh.generator.web.webwork.xml.project;

import cn.zh.core.base.web.webwork.BaseAction;
import cn.zh.core.common.tree.domain.TreeObject;
import cn.zh.generator.domain.menu.MenuItem;
import cn.zh.generator.domain.project.FunctionInfo;
import cn.zh.generator.service.impl.project.IMenuManager;
import cn.zh.generator.service.impl.project.IMenuXmlManager;
import cn.zh.generator.service.impl.project.MenuManager;
import cn.zh.generator.service.impl.project.MenuXmlManager;

public class MenuAction extends BaseAction {
    private TreeObject treeObject=null;
    private IMenuXmlManager menuXmlManager=new MenuXmlManager();
    private FunctionInfo functionInfo=null;
    private MenuItem menuItem=null;
    private IMenuManager menuManager=new MenuManager();
    public String doCreate() throws Exception{
        // Generation runs only when strOne is present, and strOne is passed on unchanged.
        if(null!=this.getStrOne()){
            getMenuManager().createMenu(this.getStrOne()); 
        }
        return SUCCESS;
    }
    public String doCreateSQL() throws Exception{
        getMenuManager().createMenuSQL();
        return SUCCESS;
    }
    public String doList() throws Exception{
        treeObject=getMenuXmlManager().viewFunctionTree();
        return SUCCESS;
    }
    public String doView() throws Exception{
        this.treeObject=getMenuXmlManager().viewMenuInfo();
        if(null!=this.getStrOne()){
           FunctionInfo f=getMenuXmlManager().getFunctionInfoById(this.getStrOne());
           // If no function matches the id, menuItem stays null and the view gets only the menu
           // tree.
           if(f!=null){
            // The function's menu settings are copied into a fresh MenuItem to fill the form, and
            // doUpdate later saves the submitted item.
            this.menuItem=new MenuItem();
            this.menuItem.setFunctionId(f.getId());
            this.menuItem.setPageUrl(f.getMenuPageUrl());
            this.menuItem.setSortNo(f.getMenuSortNo());
            this.menuItem.setTitle(f.getMenuTitle());
           }
        }
        return SUCCESS;
    }
    public String doUpdate() throws Exception{
        if(null!=this.getMenuItem()){
           getMenuXmlManager().updateMenuItem(this.getMenuItem());
        }
        return SUCCESS;
    }
    public String doEdit() throws Exception{
        if(null!=this.getStrOne()){
            if(log.isDebugEnabled()){
                log.debug("tree.id:="+this.getStrOne());
            }
            // strOne holds comma-separated function ids: "a,b" becomes the two ids a and b, and
            // both are added in one call.
            String[] functionId=this.getStrOne().split(",");
            getMenuXmlManager().addMenu(functionId);
        }
        // Reloaded even when nothing was added, so the page always gets the function tree.
        treeObject=getMenuXmlManager().viewFunctionTree();
        return SUCCESS;
    }
    public String menuList() throws Exception{
        treeObject=getMenuXmlManager().viewMenuInfo();
        // A missing id and the id "0" both fall back to the root function entry.
        if(null!=this.getStrId() && !this.getStrId().equals("0")){
            this.functionInfo=getMenuXmlManager().getFunctionInfoById(this.getStrId());
        }else{
           this.functionInfo=getMenuXmlManager().getFunctionInfoByRoot(); 
        }
        return SUCCESS;
    }
    public TreeObject getTreeObject() {
        return treeObject;
    }
    public void setTreeObject(TreeObject treeObject) {
        this.treeObject = treeObject;
    }
    public IMenuXmlManager getMenuXmlManager() {
        return menuXmlManager;
    }
    public void setMenuXmlManager(IMenuXmlManager menuXmlManager) {
        this.menuXmlManager = menuXmlManager;
    }
    public MenuItem getMenuItem() {
        return menuItem;
    }
    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
    public FunctionInfo getFunctionInfo() {
        return functionInfo;
    }
    public void setFunctionInfo(FunctionInfo functionInfo) {
        this.functionInfo = functionInfo;
    }
    public IMenuManager getMenuManager() {
        return menuManager;
    }
    public void setMenuManager(IMenuManager menuManager) {
        this.menuManager = menuManager;
    }
    
}
