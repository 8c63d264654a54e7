<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Data source">
<form action="/xml/db/datasource/doAdd.action" method="post">
<table>
<tr><td>driverClassname</td><td><input type="text" name="datasource.driverClassname" value="${(datasource.driverClassname)!""}" size="50"></td></tr>
<tr><td>dburl</td><td><input type="text" name="datasource.dburl" value="${(datasource.dburl)!""}" size="50"></td></tr>
<tr><td>dbusername</td><td><input type="text" name="datasource.dbusername" value="${(datasource.dbusername)!""}" size="50"></td></tr>
<tr><td>dbpassword</td><td><input type="password" name="datasource.dbpassword" value="${(datasource.dbpassword)!""}" size="50"></td></tr>
<tr><td>dbname</td><td><input type="text" name="datasource.dbname" value="${(datasource.dbname)!""}" size="50"></td></tr>
</table>
<input type="submit" value="Save">
</form>
<p>Example: <code>org.hsqldb.jdbcDriver</code>, <code>jdbc:hsqldb:file:/tmp/gen-hsql/db</code>, user <code>sa</code>, empty password.</p>
<p><a href="/db/table/db/doView.action">Tables</a></p>
</@c.page>
