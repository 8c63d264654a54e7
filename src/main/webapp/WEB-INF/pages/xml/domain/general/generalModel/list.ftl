<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="General models">
<@c.tree url="doList.action"/>
<table border="1">
<tr><th>Model</th><th>Package</th><th>Function</th><th>Attributes</th><th></th></tr>
<#list (models.models)![] as m>
<tr>
<td>${m.name!""}</td><td>${m.packageName!""}</td><td>${m.functionName!""}</td><td>${m.attrs?size}</td>
<td><a href="doView.action?strId=${m.id}">edit</a>
 <a href="doRemove.action?strOne=${m.id}">remove</a>
 <a href="doCreate.action?strId=${m.id}">generate Java</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action?strId=${(functionInfo.id)!""}">New general model</a></p>
</@c.page>
