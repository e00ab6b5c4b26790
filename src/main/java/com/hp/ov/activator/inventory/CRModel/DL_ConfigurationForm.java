/*
 * Carries one data-load configuration key and value between a Struts page and its action. Struts
 * clears both fields in reset, fills them through the setters, then calls validate, which accepts
 * any input.
 */
package com.hp.ov.activator.inventory.CRModel;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for a data-load configuration key/value pair; validate accepts everything.
 */
public class DL_ConfigurationForm extends ActionForm implements
		com.hp.ov.activator.inventory.CRModel.DL_ConfigurationConstants {
	private static final long serialVersionUID = -6621849301757402318L;

	/*
	 * data fields
	 */
	public String Key=null;
	public String Value=null;

	/*
	 * data fields accessors
	 */
	public String getKey() {
		return Key;
	}
	public void setKey(String value) {
		Key = value;
	}
	public String getValue() {
		return Value;
	}
	public void setValue(String value) {
		Value = value;
	}

	/**
	 * Struts calls this before copying request parameters, so a field absent from the next request
	 * reads as null instead of the last submitted value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Key=null;
		Value=null;
	}

	/**
	 * An empty ActionErrors lets every submission through, so a null or empty key reaches the
	 * action unchecked.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return new ActionErrors();
	}
}
