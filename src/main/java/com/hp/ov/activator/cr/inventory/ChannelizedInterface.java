package com.hp.ov.activator.cr.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Channel calculator behind the channelized-interface screens (not a database table).
 * <p>
 * A controller carries E1s of 32 timeslots (index = timeslot number). On E1 and SONET controllers
 * timeslot 0 carries framing and is never free; a CSTM controller always uses "0-31", so one of its
 * E1s is free only when no interface is on it. Interface names:
 * <ul>
 * <li>SONET: {@code Serial<port>.<au4>/<tug3>/<tug2>/<e1>:<group>}</li>
 * <li>Cisco: {@code Serial<fpc>/<pic>/<e1>:<group>}</li>
 * <li>Juniper: {@code ds-<fpc>/<pic>/<e1>:<group>}, on CSTM {@code e1-<fpc>/<pic>/<e1>}</li>
 * </ul>
 */
public class ChannelizedInterface {

	/** Timeslots of one E1. */
	private static final int SLOTS = 32;

	/** Trailing numbers of a name before ':', e.g. "1/1/2/3" of "Serial1/0.1/1/2/3". */
	private static final Pattern POSITION = Pattern.compile("(\\d+(?:/\\d+)*)$");

	/** Leading digits after ':', the channel group. */
	private static final Pattern GROUP = Pattern.compile("^(\\d+)");

	private String ec_id;
	private String neId;
	private String ec_name;
	private boolean contiguoues;
	private String slotsnumber;
	private String timeslots;
	private int channelGroupLimit;
	private String au_4;
	private String tug_3;
	private String tug_2;
	private String e1;
	private String e1_number;
	private ArrayList<String> au4Set = new ArrayList<String>();
	private ArrayList<String> tug3Set = new ArrayList<String>();
	private ArrayList<String> tug2Set = new ArrayList<String>();
	private ArrayList<String> e1Set = new ArrayList<String>();
	private boolean sonet;
	private boolean[] freeSlots;
	private String name;
	private boolean showchecked;
	private String id;

	/** Interfaces of the controller last given to a list or room method; used for the channel group. */
	private Interface[] ifc_a = new Interface[0];

	// ------------------------------------------------------------------ SONET

	/** AU-4 numbers (1..capacity) with at least one E1 that has room. */
	public Vector<String> GetAu4List(ElementComponent ec, boolean[] freeSlots, Interface[] ifc_a) {
		Vector<String> list = new Vector<String>();
		for (int au4 = 1; au4 <= ec.getCapacity(); au4++) {
			if (!GetTug3List(ec, String.valueOf(au4), freeSlots, ifc_a).isEmpty()) {
				list.add(String.valueOf(au4));
			}
		}
		return list;
	}

	/** TUG-3 numbers (1..3) of the AU-4 with at least one E1 that has room. */
	public Vector<String> GetTug3List(ElementComponent ec, String au4, boolean[] freeSlots, Interface[] ifc_a) {
		Vector<String> list = new Vector<String>();
		for (int tug3 = 1; tug3 <= 3; tug3++) {
			if (!GetTug2List(ec, au4, String.valueOf(tug3), freeSlots, ifc_a).isEmpty()) {
				list.add(String.valueOf(tug3));
			}
		}
		return list;
	}

	/** TUG-2 numbers (1..7) of the TUG-3 with at least one E1 that has room. */
	public Vector<String> GetTug2List(ElementComponent ec, String au4, String tug3, boolean[] freeSlots,
			Interface[] ifc_a) {
		Vector<String> list = new Vector<String>();
		for (int tug2 = 1; tug2 <= 7; tug2++) {
			if (!GetE1List(ec, au4, tug3, String.valueOf(tug2), freeSlots, ifc_a).isEmpty()) {
				list.add(String.valueOf(tug2));
			}
		}
		return list;
	}

	/** E1 numbers (1..3) of the TUG-2 that have room; freeSlots is left untouched. */
	public Vector<String> GetE1List(ElementComponent ec, String au4, String tug3, String tug2, boolean[] freeSlots,
			Interface[] ifc_a) {
		Vector<String> list = new Vector<String>();
		for (int e1 = 1; e1 <= 3; e1++) {
			if (E1HasRoom(ec, au4, tug3, tug2, String.valueOf(e1), freeSlots, false, ifc_a)) {
				list.add(String.valueOf(e1));
			}
		}
		return list;
	}

	/**
	 * Whether the SONET E1 has room for slotsnumber timeslots. When flag is true, also copies the
	 * E1's free timeslots into freeSlots and sets timeslots to the chosen ones ("" if none).
	 */
	public boolean E1HasRoom(ElementComponent ec, String au4, String tug3, String tug2, String e1,
			boolean[] freeSlots, boolean flag, Interface[] ifc_a) {
		String position = Integer.parseInt(au4.trim()) + "/" + Integer.parseInt(tug3.trim()) + "/"
				+ Integer.parseInt(tug2.trim()) + "/" + Integer.parseInt(e1.trim());
		return hasRoom(ec, position, freeSlots, flag, ifc_a);
	}

	/** SONET name for the au_4/tug_3/tug_2/e1 fields, e.g. "Serial1/0.1/2/3/1:0" on "SONET 1/0". */
	public String BuildInterfaceName(String ecName) {
		String port = ecName.substring("SONET".length()).trim();
		String position = au_4 + "/" + tug_3 + "/" + tug_2 + "/" + e1;
		return "Serial" + port + "." + position + ":" + nextGroup(position);
	}

	// ------------------------------------------------------------------ E1 / CSTM controllers

	/** E1 numbers (0..capacity-1) that have room; freeSlots is left untouched. */
	public Vector<String> GetE1List(ElementComponent ec, String fpc, String pic, boolean[] freeSlots, String vendor,
			Interface[] ifc_a, String type) {
		Vector<String> list = new Vector<String>();
		for (int e1 = 0; e1 < ec.getCapacity(); e1++) {
			if (E1HasRoom(ec, fpc, pic, freeSlots, false, String.valueOf(e1), vendor, ifc_a, type)) {
				list.add(String.valueOf(e1));
			}
		}
		return list;
	}

	/**
	 * Whether E1 e1_number of the controller has room for slotsnumber timeslots (on CSTM: whether
	 * it is unused). When flag is true, also copies the E1's free timeslots into freeSlots and sets
	 * timeslots to the chosen ones ("" if none).
	 */
	public boolean E1HasRoom(ElementComponent ec, String fpc, String pic, boolean[] freeSlots, boolean flag,
			String e1_number, String vendor, Interface[] ifc_a, String type) {
		return hasRoom(ec, String.valueOf(Integer.parseInt(e1_number.trim())), freeSlots, flag, ifc_a);
	}

	/**
	 * Name for the e1_number field: Juniper "ds-fpc/pic/e1:group" (CSTM "e1-fpc/pic/e1"), otherwise
	 * Cisco "Serialfpc/pic/e1:group".
	 */
	public String BuildInterfaceName(String ecName, String fpc, String pic, String vendor, String type) {
		String base = fpc + "/" + pic + "/" + e1_number;
		if ("Juniper".equals(vendor)) {
			if (ecName != null && ecName.startsWith("CSTM")) {
				return "e1-" + base;
			}
			return "ds-" + base + ":" + nextGroup(e1_number);
		}
		return "Serial" + base + ":" + nextGroup(e1_number);
	}

	// ------------------------------------------------------------------ timeslot strings

	/** Indexes whose value equals flag, as ranges: "1-5,9". */
	public static String getTimeslotsString(boolean[] slots, boolean flag) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < slots.length) {
			if (slots[i] != flag) {
				i++;
				continue;
			}
			int start = i;
			while (i + 1 < slots.length && slots[i + 1] == flag) {
				i++;
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(start);
			if (i > start) {
				sb.append('-').append(i);
			}
			i++;
		}
		return sb.toString();
	}

	/** A typed list ("1,2,3,5" or "1-3,5") in range form ("1-3,5"); null or empty gives "". */
	public static String getTimeslotsString(String typed) {
		BitSet set = new BitSet();
		for (int slot : getTimeslots(typed)) {
			set.set(slot);
		}
		boolean[] slots = new boolean[set.length()];
		for (int i = 0; i < slots.length; i++) {
			slots[i] = set.get(i);
		}
		return getTimeslotsString(slots, true);
	}

	/** Every timeslot of a range string: "1-3,5" gives 1,2,3,5; null or empty gives none. */
	public static int[] getTimeslots(String ranges) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		if (ranges != null) {
			for (String part : ranges.split(",")) {
				part = part.trim();
				if (part.length() == 0) {
					continue;
				}
				int dash = part.indexOf('-');
				int from = Integer.parseInt((dash < 0 ? part : part.substring(0, dash)).trim());
				int to = dash < 0 ? from : Integer.parseInt(part.substring(dash + 1).trim());
				for (int slot = from; slot <= to; slot++) {
					list.add(slot);
				}
			}
		}
		int[] result = new int[list.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = list.get(i);
		}
		return result;
	}

	// ------------------------------------------------------------------ helpers

	/** Room check shared by both controller kinds; position as in {@link #onE1}. */
	private boolean hasRoom(ElementComponent ec, String position, boolean[] freeSlots, boolean flag,
			Interface[] ifc_a) {
		this.ifc_a = (ifc_a == null) ? new Interface[0] : ifc_a;
		boolean cstm = ec.getName().startsWith("CSTM");
		boolean[] used = occupiedSlots(position, cstm);
		boolean[] free = new boolean[SLOTS];
		for (int i = 0; i < SLOTS; i++) {
			free[i] = !used[i] && (cstm || i > 0);
		}
		boolean[] chosen = pickSlots(free, cstm ? SLOTS : Integer.parseInt(slotsnumber.trim()));
		if (flag) {
			System.arraycopy(free, 0, freeSlots, 0, Math.min(SLOTS, freeSlots.length));
			timeslots = (chosen == null) ? "" : getTimeslotsString(chosen, true);
		}
		return chosen != null;
	}

	/**
	 * Timeslots used on the E1 at the position (true = used). On CSTM any interface on the E1 uses
	 * all of them.
	 */
	private boolean[] occupiedSlots(String position, boolean cstm) {
		boolean[] used = new boolean[SLOTS];
		for (Interface ifc : ifc_a) {
			if (!onE1(ifc, position)) {
				continue;
			}
			if (cstm) {
				Arrays.fill(used, true);
				break;
			}
			for (int slot : getTimeslots(ifc.getTimeslots())) {
				if (slot >= 0 && slot < SLOTS) {
					used[slot] = true;
				}
			}
		}
		return used;
	}

	/**
	 * The first n free slots (the first n adjacent ones when contiguoues), or null when there are
	 * not enough or n is below 1.
	 */
	private boolean[] pickSlots(boolean[] free, int n) {
		if (n < 1) {
			return null;
		}
		boolean[] chosen = new boolean[free.length];
		int count = 0;
		for (int i = 0; i < free.length && count < n; i++) {
			if (!free[i]) {
				if (contiguoues) {
					Arrays.fill(chosen, false);
					count = 0;
				}
				continue;
			}
			chosen[i] = true;
			count++;
		}
		return (count == n) ? chosen : null;
	}

	/**
	 * Whether the interface name denotes the E1 at the position: the numbers at the end of the
	 * name before ':' end with the position ("au4/tug3/tug2/e1" on SONET, "e1" otherwise).
	 */
	private static boolean onE1(Interface ifc, String position) {
		String ifName = ifc.getName();
		if (ifName == null) {
			return false;
		}
		int colon = ifName.indexOf(':');
		Matcher m = POSITION.matcher(colon < 0 ? ifName : ifName.substring(0, colon));
		return m.find() && ("/" + m.group(1)).endsWith("/" + position);
	}

	/** Lowest channel group from 0 not used on the E1 at the position. */
	private int nextGroup(String position) {
		BitSet groups = new BitSet();
		for (Interface ifc : ifc_a) {
			if (onE1(ifc, position)) {
				int colon = ifc.getName().indexOf(':');
				Matcher m = GROUP.matcher(colon < 0 ? "" : ifc.getName().substring(colon + 1));
				if (m.find()) {
					groups.set(Integer.parseInt(m.group(1)));
				}
			}
		}
		return groups.nextClearBit(0);
	}

	// ------------------------------------------------------------------ getters / setters

	public void setEC_ID(String ec_id) {
		this.ec_id = ec_id;
	}

	public void setNeId(String neId) {
		this.neId = neId;
	}

	public String getEc_name() {
		return ec_name;
	}

	public void setEc_name(String ec_name) {
		this.ec_name = ec_name;
	}

	public void setContiguoues(boolean contiguoues) {
		this.contiguoues = contiguoues;
	}

	public String getSlotsnumber() {
		return slotsnumber;
	}

	public void setSlotsnumber(String slotsnumber) {
		this.slotsnumber = slotsnumber;
	}

	public String getTimeslots() {
		return timeslots;
	}

	public void setTimeslots(String timeslots) {
		this.timeslots = timeslots;
	}

	public void setChannelGroupLimit(int channelGroupLimit) {
		this.channelGroupLimit = channelGroupLimit;
	}

	public String getAu_4() {
		return au_4;
	}

	public void setAu_4(String au_4) {
		this.au_4 = au_4;
	}

	public String getTug_3() {
		return tug_3;
	}

	public void setTug_3(String tug_3) {
		this.tug_3 = tug_3;
	}

	public String getTug_2() {
		return tug_2;
	}

	public void setTug_2(String tug_2) {
		this.tug_2 = tug_2;
	}

	public String getE1() {
		return e1;
	}

	public void setE1(String e1) {
		this.e1 = e1;
	}

	public String getE1_number() {
		return e1_number;
	}

	public void setE1_number(String e1_number) {
		this.e1_number = e1_number;
	}

	public ArrayList<String> getAu4Set() {
		return au4Set;
	}

	public void setAu4Set(ArrayList<String> au4Set) {
		this.au4Set = au4Set;
	}

	public ArrayList<String> getTug3Set() {
		return tug3Set;
	}

	public void setTug3Set(ArrayList<String> tug3Set) {
		this.tug3Set = tug3Set;
	}

	public ArrayList<String> getTug2Set() {
		return tug2Set;
	}

	public void setTug2Set(ArrayList<String> tug2Set) {
		this.tug2Set = tug2Set;
	}

	public ArrayList<String> getE1Set() {
		return e1Set;
	}

	public void setE1Set(ArrayList<String> e1Set) {
		this.e1Set = e1Set;
	}

	public boolean getSonet() {
		return sonet;
	}

	public void setSonet(boolean sonet) {
		this.sonet = sonet;
	}

	public void setFreeSlots(boolean[] freeSlots) {
		this.freeSlots = freeSlots;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Channel group that the name ends with, after ':'; "" when the name has none. */
	public String getChannelgroup() {
		int colon = name == null ? -1 : name.lastIndexOf(':');
		return colon < 0 ? "" : name.substring(colon + 1);
	}

	public boolean getShowchecked() {
		return showchecked;
	}

	public void setShowchecked(boolean showchecked) {
		this.showchecked = showchecked;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
