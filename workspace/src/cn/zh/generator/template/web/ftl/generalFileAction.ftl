<#-- Type "generalFile": the CRUD action of a model with a file upload field. -->
<#assign typedMethods = ["doList", "doNew", "doAdd", "doView", "doEdit", "doUpdate", "doRemove", "doStatus"]>
<#assign upload = true>
<#include "action.ftl">
