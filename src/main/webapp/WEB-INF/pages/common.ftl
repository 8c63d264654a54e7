<#-- Shared macros of the generator's pages. -->
<#macro page title>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8"><title>${title}</title></head>
<body>
<p><a href="/index.html">Start</a></p>
<h2>${title}</h2>
<#nested>
</body>
</html>
</#macro>

<#-- The function tree as links to url with strId set to each function id; rootId is the root's id
     (an empty rootId links the root without strId). -->
<#macro tree url rootId="0">
<#if treeObject??>
<div>
<a href="${url}<#if rootId != "">?strId=${rootId}</#if>">${treeObject.rootname!"Project"}</a><br>
<#list treeObject.treeNodeList as n>
<span style="padding-left:${n.level * 16}px"><a href="${url}?strId=${n.id}">${n.name!n.id}</a></span><br>
</#list>
</div>
<hr>
</#if>
</#macro>
