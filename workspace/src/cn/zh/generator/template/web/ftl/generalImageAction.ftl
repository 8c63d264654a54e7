<#-- Type "generalImage": the CRUD action of a model with an image upload field. -->
<#assign typedMethods = ["doList", "doNew", "doAdd", "doView", "doEdit", "doUpdate", "doRemove", "doStatus"]>
<#assign upload = true>
<#include "action.ftl">
