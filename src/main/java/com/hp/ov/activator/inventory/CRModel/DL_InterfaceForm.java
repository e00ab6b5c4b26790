/*
 * Holds the submitted values of one data-load interface as 27 String fields. Numeric-looking
 * values such as the index, VLAN id, slot count and bandwidth therefore arrive unparsed. Struts
 * calls reset, fills the fields through the setters, then calls validate, which passes every
 * request. UpdateFormDL_TerminationPointAction also reads this form's Nnmi_id when its request has
 * no "_pk_" parameter.
 */
package com.hp.ov.activator.inventory.CRModel;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for a data-load interface page; every value is a String and null means not submitted.
 */
public class DL_InterfaceForm extends ActionForm implements
		com.hp.ov.activator.inventory.CRModel.DL_InterfaceConstants {
	private static final long serialVersionUID = -4180275503129836642L;

	/*
	 * data fields
	 */
	public String Nnmi_id=null;
	public String Name=null;
	public String Ne_nnmi_id=null;
	public String Ec_nnmi_id=null;
	public String State=null;
	public String Statename=null;
	public String Type=null;
	public String Parentif=null;
	public String Ipaddr=null;
	public String Subtype=null;
	public String Encapsulation=null;
	public String Description=null;
	/**
	 * Ifindex and the numeric-sounding fields below are kept as text, and nothing in this form
	 * rejects a non-numeric or empty value.
	 */
	public String Ifindex=null;
	public String Activationstate=null;
	public String Usagestate=null;
	public String Vlanid=null;
	public String Vlanmode=null;
	public String Dlci=null;
	public String Timeslots=null;
	public String Numberofslots=null;
	public String Bandwidth=null;
	public String Lmitype=null;
	public String Intftype=null;
	public String Bundlekey=null;
	public String Bundleid=null;
	public String Nnmi_uuid=null;
	/**
	 * Held as a String, so this form applies and checks no date format.
	 */
	public String Nnmi_lastupdate=null;

	/*
	 * data fields accessors
	 */
	public String getNnmi_id() {
		return Nnmi_id;
	}
	public void setNnmi_id(String value) {
		Nnmi_id = value;
	}
	public String getName() {
		return Name;
	}
	public void setName(String value) {
		Name = value;
	}
	public String getNe_nnmi_id() {
		return Ne_nnmi_id;
	}
	public void setNe_nnmi_id(String value) {
		Ne_nnmi_id = value;
	}
	public String getEc_nnmi_id() {
		return Ec_nnmi_id;
	}
	public void setEc_nnmi_id(String value) {
		Ec_nnmi_id = value;
	}
	public String getState() {
		return State;
	}
	public void setState(String value) {
		State = value;
	}
	public String getStatename() {
		return Statename;
	}
	public void setStatename(String value) {
		Statename = value;
	}
	public String getType() {
		return Type;
	}
	public void setType(String value) {
		Type = value;
	}
	public String getParentif() {
		return Parentif;
	}
	public void setParentif(String value) {
		Parentif = value;
	}
	public String getIpaddr() {
		return Ipaddr;
	}
	public void setIpaddr(String value) {
		Ipaddr = value;
	}
	public String getSubtype() {
		return Subtype;
	}
	public void setSubtype(String value) {
		Subtype = value;
	}
	public String getEncapsulation() {
		return Encapsulation;
	}
	public void setEncapsulation(String value) {
		Encapsulation = value;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String value) {
		Description = value;
	}
	public String getIfindex() {
		return Ifindex;
	}
	public void setIfindex(String value) {
		Ifindex = value;
	}
	public String getActivationstate() {
		return Activationstate;
	}
	public void setActivationstate(String value) {
		Activationstate = value;
	}
	public String getUsagestate() {
		return Usagestate;
	}
	public void setUsagestate(String value) {
		Usagestate = value;
	}
	public String getVlanid() {
		return Vlanid;
	}
	public void setVlanid(String value) {
		Vlanid = value;
	}
	public String getVlanmode() {
		return Vlanmode;
	}
	public void setVlanmode(String value) {
		Vlanmode = value;
	}
	public String getDlci() {
		return Dlci;
	}
	public void setDlci(String value) {
		Dlci = value;
	}
	public String getTimeslots() {
		return Timeslots;
	}
	public void setTimeslots(String value) {
		Timeslots = value;
	}
	public String getNumberofslots() {
		return Numberofslots;
	}
	public void setNumberofslots(String value) {
		Numberofslots = value;
	}
	public String getBandwidth() {
		return Bandwidth;
	}
	public void setBandwidth(String value) {
		Bandwidth = value;
	}
	public String getLmitype() {
		return Lmitype;
	}
	public void setLmitype(String value) {
		Lmitype = value;
	}
	public String getIntftype() {
		return Intftype;
	}
	public void setIntftype(String value) {
		Intftype = value;
	}
	public String getBundlekey() {
		return Bundlekey;
	}
	public void setBundlekey(String value) {
		Bundlekey = value;
	}
	public String getBundleid() {
		return Bundleid;
	}
	public void setBundleid(String value) {
		Bundleid = value;
	}
	public String getNnmi_uuid() {
		return Nnmi_uuid;
	}
	public void setNnmi_uuid(String value) {
		Nnmi_uuid = value;
	}
	public String getNnmi_lastupdate() {
		return Nnmi_lastupdate;
	}
	public void setNnmi_lastupdate(String value) {
		Nnmi_lastupdate = value;
	}

	/**
	 * Nulls all 27 fields so a parameter missing from the next request reads as null and not as
	 * the last submitted value. A field added above must also be cleared here, or it carries over
	 * between requests on a reused form.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Nnmi_id=null;
		Name=null;
		Ne_nnmi_id=null;
		Ec_nnmi_id=null;
		State=null;
		Statename=null;
		Type=null;
		Parentif=null;
		Ipaddr=null;
		Subtype=null;
		Encapsulation=null;
		Description=null;
		Ifindex=null;
		Activationstate=null;
		Usagestate=null;
		Vlanid=null;
		Vlanmode=null;
		Dlci=null;
		Timeslots=null;
		Numberofslots=null;
		Bandwidth=null;
		Lmitype=null;
		Intftype=null;
		Bundlekey=null;
		Bundleid=null;
		Nnmi_uuid=null;
		Nnmi_lastupdate=null;
	}

	/**
	 * Returns no errors, so empty, null or malformed values reach the action unchanged and any
	 * checking is left to it.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return new ActionErrors();
	}
}
