<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Validation">
<#assign v = validAction!{}>
<#assign f = functionInfo!{}>
<#assign fid = v.functionId!f.id!"">
<form action="<#if v.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${fid}">
<input type="hidden" name="validAction.id" value="${v.id!""}">
<input type="hidden" name="validAction.functionId" value="${fid}">
<input type="hidden" name="validAction.functionName" value="${v.functionName!f.name!""}">
<input type="hidden" name="validAction.functionPackageName" value="${v.functionPackageName!f.packageName!""}">
<table>
<tr><td>function</td><td>${v.functionName!f.name!""} (${v.functionPackageName!f.packageName!""})</td></tr>
<tr><td>actionName</td><td><input type="text" name="validAction.actionName" value="${v.actionName!""}"> the file written is &lt;actionName&gt;-validation.xml</td></tr>
<tr><td>actionId</td><td><input type="text" name="validAction.actionId" value="${v.actionId!""}" size="40"> id of a web class (optional): on a new validation, fields and rules are built from the check model of its form property</td></tr>
<tr><td>description</td><td><input type="text" name="validAction.description" value="${v.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${fid}">Back</a></p>
</@c.page>
