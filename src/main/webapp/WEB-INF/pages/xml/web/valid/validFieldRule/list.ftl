<#import "/WEB-INF/pages/common.ftl" as c>
<#assign va = (validAction.id)!strId!"">
<@c.page title="Rules of validation ${(validAction.actionName)!va}">
<@c.tree url="../validAction/doList.action"/>
<table border="1">
<tr><th>Field</th><th>Type</th><th>Params</th><th>Message key</th><th>Description</th><th></th></tr>
<#list (validAction.validFieldList)![] as f>
<tr><td colspan="5"><b>${f.name!""}</b></td><td><a href="doNew.action?strId=${va}&amp;strOne=${f.id}">new rule</a></td></tr>
<#list f.validFieldRuleList as r>
<tr>
<td></td><td>${r.type!""}</td>
<td><#if r.paramName?has_content>${r.paramName}=${r.paramValue!""}</#if><#if r.paramName1?has_content> ${r.paramName1}=${r.paramValue1!""}</#if></td>
<td>${r.messageKey!""}</td><td>${r.description!""}</td>
<td><a href="doView.action?strId=${va}&amp;strOne=${r.id}">edit</a>
 <a href="doRemove.action?strId=${va}&amp;strOne=${r.id}">remove</a></td>
</tr>
</#list>
</#list>
</table>
<p><a href="../validField/doList.action?strId=${va}">Fields</a>
 <a href="/web/valid/validFileCreate/doCreate.action?strOne=${va}">Generate</a>
 <a href="../validAction/doList.action?strId=${(validAction.functionId)!"0"}">Validations</a></p>
</@c.page>
