<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- Bundle page: the helper bean holds what CreationFormAggregatedRouterAction computed. --%>
<html><head><title>Create bundle</title></head><body>
<bean:parameter id="datasource" name="datasource"/>
<h1>Create bundle on <bean:write name="AggregatedRouterHelper" property="routername"/></h1>
<form method="post" action="CreationFormAggregatedRouterAction.do">
<input type="hidden" name="datasource" value="<bean:write name="datasource"/>">
<input type="hidden" name="routerid" value="<bean:write name="AggregatedRouterHelper" property="routerid"/>">
<input type="hidden" name="bundleinterface" value="<bean:write name="AggregatedRouterHelper" property="bundleinterface"/>">
<input type="hidden" name="bundlekey" value="<bean:write name="AggregatedRouterHelper" property="bundlekey"/>">
<input type="hidden" name="bundleid" value="<bean:write name="AggregatedRouterHelper" property="bundleid"/>">
<input type="hidden" name="parentif" value="<bean:write name="AggregatedRouterHelper" property="parentif"/>">
<input type="hidden" name="change" value="true" disabled>
<p>Bundle type
<select name="bundletype" onchange="this.form.change.disabled=false;this.form.submit()">
<% for (String type : new String[] { "Ethernet", "PPP", "FrameRelay" }) { %>
<option<%= type.equals(((com.hp.ov.activator.inventory.CRModel.AggregatedRouterHelperBean) request.getAttribute("AggregatedRouterHelper")).getBundletype()) ? " selected" : "" %>><%= type %></option>
<% } %>
</select></p>
<p>Free interfaces (<bean:write name="AggregatedRouterHelper" property="interfacesize"/>)
<select name="interfacelist">
<logic:iterate id="free" name="AggregatedRouterHelper" property="interfacearray"><option value="<bean:write name="free" property="value"/>"><bean:write name="free" property="label"/></option></logic:iterate>
</select>
<input type="submit" value="Add"></p>
</form>
<p>Selected interfaces:</p>
<ul><logic:iterate id="picked" name="AggregatedRouterHelper" property="selectedinterface"><li><bean:write name="picked"/></li></logic:iterate></ul>
<p>Bundle interface <span id="bundleinterface"><bean:write name="AggregatedRouterHelper" property="bundleinterface"/></span>,
key <span id="bundlekey"><bean:write name="AggregatedRouterHelper" property="bundlekey"/></span>,
id <span id="bundleid"><bean:write name="AggregatedRouterHelper" property="bundleid"/></span></p>
<form method="post" action="CreationCommitAggregatedRouterAction.do">
<input type="hidden" name="datasource" value="<bean:write name="datasource"/>">
<input type="hidden" name="routerid" value="<bean:write name="AggregatedRouterHelper" property="routerid"/>">
<input type="hidden" name="bundletype" value="<bean:write name="AggregatedRouterHelper" property="bundletype"/>">
<input type="hidden" name="subtype" value="<bean:write name="AggregatedRouterHelper" property="subtype"/>">
<input type="hidden" name="iftype" value="<bean:write name="AggregatedRouterHelper" property="iftype"/>">
<input type="hidden" name="parentif" value="<bean:write name="AggregatedRouterHelper" property="parentif"/>">
<input type="hidden" name="bundleinterface" value="<bean:write name="AggregatedRouterHelper" property="bundleinterface"/>">
<input type="hidden" name="bundlekey" value="<bean:write name="AggregatedRouterHelper" property="bundlekey"/>">
<input type="hidden" name="bundleid" value="<bean:write name="AggregatedRouterHelper" property="bundleid"/>">
<input type="submit" value="Create">
</form>
</body></html>
