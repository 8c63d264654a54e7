<#import "/WEB-INF/pages/common.ftl" as c>
<#assign file = (fileConfig.id)!strId!"">
<@c.page title="Packages of ${(fileConfig.name)!file}">
<table border="1">
<tr><th>Name</th><th>Extends</th><th>Namespace</th><th>Description</th><th></th></tr>
<#list (fileConfig.packageConfigList)![] as p>
<tr>
<td><a href="../actionConfig/doList.action?strId=${p.id}">${p.name!""}</a></td>
<td>${p.extendsName!""}</td><td>${p.namespaceName!""}</td><td>${p.description!""}</td>
<td><a href="doView.action?strId=${file}&amp;strOne=${p.id}">edit</a>
 <a href="doRemove.action?strId=${file}&amp;strOne=${p.id}">remove</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action?strId=${file}">New package</a></p>
<p><a href="../fileConfig/doList.action">Files</a></p>
</@c.page>
