<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- success: the discovered link beside the colliding inventory link; compare_3_links (links=3):
     also the second colliding inventory link. --%>
<html><head><title>Compare link</title></head><body>
<bean:parameter id="datasource" name="datasource"/>
<h1>Discovered link <bean:write name="DL_Link" property="name"/></h1>
<table border="1">
<tr><th></th><th>Discovered</th><th>Inventory</th></tr>
<tr><td>End 1</td><td><bean:write name="DL_NE"/> <bean:write name="DL_TP"/></td><td><bean:write name="CR_NE"/> <bean:write name="CR_TP"/></td></tr>
<tr><td>End 2</td><td><bean:write name="DL_NE2"/> <bean:write name="DL_TP2"/></td><td><bean:write name="CR_NE2"/> <bean:write name="CR_TP2"/></td></tr>
</table>
<logic:present name="CR_LINK2">
<p>Two inventory links collide with this link:</p>
<table border="1">
<tr><th></th><th>End 1</th><th>End 2</th></tr>
<tr><td>Link A</td><td><bean:write name="crNE_A1"/> <bean:write name="crTP_A1"/></td><td><bean:write name="crNE_A2"/> <bean:write name="crTP_A2"/></td></tr>
<tr><td>Link B</td><td><bean:write name="crNE_B1"/> <bean:write name="crTP_B1"/></td><td><bean:write name="crNE_B2"/> <bean:write name="crTP_B2"/></td></tr>
</table>
</logic:present>
<form method="post" action="ValidationCommitDL_LinkAction.do"><input type="hidden" name="datasource" value="<bean:write name="datasource"/>"><input type="hidden" name="nnmi_id" value="<bean:write name="DL_Link" property="nnmi_id"/>"><input type="submit" value="Validate"></form>
<form method="post" action="RejectionCommitDL_LinkAction.do"><input type="hidden" name="datasource" value="<bean:write name="datasource"/>"><input type="hidden" name="nnmi_id" value="<bean:write name="DL_Link" property="nnmi_id"/>"><input type="submit" value="Reject"></form>
</body></html>
