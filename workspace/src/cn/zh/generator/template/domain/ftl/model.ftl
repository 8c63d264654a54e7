<#if modelInfo.packageName?has_content>
package ${modelInfo.packageName};

</#if>
/**
 * ${modelInfo.description!modelInfo.name}<#if modelInfo.tableName??> (table ${modelInfo.tableName})</#if>
 */
public class ${modelInfo.name} implements java.io.Serializable {
<#list modelInfo.attrs as a>

	/** ${a.description!a.name} */
	private ${a.type!"java.lang.String"} ${a.name}<#if a.defaultValue??> = ${a.defaultValue}</#if>;
</#list>
<#list modelInfo.attrs as a>
<#assign t = a.type!"java.lang.String">

	public ${t} get${a.name?cap_first}() {
		return ${a.name};
	}

	public void set${a.name?cap_first}(${t} ${a.name}) {
		this.${a.name} = ${a.name};
	}
</#list>
}
