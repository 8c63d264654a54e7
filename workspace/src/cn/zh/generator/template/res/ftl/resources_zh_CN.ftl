<#-- The zh_CN message bundle: name=valueZhCn (value when it is empty) for each entry of res
     (Resources). Characters outside printable ASCII are written as \uXXXX escapes, so
     java.util.Properties reads them. -->
<#function esc s><#local r = ""><#list 0..<s?length as i><#local c = s[i]><#if c == "\\"><#local r = r + "\\\\"><#elseif c?matches("[ -~]")><#local r = r + c><#else><#local r = r + "\\u" + c?url("UTF-16BE")?replace("%", "")></#if></#list><#return r></#function>
<#list res.resourcesInfoList as r>
<#if r.name?has_content>
${esc(r.name)}=${esc(r.valueZhCn?has_content?then(r.valueZhCn, r.value!""))}
</#if>
</#list>
