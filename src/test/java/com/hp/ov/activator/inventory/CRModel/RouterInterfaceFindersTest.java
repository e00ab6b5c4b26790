/*
 * Checks the static finders that list router interfaces by attachment, over termination points,
 * interfaces and the attachment-to-termination-point view V_FLOWPOINT. One test seeds four
 * Ethernet interfaces: three on attachment A1 across routers R1 and R2, and one on A2. It then
 * compares each finder's result, rendered as name@router, with the expected list.
 */
package com.hp.ov.activator.inventory.CRModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hp.ov.activator.StrutsTestSupport;
import com.hp.ov.activator.cr.inventory.Interface;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RouterInterfaceFindersTest extends StrutsTestSupport {

	/**
	 * Renders each interface as name@router so results compare as plain lists; it needs a non-null
	 * array, which is why the unknown-attachment case is asserted directly.
	 */
	private static List<String> names(Interface[] found) {
		List<String> names = new ArrayList<String>();
		for (Interface i : found) {
			names.add(i.getName() + "@" + i.getNe_id());
		}
		return names;
	}

	@Test
	public void findersReturnTheInterfacesOfAnAttachment() throws Exception {
		String[][] rows = { { "1", "R1", "ge-0/0/1", "A1" }, { "2", "R1", "ge-0/0/2", "A1" }, { "3", "R2", "ge-0/0/3", "A1" },
				{ "4", "R2", "ge-0/0/4", "A2" } };
		for (String[] r : rows) {
			sql("insert into CR_TERMINATIONPOINT (TERMINATIONPOINTID, NE_ID, NAME) values ('" + r[0] + "', '" + r[1] + "', '" + r[2] + "')",
					"insert into CR_INTERFACE (TERMINATIONPOINTID, TYPE) values ('" + r[0] + "', 'Ethernet')",
					"insert into V_FLOWPOINT values ('" + r[3] + "', '" + r[0] + "')");
		}
		try (Connection c = ds.getConnection()) {
			assertEquals(List.of("ge-0/0/1@R1", "ge-0/0/2@R1", "ge-0/0/3@R2"),
					names(RouterInterface.findByAttachmentid(c, "A1", "1=1 order by CR_TERMINATIONPOINT.NAME")));
			assertEquals(List.of("ge-0/0/3@R2"), names(RouterInterface.findByAttachmentidandne_id(c, "A1", "R2")));
			// Rows 2 to 3 of the ordered A1 list, counted from 1 and inclusive, are ge-0/0/2 and
			// ge-0/0/3; restricted to R1, row 2 is ge-0/0/2.
			assertEquals(List.of("ge-0/0/2@R1", "ge-0/0/3@R2"),
					names(RouterInterface.findByAttachmentidRownum(c, "A1", "1=1 order by CR_TERMINATIONPOINT.NAME", 2, 3)));
			assertEquals(List.of("ge-0/0/2@R1"), names(RouterInterface.findByAttachmentidandne_idRownum(c, "A1", "R1",
					"1=1 order by CR_TERMINATIONPOINT.NAME", 2, 2)));
			assertEquals(3, RouterInterface.findByAttachmentidCount(c, "A1"));
			// With null for both trailing arguments the count still finds R1's two A1 interfaces.
			assertEquals(2, RouterInterface.findByAttachmentidandne_idCount(c, "A1", "R1", null, null));
			// An unknown attachment gives null from the list finder but 0 from the count.
			assertNull(RouterInterface.findByAttachmentid(c, "A3"));
			assertEquals(0, RouterInterface.findByAttachmentidCount(c, "A3"));
		}
	}
}
