<#-- Type "tree": the tree action of a model (createXworkConfigXmlByCrudTree; doAddRoot calls doAdd; createXworkConfigXmlByChooseTree calls doListTree and doTreeChildChoose). -->
<#assign typedMethods = ["doTree", "doData", "doList", "doNew", "doAdd", "doEdit", "doView", "doUpdate", "doRemove", "doStatus", "doListTree", "doTreeChildChoose"]>
<#include "action.ftl">
