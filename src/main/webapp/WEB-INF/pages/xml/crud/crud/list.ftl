<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="CRUD wizard: models">
<@c.tree url="doList.action"/>
<table border="1">
<tr><th>Model</th><th>Package</th><th>Table</th><th>Type</th><th>Function</th><th></th></tr>
<#list (models.models)![] as m>
<tr><td>${m.name!""}</td><td>${m.packageName!""}</td><td>${m.tableName!""}</td><td>${m.optype!""}</td><td>${m.functionName!""}</td>
<td><a href="doCreateOne.action?crudInfo.modelId=${m.id}&amp;crudInfo.modelName=${m.name!""}">create CRUD</a></td></tr>
</#list>
</table>
</@c.page>
