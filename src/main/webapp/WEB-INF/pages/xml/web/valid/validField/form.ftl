<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Validation field">
<#assign f = validField!{}>
<#assign va = f.validActionId!strId!"">
<form action="<#if f.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${va}">
<input type="hidden" name="validField.id" value="${f.id!""}">
<input type="hidden" name="validField.validActionId" value="${va}">
<table>
<tr><td>name</td><td><input type="text" name="validField.name" value="${f.name!""}"> the form field, e.g. user.name</td></tr>
<tr><td>description</td><td><input type="text" name="validField.description" value="${f.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${va}">Back</a></p>
</@c.page>
