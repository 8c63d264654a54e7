<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Package">
<#assign p = packageConfig!{}>
<form action="<#if p.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${strId!""}">
<input type="hidden" name="packageConfig.id" value="${p.id!""}">
<table>
<tr><td>name</td><td><input type="text" name="packageConfig.name" value="${p.name!""}"></td></tr>
<tr><td>extendsName</td><td><input type="text" name="packageConfig.extendsName" value="${p.extendsName!"default"}"></td></tr>
<tr><td>namespaceName</td><td><input type="text" name="packageConfig.namespaceName" value="${p.namespaceName!""}"> e.g. /user</td></tr>
<tr><td>description</td><td><input type="text" name="packageConfig.description" value="${p.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${strId!""}">Back</a></p>
</@c.page>
