<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Choose wizard: type and XWork file">
<form action="doCreateTwo.action" method="post">
<input type="hidden" name="chooseInfo.modelId" value="${(chooseInfo.modelId)!""}">
<input type="hidden" name="chooseInfo.modelName" value="${(chooseInfo.modelName)!""}">
<p>Model: ${(chooseInfo.modelName)!""}</p>
<p>Type: <select name="chooseInfo.type">
<option value="doChoose.vm">list</option><option value="doPageChoose.vm">page</option><option value="dtree/choose/doTree.vm">tree</option>
</select></p>
<p>XWork file: <select name="chooseInfo.xworkFileInfoId">
<#list (xworkConfig.fileConfigList)![] as f><option value="${f.id}">${f.name!""} (${f.fileDir!""}/${f.fileName!""})</option></#list>
</select></p>
<input type="submit" value="Create">
</form>
</@c.page>
