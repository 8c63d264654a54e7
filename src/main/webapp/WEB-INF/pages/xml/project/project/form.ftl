<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Project">
<form action="doEdit.action" method="post">
<table>
<#list ["name", "packageName", "description", "resourceName", "srcDir", "webDir", "viewTemplateDir", "menuFile"] as f>
<tr><td>${f}</td><td><input type="text" name="project.${f}" value="${(project[f])!""}" size="50"></td></tr>
</#list>
</table>
<input type="submit" value="Save">
</form>
<p><a href="../functionInfoTree/doList.action">Functions</a></p>
</@c.page>
