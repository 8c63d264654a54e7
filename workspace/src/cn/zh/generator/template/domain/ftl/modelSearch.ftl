<#-- The search criteria: every attribute with a search flag other than NO; a "zonedate" one as a Min/Max pair. -->
<#assign fields = []>
<#list modelInfo.attrs as a>
<#assign t = a.type!"java.lang.String">
<#if a.searchflag?has_content && a.searchflag != "NO">
<#if a.searchflag == "zonedate">
<#assign fields = fields + [{"name": a.name + "Min", "type": t, "text": (a.description!a.name) + " (>=)"}, {"name": a.name + "Max", "type": t, "text": (a.description!a.name) + " (<=)"}]>
<#else>
<#assign fields = fields + [{"name": a.name, "type": t, "text": a.description!a.name}]>
</#if>
</#if>
</#list>
<#if modelInfo.packageName?has_content>
package ${modelInfo.packageName};

</#if>
/**
 * Search criteria of ${modelInfo.name}.
 */
public class ${modelInfo.searchName} implements java.io.Serializable {
<#list fields as f>

	/** ${f.text} */
	private ${f.type} ${f.name};
</#list>
<#list fields as f>

	public ${f.type} get${f.name?cap_first}() {
		return ${f.name};
	}

	public void set${f.name?cap_first}(${f.type} ${f.name}) {
		this.${f.name} = ${f.name};
	}
</#list>
}
