<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="Service class">
<@k.classForm fam="service" types=["", "interface"]/>
</@c.page>
