<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Spring files">
<@c.tree url="/xml/springconfig/springBeanInfo/doListByFunction.action"/>
<p>A function in the tree lists its beans; <a href="/xml/springconfig/springBeanInfo/doListByFunction.action">all beans</a>.</p>
<table border="1">
<tr><th>Name</th><th>Folder</th><th>File</th><th>Beans</th><th>Description</th><th></th></tr>
<#list (springConfig.springFileInfoList)![] as s>
<tr>
<td><a href="../springBeanInfo/doList.action?strId=${s.id}">${s.name!""}</a></td>
<td>${s.fileDir!""}</td><td>${s.fileName!""}</td><td>${s.springBeanInfoCount}</td><td>${s.description!""}</td>
<td><a href="doView.action?strId=${s.id}">edit</a>
 <a href="../springBeanInfo/doList.action?strId=${s.id}">beans</a>
 <a href="../springConfigCreate/doCreate.action?strOne=${s.id}">generate</a>
 <a href="doRemove.action?strOne=${s.id}">remove</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action">New file</a></p>
</@c.page>
