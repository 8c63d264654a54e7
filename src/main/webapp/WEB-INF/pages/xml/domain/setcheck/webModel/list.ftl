<#import "/WEB-INF/pages/xml/domain/variants.ftl" as v>
<@v.variantList title="Check variants" intro="One row per model of the page variants (save a page variant first)."/>
