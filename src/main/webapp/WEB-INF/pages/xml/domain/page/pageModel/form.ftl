<#import "/WEB-INF/pages/common.ftl" as c>
<#macro sel name options value><select name="${name}"><#list options as o><option<#if o == value> selected</#if>>${o}</option></#list></select></#macro>
<@c.page title="Page variant">
<#if modelInfo??>
<#assign m = modelInfo>
<form action="doAdd.action" method="post">
<input type="hidden" name="arrayModel.modelId" value="${m.id!""}">
<input type="hidden" name="arrayModel.modelName" value="${m.name!""}">
<input type="hidden" name="arrayModel.packageName" value="${m.packageName!""}">
<input type="hidden" name="arrayModel.functionid" value="${m.functionId!""}">
<input type="hidden" name="arrayModel.functionName" value="${m.functionName!""}">
<p>Model <b>${m.name!""}</b> ${m.packageName!""}</p>
<table border="1">
<tr><th>Attribute</th><th>Type</th><th>Input</th><th>In result list</th><th>Description</th><th>Validate</th><th>Window URL</th></tr>
<#list m.attrs as a>
<tr>
<td>${a.name!""}<input type="hidden" name="arrayModel.name" value="${a.name!""}"></td>
<td>${a.type!""}<input type="hidden" name="arrayModel.typecode" value="${a.type!""}"></td>
<td><@sel name="arrayModel.valueType" options=["form", "form_date", "form_datetime", "form_file", "form_image", "form_fck", "form_window_single", "form_window_mul", "session", "sys"] value=(a.valueType!"form")/></td>
<td><@sel name="arrayModel.resultflag" options=["YES", "NO"] value=(a.resultflag!"YES")/></td>
<td><input type="text" name="arrayModel.description" value="${a.description!""}"></td>
<td><@sel name="arrayModel.validflag" options=["NO", "YES"] value=(a.validflag!"NO")/></td>
<td><input type="text" name="arrayModel.windowUrl" value="${a.windowUrl!""}"></td>
</tr>
</#list>
</table>
<input type="submit" value="Save">
</form>
<#else>
<p>No model <b>${strId!""}</b>.</p>
</#if>
<p><a href="doViewList.action">Back</a></p>
</@c.page>
