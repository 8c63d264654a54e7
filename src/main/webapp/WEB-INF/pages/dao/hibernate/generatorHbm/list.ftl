<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Generate Hibernate mappings">
<@c.tree url="doList.action"/>
<table border="1">
<tr><th>Model</th><th>Package</th><th>Table</th><th></th></tr>
<#list (models.models)![] as m>
<tr>
<td>${m.name!""}</td><td>${m.packageName!""}</td><td>${m.tableName!""}</td>
<td><#if m.name??><a href="doCreate.action?strOne=${m.name?url('UTF-8')}">${m.name}.hbm.xml</a></#if></td>
</tr>
</#list>
</table>
<p>Files are written below ${srcDir!""}.</p>
</@c.page>
