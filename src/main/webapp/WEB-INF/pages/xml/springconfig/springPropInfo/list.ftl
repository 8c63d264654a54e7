<#import "/WEB-INF/pages/common.ftl" as c>
<#assign b = springBeanInfo!{}>
<@c.page title="Properties of bean ${b.name!''}">
<@c.tree url="/xml/springconfig/springBeanInfo/doListByFunction.action"/>
<table border="1">
<tr><th>Name</th><th>Refers to bean</th><th>Description</th><th></th></tr>
<#list b.springPropInfoList![] as p>
<tr>
<td><a href="doView.action?strOne=${p.id}">${p.name!""}</a></td>
<td>${p.type!""}</td><td>${p.description!""}</td>
<td><a href="doView.action?strOne=${p.id}">edit</a>
 <a href="doRemove.action?strOne=${b.id}&amp;strTwo=${p.id}">remove</a></td>
</tr>
</#list>
</table>
<#if b.id??>
<p><a href="doNew.action?strOne=${b.id}">New property</a>
 | <a href="../springBeanInfo/doList.action?strId=${b.fileInfoId!""}">Beans of the file</a></p>
</#if>
</@c.page>
