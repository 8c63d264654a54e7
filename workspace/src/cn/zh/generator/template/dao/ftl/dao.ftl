<#-- Java source of one DAO class or interface (type "interface"); args: classInfo. -->
<#assign c = classInfo>
<#assign isInterface = (c.type!"") == "interface">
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
<#list c.propList as p><@use pkg=p.packageName!"" type=p.type!""/></#list>
<#list c.functionList as f><#list f.paraList as p><@use pkg=p.packageName!"" type=p.type!""/></#list></#list>
package ${c.packageName};
<#if imports?has_content>

<#list imports?sort as i>
import ${i};
</#list>
</#if>

/**
 * ${c.description!c.name}
 */
<#if isInterface>
public interface ${c.name}<#if c.extendsName?has_content || c.implementsName?has_content> extends <#if c.extendsName?has_content>${c.extendsName}<#if c.implementsName?has_content>, </#if></#if>${c.implementsName!""}</#if> {
<#else>
public class ${c.name}<#if c.extendsName?has_content> extends ${c.extendsName}</#if><#if c.implementsName?has_content> implements ${c.implementsName}</#if> {
<#list c.propList as p>

	/** ${p.description!p.name} */
	private ${p.type} ${p.name}<#if p.defaultValue?has_content> = ${p.defaultValue}</#if>;
</#list>
</#if>
<#list c.propList as p>

	public ${p.type} get${p.name?cap_first}()<#if isInterface>;<#else> {
		return ${p.name};
	}</#if>

	public void set${p.name?cap_first}(${p.type} ${p.name})<#if isInterface>;<#else> {
		this.${p.name} = ${p.name};
	}</#if>
</#list>
<#list c.functionList as f>
<#assign r = f.returnType!"">

	/**
	 * ${f.description!f.name}
	 */
	public <#if r?has_content>${r}<#else>void</#if> ${f.name}(<#list f.paraList as p>${p.type} ${p.name}<#if p_has_next>, </#if></#list>)<#if isInterface>;<#else> {
<#if r?has_content && r != "void">
		return <@default type=r/>;
</#if>
	}</#if>
</#list>
}
