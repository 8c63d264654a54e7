<#import "/WEB-INF/pages/common.ftl" as c>
<#assign b = springBeanInfo!{}>
<#assign files = (springConfigList.springFileInfoList)![]>
<@c.page title="Spring bean">
<#if b.id?? || b.functionId??>
<form action="<#if b.id??>doEdit<#elseif strOne?has_content>doAdd<#else>doAddByFunction</#if>.action" method="post">
<#if b.id??>
<input type="hidden" name="springBeanInfo.id" value="${b.id}">
<input type="hidden" name="strId" value="${b.fileInfoId!""}">
<#else>
<input type="hidden" name="strId" value="${b.functionId!""}">
</#if>
<input type="hidden" name="springBeanInfo.functionId" value="${b.functionId!""}">
<input type="hidden" name="springBeanInfo.functionName" value="${b.functionName!""}">
<input type="hidden" name="springBeanInfo.functionPackageName" value="${b.functionPackageName!""}">
<table>
<tr><td>function</td><td>${b.functionName!""} (${b.functionPackageName!""})</td></tr>
<#if b.id??>
<tr><td>class</td><td>${b.type!""}</td></tr>
<tr><td>singleton</td><td>${b.singleton!""}</td></tr>
<#else>
<tr><td>file</td><td><select name="springBeanInfo.fileInfoId">
<#list files as f><option value="${f.id}"<#if (strOne!"") == f.id> selected</#if>>${f.name!""} (${f.fileName!""})</option></#list>
</select></td></tr>
</#if>
<tr><td>name (bean id)</td><td><input type="text" name="springBeanInfo.name" value="${b.name!""}"></td></tr>
<#if !b.id??>
<tr><td>class</td><td><input type="text" name="springBeanInfo.type" size="50"></td></tr>
<tr><td>singleton</td><td><select name="springBeanInfo.singleton"><option></option><option>true</option><option>false</option></select></td></tr>
</#if>
<tr><td>parent</td><td><input type="text" name="springBeanInfo.parent" value="${b.parent!""}"></td></tr>
<tr><td>abstract</td><td><select name="springBeanInfo.abstractFlag">
<#list ["", "true", "false"] as v><option<#if (b.abstractFlag!"") == v> selected</#if>>${v}</option></#list>
</select></td></tr>
<tr><td>description</td><td><input type="text" name="springBeanInfo.description" value="${b.description!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<#else>
<p>Choose the function of the new bean on a <a href="doListByFunction.action">bean list</a>.</p>
</#if>
<p><a href="../springFileInfo/doList.action">Spring files</a></p>
</@c.page>
