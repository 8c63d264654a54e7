<#import "/WEB-INF/pages/common.ftl" as c>
<#-- strOne: the form action to return to with the picked class as classprop.*; strId: the class being edited there. -->
<@c.page title="Pick a DAO class">
<table border="1">
<tr><th>Name</th><th>Package</th><th>Function</th><th>Description</th><#if strOne??><th></th></#if></tr>
<#list (classInfoList.classinfos)![] as d>
<tr>
<td>${d.name!""}</td><td>${d.packageName!""}</td><td>${d.functionName!""}</td><td>${d.description!""}</td>
<#if strOne??><td><a href="${strOne?html}?strId=${(strId!"")?url('UTF-8')}&amp;classprop.name=${(d.name!"")?uncap_first?url('UTF-8')}&amp;classprop.type=${(d.name!"")?url('UTF-8')}&amp;classprop.packageName=${(d.packageName!"")?url('UTF-8')}">use</a></td></#if>
</tr>
</#list>
</table>
</@c.page>
