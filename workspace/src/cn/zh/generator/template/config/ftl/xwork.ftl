<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE xwork PUBLIC "-//OpenSymphony Group//XWork 1.0//EN" "http://www.opensymphony.com/xwork/xwork-1.0.dtd">
<#-- The main xwork.xml: fileConfig (XworkConfig) lists every include file, found on the classpath
     at fileDir + fileName. The generated packages extend "default" unless told otherwise. -->
<xwork>
    <include file="webwork-default.xml"/>
    <package name="default" extends="webwork-default"/>
<#list fileConfig.fileConfigList as f>
<#assign dir = (f.fileDir!"")?remove_beginning("/")>
<#if dir != "" && !dir?ends_with("/")><#assign dir = dir + "/"></#if>
    <include file="${(dir + (f.fileName!""))?xml}"/>
</#list>
</xwork>
