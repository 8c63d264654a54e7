<#import "/WEB-INF/pages/common.ftl" as c>
<#assign s = springFileInfo!{}>
<@c.page title="Spring file">
<form action="<#if s.id??>doEdit<#else>doAdd</#if>.action" method="post">
<#if s.id??><input type="hidden" name="springFileInfo.id" value="${s.id}"></#if>
<table>
<tr><td>name</td><td><input type="text" name="springFileInfo.name" value="${s.name!""}"></td></tr>
<tr><td>folder (below the source folder)</td><td><input type="text" name="springFileInfo.fileDir" value="${s.fileDir!""}" size="50"></td></tr>
<tr><td>file name</td><td><input type="text" name="springFileInfo.fileName" value="${s.fileName!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="springFileInfo.description" value="${s.description!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action">Back</a></p>
</@c.page>
