<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Router interface upload</title></head><body>
<h1>Router interface upload</h1>
<p>Router <bean:write name="RouterInterfaceUploadForm" property="networkelementid"/></p>
<p>Slot <bean:write name="RouterInterfaceUploadForm" property="slot"/></p>
</body></html>
