<#import "/WEB-INF/pages/common.ftl" as c>
<#assign v = viewObject!{}>
<#assign templates = ["doNew.vm", "doEdit.vm", "doView.vm", "doList.vm", "doList_status.vm", "doNewPage.vm",
  "doEditPage.vm", "doViewPage.vm", "doPageSearch.vm", "doPageSearch_status.vm", "doPageSearch123.vm",
  "doPageSearch123_status.vm", "doSearch.vm", "doChoose.vm", "doPageChoose.vm", "dtree/doNew.vm", "dtree/doEdit.vm",
  "dtree/doView.vm", "dtree/doList.vm", "dtree/doTree.vm", "dtree/doRoot.vm", "dtree/doData.vm",
  "dtree/doDataRoot.vm", "dtree/choose/doTree.vm"]>
<@c.page title="Page of the target application">
<#if viewObject??>
<form action="<#if strOne??>doUpdate<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${v.functionId!""}">
<input type="hidden" name="viewObject.id" value="${v.id!""}">
<input type="hidden" name="viewObject.functionId" value="${v.functionId!""}">
<input type="hidden" name="viewObject.functionName" value="${v.functionName!""}">
<input type="hidden" name="viewObject.functionPackageName" value="${v.functionPackageName!""}">
<table>
<tr><td>function</td><td>${v.functionName!""} (${v.functionPackageName!""})</td></tr>
<tr><td>templateType</td><td><select name="viewObject.templateType">
<#list templates as t><option<#if t == (v.templateType!"")> selected</#if>>${t}</option></#list>
</select></td></tr>
<tr><td>fileName</td><td><input type="text" name="viewObject.fileName" value="${v.fileName!""}">
 (the page the generated xwork config names: doNew.ftl, doEdit.ftl, doView.ftl, doList.ftl, doSearch.ftl,
 doPageSearch.ftl, doChoose.ftl, doTree.ftl, doRoot.ftl, doData.ftl, doDataRoot.ftl)</td></tr>
<tr><td>pathName</td><td><input type="text" name="viewObject.pathName" value="${v.pathName!""}"></td></tr>
<tr><td>modelInfoId</td><td><input type="text" name="viewObject.modelInfoId" value="${v.modelInfoId!""}">
 <a href="/xml/domain/select/domainSelect/doList.action?field=viewObject.modelInfoId" onclick="window.open(this.href);return false;">models</a></td></tr>
<tr><td>modelInfoName</td><td><input type="text" name="viewObject.modelInfoName" value="${v.modelInfoName!""}"></td></tr>
<tr><td>autoType</td><td><select name="viewObject.autoType">
<#list ["auto", "head"] as t><option<#if t == (v.autoType!"")> selected</#if>>${t}</option></#list>
</select></td></tr>
<tr><td>viewType</td><td><input type="text" name="viewObject.viewType" value="${v.viewType!"freemarker"}"></td></tr>
<tr><td>viewTemplate</td><td><input type="text" name="viewObject.viewTemplate" value="${v.viewTemplate!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="viewObject.description" value="${v.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<#else>
<p>Nothing to show: pick a function first.</p>
</#if>
<p><a href="doList.action?strId=${v.functionId!"0"}">Back</a></p>
</@c.page>
