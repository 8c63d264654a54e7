<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Table">
<#if table??>
<form action="/xml/db/tableEdit/doEdit.action" method="post">
<input type="hidden" name="strId" value="${table.name}">
<table>
<tr><td>name</td><td><input type="text" name="table.name" value="${table.name}"></td></tr>
<tr><td>description</td><td><input type="text" name="table.description" value="${table.description!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<table border="1">
<tr><th>Name</th><th>Type</th><th>Size</th><th>Primary key</th><th>Required</th><th>Default</th><th>Description</th><th></th></tr>
<#list table.columns as col>
<tr>
<td>${col.name}</td><td>${col.type!""}</td><td>${col.size!""}</td>
<td>${col.primaryKey?string("yes", "")}</td><td>${col.required?string("yes", "")}</td>
<td>${col.defaultValue!""}</td><td>${col.description!""}</td>
<td><a href="/xml/db/column/doView.action?strOne=${table.name?url("UTF-8")}&amp;strTwo=${col.name?url("UTF-8")}">edit</a>
 <a href="/xml/db/column/doDrop.action?strOne=${table.name?url("UTF-8")}&amp;strTwo=${col.name?url("UTF-8")}">drop</a></td>
</tr>
</#list>
</table>
<p><a href="/xml/db/column/doView.action?strOne=${table.name?url("UTF-8")}">New column</a>
 | <a href="/xml/db/tableEdit/doDrop.action?strOne=${table.name?url("UTF-8")}">Remove table</a></p>
<#else>
<p>No table ${strId!""} is defined.</p>
</#if>
<p><a href="/db/table/db/doView.action">Tables</a></p>
</@c.page>
