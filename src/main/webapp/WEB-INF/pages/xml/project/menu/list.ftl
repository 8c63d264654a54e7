<#import "/WEB-INF/pages/common.ftl" as c>
<@c.page title="Menu functions">
<#-- The checked boxes are joined into strOne ("id1,id2"), the one value doEdit reads. -->
<script type="text/javascript">
function joinChosen(form) {
  var ids = [];
  var boxes = form.getElementsByTagName("input");
  for (var i = 0; i < boxes.length; i++) {
    if (boxes[i].type == "checkbox" && boxes[i].checked) { ids.push(boxes[i].value); }
  }
  form.strOne.value = ids.join(",");
  return true;
}
</script>
<#if treeObject??>
<form action="doEdit.action" method="post" onsubmit="return joinChosen(this)">
<input type="hidden" name="strOne" value="">
<p>${treeObject.rootname!"Project"}</p>
<#list treeObject.treeNodeList as n>
<span style="padding-left:${n.level * 16}px"><label><input type="checkbox" value="${n.id}"<#if (n.selected!"") == "y"> checked</#if>> ${n.name!n.id}</label></span><br>
</#list>
<input type="submit" value="Save menu">
</form>
<#else>
<p>Save the <a href="../project/doView.action">project</a> and its <a href="../functionInfoTree/doList.action">functions</a> first.</p>
</#if>
<p><a href="doView.action">Menu items</a></p>
</@c.page>
