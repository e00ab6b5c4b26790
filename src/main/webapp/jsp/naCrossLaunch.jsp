<%-- Sends the browser to the NA address the cross-launch action built. --%>
<% response.sendRedirect((String) request.getAttribute("URL")); %>
