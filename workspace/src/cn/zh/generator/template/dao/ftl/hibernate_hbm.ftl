<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE hibernate-mapping PUBLIC "-//Hibernate/Hibernate Mapping DTD 3.0//EN" "http://hibernate.sourceforge.net/hibernate-mapping-3.0.dtd">
<hibernate-mapping>
    <class name="<#if modelInfo.packageName?has_content>${modelInfo.packageName}.</#if>${modelInfo.name}" table="${modelInfo.tableName}">
<#if modelInfo.primaryKeyAttr??>
<#assign pk = modelInfo.primaryKeyAttr>
        <id name="${pk.name}" column="${pk.columnName}"<#if pk.type??> type="${pk.type}"</#if><#if pk.columnlength?has_content> length="${pk.columnlength}"</#if>>
            <generator class="assigned"/>
        </id>
</#if>
<#list modelInfo.attrs as a>
<#if !a.primaryKeyFlag>
        <property name="${a.name}" column="${a.columnName}"<#if a.type??> type="${a.type}"</#if><#if (a.columnlength!"")?contains(",")> precision="${a.columnlength?keep_before(",")}" scale="${a.columnlength?keep_after(",")}"<#elseif a.columnlength?has_content> length="${a.columnlength}"</#if>/>
</#if>
</#list>
    </class>
</hibernate-mapping>
