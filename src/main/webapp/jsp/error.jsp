<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%-- One error page for the failure, error, not-found and error_NACL forwards. Message keys are
     resolved from the message resources; other text is shown as it is. --%>
<%
	org.apache.struts.util.MessageResources resources =
			(org.apache.struts.util.MessageResources) application.getAttribute(org.apache.struts.Globals.MESSAGES_KEY);
	for (String name : new String[] { "ERROR_MESSAGE", "error" }) {
		Object key = request.getAttribute(name);
		if (key != null) {
			pageContext.setAttribute(name, resources.isPresent(key.toString()) ? resources.getMessage(key.toString()) : key);
		}
	}
%>
<html><head><title>Error</title></head><body>
<h1>Error</h1>
<logic:present name="ERROR_MESSAGE" scope="page"><p class="message"><bean:write name="ERROR_MESSAGE" scope="page"/></p></logic:present>
<logic:present name="error" scope="page"><p class="message"><bean:write name="error" scope="page"/></p></logic:present>
<logic:present name="EXCEPTION_MESSAGE" scope="request"><p class="exception"><bean:write name="EXCEPTION_MESSAGE" scope="request"/></p></logic:present>
<html:errors/>
</body></html>
