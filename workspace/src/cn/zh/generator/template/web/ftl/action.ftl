<#-- Java source of one web action class; args: classInfo, namespaceName. The typed templates set
     typedMethods (the methods their xwork package calls, each returning "success"; a method of the
     class with the same name and no parameters replaces one) and upload (a file upload field), then
     include this one. -->
<#assign c = classInfo>
<#assign typed = typedMethods![]>
<#assign imports = []>
<#macro use pkg type>
<#if pkg?has_content && type?has_content && !type?contains(".") && pkg != "java.lang" && pkg != (c.packageName!"")>
<#local name = pkg + "." + type?replace("[]", "")>
<#if !imports?seq_contains(name)><#assign imports = imports + [name]></#if>
</#if>
</#macro>
<#macro default type><#if type == "boolean">false<#elseif ["byte", "short", "int", "long", "float", "double", "char"]?seq_contains(type)>0<#else>null</#if></#macro>
<@use pkg=c.extendsPackageName!"" type=c.extendsName!""/>
<@use pkg=c.implementsPackageName!"" type=c.implementsName!""/>
<#if upload!false><@use pkg="java.io" type="File"/></#if>
<#list c.propList as p><@use pkg=p.packageName!"" type=p.type!""/></#list>
<#assign own = []>
<#list c.functionList as f><#if !f.paraList?has_content><#assign own = own + [f.name!""]></#if><#list f.paraList as p><@use pkg=p.packageName!"" type=p.type!""/></#list></#list>
package ${c.packageName};
<#if imports?has_content>

<#list imports?sort as i>
import ${i};
</#list>
</#if>

/**
 * ${c.description!c.name}
 * xwork namespace: ${namespaceName!""}
 */
public class ${c.name}<#if c.extendsName?has_content> extends ${c.extendsName}</#if><#if c.implementsName?has_content> implements ${c.implementsName}</#if> {
<#list c.propList as p>

	/** ${p.description!p.name} */
	private ${p.type} ${p.name}<#if p.defaultValue?has_content> = ${p.defaultValue}</#if>;
</#list>
<#if upload!false>

	/** The uploaded file, its content type and its file name. */
	private File upload;
	private String uploadContentType;
	private String uploadFileName;
</#if>
<#list typed as m>
<#if !own?seq_contains(m)>

	public String ${m}() throws Exception {
		return "success";
	}
</#if>
</#list>
<#list c.functionList as f>
<#assign r = f.returnType!"">

	/**
	 * ${f.description!f.name}
	 */
	public <#if r?has_content>${r}<#else>void</#if> ${f.name}(<#list f.paraList as p>${p.type} ${p.name}<#if p_has_next>, </#if></#list>) {
<#if r?has_content && r != "void">
		return <@default type=r/>;
</#if>
	}
</#list>
<#list c.propList as p>

	public ${p.type} get${p.name?cap_first}() {
		return ${p.name};
	}

	public void set${p.name?cap_first}(${p.type} ${p.name}) {
		this.${p.name} = ${p.name};
	}
</#list>
<#if upload!false>
<#list ["File upload", "String uploadContentType", "String uploadFileName"] as u>
<#assign t = u?keep_before(" ")><#assign n = u?keep_after(" ")>

	public ${t} get${n?cap_first}() {
		return ${n};
	}

	public void set${n?cap_first}(${t} ${n}) {
		this.${n} = ${n};
	}
</#list>
</#if>
}
