<#import "/WEB-INF/pages/common.ftl" as c>
<#assign p = springPropInfo!{}>
<#assign bean = p.beanInfoId!strOne!"">
<@c.page title="Property">
<form action="<#if p.id??>doEdit<#else>doAdd</#if>.action" method="post">
<#if p.id??><input type="hidden" name="springPropInfo.id" value="${p.id}"></#if>
<input type="hidden" name="springPropInfo.beanInfoId" value="${bean}">
<input type="hidden" name="strOne" value="${bean}">
<table>
<tr><td>name</td><td><input type="text" name="springPropInfo.name" value="${p.name!""}"></td></tr>
<tr><td>refers to bean (blank: the bean named like the property)</td><td><input type="text" name="springPropInfo.type" value="${p.type!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="springPropInfo.description" value="${p.description!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strOne=${bean}">Back</a></p>
</@c.page>
