package com.hp.ov.activator.inventory.CRModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.struts.util.LabelValueBean;

/**
 * Serializable holder for the router values, without the ___hide partners of the form. Its getters
 * use the same lower-case property names as the form, so same-named properties line up between the
 * two.
 */
public class AggregatedRouterHelperBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = 312004601602171496L;

    protected String RouterId;
    protected String RouterName;
    protected String ParentIf;
    protected String InterfaceName;
    protected String BundleType;
    protected String SubType;
    protected String KeyMask;
    protected String BundleMask;
    protected int KEY_INDEX;
    protected String IfType;
    protected String InterfaceMask;
    protected String BundleInterface;
    protected String BundleKey;
    protected String BundleId;
    protected String InterfaceMaskPattern;
    protected String InterfaceList;
    /**
     * A list here, but a single String in AggregatedRouterForm.
     */
    protected List<String> SelectedInterface;
    /**
     * Starts empty so that getInterfacearray works on a default-constructed bean. The full
     * constructor and setInterfacearray replace it with the caller's list, and if that list is
     * null, getInterfacearray throws NullPointerException.
     */
    protected ArrayList<Object> InterfaceArray = new ArrayList<>();
    
    
	

	
    /**
     * Set independently of InterfaceArray. Nothing here keeps it equal to InterfaceArray.size().
     */
    protected int InterfaceSize=0;

    /** Definition of count field. */
    protected int __count = 1;

    /** Definition of uniqueid field. */
    protected long __uniqueid;
    
    private String picMask;
    
    private String picPattern;
    
    private String initialPic;

    /**
     * <b>Name:</b> AggregatedRouterHelperBean() 
     * <p>
     * <b>Description:</b> Default constructor for AggregatedRouterHelperBean.
     */
    public AggregatedRouterHelperBean()
    {

	}
    
    
    
        
    /**
     * <b>Name:</b> AggregatedRouterHelperBean()
     * <p>
	 * <b>Description:</b> Constructor for AggregatedRouterHelperBean.
	 * <p>
     */
    public AggregatedRouterHelperBean( String RouterId,
    		String RouterName,
    		String ParentIf,
    		String InterfaceName,
    		String BundleType,
    		String SubType,
    		String KeyMask,
    		String BundleMask,
    		int KEY_INDEX,
    		String IfType,
    		String InterfaceMask,
    		String BundleInterface,
    		String BundleKey,
    		String BundleId,
    		String InterfaceMaskPattern,
    		String InterfaceList,
    		List<String> SelectedInterface,
    		ArrayList<Object> InterfaceArray,
    		int InterfaceSize,
    		int __count,
    		long __uniqueid,
    		String picMask,
    		String picPattern,
    		String initialPic)
    {

        // Every argument is stored as passed, with no check, copy or default. In particular,
        // __count takes the caller's value instead of the default 1.
        this.RouterId = RouterId;
        this.RouterName = RouterName;
        this.ParentIf = ParentIf;
        this.InterfaceName = InterfaceName;
        this.BundleType = BundleType;
        this.SubType = SubType;
        this.KeyMask = KeyMask;
        this.BundleMask = BundleMask;
        this.KEY_INDEX = KEY_INDEX;
        this.IfType = IfType;
        this.InterfaceMask = InterfaceMask;
        this.BundleInterface = BundleInterface;
        this.BundleKey = BundleKey;
        this.BundleId = BundleId;
        this.InterfaceMaskPattern = InterfaceMaskPattern;
        this.InterfaceList = InterfaceList;
        this.SelectedInterface = SelectedInterface;
        // Stores the caller's list itself, so later changes to that list show up in this bean.
        this.InterfaceArray=InterfaceArray;
        this.InterfaceSize=InterfaceSize;

        // Definition of count field.
        this.__count = __count;

        // Definition of uniqueid field.
        this.__uniqueid = __uniqueid;
        
        this.picMask = picMask;
        
        this.picPattern= picPattern;
        
        this.initialPic = initialPic;

    }
    

    /**
	 * <b>Name:</b> getInterfaceArray()
	 * <p>
	 * <b>Description:</b> Returns the entries of InterfaceArray as
	 * LabelValueBeans, each using the entry's text as label and value.
	 * <p>
	 *
	 * @return ArrayList<Object>
	 */
    public ArrayList<Object> getInterfacearray() {
		// Builds a new list on every call, so edits to the result never reach InterfaceArray. The
		// element type returned also differs from what the setter stores.
		ArrayList<Object> list = new ArrayList<Object>();
		for(int i=0;i<InterfaceArray.size();i++){
			// Label and value are the same text. For example, an entry "x" becomes a
			// LabelValueBean with label "x" and value "x". A null entry throws
			// NullPointerException from toString.
			list.add(new LabelValueBean(InterfaceArray.get(i).toString(), InterfaceArray.get(i).toString()));
		}
		return list;
	}

	/**
	 * <b>Name:</b> setInterfaceArray()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceArray.
	 * <p>
	 * @param arg - field InterfaceArray.
	 */
	public void setInterfacearray(ArrayList<Object> arg) {
		// Passing the result of getInterfacearray back in here would store LabelValueBeans, and
		// the next get would wrap their toString text a second time.
		this.InterfaceArray = arg;
	}

	
	public void setInterfacesize(int arg) {
		// Not derived from any list, so it keeps whatever value the caller last set, 0 by default.
		this.InterfaceSize = arg;
	}
	public int getInterfacesize() {
		return InterfaceSize;
	}

    /**
     * <b>Name:</b> setRouterId()
	 * <p>
	 * <b>Description:</b> Setter methods for the field RouterId.
	 * <p>
	 * @param arg - field RouterId.
     */
    public void setRouterid(String arg)
    {
    	this.RouterId = arg;
    }

    /**
     * <b>Name:</b> getRouterId()
     * <p>
     * <b>Description:</b> Getter methods for the field RouterId.
     * <p>
     * @return RouterId
     */
    public String getRouterid()
    {
        return RouterId;
    }

    /**
     * <b>Name:</b> setRouterName()
	 * <p>
	 * <b>Description:</b> Setter methods for the field RouterName.
	 * <p>
	 * @param arg - field RouterName.
     */
    public void setRoutername(String arg)
    {
    	this.RouterName = arg;
    }

    /**
     * <b>Name:</b> getRouterName()
     * <p>
     * <b>Description:</b> Getter methods for the field RouterName.
     * <p>
     * @return RouterName
     */
    public String getRoutername()
    {
        return RouterName;
    }

    /**
     * <b>Name:</b> setParentIf()
	 * <p>
	 * <b>Description:</b> Setter methods for the field ParentIf.
	 * <p>
	 * @param arg - field ParentIf.
     */
    public void setParentif(String arg)
    {
    	this.ParentIf = arg;
    }

    /**
     * <b>Name:</b> getParentIf()
     * <p>
     * <b>Description:</b> Getter methods for the field ParentIf.
     * <p>
     * @return ParentIf
     */
    public String getParentif()
    {
        return ParentIf;
    }

    /**
     * <b>Name:</b> setInterfaceName()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceName.
	 * <p>
	 * @param arg - field InterfaceName.
     */
    public void setInterfacename(String arg)
    {
    	this.InterfaceName = arg;
    }

    /**
     * <b>Name:</b> getInterfaceName()
     * <p>
     * <b>Description:</b> Getter methods for the field InterfaceName.
     * <p>
     * @return InterfaceName
     */
    public String getInterfacename()
    {
        return InterfaceName;
    }

    /**
     * <b>Name:</b> setBundleType()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleType.
	 * <p>
	 * @param arg - field BundleType.
     */
    public void setBundletype(String arg)
    {
    	this.BundleType = arg;
    }

    /**
     * <b>Name:</b> getBundleType()
     * <p>
     * <b>Description:</b> Getter methods for the field BundleType.
     * <p>
     * @return BundleType
     */
    public String getBundletype()
    {
        return BundleType;
    }

    /**
     * <b>Name:</b> setSubType()
	 * <p>
	 * <b>Description:</b> Setter methods for the field SubType.
	 * <p>
	 * @param arg - field SubType.
     */
    public void setSubtype(String arg)
    {
    	this.SubType = arg;
    }

    /**
     * <b>Name:</b> getSubType()
     * <p>
     * <b>Description:</b> Getter methods for the field SubType.
     * <p>
     * @return SubType
     */
    public String getSubtype()
    {
        return SubType;
    }

    /**
     * <b>Name:</b> setKeyMask()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KeyMask.
	 * <p>
	 * @param arg - field KeyMask.
     */
    public void setKeymask(String arg)
    {
    	this.KeyMask = arg;
    }

    /**
     * <b>Name:</b> getKeyMask()
     * <p>
     * <b>Description:</b> Getter methods for the field KeyMask.
     * <p>
     * @return KeyMask
     */
    public String getKeymask()
    {
        return KeyMask;
    }

    /**
     * <b>Name:</b> setBundleMask()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleMask.
	 * <p>
	 * @param arg - field BundleMask.
     */
    public void setBundlemask(String arg)
    {
    	this.BundleMask = arg;
    }

    /**
     * <b>Name:</b> getBundleMask()
     * <p>
     * <b>Description:</b> Getter methods for the field BundleMask.
     * <p>
     * @return BundleMask
     */
    public String getBundlemask()
    {
        return BundleMask;
    }

    /**
     * <b>Name:</b> setKEY_INDEX()
	 * <p>
	 * <b>Description:</b> Setter methods for the field KEY_INDEX.
	 * <p>
	 * @param arg - field KEY_INDEX.
     */
    public void setKey_index(int arg)
    {
    	this.KEY_INDEX = arg;
    }

    /**
     * <b>Name:</b> getKEY_INDEX()
     * <p>
     * <b>Description:</b> Getter methods for the field KEY_INDEX.
     * <p>
     * @return KEY_INDEX
     */
    public int getKey_index()
    {
        return KEY_INDEX;
    }
    
    /**
     * <b>Name:</b> setIfType()
	 * <p>
	 * <b>Description:</b> Setter methods for the field IfType.
	 * <p>
	 * @param arg - field IfType.
     */
    public void setIftype(String arg)
    {
    	this.IfType = arg;
    }

    /**
     * <b>Name:</b> getIfType()
     * <p>
     * <b>Description:</b> Getter methods for the field IfType.
     * <p>
     * @return IfType
     */
    public String getIftype()
    {
        return IfType;
    }

    /**
     * <b>Name:</b> setInterfaceMask()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceMask.
	 * <p>
	 * @param arg - field InterfaceMask.
     */
    public void setInterfacemask(String arg)
    {
    	this.InterfaceMask = arg;
    }

    /**
     * <b>Name:</b> getInterfaceMask()
     * <p>
     * <b>Description:</b> Getter methods for the field InterfaceMask.
     * <p>
     * @return InterfaceMask
     */
    public String getInterfacemask()
    {
        return InterfaceMask;
    }

    /**
     * <b>Name:</b> setBundleInterface()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleInterface.
	 * <p>
	 * @param arg - field BundleInterface.
     */
    public void setBundleinterface(String arg)
    {
    	this.BundleInterface = arg;
    }

    /**
     * <b>Name:</b> getBundleInterface()
     * <p>
     * <b>Description:</b> Getter methods for the field BundleInterface.
     * <p>
     * @return BundleInterface
     */
    public String getBundleinterface()
    {
        return BundleInterface;
    }

    /**
     * <b>Name:</b> setBundleKey()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleKey.
	 * <p>
	 * @param arg - field BundleKey.
     */
    public void setBundlekey(String arg)
    {
    	this.BundleKey = arg;
    }

    /**
     * <b>Name:</b> getBundleKey()
     * <p>
     * <b>Description:</b> Getter methods for the field BundleKey.
     * <p>
     * @return BundleKey
     */
    public String getBundlekey()
    {
        return BundleKey;
    }

	public String getPicmask() {
		return picMask;
	}



	public void setPicmask(String picmask) {
		this.picMask = picmask;
	}



	public String getPicpattern() {
		return picPattern;
	}



	public void setPicpattern(String picpattern) {
		this.picPattern = picpattern;
	}



	public String getInitialpic() {
		return initialPic;
	}



	public void setInitialpic(String initialpic) {
		this.initialPic = initialpic;
	}



	/**
     * <b>Name:</b> setBundleId()
	 * <p>
	 * <b>Description:</b> Setter methods for the field BundleId.
	 * <p>
	 * @param arg - field BundleId.
     */
    public void setBundleid(String arg)
    {
    	this.BundleId = arg;
    }

    /**
     * <b>Name:</b> getBundleId()
     * <p>
     * <b>Description:</b> Getter methods for the field BundleId.
     * <p>
     * @return BundleId
     */
    public String getBundleid()
    {
        return BundleId;
    }

    /**
     * <b>Name:</b> setInterfaceMaskPattern()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceMaskPattern.
	 * <p>
	 * @param arg - field InterfaceMaskPattern.
     */
    public void setInterfacemaskpattern(String arg)
    {
    	this.InterfaceMaskPattern = arg;
    }

    /**
     * <b>Name:</b> getInterfaceMaskPattern()
     * <p>
     * <b>Description:</b> Getter methods for the field InterfaceMaskPattern.
     * <p>
     * @return InterfaceMaskPattern
     */
    public String getInterfacemaskpattern()
    {
        return InterfaceMaskPattern;
    }

    /**
     * <b>Name:</b> setInterfaceList()
	 * <p>
	 * <b>Description:</b> Setter methods for the field InterfaceList.
	 * <p>
	 * @param arg - field InterfaceList.
     */
    public void setInterfacelist(String arg)
    {
    	this.InterfaceList = arg;
    }

    /**
     * <b>Name:</b> getInterfaceList()
     * <p>
     * <b>Description:</b> Getter methods for the field InterfaceList.
     * <p>
     * @return InterfaceList
     */
    public String getInterfacelist()
    {
        return InterfaceList;
    }

    /**
     * <b>Name:</b> setSelectedInterface()
	 * <p>
	 * <b>Description:</b> Setter methods for the field SelectedInterface.
	 * <p>
	 * @param arg - field SelectedInterface.
     */
    public void setSelectedinterface(List<String> arg)
    {
    	// Stores the reference as given. Null and an empty list are both kept unchanged.
    	this.SelectedInterface = arg;
    }

    /**
     * <b>Name:</b> getSelectedInterface()
     * <p>
     * <b>Description:</b> Getter methods for the field SelectedInterface.
     * <p>
     * @return SelectedInterface
     */
    public List<String> getSelectedinterface()
    {
        return SelectedInterface;
    }

}
