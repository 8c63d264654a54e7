<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Tables">
<table border="1">
<tr><th>Name</th><th>Description</th><th>Columns</th><th>In database</th><th></th></tr>
<#if database??>
<#list database.tables as t>
<tr>
<td><a href="/xml/db/table/doView.action?strId=${t.name?url("UTF-8")}">${t.name}</a></td>
<td>${t.description!""}</td><td>${t.columnCount}</td>
<td><#if (t.type!"") == "g_table">exists<#else>-</#if></td>
<td><#if (t.type!"") == "g_table">
<a href="/db/table/db/doEdit.action?strId=${t.name?url("UTF-8")}">alter</a>
<a href="/db/table/db/doDrop.action?strId=${t.name?url("UTF-8")}">drop</a>
<#else>
<a href="/db/table/db/doCreate.action?strId=${t.name?url("UTF-8")}">create</a>
</#if>
 <a href="/xml/db/tableEdit/doDrop.action?strOne=${t.name?url("UTF-8")}">remove definition</a></td>
</tr>
</#list>
</#if>
</table>
<p><a href="/xml/db/table/doNewOne.action">New table</a> | <a href="/xml/db/datasource/doView.action">Data source</a></p>
</@c.page>
