<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Choose wizard">
<@c.tree url="doList.action"/>
<p><a href="doListCreate.action">Saved choose definitions</a></p>
<#if models??>
<table border="1">
<tr><th>Model</th><th>Package</th><th>Table</th><th>Function</th><th></th></tr>
<#list models.models as m>
<tr><td>${m.name!""}</td><td>${m.packageName!""}</td><td>${m.tableName!""}</td><td>${m.functionName!""}</td>
<td><a href="doCreateOne.action?chooseInfo.modelId=${m.id}&amp;chooseInfo.modelName=${m.name!""}">create choose</a></td></tr>
</#list>
</table>
</#if>
<#if chooseList??>
<table border="1">
<tr><th>Model</th><th>Type</th><th>XWork file</th><th></th></tr>
<#list chooseList.chooseInfoList as i>
<tr><td>${i.modelName!""}</td><td>${i.type!""}</td><td>${i.xworkFileInfoId!""}</td>
<td><a href="doCreate.action?strOne=${i.id}">create again</a> <a href="doRemove.action?strOne=${i.id}">remove</a></td></tr>
</#list>
</table>
</#if>
</@c.page>
