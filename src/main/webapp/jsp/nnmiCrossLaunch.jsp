<%-- Sends the browser to the NNMi server, opening the object named by the mapping's objtype. --%>
<%@ page import="java.net.URLEncoder" %>
<%
	String url = request.getAttribute("PROTOCOL") + "://" + request.getAttribute("HOSTNAME") + ":" + request.getAttribute("PORT")
			+ "/nnm/launch?cmd=showForm&objtype=" + URLEncoder.encode(request.getParameter("objtype"), "UTF-8")
			+ "&objuuid=" + URLEncoder.encode((String) request.getAttribute("nnmi_uuid"), "UTF-8")
			+ "&ip=" + URLEncoder.encode((String) request.getAttribute("nnmi_ip"), "UTF-8")
			+ "&name=" + URLEncoder.encode((String) request.getAttribute("nnmi_name"), "UTF-8");
	response.sendRedirect(url);
%>
