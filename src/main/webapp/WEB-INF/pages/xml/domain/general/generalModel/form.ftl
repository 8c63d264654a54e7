<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="General model">
<#assign m = modelInfo!{}>
<#assign fid = (m.functionId!(functionInfo.id)!"")>
<form action="<#if m.id??>doEdit<#else>doAdd</#if>.action" method="post">
<#if m.id??><input type="hidden" name="modelInfo.id" value="${m.id}"></#if>
<table>
<tr><td>name</td><td><input type="text" name="arrayModel.modelName" value="${m.name!""}"></td></tr>
<tr><td>function (its package + .domain is the model's package)</td><td><select name="arrayModel.functionid">
<#list (treeObject.treeNodeList)![] as n><option value="${n.id}"<#if n.id == fid> selected</#if>>${n.name!n.id}</option></#list>
</select></td></tr>
</table>
<table border="1">
<tr><th>Java name (blank: left out)</th><th>Java type</th><th>Description</th><th>Key</th></tr>
<#list (m.attrs![]) + [{}, {}, {}, {}, {}] as a>
<tr>
<td><input type="text" name="arrayModel.name" value="${a.name!""}"></td>
<td><select name="arrayModel.typecode"><#list javaType as t><option<#if t == (a.type!"")> selected</#if>>${t}</option></#list></select></td>
<td><input type="text" name="arrayModel.description" value="${a.description!""}"></td>
<td><select name="arrayModel.primaryKeyFlag"><option>NO</option><option<#if a.primaryKeyFlag!false> selected</#if>>YES</option></select></td>
</tr>
</#list>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${fid}">Back</a></p>
</@c.page>
