<#import "/WEB-INF/pages/common.ftl" as c>
<#assign types = ["VARCHAR", "CHAR", "LONGVARCHAR", "CLOB", "INTEGER", "BIGINT", "SMALLINT", "TINYINT", "DECIMAL", "NUMERIC", "DOUBLE", "FLOAT", "REAL", "BIT", "BOOLEAN", "DATE", "TIME", "TIMESTAMP", "BINARY", "VARBINARY", "LONGVARBINARY", "BLOB"]>
<@c.page title="New table">
<#if table??>
<form action="/xml/db/tableAdd/doAdd.action" method="post">
<table>
<tr><td>name</td><td><input type="text" name="arrayColumn.tableName" value="${table.name!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="arrayColumn.tableDescription" value="${table.description!""}" size="50"></td></tr>
</table>
<p>Rows without a name are left out.</p>
<table border="1">
<tr><th>#</th><th>Name</th><th>Type</th><th>Size</th><th>Primary key</th><th>Required</th><th>Default</th><th>Description</th></tr>
<#list 1..8 as i>
<tr>
<td>${i}<input type="hidden" name="arrayColumn.id" value="${i}"></td>
<td><input type="text" name="arrayColumn.name"></td>
<td><select name="arrayColumn.type"><#list types as t><option>${t}</option></#list></select></td>
<td><input type="text" name="arrayColumn.size" size="6"></td>
<td><select name="arrayColumn.primaryKey"><option value="">no</option><option value="YES">yes</option></select></td>
<td><select name="arrayColumn.required"><option value="">no</option><option value="YES">yes</option></select></td>
<td><input type="text" name="arrayColumn.defaultValue" size="10"></td>
<td><input type="text" name="arrayColumn.description"></td>
</tr>
</#list>
</table>
<input type="submit" value="Add table">
</form>
<#else>
<form action="/xml/db/table/doNewTwo.action" method="post">
<table>
<tr><td>name</td><td><input type="text" name="table.name"></td></tr>
<tr><td>description</td><td><input type="text" name="table.description" size="50"></td></tr>
</table>
<input type="submit" value="Next: columns">
</form>
</#if>
<p><a href="/db/table/db/doView.action">Tables</a></p>
</@c.page>
