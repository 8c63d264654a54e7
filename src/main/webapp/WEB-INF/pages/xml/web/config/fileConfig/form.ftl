<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="XWork file">
<#assign f = fileConfig!{}>
<form action="<#if f.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="fileConfig.id" value="${f.id!""}">
<table>
<tr><td>name</td><td><input type="text" name="fileConfig.name" value="${f.name!""}"></td></tr>
<tr><td>fileDir</td><td><input type="text" name="fileConfig.fileDir" value="${f.fileDir!"/"}"> folder below the source folder, with a leading and a trailing /</td></tr>
<tr><td>fileName</td><td><input type="text" name="fileConfig.fileName" value="${f.fileName!""}"> e.g. xwork-user.xml</td></tr>
<tr><td>description</td><td><input type="text" name="fileConfig.description" value="${f.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action">Back</a></p>
</@c.page>
