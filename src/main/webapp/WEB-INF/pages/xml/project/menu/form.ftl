<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Menu">
<@c.tree url="menuList.action"/>
<table border="1">
<tr><th>Level</th><th>Function</th><th>Title</th><th>Page URL</th><th>Sort</th><th></th></tr>
<#list (treeObject.treeNodeList)![] as n>
<tr>
<td>${n.level}</td><td>${n.name!""}</td><td>${n.fullname!""}</td><td>${n.remark!""}</td><td>${n.sortno?c}</td>
<td><a href="doView.action?strOne=${n.id}">edit</a></td>
</tr>
</#list>
</table>
<#if menuItem??>
<h3>Menu item</h3>
<form action="doUpdate.action" method="post">
<input type="hidden" name="menuItem.functionId" value="${menuItem.functionId!""}">
<table>
<tr><td>title</td><td><input type="text" name="menuItem.title" value="${menuItem.title!""}" size="40"></td></tr>
<tr><td>pageUrl</td><td><input type="text" name="menuItem.pageUrl" value="${menuItem.pageUrl!""}" size="40"></td></tr>
<tr><td>sortNo</td><td><input type="text" name="menuItem.sortNo" value="${menuItem.sortNo?c}" size="5"></td></tr>
</table>
<input type="submit" value="Save">
</form>
</#if>
<#if functionInfo??>
<h3>Functions under ${functionInfo.name!"the project"}</h3>
<table border="1">
<tr><th>Function</th><th>In menu</th><th>Title</th><th>Page URL</th><th>Sort</th></tr>
<#list functionInfo.functionInfo as f>
<tr>
<td><a href="menuList.action?strId=${f.id}">${f.name!""}</a></td><td>${f.menuFlag!""}</td>
<td>${f.menuTitle!""}</td><td>${f.menuPageUrl!""}</td><td>${f.menuSortNo?c}</td>
</tr>
</#list>
</table>
</#if>
<h3>Generate</h3>
<form action="doCreate.action" method="post">
<select name="strOne"><option value="tabmenu.vm">tab menu</option><option value="coolmenu.vm">cool menu</option></select>
<input type="submit" value="Write the menu page">
</form>
<form action="doCreateSQL.action" method="post"><input type="submit" value="Write the menu SQL"></form>
<p><a href="doList.action">Choose the menu functions</a></p>
</@c.page>
