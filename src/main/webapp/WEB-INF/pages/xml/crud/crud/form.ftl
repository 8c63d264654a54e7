<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="CRUD wizard: XWork file">
<form action="doCreateTwo.action" method="post">
<input type="hidden" name="crudInfo.modelId" value="${(crudInfo.modelId)!""}">
<input type="hidden" name="crudInfo.modelName" value="${(crudInfo.modelName)!""}">
<p>Model: ${(crudInfo.modelName)!""}</p>
<p>XWork file: <select name="crudInfo.xworkFileInfoId">
<#list (xworkConfig.fileConfigList)![] as f><option value="${f.id}">${f.name!""} (${f.fileDir!""}/${f.fileName!""})</option></#list>
</select></p>
<input type="submit" value="Create">
</form>
<p>No file to choose? Define one under <a href="/xml/web/config/fileConfig/doList.action">XWork files</a>.</p>
</@c.page>
