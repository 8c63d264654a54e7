<#import "/WEB-INF/pages/common.ftl" as c>
<#-- Opened by another form's window with field=<input name>: "choose" writes the model id into that input of the opener's first form. -->
<#assign field = (req.getParameter("field"))!"">
<@c.page title="Choose a model">
<table border="1">
<tr><th>Id</th><th>Model</th><th>Table</th><th>Package</th><th>Function</th><#if field != ""><th></th></#if></tr>
<#list (models.models)![] as m>
<tr>
<td>${m.id!""}</td><td>${m.name!""}</td><td>${m.tableName!""}</td><td>${m.packageName!""}</td><td>${m.functionName!""}</td>
<#if field != ""><td><a href="#" onclick="opener.document.forms[0].elements['${field?js_string}'].value='${(m.id!"")?js_string}';window.close();return false;">choose</a></td></#if>
</tr>
</#list>
</table>
</@c.page>
