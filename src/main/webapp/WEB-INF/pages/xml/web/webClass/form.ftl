<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="Web action class">
<@k.classForm fam="web" types=["", "general", "generalImage", "generalFile", "page", "tree", "treeBrowse"]/>
</@c.page>
