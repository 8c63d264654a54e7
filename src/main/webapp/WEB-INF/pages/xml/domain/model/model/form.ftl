<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Table model">
<#if modelInfo??>
<#assign m = modelInfo>
<form action="<#if m.id??>doEdit<#else>doAdd</#if>.action" method="post">
<#if m.id??><input type="hidden" name="modelInfo.id" value="${m.id}"></#if>
<input type="hidden" name="arrayModel.tableName" value="${(m.tableName!strTwo)!""}">
<table>
<tr><td>table</td><td>${(m.tableName!strTwo)!""}</td></tr>
<tr><td>name</td><td><input type="text" name="arrayModel.modelName" value="${(m.name!strOne)!""}"></td></tr>
<tr><td>function</td><td><select name="arrayModel.functionid"><option value="">(none: use the package below)</option>
<#list (treeObject.treeNodeList)![] as n><option value="${n.id}"<#if n.id == (m.functionId!"")> selected</#if>>${n.name!n.id}</option></#list>
</select></td></tr>
<tr><td>package</td><td><input type="text" name="arrayModel.packageName" value="${m.packageName!""}" size="40"></td></tr>
<tr><td>optype</td><td><select name="arrayModel.optype">
<#list ["general", "page", "page123", "tree", "xloadtree"] as o><option<#if o == (m.optype!"")> selected</#if>>${o}</option></#list>
</select></td></tr>
<tr><td>crudtype</td><td><select name="arrayModel.crudtype">
<#list ["", "home", "status", "status_home"] as o><option<#if o == (m.crudtype!"")> selected</#if>>${o}</option></#list>
</select></td></tr>
</table>
<table border="1">
<tr><th>Column</th><th>Column type</th><th>Length</th><th>Java name (blank: left out)</th><th>Java type</th><th>Description</th><th>Key</th></tr>
<#list m.attrs as a>
<tr>
<td>${a.columnName!""}<input type="hidden" name="arrayModel.columnName" value="${a.columnName!""}"></td>
<td>${a.columnType!""}<input type="hidden" name="arrayModel.columnType" value="${a.columnType!""}"></td>
<td>${a.columnlength!""}<input type="hidden" name="arrayModel.columnlength" value="${a.columnlength!""}"></td>
<td><input type="text" name="arrayModel.name" value="${a.name!""}"></td>
<td><select name="arrayModel.typecode"><#list javaType as t><option<#if t == (a.type!"")> selected</#if>>${t}</option></#list></select></td>
<td><input type="text" name="arrayModel.description" value="${a.description!""}"></td>
<td><select name="arrayModel.primaryKeyFlag"><option>NO</option><option<#if a.primaryKeyFlag> selected</#if>>YES</option></select></td>
</tr>
</#list>
</table>
<input type="submit" value="Save">
</form>
<#else>
<p>No table <b>${strTwo!""}</b> in the table definitions.</p>
</#if>
<p><a href="doList.action">Back</a></p>
</@c.page>
