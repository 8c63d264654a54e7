<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Result">
<#assign r = resultConfig!{}>
<form action="<#if r.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${strId!""}">
<input type="hidden" name="resultConfig.id" value="${r.id!""}">
<table>
<tr><td>name</td><td><input type="text" name="resultConfig.name" value="${r.name!"success"}"></td></tr>
<tr><td>typeName</td><td><input type="text" name="resultConfig.typeName" value="${r.typeName!"freemarker"}"> freemarker, freemarkerXml or chain</td></tr>
<tr><td>value</td><td><input type="text" name="resultConfig.value" value="${r.value!""}" size="50"> page path below the view folder (e.g. /user/doList.ftl), or the action a chain goes to</td></tr>
<tr><td>description</td><td><input type="text" name="resultConfig.description" value="${r.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${strId!""}">Back</a></p>
</@c.page>
