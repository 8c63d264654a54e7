<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="Service class methods">
<@k.functionList fam="service"/>
</@c.page>
