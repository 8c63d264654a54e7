<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Generate model classes">
<@c.tree url="doList.action"/>
<table border="1">
<tr><th>Model</th><th>Package</th><th>Table</th><th>optype</th><th></th></tr>
<#list (models.models)![] as m>
<#if m.name??>
<tr>
<td>${m.name}</td><td>${m.packageName!""}</td><td>${m.tableName!""}</td><td>${m.optype!""}</td>
<td><a href="doCreate.action?strOne=${m.name?url('UTF-8')}">Java class</a>
 <a href="doCreateTree.action?strOne=${m.name?url('UTF-8')}">tree class</a>
 <a href="/xml/domain/search/searchModel/doCreate.action?strOne=${m.name?url('UTF-8')}">search bean</a> (needs its search variant)
 <a href="/dao/hibernate/generatorHbm/doCreate.action?strOne=${m.name?url('UTF-8')}">Hibernate mapping</a></td>
</tr>
</#if>
</#list>
</table>
<p>Files are written below ${srcDir!""}.</p>
</@c.page>
