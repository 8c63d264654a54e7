<#import "/WEB-INF/pages/common.ftl" as c>
<#assign va = (validAction.id)!strId!"">
<@c.page title="Fields of validation ${(validAction.actionName)!va}">
<@c.tree url="../validAction/doList.action"/>
<table border="1">
<tr><th>Name</th><th>Description</th><th>Rules</th><th></th></tr>
<#list (validAction.validFieldList)![] as f>
<tr>
<td>${f.name!""}</td><td>${f.description!""}</td><td>${f.validFieldRuleList?size}</td>
<td><a href="doView.action?strId=${va}&amp;strOne=${f.id}">edit</a>
 <a href="doRemove.action?strId=${va}&amp;strOne=${f.id}">remove</a>
 <a href="../validFieldRule/doNew.action?strId=${va}&amp;strOne=${f.id}">new rule</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action?strId=${va}">New field</a>
 <a href="../validFieldRule/doList.action?strId=${va}">Rules</a>
 <a href="/web/valid/validFileCreate/doCreate.action?strOne=${va}">Generate</a>
 <a href="../validAction/doList.action?strId=${(validAction.functionId)!"0"}">Validations</a></p>
</@c.page>
