<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Done">
<p>The files were written:</p>
<ul>
<#if srcDir??><li>source folder: ${srcDir}</li></#if>
<li>${(strOne!strId)!""}</li>
</ul>
</@c.page>
