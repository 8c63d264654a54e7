<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE sqlMap PUBLIC "-//ibatis.apache.org//DTD SQL Map 2.0//EN" "http://ibatis.apache.org/dtd/sql-map-2.dtd">
<sqlMap namespace="${sqlMapInfo.namespaceName!""}">
<#list sqlMapInfo.sqlMapAttrList![] as a>
    <typeAlias alias="${a.alias!""}" type="${a.type!""}"/>
</#list>
<#list sqlMapInfo.sqlMapFunctionList![] as f>
<#assign kind = f.type!"statement">
    <${kind} id="${f.name!""}"<#if f.parameterClass?has_content> parameterClass="${f.parameterClass}"</#if><#if f.resultClass?has_content> resultClass="${f.resultClass}"</#if>><![CDATA[
        ${f.value!""}
    ]]></${kind}>
</#list>
</sqlMap>
