<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><head><title>Channelized interface</title></head><body>
<logic:present name="ChannelizedInterface" scope="session">
<h1>Channelized interface <bean:write name="ChannelizedInterface" property="name" scope="session"/></h1>
<p>Controller <bean:write name="ChannelizedInterface" property="ec_name" scope="session"/></p>
<p>Number of timeslots <bean:write name="ChannelizedInterface" property="slotsnumber" scope="session"/></p>
<p>Timeslots <bean:write name="ChannelizedInterface" property="timeslots" scope="session"/></p>
</logic:present>
</body></html>
