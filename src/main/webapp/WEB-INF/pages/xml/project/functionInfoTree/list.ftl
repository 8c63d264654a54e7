<#import "/WEB-INF/pages/common.ftl" as c>
<#assign root = (treeObject.rootid)!"">
<#assign parent = (functionInfo.parentid)!strOne!strId!root>
<@c.page title="Functions">
<@c.tree url="doList.action" rootId=root/>
<table border="1">
<tr><th>Name</th><th>Package</th><th>Level</th><th>Description</th><th></th></tr>
<#list functionList![] as f>
<tr>
<td><a href="doList.action?strId=${f.id}">${f.name!""}</a></td>
<td>${f.packageName!""}</td><td>${f.level}</td><td>${f.description!""}</td>
<td><a href="doView.action?strId=${f.id}">edit</a>
 <a href="doRemove.action?strId=${f.id}&amp;strOne=${parent}">remove</a></td>
</tr>
</#list>
</table>
<#if root != "">
<p><a href="doNew.action?strId=${parent}">New function here</a></p>
<#else>
<p>Save the <a href="../project/doView.action">project</a> first.</p>
</#if>
</@c.page>
