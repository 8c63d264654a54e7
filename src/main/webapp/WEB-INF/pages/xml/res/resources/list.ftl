<#import "/WEB-INF/pages/common.ftl" as c>
<#assign type = strId!"">
<#-- strOne is a name filter only next to a type; after a removal it holds the removed id -->
<#assign name = (type != "")?then(strOne!"", "")>
<@c.page title="Resources">
<form action="doList.action" method="get">
type <select name="strId">
<#list ["function", "model"] as t><option value="${t}"<#if t == type> selected</#if>>${t}</option></#list>
</select>
name contains <input type="text" name="strOne" value="${name}">
<input type="submit" value="Filter"> <a href="doList.action">all</a>
</form>
<table border="1">
<tr><th>Name</th><th>Type</th><th>Value</th><th>zh_CN value</th><th>Description</th><th></th></tr>
<#list (resources.resourcesInfoList)![] as r>
<tr>
<td>${r.name!""}</td><td>${r.typeCode!""} ${r.typeName!""}</td><td>${r.value!""}</td><td>${r.valueZhCn!""}</td><td>${r.description!""}</td>
<td><a href="doView.action?strId=${r.id}">edit</a>
 <a href="doRemove.action?strOne=${r.id}">remove</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action">New resource</a>
 <a href="/res/resourcesCreate/doCreate.action">Generate the .properties files</a></p>
</@c.page>
