<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Upload router interfaces</title></head><body>
<h1>Upload the interfaces of router <bean:write name="RouterInterfaceUploadForm" property="networkelementid"/></h1>
<form method="post" action="CreationCommitRouterInterfaceUploadAction.do">
<input type="hidden" name="networkelementid" value="<bean:write name="RouterInterfaceUploadForm" property="networkelementid"/>">
<p>Slot <input name="slot" value="<bean:write name="RouterInterfaceUploadForm" property="slot"/>"> (blank: all slots)</p>
<input type="submit" value="Upload">
</form>
</body></html>
