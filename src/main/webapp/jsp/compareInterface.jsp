<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Compare interface</title></head><body>
<bean:parameter id="datasource" name="datasource"/>
<h1>Discovered interface <bean:write name="DL_Interface" property="name"/></h1>
<table border="1">
<tr><th></th><th>Discovered</th><th>Inventory</th></tr>
<tr><td>Name</td><td><bean:write name="DL_Interface" property="name"/></td><td><bean:write name="CR_IFACE" property="name"/></td></tr>
<tr><td>Type</td><td><bean:write name="DL_Interface" property="type"/></td><td></td></tr>
<tr><td>IP address</td><td><bean:write name="DL_Interface" property="ipaddr"/></td><td></td></tr>
<tr><td>Parent interface</td><td><logic:present name="parentIfName"><bean:write name="parentIfName"/></logic:present></td><td></td></tr>
<tr><td>State</td><td><bean:write name="DL_Interface" property="statename"/></td><td></td></tr>
</table>
<form method="post" action="ValidationCommitDL_InterfaceAction.do"><input type="hidden" name="datasource" value="<bean:write name="datasource"/>"><input type="hidden" name="nnmi_id" value="<bean:write name="DL_Interface" property="nnmi_id"/>"><input type="submit" value="Validate"></form>
<form method="post" action="RejectionCommitDL_InterfaceAction.do"><input type="hidden" name="datasource" value="<bean:write name="datasource"/>"><input type="hidden" name="nnmi_id" value="<bean:write name="DL_Interface" property="nnmi_id"/>"><input type="submit" value="Reject"></form>
</body></html>
