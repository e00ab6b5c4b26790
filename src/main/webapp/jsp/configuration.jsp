<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Dataload configuration</title></head><body>
<h1>Dataload configuration</h1>
<logic:present name="DL_Configuration">
<p>Key <bean:write name="DL_Configuration" property="key"/></p>
<p>Value <bean:write name="DL_Configuration" property="value"/></p>
</logic:present>
<logic:notPresent name="DL_Configuration"><p>No entry for this key.</p></logic:notPresent>
<p>Hash <bean:write name="__HASH_CODE"/></p>
</body></html>
