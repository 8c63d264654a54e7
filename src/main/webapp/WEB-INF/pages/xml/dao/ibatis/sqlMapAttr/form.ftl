<#import "/WEB-INF/pages/common.ftl" as c>
<#assign a = sqlMapAttr!{}>
<#assign sid = a.sqlMapInfoId!strId!"">
<@c.page title="Type alias">
<form action="<#if a.id??>doEdit<#else>doAdd</#if>.action" method="post">
<#if a.id??><input type="hidden" name="sqlMapAttr.id" value="${a.id}"></#if>
<input type="hidden" name="sqlMapAttr.sqlMapInfoId" value="${sid}">
<input type="hidden" name="strId" value="${sid}">
<table>
<tr><td>alias</td><td><input type="text" name="sqlMapAttr.alias" value="${a.alias!""}"></td></tr>
<tr><td>type (class)</td><td><input type="text" name="sqlMapAttr.type" value="${a.type!""}" size="50"></td></tr>
<tr><td>name</td><td><input type="text" name="sqlMapAttr.name" value="${a.name!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="sqlMapAttr.description" value="${a.description!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${sid}">Back</a></p>
</@c.page>
