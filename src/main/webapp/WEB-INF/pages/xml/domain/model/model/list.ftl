<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Table models">
<@c.tree url="doList.action"/>
<table border="1">
<tr><th>Table</th><th>Model</th><th>Package</th><th>Function</th><th>optype</th><th></th></tr>
<#list (models.models)![] as m>
<tr>
<td>${m.tableName!""}</td><td>${m.name!""}</td><td>${m.packageName!""}</td><td>${m.functionName!""}</td><td>${m.optype!""}</td>
<td><#if m.name??><a href="doView.action?strOne=${m.name?url('UTF-8')}&amp;strTwo=${(m.tableName!"")?url('UTF-8')}">edit</a>
 <a href="doRemove.action?strOne=${(m.tableName!"")?url('UTF-8')}">remove</a><#elseif m.tableName??><a href="doNew.action?strTwo=${m.tableName?url('UTF-8')}">new model</a></#if></td>
</tr>
</#list>
</table>
<p>Variants of the models: <a href="/xml/domain/page/pageModel/doViewList.action">page</a>,
<a href="/xml/domain/setcheck/webModel/doViewList.action">check</a>,
<a href="/xml/domain/search/searchModel/doViewList.action">search</a>,
<a href="/xml/domain/choose/chooseModel/doViewList.action">choose</a>.
Generate: <a href="/domain/model/generatorModel/doList.action">Java classes</a>,
<a href="/dao/hibernate/generatorHbm/doList.action">Hibernate mappings</a>.</p>
</@c.page>
