<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Done">
<p>The files were generated below the source folder <code>${srcDir!""}</code> (generator.dir.src);
pages of the target application and its menu page below its web folder (generator.dir.WebContent
and web.view.package in Generator.properties).</p>
</@c.page>
