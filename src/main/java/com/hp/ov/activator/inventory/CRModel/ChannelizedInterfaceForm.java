/*
 * Holds the values of a channelized-interface web form for the Struts framework, which fills the
 * fields from request parameters, hands the object to an action and reads it back when rendering.
 * Nearly every value is a String paired with a companion ending in ___hide, and the limit and
 * range values also carry a companion ending in ___. Struts calls reset before each population
 * pass, which nulls every String field but leaves the four lists, the ShowChecked flag and
 * TimeSlots untouched. validate always returns an empty error set, so the form never rejects a
 * submission on its own.
 */
package com.hp.ov.activator.inventory.CRModel;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Extends ActionForm so Struts can bind it to a mapping; binding goes through the accessor
 * methods, so the property names come from those method names, not from the field names.
 */
public class ChannelizedInterfaceForm extends ActionForm implements
		com.hp.ov.activator.inventory.CRModel.ChannelizedInterfaceConstants {
	/**
	 * ActionForm is Serializable, so a fixed version ID keeps a serialized instance, for example
	 * one held in a session, readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 2842059860963525543L;
	/*
	 * data fields
	 */
	public String ElementComponentID=null;
	
	/**
	 * Nothing in this class copies values between a field and its ___hide partner; each has its
	 * own accessors, is set and read independently, and reset nulls both.
	 */
	public String ElementComponentID___hide=null;
	public String SlotsNumber=null;
	
	public String SlotsNumber___hide=null;
	public String InterfaceName=null;
	
	public String InterfaceName___hide=null;
	public String ChannelGroup=null;
	
	public String ChannelGroup___hide=null;
	public String Framing=null;
	
	public String Framing___hide=null;
	public String ClockSource=null;
	
	public String ClockSource___hide=null;
	public String FreeTimeSlots=null;
	
	public String FreeTimeSlots___hide=null;
	public String MultiplexingTimeSlots=null;
	
	public String MultiplexingTimeSlots___hide=null;
	public String CreateChannel=null;
	
	public String CreateChannel___hide=null;
	public String NeId=null;
	
	public String NeId___hide=null;
	public String E1=null;
	
	public String E1___hide=null;
	public String E1_Number=null;
	
	public String E1_Number___hide=null;
	public String Ec_Name=null;
	
	public String Ec_Name___hide=null;
	public String Ec_Id=null;
	
	public String Ec_Id___hide=null;
	public String Location=null;
	
	public String Location___hide=null;
	public String RateLimit=null;
	
	public String RateLimit___hide=null;
	public String Au_4=null;
	
	public String Au_4___hide=null;
	public String Tug_2=null;
	
	public String Tug_2___hide=null;
	public String Tug_3=null;
	
	public String Tug_3___hide=null;
	public String Id=null;
	
	public String Id___hide=null;
	public String ChannelGroupLimit=null;
	
	/**
	 * ChannelGroupLimit and the four range fields carry a third variant ending in ___ besides
	 * ___hide; its accessor pair, such as getChannelgrouplimit___, makes it a separate property
	 * whose name ends in three underscores.
	 */
	public String ChannelGroupLimit___=null;

	
	public String ChannelGroupLimit___hide=null;
	public String Au_4_Range=null;
	public String Au_4_Range___=null;

	
	public String Au_4_Range___hide=null;
	public String Tug_3_Range=null;
	public String Tug_3_Range___=null;

	
	public String Tug_3_Range___hide=null;
	public String Tug_2_Range=null;
	public String Tug_2_Range___=null;

	
	public String Tug_2_Range___hide=null;
	public String E1_Range=null;
	public String E1_Range___=null;

	
	public String E1_Range___hide=null;
	
	/**
	 * The only String field with a non-null initial value; the "true" default lasts only until the
	 * first reset, which sets it to null, so a reset and repopulated form reads null here unless
	 * the request supplies a value.
	 */
	public String Contiguoues="true";
	
	public String Contiguoues___hide=null;
	public String UnFramed=null;
	public String UnFramed___hide=null;
	public String DoCreate=null;
	
	public String DoCreate___hide=null;
	
	/**
	 * The four lists are never touched by reset, so whatever an action stores in them stays for
	 * the lifetime of this form instance, across repeated populations of it.
	 */
	private java.util.ArrayList<Object> au4List=new java.util.ArrayList<Object>();
	/**
	 * Returns the live list, so a caller that adds to it changes the form's state directly; after
	 * setAu4List(null) this returns null.
	 */
	public java.util.ArrayList<Object> getAu4List() {
		return au4List;
	}
	/**
	 * Stores the caller's reference as is, so later changes the caller makes to that list show
	 * through the form.
	 */
	public void setAu4List(java.util.ArrayList<Object> au4List) {
		this.au4List = au4List;
	}
	public java.util.ArrayList<Object> getTug3List() {
		return Tug3List;
	}
	public void setTug3List(java.util.ArrayList<Object> tug3List) {
		Tug3List = tug3List;
	}
	public java.util.ArrayList<Object> getTug2List() {
		return Tug2List;
	}
	public void setTug2List(java.util.ArrayList<Object> tug2List) {
		Tug2List = tug2List;
	}
	public java.util.ArrayList<Object> getE1List() {
		return E1List;
	}
	public void setE1List(java.util.ArrayList<Object> list) {
		E1List = list;
	}
	/**
	 * Field initializers run when the instance is constructed, so declaring these after their
	 * accessors makes no difference; each starts as an empty list.
	 */
	private java.util.ArrayList<Object> Tug3List=new java.util.ArrayList<Object>();
	private java.util.ArrayList<Object> Tug2List=new java.util.ArrayList<Object>();
	private java.util.ArrayList<Object> E1List=new java.util.ArrayList<Object>();
	/*
	 * data fields accessors
	 */
	public boolean ShowChecked=false;
	
	/**
	 * Uses the get prefix on a boolean, which JavaBeans accepts, giving the property name
	 * showchecked; because reset does not clear it, a checkbox bound to it stays true once set,
	 * even when a later request omits that parameter.
	 */
	public boolean getShowchecked() {
		return ShowChecked;
	}
	public void setShowchecked(boolean value) {
		ShowChecked = value;
	}
	/**
	 * Kept private and exposed only as the timeslots property; like ShowChecked it survives reset,
	 * so a value from an earlier population remains until something overwrites it.
	 */
	private String TimeSlots=null;
	
	public String getTimeslots() {
		return TimeSlots;
	}
	public void setTimeslots(String value) {
		this.TimeSlots = value;
	}
	
	/**
	 * The accessor names lower-case everything after the first letter, so this field binds as
	 * elementcomponentid rather than elementComponentID; request parameters and page tags must use
	 * these lower-cased names for population to reach the field.
	 */
	public String getElementcomponentid() {
		return ElementComponentID;
	}
	public void setElementcomponentid(String value) {
		this.ElementComponentID = value;
	}
	
	public String getElementcomponentid___hide() {
		return ElementComponentID___hide;
	}
	public void setElementcomponentid___hide(String value) {
		this.ElementComponentID___hide = value;
	}
	
	public String getSlotsnumber() {
		return SlotsNumber;
	}
	public void setSlotsnumber(String value) {
		this.SlotsNumber = value;
	}
	
	public String getSlotsnumber___hide() {
		return SlotsNumber___hide;
	}
	public void setSlotsnumber___hide(String value) {
		this.SlotsNumber___hide = value;
	}
	
	public String getInterfacename() {
		return InterfaceName;
	}
	public void setInterfacename(String value) {
		this.InterfaceName = value;
	}
	
	public String getInterfacename___hide() {
		return InterfaceName___hide;
	}
	public void setInterfacename___hide(String value) {
		this.InterfaceName___hide = value;
	}
	
	public String getChannelgroup() {
		return ChannelGroup;
	}
	public void setChannelgroup(String value) {
		this.ChannelGroup = value;
	}
	
	public String getChannelgroup___hide() {
		return ChannelGroup___hide;
	}
	public void setChannelgroup___hide(String value) {
		this.ChannelGroup___hide = value;
	}
	
	public String getFraming() {
		return Framing;
	}
	public void setFraming(String value) {
		this.Framing = value;
	}
	
	public String getFraming___hide() {
		return Framing___hide;
	}
	public void setFraming___hide(String value) {
		this.Framing___hide = value;
	}
	
	public String getClocksource() {
		return ClockSource;
	}
	public void setClocksource(String value) {
		this.ClockSource = value;
	}
	
	public String getClocksource___hide() {
		return ClockSource___hide;
	}
	public void setClocksource___hide(String value) {
		this.ClockSource___hide = value;
	}
	
	public String getFreetimeslots() {
		return FreeTimeSlots;
	}
	public void setFreetimeslots(String value) {
		this.FreeTimeSlots = value;
	}
	
	public String getFreetimeslots___hide() {
		return FreeTimeSlots___hide;
	}
	public void setFreetimeslots___hide(String value) {
		this.FreeTimeSlots___hide = value;
	}
	
	public String getMultiplexingtimeslots() {
		return MultiplexingTimeSlots;
	}
	public void setMultiplexingtimeslots(String value) {
		this.MultiplexingTimeSlots = value;
	}
	
	public String getMultiplexingtimeslots___hide() {
		return MultiplexingTimeSlots___hide;
	}
	public void setMultiplexingtimeslots___hide(String value) {
		this.MultiplexingTimeSlots___hide = value;
	}
	
	public String getCreatechannel() {
		return CreateChannel;
	}
	public void setCreatechannel(String value) {
		this.CreateChannel = value;
	}
	
	public String getCreatechannel___hide() {
		return CreateChannel___hide;
	}
	public void setCreatechannel___hide(String value) {
		this.CreateChannel___hide = value;
	}
	
	public String getNeid() {
		return NeId;
	}
	public void setNeid(String value) {
		this.NeId = value;
	}
	
	public String getNeid___hide() {
		return NeId___hide;
	}
	public void setNeid___hide(String value) {
		this.NeId___hide = value;
	}
	
	public String getE1() {
		return E1;
	}
	public void setE1(String value) {
		this.E1 = value;
	}
	
	public String getE1___hide() {
		return E1___hide;
	}
	public void setE1___hide(String value) {
		this.E1___hide = value;
	}
	
	public String getE1_number() {
		return E1_Number;
	}
	public void setE1_number(String value) {
		this.E1_Number = value;
	}
	
	public String getE1_number___hide() {
		return E1_Number___hide;
	}
	public void setE1_number___hide(String value) {
		this.E1_Number___hide = value;
	}
	
	public String getEc_name() {
		return Ec_Name;
	}
	public void setEc_name(String value) {
		this.Ec_Name = value;
	}
	
	public String getEc_name___hide() {
		return Ec_Name___hide;
	}
	public void setEc_name___hide(String value) {
		this.Ec_Name___hide = value;
	}
	
	public String getEc_id() {
		return Ec_Id;
	}
	public void setEc_id(String value) {
		this.Ec_Id = value;
	}
	
	public String getEc_id___hide() {
		return Ec_Id___hide;
	}
	public void setEc_id___hide(String value) {
		this.Ec_Id___hide = value;
	}
	
	public String getLocation() {
		return Location;
	}
	public void setLocation(String value) {
		this.Location = value;
	}
	
	public String getLocation___hide() {
		return Location___hide;
	}
	public void setLocation___hide(String value) {
		this.Location___hide = value;
	}
	
	public String getRatelimit() {
		return RateLimit;
	}
	public void setRatelimit(String value) {
		this.RateLimit = value;
	}
	
	public String getRatelimit___hide() {
		return RateLimit___hide;
	}
	public void setRatelimit___hide(String value) {
		this.RateLimit___hide = value;
	}
	
	public String getAu_4() {
		return Au_4;
	}
	public void setAu_4(String value) {
		this.Au_4 = value;
	}
	
	public String getAu_4___hide() {
		return Au_4___hide;
	}
	public void setAu_4___hide(String value) {
		this.Au_4___hide = value;
	}
	
	public String getTug_2() {
		return Tug_2;
	}
	public void setTug_2(String value) {
		this.Tug_2 = value;
	}
	
	public String getTug_2___hide() {
		return Tug_2___hide;
	}
	public void setTug_2___hide(String value) {
		this.Tug_2___hide = value;
	}
	public String getTug_3() {
		return Tug_3;
	}
	public void setTug_3(String value) {
		this.Tug_3 = value;
	}
	public String getTug_3___hide() {
		return Tug_3___hide;
	}
	public void setTug_3___hide(String value) {
		this.Tug_3___hide = value;
	}
	public String getId() {
		return Id;
	}
	public void setId(String value) {
		this.Id = value;
	}
	public String getId___hide() {
		return Id___hide;
	}
	public void setId___hide(String value) {
		this.Id___hide = value;
	}
	public String getChannelgrouplimit() {
		return ChannelGroupLimit;
	}
	public void setChannelgrouplimit(String value) {
		this.ChannelGroupLimit = value;
	}
	
	/**
	 * The property name here is channelgrouplimit___, distinct from channelgrouplimit and
	 * channelgrouplimit___hide, so the three values are bound and stored separately.
	 */
	public String getChannelgrouplimit___() {
		return ChannelGroupLimit___;
	}
	public void setChannelgrouplimit___(String value) {
		this.ChannelGroupLimit___ = value;
	}

	public String getChannelgrouplimit___hide() {
		return ChannelGroupLimit___hide;
	}
	public void setChannelgrouplimit___hide(String value) {
		this.ChannelGroupLimit___hide = value;
	}
	public String getAu_4_range() {
		return Au_4_Range;
	}
	public void setAu_4_range(String value) {
		this.Au_4_Range = value;
	}
	public String getAu_4_range___() {
		return Au_4_Range___;
	}
	public void setAu_4_range___(String value) {
		this.Au_4_Range___ = value;
	}

	public String getAu_4_range___hide() {
		return Au_4_Range___hide;
	}
	public void setAu_4_range___hide(String value) {
		this.Au_4_Range___hide = value;
	}
	public String getTug_3_range() {
		return Tug_3_Range;
	}
	public void setTug_3_range(String value) {
		this.Tug_3_Range = value;
	}
	public String getTug_3_range___() {
		return Tug_3_Range___;
	}
	public void setTug_3_range___(String value) {
		this.Tug_3_Range___ = value;
	}

	public String getTug_3_range___hide() {
		return Tug_3_Range___hide;
	}
	public void setTug_3_range___hide(String value) {
		this.Tug_3_Range___hide = value;
	}
	public String getTug_2_range() {
		return Tug_2_Range;
	}
	public void setTug_2_range(String value) {
		this.Tug_2_Range = value;
	}
	public String getTug_2_range___() {
		return Tug_2_Range___;
	}
	public void setTug_2_range___(String value) {
		this.Tug_2_Range___ = value;
	}

	public String getTug_2_range___hide() {
		return Tug_2_Range___hide;
	}
	public void setTug_2_range___hide(String value) {
		this.Tug_2_Range___hide = value;
	}
	public String getE1_range() {
		return E1_Range;
	}
	public void setE1_range(String value) {
		this.E1_Range = value;
	}
	public String getE1_range___() {
		return E1_Range___;
	}
	public void setE1_range___(String value) {
		this.E1_Range___ = value;
	}

	public String getE1_range___hide() {
		return E1_Range___hide;
	}
	public void setE1_range___hide(String value) {
		this.E1_Range___hide = value;
	}
	
	/**
	 * The property keeps the spelling contiguoues, so a request parameter must use that exact
	 * spelling to reach this field.
	 */
	public String getContiguoues() {
		return Contiguoues;
	}
	public void setContiguoues(String value) {
		this.Contiguoues = value;
	}
	
	public String getContiguoues___hide() {
		return Contiguoues___hide;
	}
	public void setContiguoues___hide(String value) {
		this.Contiguoues___hide = value;
	}
	
	/**
	 * Binds as unframed; like the other String fields it starts null and returns to null on reset.
	 */
	public String getUnframed() {
		return UnFramed;
	}
	public void setUnframed(String value) {
		this.UnFramed = value;
	}
	
	public String getUnframed___hide() {
		return UnFramed___hide;
	}
	public void setUnframed___hide(String value) {
		this.UnFramed___hide = value;
	}
	
	public String getDocreate() {
		return DoCreate;
	}
	public void setDocreate(String value) {
		this.DoCreate = value;
	}
	
	public String getDocreate___hide() {
		return DoCreate___hide;
	}
	public void setDocreate___hide(String value) {
		this.DoCreate___hide = value;
	}
	
	/** 
	 * reset the current instance to default values.
	 * This method is called just before is the original request 
	 * is reparsed.
	 * @param mapping 	the application control flow mapper.
	 * @param request 	the original servlet request
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The superclass reset runs first, then every String field below is set back to null, so
		// values from a previous request cannot carry over into fields the current request leaves
		// out.
		super.reset(mapping, request);
	
		// initialize each string/hidden fields as if they were null
	
		ElementComponentID=null;
		
		ElementComponentID___hide=null;
		SlotsNumber=null;
		
		SlotsNumber___hide=null;
		InterfaceName=null;
		
		InterfaceName___hide=null;
		ChannelGroup=null;
		
		ChannelGroup___hide=null;
		Framing=null;
		
		Framing___hide=null;
		ClockSource=null;
		
		ClockSource___hide=null;
		FreeTimeSlots=null;
		
		FreeTimeSlots___hide=null;
		MultiplexingTimeSlots=null;
		
		MultiplexingTimeSlots___hide=null;
		CreateChannel=null;
		
		CreateChannel___hide=null;
		NeId=null;
		
		NeId___hide=null;
		E1=null;
		
		E1___hide=null;
		E1_Number=null;
		
		E1_Number___hide=null;
		Ec_Name=null;
		
		Ec_Name___hide=null;
		Ec_Id=null;
		
		Ec_Id___hide=null;
		Location=null;
		
		Location___hide=null;
		RateLimit=null;
		
		RateLimit___hide=null;
		Au_4=null;
		
		Au_4___hide=null;
		Tug_2=null;
		
		Tug_2___hide=null;
		Tug_3=null;
		
		Tug_3___hide=null;
		Id=null;
		
		Id___hide=null;
		ChannelGroupLimit=null;
		
		ChannelGroupLimit___=null;
		
		ChannelGroupLimit___hide=null;
		Au_4_Range=null;
		Au_4_Range___=null;
		
		Au_4_Range___hide=null;
		Tug_3_Range=null;
		Tug_3_Range___=null;
		
		Tug_3_Range___hide=null;
		Tug_2_Range=null;
		Tug_2_Range___=null;
		
		Tug_2_Range___hide=null;
		E1_Range=null;
		E1_Range___=null;
		
		E1_Range___hide=null;
		// Unlike the declaration, reset sets this to null rather than "true", so the initial
		// default only applies to a form that has never been reset.
		Contiguoues=null;
		
		Contiguoues___hide=null;
		UnFramed=null;
		UnFramed___hide=null;
		DoCreate=null;
		
		// ShowChecked, TimeSlots and the four lists are not cleared here and keep their values
		// across reset.
		DoCreate___hide=null;
	}
	
	
	/**
	 * Always returns an empty ActionErrors, so Struts sees no validation failure and goes on to
	 * the action whatever values were submitted; no range, limit or numeric checks happen in this
	 * method.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
	
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	
	
}
