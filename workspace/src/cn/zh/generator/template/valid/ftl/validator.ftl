<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE validators PUBLIC "-//OpenSymphony Group//XWork Validator 1.0.2//EN" "http://www.opensymphony.com/xwork/xwork-validator-1.0.2.dtd">
<#-- XWork validation of validAction (ValidAction): one field per ValidField that has rules, one
     field-validator per ValidFieldRule with its params and message key. -->
<validators>
<#list validAction.validFieldList as f>
<#if f.validFieldRuleList?has_content>
    <field name="${(f.name!"")?xml}">
<#list f.validFieldRuleList as r>
        <field-validator type="${(r.type!"")?xml}">
<#if r.paramName?has_content>
            <param name="${r.paramName?xml}">${(r.paramValue!"")?xml}</param>
</#if>
<#if r.paramName1?has_content>
            <param name="${r.paramName1?xml}">${(r.paramValue1!"")?xml}</param>
</#if>
            <message key="${(r.messageKey!"")?xml}">${(r.description!"")?xml}</message>
        </field-validator>
</#list>
    </field>
</#if>
</#list>
</validators>
