<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- First screen: number of timeslots and contiguous. Second screen: the position lists, the free
     and proposed timeslots and the interface name, with the commit form. --%>
<html><head><title>Create channelized interface</title></head><body>
<bean:parameter id="datasource" name="datasource"/>
<h1>Create channelized interface on <bean:write name="ChannelizedInterface" property="ec_name"/></h1>
<form method="post" action="CreationFormChannelizedInterfaceAction.do">
<input type="hidden" name="datasource" value="<bean:write name="datasource"/>">
<input type="hidden" name="neid" value="<bean:write name="ChannelizedInterfaceForm" property="neid"/>">
<input type="hidden" name="elementcomponentid" value="<bean:write name="ChannelizedInterfaceForm" property="elementcomponentid"/>">
<p>Number of timeslots <input name="slotsnumber" value="<bean:write name="ChannelizedInterfaceForm" property="slotsnumber"/>">
Contiguous <input type="checkbox" name="showchecked" value="true"<logic:equal name="ChannelizedInterfaceForm" property="showchecked" value="true"> checked</logic:equal>></p>
<logic:notEmpty name="ChannelizedInterface" property="name">
<logic:equal name="ChannelizedInterface" property="sonet" value="true">
<p>AU-4 <select name="au_4" onchange="this.form.submit()"><logic:iterate id="v" name="ChannelizedInterfaceForm" property="au4List"><option><bean:write name="v"/></option></logic:iterate></select>
TUG-3 <select name="tug_3" onchange="this.form.submit()"><logic:iterate id="v" name="ChannelizedInterfaceForm" property="tug3List"><option><bean:write name="v"/></option></logic:iterate></select>
TUG-2 <select name="tug_2" onchange="this.form.submit()"><logic:iterate id="v" name="ChannelizedInterfaceForm" property="tug2List"><option><bean:write name="v"/></option></logic:iterate></select>
E1 <select name="e1" onchange="this.form.submit()"><logic:iterate id="v" name="ChannelizedInterfaceForm" property="e1List"><option><bean:write name="v"/></option></logic:iterate></select></p>
</logic:equal>
<logic:notEqual name="ChannelizedInterface" property="sonet" value="true">
<p>E1 <select name="e1_number" onchange="this.form.submit()"><logic:iterate id="v" name="ChannelizedInterfaceForm" property="e1List"><option><bean:write name="v"/></option></logic:iterate></select></p>
</logic:notEqual>
</logic:notEmpty>
<input type="submit" value="Select interface">
</form>
<logic:notEmpty name="ChannelizedInterface" property="name">
<p>Free timeslots <span id="freetimeslots"><bean:write name="freetimeSlots" scope="session"/></span></p>
<p>Channel groups on this E1 <span id="channelgroups"><bean:write name="channelResult" scope="session"/></span></p>
<form method="post" action="CreationCommitChannelizedInterfaceAction.do">
<input type="hidden" name="datasource" value="<bean:write name="datasource"/>">
<input type="hidden" name="neid" value="<bean:write name="ChannelizedInterfaceForm" property="neid"/>">
<input type="hidden" name="elementcomponentid" value="<bean:write name="ChannelizedInterfaceForm" property="elementcomponentid"/>">
<input type="hidden" name="ec_name" value="<bean:write name="ChannelizedInterface" property="ec_name"/>">
<input type="hidden" name="slotsnumber" value="<bean:write name="ChannelizedInterface" property="slotsnumber"/>">
<input type="hidden" name="au_4" value="<bean:write name="ChannelizedInterface" property="au_4"/>">
<input type="hidden" name="tug_3" value="<bean:write name="ChannelizedInterface" property="tug_3"/>">
<input type="hidden" name="tug_2" value="<bean:write name="ChannelizedInterface" property="tug_2"/>">
<input type="hidden" name="e1" value="<bean:write name="ChannelizedInterface" property="e1"/>">
<input type="hidden" name="e1_number" value="<bean:write name="ChannelizedInterface" property="e1_number"/>">
<p>Interface name <input name="interfacename" value="<bean:write name="ChannelizedInterface" property="name"/>"></p>
<p>Timeslots <input name="timeslots" value="<bean:write name="ChannelizedInterface" property="timeslots"/>"></p>
<p>Channel group <input name="channelgroup" value="<bean:write name="ChannelizedInterface" property="channelgroup"/>"></p>
<p>Framing <select name="framing"><option>crc4</option><option>no-crc4</option></select>
Clock source <select name="clocksource"><option>internal</option><option>line</option></select></p>
<input type="submit" value="Create">
</form>
</logic:notEmpty>
</body></html>
