<#-- Type "general": the CRUD action of a model (XworkConfigXmlManager.createXworkConfigXmlByCrud; ChooseXworkConfigXmlManager doChoose calls doList). -->
<#assign typedMethods = ["doList", "doNew", "doAdd", "doView", "doEdit", "doUpdate", "doRemove", "doStatus"]>
<#include "action.ftl">
