package com.hp.ov.activator.inventory.CRModel;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for a data-load network element page; only its NNMi id is read by the actions.
 */
public class DL_NetworkElementForm extends ActionForm implements
		com.hp.ov.activator.inventory.CRModel.DL_NetworkElementConstants {
	private static final long serialVersionUID = 7315920468213357011L;

	/*
	 * data fields
	 */
	public String Nnmi_id=null;

	/*
	 * data fields accessors
	 */
	public String getNnmi_id() {
		return Nnmi_id;
	}
	public void setNnmi_id(String value) {
		Nnmi_id = value;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Nnmi_id=null;
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return new ActionErrors();
	}
}
