<#import "/WEB-INF/pages/common.ftl" as c>
<#assign action = (actionConfig.id)!strId!"">
<@c.page title="Results of action ${(actionConfig.name)!action}">
<table border="1">
<tr><th>Name</th><th>Type</th><th>Value</th><th>Description</th><th></th></tr>
<#list (actionConfig.resultConfigList)![] as r>
<tr>
<td>${r.name!""}</td><td>${r.typeName!""}</td><td>${r.value!""}</td><td>${r.description!""}</td>
<td><a href="doView.action?strId=${action}&amp;strOne=${r.id}">edit</a>
 <a href="doRemove.action?strId=${action}&amp;strOne=${r.id}">remove</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action?strId=${action}">New result</a></p>
<p><a href="../actionConfig/doList.action?strId=${(actionConfig.packageConfigId)!""}">Actions</a></p>
</@c.page>
