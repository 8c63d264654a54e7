<#if modelInfo.packageName?has_content>
package ${modelInfo.packageName};

</#if>
/**
 * Tree node: ${modelInfo.description!modelInfo.name}<#if modelInfo.tableName??> (table ${modelInfo.tableName})</#if>
 */
public class ${modelInfo.name} implements java.io.Serializable {
<#list modelInfo.attrs as a>

	/** ${a.description!a.name} */
	private ${a.type!"java.lang.String"} ${a.name}<#if a.defaultValue??> = ${a.defaultValue}</#if>;
</#list>

	/** child nodes */
	private java.util.List children = new java.util.ArrayList();
<#list modelInfo.attrs as a>
<#assign t = a.type!"java.lang.String">

	public ${t} get${a.name?cap_first}() {
		return ${a.name};
	}

	public void set${a.name?cap_first}(${t} ${a.name}) {
		this.${a.name} = ${a.name};
	}
</#list>

	public java.util.List getChildren() {
		return children;
	}

	public void setChildren(java.util.List children) {
		this.children = children;
	}
}
