<#import "/WEB-INF/pages/common.ftl" as c>
<#assign pkg = (packageConfig.id)!strId!"">
<@c.page title="Actions of package ${(packageConfig.name)!pkg}">
<table border="1">
<tr><th>Name</th><th>Class</th><th>Method</th><th>Description</th><th></th></tr>
<#list (packageConfig.actionConfigList)![] as a>
<tr>
<td><a href="../resultConfig/doList.action?strId=${a.id}">${a.name!""}</a></td>
<td>${a.valueClass!""}</td><td>${a.valueMethod!""}</td><td>${a.description!""}</td>
<td><a href="doView.action?strId=${pkg}&amp;strOne=${a.id}">edit</a>
 <a href="doRemove.action?strId=${pkg}&amp;strOne=${a.id}">remove</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action?strId=${pkg}">New action</a></p>
<p><a href="../packageConfig/doList.action?strId=${(packageConfig.fileConfigId)!""}">Packages</a></p>
</@c.page>
