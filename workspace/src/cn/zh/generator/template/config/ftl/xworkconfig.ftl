<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE xwork PUBLIC "-//OpenSymphony Group//XWork 1.0//EN" "http://www.opensymphony.com/xwork/xwork-1.0.dtd">
<#-- An xwork include file: fileConfig (FileConfig) holds the packages, their actions and results;
     freemarker results are paths below viewMainDir. -->
<xwork>
<#list fileConfig.packageConfigList as p>
    <package name="${(p.name!"")?xml}"<#if p.extendsName?has_content> extends="${p.extendsName?xml}"</#if><#if p.namespaceName?has_content> namespace="${p.namespaceName?xml}"</#if>>
<#list p.actionConfigList as a>
        <action name="${(a.name!"")?xml}" class="${(a.valueClass!"")?xml}"<#if a.valueMethod?has_content> method="${a.valueMethod?xml}"</#if>>
<#list a.resultConfigList as r>
            <result name="${(r.name!"success")?xml}"<#if r.typeName?has_content> type="${r.typeName?xml}"</#if>><#if (r.typeName!"")?starts_with("freemarker")>${viewMainDir!""}</#if>${(r.value!"")?xml}</result>
</#list>
        </action>
</#list>
    </package>
</#list>
</xwork>
