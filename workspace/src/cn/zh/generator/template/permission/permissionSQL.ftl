<#-- Permission rows: one per function, granted to the role permissionManager.
     Values are SQL literals: text in single quotes with quotes doubled, NULL when missing. -->
<#function literal v=""><#if v?has_content><#return "'" + v?replace("'", "''") + "'"><#else><#return "NULL"></#if></#function>
<#list functionList as f>
INSERT INTO sys_permission (id, parent_id, name, code, package_name, perm_level, last_level, role_code) VALUES (${literal(f.id)}, ${literal(f.parentid)}, ${literal(f.name)}, ${literal(f.code)}, ${literal(f.packageName)}, ${f.level?c}, ${literal(f.lastLevel)}, ${literal(permissionManager)});
</#list>
