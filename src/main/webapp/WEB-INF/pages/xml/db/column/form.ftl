<#import "/WEB-INF/pages/common.ftl" as c>
<#assign types = ["VARCHAR", "CHAR", "LONGVARCHAR", "CLOB", "INTEGER", "BIGINT", "SMALLINT", "TINYINT", "DECIMAL", "NUMERIC", "DOUBLE", "FLOAT", "REAL", "BIT", "BOOLEAN", "DATE", "TIME", "TIMESTAMP", "BINARY", "VARBINARY", "LONGVARBINARY", "BLOB"]>
<@c.page title="Column">
<#if column??>
<#assign col = column.column!{}>
<#assign isNew = !(column.column??)>
<form action="/xml/db/column/<#if isNew>doAdd<#else>doEdit</#if>.action" method="post">
<input type="hidden" name="strOne" value="${strOne!""}">
<#if !isNew><input type="hidden" name="strTwo" value="${col.name}"></#if>
<table>
<tr><td>table</td><td>${strOne!""}</td></tr>
<tr><td>name</td><td><input type="text" name="column.column.name" value="${col.name!""}"></td></tr>
<tr><td>type</td><td><select name="column.column.type"><#list types as t><option<#if t == (col.type!"")> selected</#if>>${t}</option></#list></select></td></tr>
<tr><td>size</td><td><input type="text" name="column.column.size" value="${col.size!""}" size="6"></td></tr>
<tr><td>primaryKey</td><td><input type="checkbox" name="column.column.primaryKey" value="true"<#if (col.primaryKey)!false> checked</#if>></td></tr>
<#if isNew>
<tr><td>required</td><td><input type="checkbox" name="column.column.required" value="true"></td></tr>
<#else>
<tr><td>required</td><td>${col.required?string("yes", "no")} (kept as it is on save)</td></tr>
</#if>
<tr><td>defaultValue</td><td><input type="text" name="column.column.defaultValue" value="${col.defaultValue!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="column.column.description" value="${col.description!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<#else>
<p>No table ${strOne!""} is defined.</p>
</#if>
<p><a href="/xml/db/table/doView.action?strId=${(strOne!"")?url("UTF-8")}">Back to the table</a></p>
</@c.page>
