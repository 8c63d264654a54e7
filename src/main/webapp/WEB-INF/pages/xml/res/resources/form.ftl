<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Resource">
<#assign r = resourcesInfo!{}>
<form action="<#if r.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="resourcesInfo.id" value="${r.id!""}">
<table>
<tr><td>name</td><td><input type="text" name="resourcesInfo.name" value="${r.name!""}"> the key, e.g. user.name</td></tr>
<tr><td>typeCode</td><td><select name="resourcesInfo.typeCode">
<#list ["function", "model"] as t><option value="${t}"<#if t == (r.typeCode!"")> selected</#if>>${t}</option></#list>
</select></td></tr>
<tr><td>typeName</td><td><input type="text" name="resourcesInfo.typeName" value="${r.typeName!""}"></td></tr>
<tr><td>value</td><td><input type="text" name="resourcesInfo.value" value="${r.value!""}" size="50"></td></tr>
<tr><td>valueZhCn</td><td><input type="text" name="resourcesInfo.valueZhCn" value="${r.valueZhCn!""}" size="50"></td></tr>
<tr><td>description</td><td><input type="text" name="resourcesInfo.description" value="${r.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action">Back</a></p>
</@c.page>
