<#-- The list shared by the check, search, page and choose variants of the table models (models);
     create names the doCreate link, if the variant has one. -->
<#import "/WEB-INF/pages/common.ftl" as c>
<#macro variantList title intro create="">
<@c.page title=title>
<@c.tree url="doViewList.action"/>
<p>${intro}</p>
<table border="1">
<tr><th>Model</th><th>Package</th><th>Function</th><th>Variant</th><th></th></tr>
<#list (models.models)![] as m>
<#if m.name??>
<#assign saved = (m.id!"") == "id">
<tr>
<td>${m.name}</td><td>${m.packageName!""}</td><td>${m.functionName!""}</td><td><#if saved>saved<#else>-</#if></td>
<td><#if saved><a href="doView.action?strId=${m.name?url('UTF-8')}">edit</a>
 <a href="doRemove.action?strOne=${m.name?url('UTF-8')}">remove</a><#if create != "">
 <a href="doCreate.action?strOne=${m.name?url('UTF-8')}">${create}</a></#if><#else><a href="doNew.action?strId=${m.name?url('UTF-8')}">add</a></#if></td>
</tr>
</#if>
</#list>
</table>
<p><a href="/xml/domain/model/model/doList.action">Table models</a></p>
</@c.page>
</#macro>
