<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Done</title></head><body>
<h1>Done</h1>
<logic:present name="AggregatedRouterForm" scope="request">
<p>Bundle <bean:write name="AggregatedRouterForm" property="bundleinterface"/> (key <bean:write name="AggregatedRouterForm" property="bundlekey"/>) stored on router <bean:write name="RouterId"/>.</p>
</logic:present>
<logic:present name="ChannelizedInterfaceForm" scope="request">
<p>Interface <bean:write name="ChannelizedInterfaceForm" property="interfacename"/> stored with timeslots <bean:write name="ChannelizedInterfaceForm" property="timeslots"/>.</p>
</logic:present>
<logic:present name="RouterInterfaceUploadForm" scope="request">
<p>The interfaces of router <bean:write name="RouterInterfaceUploadForm" property="networkelementid"/> were uploaded.</p>
</logic:present>
<logic:present name="NNMi_Id"><p>Discovered record <bean:write name="NNMi_Id"/> stored.</p></logic:present>
<logic:present name="___refreshTree"><p>The inventory tree is to be refreshed.</p></logic:present>
</body></html>
