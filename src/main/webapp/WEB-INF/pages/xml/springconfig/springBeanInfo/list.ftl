<#import "/WEB-INF/pages/common.ftl" as c>
<#assign file = springFileInfo!{}>
<@c.page title="Spring beans">
<@c.tree url="doListByFunction.action"/>
<#if file.id??><p>File: ${file.name!""} (${file.fileDir!""}/${file.fileName!""})</p>
<#elseif functionInfo??><p>Function: ${functionInfo.name!""} (${functionInfo.packageName!""})</p>
</#if>
<table border="1">
<tr><th>Name</th><th>Class</th><th>Parent</th><th>Abstract</th><th>Singleton</th><th>Function</th><th>Properties</th><th></th></tr>
<#list file.springBeanInfoList![] as b>
<tr>
<td><a href="doView.action?strId=${b.id}">${b.name!""}</a></td>
<td>${b.type!""}</td><td>${b.parent!""}</td><td>${b.abstractFlag!""}</td><td>${b.singleton!""}</td><td>${b.functionName!""}</td>
<td><a href="../springPropInfo/doList.action?strOne=${b.id}">${b.springPropInfoCount}</a></td>
<td><a href="doView.action?strId=${b.id}">edit</a>
<#if file.id??> <a href="doRemove.action?strId=${file.id}&amp;strOne=${b.id}">remove</a></#if></td>
</tr>
</#list>
</table>
<#if (treeObject.treeNodeList)?has_content>
<form action="doNew.action" method="get">
<#if file.id??><input type="hidden" name="strOne" value="${file.id}"></#if>
New bean of function <select name="strId">
<#list treeObject.treeNodeList as n><option value="${n.id}"<#if ((functionInfo.id)!"") == n.id> selected</#if>>${n.name!n.id}</option></#list>
</select>
<input type="submit" value="New bean">
</form>
<#else>
<p>A bean belongs to a function: define the <a href="/xml/project/functionInfoTree/doList.action?strId=${(treeObject.rootid)!""}">functions</a> first.</p>
</#if>
<p><a href="../springFileInfo/doList.action">Spring files</a></p>
</@c.page>
