<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="DAO class properties">
<@k.propList fam="dao"/>
</@c.page>
