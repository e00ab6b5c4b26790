<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Not logged in</title></head><body>
<h1>Not logged in</h1>
<form action="<%= request.getContextPath() %>/login">User <input name="user"> <input type="submit" value="Log in"></form>
</body></html>
