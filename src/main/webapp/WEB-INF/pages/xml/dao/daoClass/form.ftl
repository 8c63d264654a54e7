<#import "/WEB-INF/pages/common.ftl" as c>
<#import "/WEB-INF/pages/xml/classes.ftl" as k>
<@c.page title="DAO class">
<@k.classForm fam="dao" types=["", "interface"]/>
</@c.page>
