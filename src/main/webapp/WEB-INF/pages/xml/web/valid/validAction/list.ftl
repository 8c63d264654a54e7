<#import "/WEB-INF/pages/common.ftl" as c>
<#assign fid = (functionInfo.id)!strId!"0">
<#assign title = "Validations">
<#if functionInfo??><#assign title = title + " of " + (functionInfo.name!"")></#if>
<@c.page title=title>
<@c.tree url="doList.action"/>
<table border="1">
<tr><th>Action name</th><th>Function</th><th>Package</th><th>Description</th><th></th></tr>
<#list (validList.validActionList)![] as v>
<tr>
<td><a href="../validField/doList.action?strId=${v.id}">${v.actionName!""}</a></td>
<td>${v.functionName!""}</td><td>${v.functionPackageName!""}</td><td>${v.description!""}</td>
<td><a href="../validFieldRule/doList.action?strId=${v.id}">rules</a>
 <a href="doView.action?strId=${v.id}">edit</a>
 <a href="doRemove.action?strId=${fid}&amp;strOne=${v.id}">remove</a>
 <a href="/web/valid/validFileCreate/doCreate.action?strOne=${v.id}">generate</a></td>
</tr>
</#list>
</table>
<#if functionInfo??>
<p><a href="doNew.action?strId=${fid}">New validation here</a></p>
<#else>
<p>Choose a function in the tree to add a validation to it.</p>
</#if>
</@c.page>
