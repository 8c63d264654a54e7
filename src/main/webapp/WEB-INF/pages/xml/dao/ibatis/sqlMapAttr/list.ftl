<#import "/WEB-INF/pages/common.ftl" as c>
<#assign s = sqlMapInfo!{}>
<@c.page title="Type aliases of sqlmap ${s.name!''}">
<@c.tree url="/xml/dao/ibatis/sqlMapInfo/doList.action"/>
<table border="1">
<tr><th>Alias</th><th>Type</th><th>Name</th><th>Description</th><th></th></tr>
<#list s.sqlMapAttrList![] as a>
<tr>
<td><a href="doView.action?strId=${a.id}">${a.alias!""}</a></td>
<td>${a.type!""}</td><td>${a.name!""}</td><td>${a.description!""}</td>
<td><a href="doView.action?strId=${a.id}">edit</a>
 <a href="doRemove.action?strId=${s.id}&amp;strOne=${a.id}">remove</a></td>
</tr>
</#list>
</table>
<#if s.id??>
<p><a href="doNew.action?strId=${s.id}">New type alias</a>
 | <a href="../sqlMapFunction/doList.action?strId=${s.id}">Statements</a>
 | <a href="../sqlMapInfo/doList.action?strId=${s.functionId!"0"}">Sqlmaps</a></p>
</#if>
</@c.page>
