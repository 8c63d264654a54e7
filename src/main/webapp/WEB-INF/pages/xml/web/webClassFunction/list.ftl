<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="Web action class methods">
<@k.functionList fam="web"/>
</@c.page>
