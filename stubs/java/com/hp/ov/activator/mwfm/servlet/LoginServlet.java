// Stand-in for the platform's login: /login?user=NAME opens a session for that user, no password.
package com.hp.ov.activator.mwfm.servlet;

import com.hp.ov.activator.mwfm.WFManager;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LoginServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String user = request.getParameter("user");
		if (user == null || user.trim().length() == 0) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "user is required");
			return;
		}
		HttpSession session = request.getSession(true);
		session.setAttribute("user", user);
		session.setAttribute("mwfm_session", new WFManager());
		session.setAttribute("dataSourceInventory", InventoryTreeServlet.getDatasource("inventoryDB"));
		response.setContentType("text/plain");
		response.getWriter().println("Logged in as " + user);
	}
}
