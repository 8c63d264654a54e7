<#import "/WEB-INF/pages/xml/domain/variants.ftl" as v>
<@v.variantList title="Search variants" intro="One row per model of the table models." create="generate search bean"/>
