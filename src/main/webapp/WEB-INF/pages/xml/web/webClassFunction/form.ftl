<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="Web action class method">
<@k.functionForm fam="web"/>
</@c.page>
