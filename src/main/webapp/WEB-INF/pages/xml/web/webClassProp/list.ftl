<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="Web action class properties">
<@k.propList fam="web"/>
</@c.page>
