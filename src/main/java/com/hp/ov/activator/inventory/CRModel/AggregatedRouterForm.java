package com.hp.ov.activator.inventory.CRModel;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts fills this form by bean property name. The getters are named getRouterid, getKeymask,
 * getKey_index and so on, so the property names are "routerid", "keymask" and "key_index", not the
 * field names. Page and mapping references must use that lower-case spelling.
 */
public class AggregatedRouterForm extends ActionForm implements
							AggregatedRouterConstants
{

	/**
	 * ActionForm is Serializable. Changing this value makes instances serialized with the old
	 * value, such as stored sessions, fail to deserialize.
	 */
	private static final long serialVersionUID = -896763496185918790L;

	
/**
 * Every field has a ___hide String partner with its own accessors. The two are stored separately,
 * and nothing in this class copies one into the other.
 */
public String RouterId = null;
	public String RouterId___hide = null;
	public String RouterName = null;
	public String RouterName___hide = null;
	public String ParentIf = null;
	public String ParentIf___hide = null;
	public String InterfaceName = null;
	public String InterfaceName___hide = null;
	public String BundleType = null;
	public String BundleType___hide = null;
	public String SubType = null;
	public String SubType___hide = null;
	public String KeyMask = null;
	public String KeyMask___hide = null;
	public String BundleMask = null;
	public String BundleMask___hide = null;
	/**
	 * An int has no null state, so an unset KEY_INDEX reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	public int KEY_INDEX = 0;
	public String KEY_INDEX___hide = null;
	/**
	 * Starts at -1 rather than 0, so a value of 0 here means it has been set.
	 */
	public int KEY_INDEX_MAX = -1;
	public String KEY_INDEX_MAX___hide = null;
	public String IfType = null;
	public String IfType___hide = null;
	public String InterfaceMask = null;
	public String InterfaceMask___hide = null;
	public String BundleInterface = null;
	public String BundleInterface___hide = null;
	public String BundleKey = null;
	public String BundleKey___hide = null;
	public String BundleId = null;
	public String BundleId___hide = null;
	public String InterfaceMaskPattern = null;
		public String InterfaceMaskPattern___hide = null;
	public String InterfaceList = null;
	public String InterfaceList___hide = null;
	/**
	 * The form holds SelectedInterface as a single String, but the helper bean holds it as a
	 * List<String>. Moving the value between them needs a conversion.
	 */
	public String SelectedInterface = null;
	public String SelectedInterface___hide = null;
	
	/**
	 * Unlike the other fields these are private, so they can be reached only through the picmask,
	 * picpattern and initialpic properties and their ___hide partners.
	 */
	private String picMask = null;
	private String picMask___hide = null;
	private String picPattern  = null;
	private String picPattern___hide  = null;
	private String initialPic  = null;
	private String initialPic___hide = null;
	
	

	/** Definition of array field. */
	public ArrayList<Object> InterfaceArray = new ArrayList<Object>();

	public String getPicmask() {
		return picMask;
	}

	public void setPicmask(String picmask) {
		this.picMask = picmask;
	}

	
	public String getPicmask___hide() {
		return picMask___hide;
	}

	public void setPicmask___hide(String picmask) {
		this.picMask___hide = picmask;
	}

	public String getPicpattern() {
		return picPattern;
	}

	public void setPicpattern(String picpattern) {
		this.picPattern = picpattern;
	}


	public String getPicpattern___hide() {
		return picPattern___hide;
	}

	public void setPicpattern___hide(String picpattern) {
		this.picPattern___hide = picpattern;
	}
	
	public String getInitialpic() {
		return initialPic;
	}

	public void setInitialpic(String initialpic) {
		this.initialPic = initialpic;
	}


	public String getInitialpic___hide() {
		return initialPic___hide;
	}

	public void setInitialpic___hide(String initialpic) {
		this.initialPic___hide = initialpic;
	}

	/**
	 * <b>Name:</b> getInterfaceArray()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceArray.
	 * <p>
	 * @return ArrayList<Object>
	 */
	public ArrayList<Object> getInterfacearray()
	{
		// Returns the live list, not a copy, so changes made by the caller alter the form's state.
		// It starts as an empty list and is null only if a caller sets null.
		return InterfaceArray;
	}

	/**
	 * <b>Name:</b> setInterfaceArray()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceArray.
	 * <p>
	 * @param InterfaceArray - field InterfaceArray.
	 */
	public void setInterfacearray(ArrayList<Object> InterfaceArray)
	{
		// Keeps the caller's reference. Null is stored as given, and later reads then return null.
		this.InterfaceArray = InterfaceArray;
	}

	// <<<

	// >>> RouterId
	/**
	 * <b>Name:</b> getRouterId()
	 * <p>
	 * <b>Description:</b> Getter method for the field RouterId.
	 * <p>
	 * @return String
	 */
	public String getRouterid()
	{
		// The public field and this accessor pair reach the same value. Struts population goes
		// through setRouterid, while direct field writes bypass it.
		return RouterId;
	}

	/**
	 * <b>Name:</b> setRouterId()
	 * <p>
	 * <b>Description:</b> Setter methods for the field RouterId.
	 * <p>
	 * @param RouterId - field RouterId.
	 */
	public void setRouterid(String RouterId)
	{
		this.RouterId = RouterId;
	}
	
	
	/**
	 * <b>Name:</b> getRouterId___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field RouterId___hide.
	 * <p>
	 * @return String
	 */
	public String getRouterid___hide()
	{
		return RouterId___hide;
	}

	/**
	 * <b>Name:</b> setRouterId___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field RouterId___hide.
	 * <p>
	 * @param RouterId___hide - field RouterId___hide.
	 */
	public void setRouterid___hide(String RouterId___hide)
	{
		this.RouterId___hide = RouterId___hide;
	}
	// <<<

	// >>> RouterName
	/**
	 * <b>Name:</b> getRouterName()
	 * <p>
	 * <b>Description:</b> Getter method for the field RouterName.
	 * <p>
	 * @return String
	 */
	public String getRoutername()
	{
		return RouterName;
	}

	/**
	 * <b>Name:</b> setRouterName()
	 * <p>
	 * <b>Description:</b> Setter methods for the field RouterName.
	 * <p>
	 * @param RouterName - field RouterName.
	 */
	public void setRoutername(String RouterName)
	{
		this.RouterName = RouterName;
	}
	
	
	/**
	 * <b>Name:</b> getRouterName___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field RouterName___hide.
	 * <p>
	 * @return String
	 */
	public String getRoutername___hide()
	{
		return RouterName___hide;
	}

	/**
	 * <b>Name:</b> setRouterName___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field RouterName___hide.
	 * <p>
	 * @param RouterName___hide - field RouterName___hide.
	 */
	public void setRoutername___hide(String RouterName___hide)
	{
		this.RouterName___hide = RouterName___hide;
	}
	// <<<

	// >>> ParentIf
	/**
	 * <b>Name:</b> getParentIf()
	 * <p>
	 * <b>Description:</b> Getter method for the field ParentIf.
	 * <p>
	 * @return String
	 */
	public String getParentif()
	{
		return ParentIf;
	}

	/**
	 * <b>Name:</b> setParentIf()
	 * <p>
	 * <b>Description:</b> Setter methods for the field ParentIf.
	 * <p>
	 * @param ParentIf - field ParentIf.
	 */
	public void setParentif(String ParentIf)
	{
		this.ParentIf = ParentIf;
	}
	
	
	/**
	 * <b>Name:</b> getParentIf___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field ParentIf___hide.
	 * <p>
	 * @return String
	 */
	public String getParentif___hide()
	{
		return ParentIf___hide;
	}

	/**
	 * <b>Name:</b> setParentIf___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field ParentIf___hide.
	 * <p>
	 * @param ParentIf___hide - field ParentIf___hide.
	 */
	public void setParentif___hide(String ParentIf___hide)
	{
		this.ParentIf___hide = ParentIf___hide;
	}
	// <<<

	// >>> InterfaceName
	/**
	 * <b>Name:</b> getInterfaceName()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceName.
	 * <p>
	 * @return String
	 */
	public String getInterfacename()
	{
		return InterfaceName;
	}

	/**
	 * <b>Name:</b> setInterfaceName()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceName.
	 * <p>
	 * @param InterfaceName - field InterfaceName.
	 */
	public void setInterfacename(String InterfaceName)
	{
		this.InterfaceName = InterfaceName;
	}
	
	/**
	 * <b>Name:</b> getInterfaceName___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceName___hide.
	 * <p>
	 * @return String
	 */
	public String getInterfacename___hide()
	{
		return InterfaceName___hide;
	}

	/**
	 * <b>Name:</b> setInterfaceName___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceName___hide.
	 * <p>
	 * @param InterfaceName___hide - field InterfaceName___hide.
	 */
	public void setInterfacename___hide(String InterfaceName___hide)
	{
		this.InterfaceName___hide = InterfaceName___hide;
	}
	// <<<

	// >>> BundleType
	/**
	 * <b>Name:</b> getBundleType()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleType.
	 * <p>
	 * @return String
	 */
	public String getBundletype()
	{
		return BundleType;
	}

	/**
	 * <b>Name:</b> setBundleType()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleType.
	 * <p>
	 * @param BundleType - field BundleType.
	 */
	public void setBundletype(String BundleType)
	{
		this.BundleType = BundleType;
	}
	
	/**
	 * <b>Name:</b> getBundleType___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleType___hide.
	 * <p>
	 * @return String
	 */
	public String getBundletype___hide()
	{
		return BundleType___hide;
	}

	/**
	 * <b>Name:</b> setBundleType___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleType___hide.
	 * <p>
	 * @param BundleType___hide - field BundleType___hide.
	 */
	public void setBundletype___hide(String BundleType___hide)
	{
		this.BundleType___hide = BundleType___hide;
	}
	// <<<

	// >>> SubType
	/**
	 * <b>Name:</b> getSubType()
	 * <p>
	 * <b>Description:</b> Getter method for the field SubType.
	 * <p>
	 * @return String
	 */
	public String getSubtype()
	{
		return SubType;
	}

	/**
	 * <b>Name:</b> setSubType()
	 * <p>
	 * <b>Description:</b> Setter methods for the field SubType.
	 * <p>
	 * @param SubType - field SubType.
	 */
	public void setSubtype(String SubType)
	{
		this.SubType = SubType;
	}
	
	
	/**
	 * <b>Name:</b> getSubType___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field SubType___hide.
	 * <p>
	 * @return String
	 */
	public String getSubtype___hide()
	{
		return SubType___hide;
	}

	/**
	 * <b>Name:</b> setSubType___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field SubType___hide.
	 * <p>
	 * @param SubType___hide - field SubType___hide.
	 */
	public void setSubtype___hide(String SubType___hide)
	{
		this.SubType___hide = SubType___hide;
	}
	// <<<

	// >>> KeyMask
	/**
	 * <b>Name:</b> getKeyMask()
	 * <p>
	 * <b>Description:</b> Getter method for the field KeyMask.
	 * <p>
	 * @return String
	 */
	public String getKeymask()
	{
		return KeyMask;
	}

	/**
	 * <b>Name:</b> setKeyMask()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KeyMask.
	 * <p>
	 * @param KeyMask - field KeyMask.
	 */
	public void setKeymask(String KeyMask)
	{
		this.KeyMask = KeyMask;
	}
	
	/**
	 * <b>Name:</b> getKeyMask___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field KeyMask___hide.
	 * <p>
	 * @return String
	 */
	public String getKeymask___hide()
	{
		return KeyMask___hide;
	}

	/**
	 * <b>Name:</b> setKeyMask___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KeyMask___hide.
	 * <p>
	 * @param KeyMask___hide - field KeyMask___hide.
	 */
	public void setKeymask___hide(String KeyMask___hide)
	{
		this.KeyMask___hide = KeyMask___hide;
	}
	// <<<

	// >>> BundleMask
	/**
	 * <b>Name:</b> getBundleMask()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleMask.
	 * <p>
	 * @return String
	 */
	public String getBundlemask()
	{
		return BundleMask;
	}

	/**
	 * <b>Name:</b> setBundleMask()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleMask.
	 * <p>
	 * @param BundleMask - field BundleMask.
	 */
	public void setBundlemask(String BundleMask)
	{
		this.BundleMask = BundleMask;
	}
	
	/**
	 * <b>Name:</b> getBundleMask___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleMask___hide.
	 * <p>
	 * @return String
	 */
	public String getBundlemask___hide()
	{
		return BundleMask___hide;
	}

	/**
	 * <b>Name:</b> setBundleMask___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleMask___hide.
	 * <p>
	 * @param BundleMask___hide - field BundleMask___hide.
	 */
	public void setBundlemask___hide(String BundleMask___hide)
	{
		this.BundleMask___hide = BundleMask___hide;
	}
	// <<<

	// >>> KEY_INDEX
	/**
	 * <b>Name:</b> getKEY_INDEX()
	 * <p>
	 * <b>Description:</b> Getter method for the field KEY_INDEX.
	 * <p>
	 * @return int
	 */
	public int getKey_index()
	{
		// Returns the primitive, so this property never reports a missing KEY_INDEX. Unset reads
		// as 0.
		return KEY_INDEX;
	}

	/**
	 * <b>Name:</b> setKEY_INDEX()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KEY_INDEX.
	 * <p>
	 * @param KEY_INDEX - field KEY_INDEX.
	 */
	public void setKey_index(int KEY_INDEX)
	{
		// Struts converts the request text to int before calling this. With its default
		// converters, a blank or non-numeric value arrives as 0 rather than being rejected.
		this.KEY_INDEX = KEY_INDEX;
	}
	
	/**
	 * <b>Name:</b> getKEY_INDEX___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field KEY_INDEX___hide.
	 * <p>
	 * @return String
	 */
	public String getKey_index___hide()
	{
		return KEY_INDEX___hide;
	}

	/**
	 * <b>Name:</b> setKEY_INDEX___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KEY_INDEX___hide.
	 * <p>
	 * @param KEY_INDEX___hide - new value.
	 */
	public void setKey_index___hide(String KEY_INDEX___hide)
	{
		this.KEY_INDEX___hide = KEY_INDEX___hide;
	}
	
	// <<<

	/**
	 * <b>Name:</b> getKEY_INDEX_MAX()
	 * <p>
	 * <b>Description:</b> Getter method for the field KEY_INDEX_MAX.
	 * <p>
	 * @return int
	 */
	public int getKey_index_max()
	{
		return KEY_INDEX_MAX;
	}

	/**
	 * <b>Name:</b> setKEY_INDEX_MAX()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KEY_INDEX_MAX.
	 * <p>
	 * @param KEY_INDEX_MAX - field KEY_INDEX_MAX.
	 */
	public void setKey_index_max(int KEY_INDEX_MAX)
	{
		// Stored as given. Nothing here ties it to KEY_INDEX or keeps it at -1 or above.
		this.KEY_INDEX_MAX = KEY_INDEX_MAX;
	}
	
	/**
	 * <b>Name:</b> getKEY_INDEX_MAX___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field KEY_INDEX_MAX___hide.
	 * <p>
	 * @return String
	 */
	public String getKey_index_max___hide()
	{
		return KEY_INDEX_MAX___hide;
	}

	/**
	 * <b>Name:</b> setKEY_INDEX_MAX___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KEY_INDEX_MAX___hide.
	 * <p>
	 * @param KEY_INDEX_MAX___hide - field KEY_INDEX_MAX___hide.
	 */
	public void setKey_index_max___hide(String KEY_INDEX_MAX___hide)
	{
		this.KEY_INDEX_MAX___hide = KEY_INDEX_MAX___hide;
	}
	// <<<


	// >>> IfType
	/**
	 * <b>Name:</b> getIfType()
	 * <p>
	 * <b>Description:</b> Getter method for the field IfType.
	 * <p>
	 * @return String
	 */
	public String getIftype()
	{
		return IfType;
	}

	/**
	 * <b>Name:</b> setIfType()
	 * <p>
	 * <b>Description:</b> Setter methods for the field IfType.
	 * <p>
	 * @param IfType - field IfType.
	 */
	public void setIftype(String IfType)
	{
		this.IfType = IfType;
	}
	
	/**
	 * <b>Name:</b> getIfType___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field IfType___hide.
	 * <p>
	 * @return String
	 */
	public String getIftype___hide()
	{
		return IfType___hide;
	}

	/**
	 * <b>Name:</b> setIfType___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field IfType___hide.
	 * <p>
	 * @param IfType___hide - field IfType___hide.
	 */
	public void setIftype___hide(String IfType___hide)
	{
		this.IfType___hide = IfType___hide;
	}
	// <<<

	// >>> InterfaceMask
	/**
	 * <b>Name:</b> getInterfaceMask()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceMask.
	 * <p>
	 * @return String
	 */
	public String getInterfacemask()
	{
		return InterfaceMask;
	}

	/**
	 * <b>Name:</b> setInterfaceMask()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceMask.
	 * <p>
	 * @param InterfaceMask - field InterfaceMask.
	 */
	public void setInterfacemask(String InterfaceMask)
	{
		this.InterfaceMask = InterfaceMask;
	}
	
	/**
	 * <b>Name:</b> getInterfaceMask___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceMask___hide.
	 * <p>
	 * @return String
	 */
	public String getInterfacemask___hide()
	{
		return InterfaceMask___hide;
	}

	/**
	 * <b>Name:</b> setInterfaceMask___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceMask___hide.
	 * <p>
	 * @param InterfaceMask___hide - field InterfaceMask___hide.
	 */
	public void setInterfacemask___hide(String InterfaceMask___hide)
	{
		this.InterfaceMask___hide = InterfaceMask___hide;
	}
	// <<<

	// >>> BundleInterface
	/**
	 * <b>Name:</b> getBundleInterface()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleInterface.
	 * <p>
	 * @return String
	 */
	public String getBundleinterface()
	{
		return BundleInterface;
	}

	/**
	 * <b>Name:</b> setBundleInterface()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleInterface.
	 * <p>
	 * @param BundleInterface - field BundleInterface.
	 */
	public void setBundleinterface(String BundleInterface)
	{
		this.BundleInterface = BundleInterface;
	}
	
	/**
	 * <b>Name:</b> getBundleInterface___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleInterface___hide.
	 * <p>
	 * @return String
	 */
	public String getBundleinterface___hide()
	{
		return BundleInterface___hide;
	}

	/**
	 * <b>Name:</b> setBundleInterface___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleInterface___hide.
	 * <p>
	 * @param BundleInterface___hide - field BundleInterface___hide.
	 */
	public void setBundleinterface___hide(String BundleInterface___hide)
	{
		this.BundleInterface___hide = BundleInterface___hide;
	}
	// <<<

	// >>> BundleKey
	/**
	 * <b>Name:</b> getBundleKey()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleKey.
	 * <p>
	 * @return String
	 */
	public String getBundlekey()
	{
		return BundleKey;
	}

	/**
	 * <b>Name:</b> setBundleKey()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleKey.
	 * <p>
	 * @param BundleKey - field BundleKey.
	 */
	public void setBundlekey(String BundleKey)
	{
		this.BundleKey = BundleKey;
	}
	
	/**
	 * <b>Name:</b> getBundleKey___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleKey___hide.
	 * <p>
	 * @return String
	 */
	public String getBundlekey___hide()
	{
		return BundleKey___hide;
	}

	/**
	 * <b>Name:</b> setBundleKey___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleKey___hide.
	 * <p>
	 * @param BundleKey___hide - field BundleKey___hide.
	 */
	public void setBundlekey___hide(String BundleKey___hide)
	{
		this.BundleKey___hide = BundleKey___hide;
	}
	// <<<

	// >>> BundleId
	/**
	 * <b>Name:</b> getBundleId()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleId.
	 * <p>
	 * @return String
	 */
	public String getBundleid()
	{
		return BundleId;
	}

	/**
	 * <b>Name:</b> setBundleId()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleId.
	 * <p>
	 * @param BundleId - field BundleId.
	 */
	public void setBundleid(String BundleId)
	{
		this.BundleId = BundleId;
	}
	
	/**
	 * <b>Name:</b> getBundleId___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field BundleId___hide.
	 * <p>
	 * @return String
	 */
	public String getBundleid___hide()
	{
		return BundleId___hide;
	}

	/**
	 * <b>Name:</b> setBundleId___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleId___hide.
	 * <p>
	 * @param BundleId___hide - field BundleId___hide.
	 */
	public void setBundleid___hide(String BundleId___hide)
	{
		this.BundleId___hide = BundleId___hide;
	}
	// <<<

	// >>> InterfaceMaskPattern
	/**
	 * <b>Name:</b> getInterfaceMaskPattern()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceMaskPattern.
	 * <p>
	 * @return String
	 */
	public String getInterfacemaskpattern()
	{
		return InterfaceMaskPattern;
	}

	/**
	 * <b>Name:</b> setInterfaceMaskPattern()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceMaskPattern.
	 * <p>
	 * @param InterfaceMaskPattern - field InterfaceMaskPattern.
	 */
	public void setInterfacemaskpattern(String InterfaceMaskPattern)
	{
		this.InterfaceMaskPattern = InterfaceMaskPattern;
	}
	
	/**
	 * <b>Name:</b> getInterfaceMaskPattern___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceMaskPattern___hide.
	 * <p>
	 * @return String
	 */
	public String getInterfacemaskpattern___hide()
	{
		return InterfaceMaskPattern___hide;
	}

	/**
	 * <b>Name:</b> setInterfaceMaskPattern___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceMaskPattern___hide.
	 * <p>
	 * @param InterfaceMaskPattern___hide - field InterfaceMaskPattern___hide.
	 */
	public void setInterfacemaskpattern___hide(String InterfaceMaskPattern___hide)
	{
		this.InterfaceMaskPattern___hide = InterfaceMaskPattern___hide;
	}
	// <<<

	// >>> InterfaceList
	/**
	 * <b>Name:</b> getInterfaceList()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceList.
	 * <p>
	 * @return String
	 */
	public String getInterfacelist()
	{
		return InterfaceList;
	}

	/**
	 * <b>Name:</b> setInterfaceList()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceList.
	 * <p>
	 * @param InterfaceList - field InterfaceList.
	 */
	public void setInterfacelist(String InterfaceList)
	{
		this.InterfaceList = InterfaceList;
	}
	
	/**
	 * <b>Name:</b> getInterfaceList___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field InterfaceList___hide.
	 * <p>
	 * @return String
	 */
	public String getInterfacelist___hide()
	{
		return InterfaceList___hide;
	}

	/**
	 * <b>Name:</b> setInterfaceList___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceList___hide.
	 * <p>
	 * @param InterfaceList___hide - field InterfaceList___hide.
	 */
	public void setInterfacelist___hide(String InterfaceList___hide)
	{
		this.InterfaceList___hide = InterfaceList___hide;
	}
	// <<<

	// >>> SelectedInterface
	/**
	 * <b>Name:</b> getSelectedInterface()
	 * <p>
	 * <b>Description:</b> Getter method for the field SelectedInterface.
	 * <p>
	 * @return String
	 */
	public String getSelectedinterface()
	{
		return SelectedInterface;
	}

	/**
	 * <b>Name:</b> setSelectedInterface()
	 * <p>
	 * <b>Description:</b> Setter methods for the field SelectedInterface.
	 * <p>
	 * @param SelectedInterface - field SelectedInterface.
	 */
	public void setSelectedinterface(String SelectedInterface)
	{
		// The property is a single String, so if the request carries several values for it, Struts
		// stores only the first.
		this.SelectedInterface = SelectedInterface;
	}
	
	/**
	 * <b>Name:</b> getSelectedInterface___hide()
	 * <p>
	 * <b>Description:</b> Getter method for the field SelectedInterface___hide.
	 * <p>
	 * @return String
	 */
	public String getSelectedinterface___hide()
	{
		return SelectedInterface___hide;
	}

	/**
	 * <b>Name:</b> setSelectedInterface___hide()
	 * <p>
	 * <b>Description:</b> Setter methods for the field SelectedInterface___hide.
	 * <p>
	 * @param SelectedInterface___hide - field SelectedInterface___hide.
	 */
	public void setSelectedinterface___hide(String SelectedInterface___hide)
	{
		this.SelectedInterface___hide = SelectedInterface___hide;
	}
	// <<<

	/**
	 * <b>Name:</b> reset()
	 * <p>
	 * <b>Description:</b> Resets the form; only the default ActionForm reset is applied.
	 * <p>
	 * @param mapping - The ActionMapping used to select this instance.
	 * @param request - The HTTP request we are processing.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// ActionForm's own reset leaves every field untouched. An instance reused across requests
		// keeps earlier values, including those of checkboxes that are not sent when unchecked.
		super.reset(mapping, request);
	}
		
	/**
	 * <b>Name:</b> validate()
	 * <p>
	 * <b>Description:</b> Validate the contents of form data; no checks are
	 * made, so the result is always empty.
	 * <p>
	 * @param mapping - The ActionMapping used to select this instance.
	 * @param request - The HTTP request we are processing.
	 * @return ActionErrors
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request)
	{
		// Struts treats an empty ActionErrors as a pass, so every submit reaches the action. None
		// of the validation keys from AggregatedRouterConstants are raised here.
		ActionErrors errors = new ActionErrors();
		
		return errors;
	}
	// <<<

}
