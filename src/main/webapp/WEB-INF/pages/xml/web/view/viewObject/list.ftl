<#import "/WEB-INF/pages/common.ftl" as c>
<#assign fid = strId!"0">
<@c.page title="Pages of the target application">
<@c.tree url="doList.action"/>
<table border="1">
<tr><th>File</th><th>Template</th><th>Model</th><th>Auto</th><th>Function</th><th>Description</th><th></th></tr>
<#list (viewList.viewObjectList)![] as v>
<tr>
<td>${v.pathName!""}/${v.fileName!""}</td><td>${v.templateType!""}</td><td>${v.modelInfoName!""}</td>
<td>${v.autoType!""}</td><td>${v.functionName!""}</td><td>${v.description!""}</td>
<td><a href="doEdit.action?strOne=${v.id!""}&amp;strId=${fid}">edit</a>
 <a href="/web/view/viewObjectCreate/doCreate.action?strOne=${v.id!""}&amp;strId=${fid}">generate</a>
 <a href="doRemove.action?strOne=${v.id!""}&amp;strId=${fid}">remove</a></td>
</tr>
</#list>
</table>
<#if functionInfo??>
<p><a href="doNew.action?strId=${functionInfo.id}">New page for ${functionInfo.name!""}</a></p>
<#else>
<p>Pick a function to add pages to it.</p>
</#if>
</@c.page>
