<#import "/WEB-INF/pages/common.ftl" as c>
<#assign s = sqlMapInfo!{}>
<@c.page title="Statements of sqlmap ${s.name!''}">
<@c.tree url="/xml/dao/ibatis/sqlMapInfo/doList.action"/>
<table border="1">
<tr><th>Kind</th><th>Id</th><th>parameterClass</th><th>resultClass</th><th>SQL</th><th></th></tr>
<#list s.sqlMapFunctionList![] as f>
<tr>
<td>${f.type!""}</td><td><a href="doView.action?strId=${f.id}">${f.name!""}</a></td>
<td>${f.parameterClass!""}</td><td>${f.resultClass!""}</td><td>${(f.value!"")?html}</td>
<td><a href="doView.action?strId=${f.id}">edit</a>
 <a href="doRemove.action?strId=${s.id}&amp;strOne=${f.id}">remove</a></td>
</tr>
</#list>
</table>
<#if s.id??>
<p><a href="doNew.action?strId=${s.id}">New statement</a>
 | <a href="../sqlMapAttr/doList.action?strId=${s.id}">Type aliases</a>
 | <a href="/dao/ibatis/generatorSqlmap/doCreate.action?strId=${s.id}">Generate</a>
 | <a href="../sqlMapInfo/doList.action?strId=${s.functionId!"0"}">Sqlmaps</a></p>
</#if>
</@c.page>
