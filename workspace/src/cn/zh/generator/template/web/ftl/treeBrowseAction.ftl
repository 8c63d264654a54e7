<#-- Type "treeBrowse": the tree browse action of the choose package of a tree model (createXworkConfigXmlByCrudTree). -->
<#assign typedMethods = ["doTree", "doData"]>
<#include "action.ftl">
