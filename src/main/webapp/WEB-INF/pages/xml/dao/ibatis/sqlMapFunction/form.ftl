<#import "/WEB-INF/pages/common.ftl" as c>
<#assign f = sqlMapFunction!{}>
<#assign sid = f.sqlMapInfoId!strId!"">
<@c.page title="Statement">
<form action="<#if f.id??>doEdit<#else>doAdd</#if>.action" method="post">
<#if f.id??><input type="hidden" name="sqlMapFunction.id" value="${f.id}"></#if>
<input type="hidden" name="sqlMapFunction.sqlMapInfoId" value="${sid}">
<input type="hidden" name="strId" value="${sid}">
<table>
<tr><td>kind</td><td><#if f.id??>${f.type!""}<#else><select name="sqlMapFunction.type">
<#list ["select", "insert", "update", "delete"] as k><option>${k}</option></#list>
</select></#if></td></tr>
<tr><td>id</td><td><input type="text" name="sqlMapFunction.name" value="${f.name!""}"></td></tr>
<tr><td>parameterClass</td><td><input type="text" name="sqlMapFunction.parameterClass" value="${f.parameterClass!""}" size="50"></td></tr>
<tr><td>resultClass</td><td><input type="text" name="sqlMapFunction.resultClass" value="${f.resultClass!""}" size="50"></td></tr>
<tr><td>SQL</td><td><textarea name="sqlMapFunction.value" rows="6" cols="80">${(f.value!"")?html}</textarea></td></tr>
<tr><td>description</td><td><input type="text" name="sqlMapFunction.description" value="${f.description!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${sid}">Back</a></p>
</@c.page>
