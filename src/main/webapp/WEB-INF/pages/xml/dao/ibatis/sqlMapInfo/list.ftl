<#import "/WEB-INF/pages/common.ftl" as c>
<#assign fid = strId!"0">
<@c.page title="Sqlmaps">
<@c.tree url="doList.action"/>
<#if functionInfo??><p>Function: ${functionInfo.name!""} (${functionInfo.packageName!""})</p></#if>
<table border="1">
<tr><th>Name</th><th>Namespace</th><th>Package</th><th>Statements</th><th>Type aliases</th><th></th></tr>
<#list (sqlMapList.sqlMapInfoList)![] as s>
<tr>
<td><a href="doView.action?strId=${s.id}">${s.name!""}</a></td>
<td>${s.namespaceName!""}</td><td>${s.functionPackageName!""}</td>
<td><a href="../sqlMapFunction/doList.action?strId=${s.id}">${s.sqlMapFunctionCount}</a></td>
<td><a href="../sqlMapAttr/doList.action?strId=${s.id}">${s.sqlMapAttrCount}</a></td>
<td><a href="doView.action?strId=${s.id}">edit</a>
<#if s.modelId?has_content> <a href="doRepeat.action?strId=${fid}&amp;strOne=${s.id}&amp;strTwo=${s.modelId}">rebuild from model</a></#if>
 <a href="/dao/ibatis/generatorSqlmap/doCreate.action?strId=${s.id}">generate</a>
 <a href="doRemove.action?strId=${fid}&amp;strOne=${s.id}">remove</a></td>
</tr>
</#list>
</table>
<#if functionInfo??>
<p><a href="doNew.action?strId=${functionInfo.id}">New sqlmap</a></p>
<#else>
<p>Pick a function in the tree to add a sqlmap to it.</p>
</#if>
</@c.page>
