<#import "/WEB-INF/pages/xml/domain/variants.ftl" as v>
<@v.variantList title="Choose variants" intro="One row per model of the table models."/>
