<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Compare network element</title></head><body>
<bean:parameter id="datasource" name="datasource"/>
<h1>Discovered network element <bean:write name="DL_NetworkElement" property="name"/></h1>
<table border="1">
<tr><th></th><th>Discovered</th><th>Inventory</th></tr>
<tr><td>Name</td><td><bean:write name="DL_NetworkElement" property="name"/></td><td><bean:write name="CR_NE" property="name"/></td></tr>
<tr><td>IP</td><td><bean:write name="DL_NetworkElement" property="ip"/></td><td></td></tr>
<tr><td>Vendor</td><td><bean:write name="DL_NetworkElement" property="vendor"/></td><td></td></tr>
<tr><td>OS version</td><td><bean:write name="DL_NetworkElement" property="osversion"/></td><td></td></tr>
<tr><td>Element type</td><td><bean:write name="DL_NetworkElement" property="elementtype"/></td><td></td></tr>
<tr><td>State</td><td><bean:write name="DL_NetworkElement" property="statename"/></td><td></td></tr>
</table>
<p>Network <select name="network"><logic:iterate id="n" name="NetworkListOfValues"><option value="<bean:write name="n" property="value"/>"><bean:write name="n" property="label"/></option></logic:iterate></select></p>
<form method="post" action="ValidationCommitDL_NetworkElementAction.do"><input type="hidden" name="datasource" value="<bean:write name="datasource"/>"><input type="hidden" name="nnmi_id" value="<bean:write name="DL_NetworkElement" property="nnmi_id"/>"><input type="submit" value="Validate"></form>
<form method="post" action="RejectionCommitDL_NetworkElementAction.do"><input type="hidden" name="datasource" value="<bean:write name="datasource"/>"><input type="hidden" name="nnmi_id" value="<bean:write name="DL_NetworkElement" property="nnmi_id"/>"><input type="submit" value="Reject"></form>
</body></html>
