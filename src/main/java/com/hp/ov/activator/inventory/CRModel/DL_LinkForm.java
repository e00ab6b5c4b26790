/*
 * Carries the ten String values of one data-load link between a Struts page and its action, with
 * its two endpoints held as the Ne1/Tp1 and Ne2/Tp2 id pairs. Struts calls reset, fills the fields
 * through the setters and then calls validate, which accepts everything.
 */
package com.hp.ov.activator.inventory.CRModel;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for a data-load link page; every value is a String and null means not submitted.
 */
public class DL_LinkForm extends ActionForm implements
		com.hp.ov.activator.inventory.CRModel.DL_LinkConstants {
	private static final long serialVersionUID = 2967410853372014729L;

	/*
	 * data fields
	 */
	public String Nnmi_id=null;
	public String Name=null;
	public String Ne1_nnmi_id=null;
	public String Tp1_nnmi_id=null;
	public String Ne2_nnmi_id=null;
	public String Tp2_nnmi_id=null;
	public String Type=null;
	public String Nnmi_uuid=null;
	public String Statename=null;
	/**
	 * Its property is nnmi_lastupdatedata, not nnmi_lastupdate as on DL_InterfaceForm, so a page
	 * that posts the interface form's name leaves this field null.
	 */
	public String Nnmi_lastupdatedata=null;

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
	public String getNe1_nnmi_id() {
		return Ne1_nnmi_id;
	}
	public void setNe1_nnmi_id(String value) {
		Ne1_nnmi_id = value;
	}
	public String getTp1_nnmi_id() {
		return Tp1_nnmi_id;
	}
	public void setTp1_nnmi_id(String value) {
		Tp1_nnmi_id = value;
	}
	public String getNe2_nnmi_id() {
		return Ne2_nnmi_id;
	}
	public void setNe2_nnmi_id(String value) {
		Ne2_nnmi_id = value;
	}
	public String getTp2_nnmi_id() {
		return Tp2_nnmi_id;
	}
	public void setTp2_nnmi_id(String value) {
		Tp2_nnmi_id = value;
	}
	public String getType() {
		return Type;
	}
	public void setType(String value) {
		Type = value;
	}
	public String getNnmi_uuid() {
		return Nnmi_uuid;
	}
	public void setNnmi_uuid(String value) {
		Nnmi_uuid = value;
	}
	public String getStatename() {
		return Statename;
	}
	public void setStatename(String value) {
		Statename = value;
	}
	public String getNnmi_lastupdatedata() {
		return Nnmi_lastupdatedata;
	}
	public void setNnmi_lastupdatedata(String value) {
		Nnmi_lastupdatedata = value;
	}

	/**
	 * Clears all ten fields before population, so a parameter absent from the request stays null.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Nnmi_id=null;
		Name=null;
		Ne1_nnmi_id=null;
		Tp1_nnmi_id=null;
		Ne2_nnmi_id=null;
		Tp2_nnmi_id=null;
		Type=null;
		Nnmi_uuid=null;
		Statename=null;
		Nnmi_lastupdatedata=null;
	}

	/**
	 * Performs no checks: endpoints may be null or identical and still pass.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return new ActionErrors();
	}
}
