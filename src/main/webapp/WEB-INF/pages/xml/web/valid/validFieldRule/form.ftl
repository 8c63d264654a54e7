<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Validation rule">
<#assign r = validFieldRule!{}>
<form action="<#if r.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${strId!""}">
<input type="hidden" name="validFieldRule.id" value="${r.id!""}">
<input type="hidden" name="validFieldRule.validFieldId" value="${r.validFieldId!strOne!""}">
<table>
<tr><td>name</td><td><input type="text" name="validFieldRule.name" value="${r.name!""}"></td></tr>
<tr><td>type</td><td><input type="text" name="validFieldRule.type" value="${r.type!""}"> e.g. requiredstring, stringlength, int, regex</td></tr>
<tr><td>paramName</td><td><input type="text" name="validFieldRule.paramName" value="${r.paramName!""}"> e.g. maxLength, min, max, expression</td></tr>
<tr><td>paramValue</td><td><input type="text" name="validFieldRule.paramValue" value="${r.paramValue!""}"></td></tr>
<#if r.id??>
<tr><td>paramName1</td><td>${r.paramName1!""} (kept as it is on save)</td></tr>
<tr><td>paramValue1</td><td>${r.paramValue1!""} (kept as it is on save)</td></tr>
<#else>
<tr><td>paramName1</td><td><input type="text" name="validFieldRule.paramName1" value=""></td></tr>
<tr><td>paramValue1</td><td><input type="text" name="validFieldRule.paramValue1" value=""></td></tr>
</#if>
<tr><td>messageKey</td><td><input type="text" name="validFieldRule.messageKey" value="${r.messageKey!""}"> e.g. errors.required</td></tr>
<#if r.id??>
<tr><td>description</td><td>${r.description!""} (kept as it is on save)</td></tr>
<#else>
<tr><td>description</td><td><input type="text" name="validFieldRule.description" value=""> default message text</td></tr>
</#if>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${strId!""}">Back</a></p>
</@c.page>
