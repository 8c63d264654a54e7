<#-- Type "page": the paged search action of a model (createXworkConfigXmlByCrudPage, createXworkConfigXmlByChoosePage). -->
<#assign typedMethods = ["doSearch", "doPageSearch", "doPage_SizeChoose", "doPage_ToolChoose", "doPage_ToolChoose123", "doPage_CurrentChoose"]>
<#include "action.ftl">
