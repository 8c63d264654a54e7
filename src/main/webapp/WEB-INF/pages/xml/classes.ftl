<#-- Pages shared by the DAO, service and web action class editors; fam is "dao", "service" or "web". -->

<#-- The class list of one function (classInfoList, functionInfo). -->
<#macro classList fam>
<#assign fid = (functionInfo.id)!strId!"0">
<p><#if functionInfo??>Function: ${functionInfo.name!""} (${functionInfo.packageName!""})<#else>All functions</#if>
 | <a href="/${fam}/${fam}ClassCreate/doList.action<#if functionInfo??>?strId=${functionInfo.id}</#if>">Generate sources</a></p>
<table border="1">
<tr><th>Name</th><th>Package</th><th>Type</th><th>Extends</th><th>Implements</th><th>Function</th><th>Description</th><th></th></tr>
<#list (classInfoList.classinfos)![] as c>
<tr>
<td>${c.name!""}</td><td>${c.packageName!""}</td><td>${c.type!""}</td>
<td>${c.extendsName!""}</td><td>${c.implementsName!""}</td><td>${c.functionName!""}</td><td>${c.description!""}</td>
<td><a href="doView.action?strId=${c.id}">edit</a>
 <a href="/xml/${fam}/${fam}ClassFunction/doList.action?strId=${c.id}">methods</a>
 <a href="/xml/${fam}/${fam}ClassProp/doList.action?strId=${c.id}">properties</a>
 <a href="/${fam}/${fam}ClassCreate/doCreate.action?strOne=${c.id}&amp;strId=${c.functionId!"0"}">generate</a>
 <a href="doRemove.action?strOne=${c.id}&amp;strId=${fid}">remove</a></td>
</tr>
</#list>
</table>
<#if functionInfo??>
<p><a href="doNew.action?strId=${functionInfo.id}">New class in ${functionInfo.name!""}</a></p>
<#else>
<p>Pick a function in the tree to add a class to it.</p>
</#if>
</#macro>

<#-- The class form: new (functionInfo set by doNew) or edit (classinfo set by doView). -->
<#macro classForm fam types>
<#assign ci = classinfo!{}>
<#assign fid = ci.functionId!(functionInfo.id)!"">
<form action="<#if ci.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="strId" value="${fid}">
<#if ci.id??><input type="hidden" name="classinfo.id" value="${ci.id}"></#if>
<input type="hidden" name="classinfo.functionId" value="${fid}">
<input type="hidden" name="classinfo.functionName" value="${ci.functionName!(functionInfo.name)!""}">
<table>
<tr><td>Function</td><td>${ci.functionName!(functionInfo.name)!""}</td></tr>
<tr><td>name</td><td><input type="text" name="classinfo.name" value="${ci.name!""}"></td></tr>
<tr><td>packageName</td><td><input type="text" name="classinfo.packageName" value="${ci.packageName!""}">
<#if ci.id??>(the full package)<#else>(blank: the function's package; ".${fam}" is appended)</#if></td></tr>
<tr><td>type</td><td><select name="classinfo.type">
<#list types as t><option value="${t}"<#if t == (ci.type!"")> selected</#if>>${t}</option></#list>
</select></td></tr>
<tr><td>extendsName</td><td><input type="text" name="classinfo.extendsName" value="${ci.extendsName!""}"></td></tr>
<tr><td>extendsPackageName</td><td><input type="text" name="classinfo.extendsPackageName" value="${ci.extendsPackageName!""}"></td></tr>
<tr><td>implementsName</td><td><input type="text" name="classinfo.implementsName" value="${ci.implementsName!""}"></td></tr>
<tr><td>implementsPackageName</td><td><input type="text" name="classinfo.implementsPackageName" value="${ci.implementsPackageName!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="classinfo.description" value="${ci.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${fid}">Back</a></p>
</#macro>

<#-- Header of the method and property pages: the class and links to its other parts. -->
<#macro classHead fam ci>
<#if ci.id??>
<p>Class ${ci.packageName!""}.${ci.name!""}
 | <a href="/xml/${fam}/${fam}Class/doList.action?strId=${ci.functionId!"0"}">classes</a>
 | <a href="/xml/${fam}/${fam}ClassFunction/doList.action?strId=${ci.id}">methods</a>
 | <a href="/xml/${fam}/${fam}ClassProp/doList.action?strId=${ci.id}">properties</a></p>
<#else>
<p>No such class. <a href="/xml/${fam}/${fam}Class/doList.action">Classes</a></p>
</#if>
</#macro>

<#-- The methods of a class (classinfo). -->
<#macro functionList fam>
<#assign ci = classinfo!{}>
<@classHead fam=fam ci=ci/>
<#if ci.id??>
<table border="1">
<tr><th>Name</th><th>Returns</th><th>Parameters</th><th>Description</th><th></th></tr>
<#list ci.functionList![] as f>
<tr>
<td>${f.name!""}</td><td>${f.returnType!""}</td>
<td><#list f.paraList![] as p>${p.type!""} ${p.name!""}<#if p_has_next>, </#if></#list></td>
<td>${f.description!""}</td>
<td><a href="doView.action?strId=${ci.id}&amp;strOne=${f.id!""}">edit</a>
 <a href="doRemove.action?strId=${ci.id}&amp;strOne=${f.id!""}">remove</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action?strId=${ci.id}">New method</a></p>
</#if>
</#macro>

<#-- The method form (classFunctionInfo when editing; strId = class id) with parameter rows. -->
<#macro functionForm fam>
<#assign f = classFunctionInfo!{}>
<#assign cid = f.classInfoId!strId!"">
<form action="<#if f.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="classFunctionInfo.classInfoId" value="${cid}">
<#if f.id??><input type="hidden" name="classFunctionInfo.id" value="${f.id}"></#if>
<table>
<tr><td>name</td><td><input type="text" name="classFunctionInfo.name" value="${f.name!""}"></td></tr>
<tr><td>returnType</td><td><input type="text" name="classFunctionInfo.returnType" value="${f.returnType!""}"> (blank: void; outside java.lang by its full name, e.g. java.util.List)</td></tr>
<tr><td>description</td><td><input type="text" name="classFunctionInfo.description" value="${f.description!""}"></td></tr>
</table>
<p>Parameters (rows with a blank name are left out)</p>
<table>
<tr><th>name</th><th>type</th><th>packageName</th></tr>
<#list f.paraList![] as p>
<tr><td><input type="text" name="functionPara.name" value="${p.name!""}"></td>
<td><input type="text" name="functionPara.type" value="${p.type!""}"></td>
<td><input type="text" name="functionPara.packageName" value="${p.packageName!""}"></td></tr>
</#list>
<#list 1..3 as i>
<tr><td><input type="text" name="functionPara.name" value=""></td>
<td><input type="text" name="functionPara.type" value=""></td>
<td><input type="text" name="functionPara.packageName" value=""></td></tr>
</#list>
</table>
<input type="submit" value="Save">
</form>
<p><a href="doList.action?strId=${cid}">Back</a></p>
</#macro>

<#-- The properties of a class (classinfo). -->
<#macro propList fam>
<#assign ci = classinfo!{}>
<@classHead fam=fam ci=ci/>
<#if ci.id??>
<table border="1">
<tr><th>Name</th><th>Type</th><th>Package</th><th>Typeflag</th><th>Default</th><th>Description</th><th></th></tr>
<#list ci.propList![] as p>
<tr>
<td>${p.name!""}</td><td>${p.type!""}</td><td>${p.packageName!""}</td><td>${p.typeflag!""}</td>
<td>${p.defaultValue!""}</td><td>${p.description!""}</td>
<td><a href="doView.action?strId=${ci.id}&amp;strOne=${p.id!""}">edit</a>
 <a href="doRemove.action?strId=${ci.id}&amp;strOne=${p.id!""}">remove</a></td>
</tr>
</#list>
</table>
<p><a href="doNew.action?strId=${ci.id}">New property</a></p>
</#if>
</#macro>

<#-- The property form (classprop when editing or when picked; strId = class id). -->
<#macro propForm fam>
<#assign p = classprop!{}>
<#assign cid = p.classInfoId!strId!"">
<form action="<#if p.id??>doEdit<#else>doAdd</#if>.action" method="post">
<input type="hidden" name="classprop.classInfoId" value="${cid}">
<#if p.id??><input type="hidden" name="classprop.id" value="${p.id}"></#if>
<table>
<tr><td>name</td><td><input type="text" name="classprop.name" value="${p.name!""}"></td></tr>
<tr><td>type</td><td><input type="text" name="classprop.type" value="${p.type!""}"></td></tr>
<tr><td>packageName</td><td><input type="text" name="classprop.packageName" value="${p.packageName!""}"></td></tr>
<tr><td>typeflag</td><td><input type="text" name="classprop.typeflag" value="${p.typeflag!""}"></td></tr>
<tr><td>defaultValue</td><td><input type="text" name="classprop.defaultValue" value="${p.defaultValue!""}"></td></tr>
<tr><td>description</td><td><input type="text" name="classprop.description" value="${p.description!""}"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<#if !p.id??>
<p><a href="/xml/dao/daoClassSelect/doList.action?strId=${cid}&amp;strOne=${("/xml/" + fam + "/" + fam + "ClassProp/doNew.action")?url('UTF-8')}">Pick a DAO class as the type</a></p>
</#if>
<p><a href="doList.action?strId=${cid}">Back</a></p>
</#macro>

<#-- The classes to generate (classInfoList); strOne names the class just generated. -->
<#macro createList fam>
<table border="1">
<tr><th>Name</th><th>Package</th><th>Type</th><th>Function</th><th></th></tr>
<#list (classInfoList.classinfos)![] as c>
<tr>
<td>${c.name!""}</td><td>${c.packageName!""}</td><td>${c.type!""}</td><td>${c.functionName!""}</td>
<td><a href="doCreate.action?strOne=${c.id}&amp;strId=${strId!"0"}">generate</a>
<#if (strOne!"") == c.id> written: ${srcDir!""}/${(c.packageName!"")?replace(".", "/")}/${c.name!""}.java</#if></td>
</tr>
</#list>
</table>
<p><a href="/xml/${fam}/${fam}Class/doList.action?strId=${strId!"0"}">Define classes</a></p>
</#macro>
