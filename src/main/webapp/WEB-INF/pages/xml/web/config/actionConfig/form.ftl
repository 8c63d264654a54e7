<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Action">
<#assign a = actionConfig!{}>
<form action="<#if a.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${strId!""}">
<input type="hidden" name="actionConfig.id" value="${a.id!""}">
<table>
<tr><td>name</td><td><input type="text" name="actionConfig.name" value="${a.name!""}"> e.g. doList</td></tr>
<tr><td>valueClass</td><td><input type="text" name="actionConfig.valueClass" value="${a.valueClass!""}" size="50"> full class name</td></tr>
<tr><td>valueMethod</td><td><input type="text" name="actionConfig.valueMethod" value="${a.valueMethod!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="actionConfig.description" value="${a.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${strId!""}">Back</a></p>
</@c.page>
