<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Function">
<#assign f = functionInfo!{}>
<form action="<#if f.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="functionInfo.id" value="${f.id!""}">
<input type="hidden" name="functionInfo.parentid" value="${f.parentid!""}">
<table>
<tr><td>name</td><td><input type="text" name="functionInfo.name" value="${f.name!""}"></td></tr>
<tr><td>packageNameLocal</td><td><input type="text" name="functionInfo.packageNameLocal" value="${f.packageNameLocal!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="functionInfo.description" value="${f.description!""}"></td></tr>
<tr><td>viewTemplate</td><td><input type="text" name="functionInfo.viewTemplate" value="${f.viewTemplate!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${f.parentid!""}">Back</a></p>
</@c.page>
