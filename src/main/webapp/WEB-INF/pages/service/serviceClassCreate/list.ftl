<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="Generate Service classes">
<@c.tree url="doList.action" rootId=""/>
<@k.createList fam="service"/>
</@c.page>
