<#import "/WEB-INF/pages/common.ftl" as c>
<#assign s = sqlMapInfo!{}>
<#assign f = functionInfo!{}>
<#assign fid = s.functionId!f.id!"0">
<#assign models = (webwork.bean("cn.zh.generator.service.impl.domain.DomainSelectManager").modelListByModelAndGeneral.models)![]>
<@c.page title="Sqlmap">
<form action="<#if s.id??>doEdit<#else>doAdd</#if>.action" method="post">
<#if s.id??><input type="hidden" name="sqlMapInfo.id" value="${s.id}"></#if>
<input type="hidden" name="strId" value="${fid}">
<input type="hidden" name="sqlMapInfo.functionId" value="${s.functionId!f.id!""}">
<input type="hidden" name="sqlMapInfo.functionName" value="${s.functionName!f.name!""}">
<input type="hidden" name="sqlMapInfo.functionPackageName" value="${s.functionPackageName!f.packageName!""}">
<table>
<tr><td>function</td><td>${s.functionName!f.name!""} (${s.functionPackageName!f.packageName!""})</td></tr>
<tr><td>name (file name)</td><td><input type="text" name="sqlMapInfo.name" value="${s.name!""}"></td></tr>
<tr><td>namespace</td><td><input type="text" name="sqlMapInfo.namespaceName" value="${s.namespaceName!""}" size="50"></td></tr>
<tr><td>description</td><td><input type="text" name="sqlMapInfo.description" value="${s.description!""}" size="50"></td></tr>
<#if !s.id??>
<tr><td>model</td><td><select name="sqlMapInfo.modelId"><option value=""></option>
<#list models as m><option value="${m.id}">${m.name!""} (${m.packageName!""})</option></#list>
</select></td></tr>
</#if>
</table>
<input type="submit" value="Save">
</form>
<#if s.id??>
<h3>Rebuild from a model</h3>
<p>Replaces this sqlmap by the type alias and the statements made from the model.</p>
<form action="doRepeat.action" method="post">
<input type="hidden" name="strId" value="${fid}">
<input type="hidden" name="strOne" value="${s.id}">
<select name="strTwo">
<#list models as m><option value="${m.id}"<#if (m.id!"") == (s.modelId!"")> selected</#if>>${m.name!""} (${m.packageName!""})</option></#list>
</select>
<input type="submit" value="Rebuild">
</form>
</#if>
<p><a href="doList.action?strId=${fid}">Back</a></p>
</@c.page>
