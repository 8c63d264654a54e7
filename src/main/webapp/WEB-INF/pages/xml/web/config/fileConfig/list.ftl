<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="XWork files">
<table border="1">
<tr><th>Name</th><th>Folder</th><th>File</th><th>Description</th><th></th></tr>
<#list (xworkConfig.fileConfigList)![] as f>
<tr>
<td><a href="../packageConfig/doList.action?strId=${f.id}">${f.name!""}</a></td>
<td>${f.fileDir!""}</td><td>${f.fileName!""}</td><td>${f.description!""}</td>
<td><a href="doView.action?strId=${f.id}">edit</a>
 <a href="doRemove.action?strId=${f.id}">remove</a>
 <a href="/web/config/xworkConfig/doCreate.action?strOne=${f.id}">generate</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action">New file</a></p>
<p>Generate writes the file to the source folder + folder + file, and rewrites xwork.xml in the source folder with every file.</p>
</@c.page>
