package com.hp.ov.activator.inventory.CRModel;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for Router Interface Upload
 */
public class RouterInterfaceUploadForm
    extends ActionForm implements RouterInterfaceUploadConstants
{
    /**
     * ActionForm is Serializable. Changing this value makes instances serialized under the old
     * value unreadable.
     */
    private static final long serialVersionUID = -7897439329245447972L;
    
    // Fields
    public String NetworkElementID = null;
    /**
     * Each field has a ___hide partner, and reset clears both members of every pair.
     */
    public String NetworkElementID___hide = null;
    public String Slot = null;
    public String Slot___hide = null;

    
        /**
     * 
     * @return network element ID
     */
    public String getNetworkelementid()
    {
        // The bean property is named networkelementid, from this getter, not NetworkElementID.
        // Property references must use the lowercase spelling.
        return NetworkElementID;
    }
    /**
     * 
     * @param networkelementId
     */
    public void setNetworkelementid(String networkelementId)
    {
        this.NetworkElementID = networkelementId;
    }
    /**
     * 
     * @return network element id hide
     */
    public String getNetworkelementid___hide()
    {
        return NetworkElementID___hide;
    }
    /**
     * 
     * @param networkelementidHide
     */
    public void setNetworkelementid___hide(String networkelementidHide)
    {
        this.NetworkElementID___hide = networkelementidHide;
    }
    
    
        /**
     * 
     * @return slot
     */
    public String getSlot()
    {
        return Slot;
    }
    /**
     * 
     * @param slot
     */
    public void setSlot(String slot)
    {
        this.Slot = slot;
    }
    /**
     * 
     * @return slot hide
     */
    public String getSlot___hide()
    {
        return Slot___hide;
    }
    /**
     * 
     * @param slotHide
     */
    public void setSlot___hide(String slotHide)
    {
        this.Slot___hide = slotHide;
    }
    
    
    
    
    /**
     * Reset form.
     * 
     * @param mapping The mapping used to select this instance.
     * @param request The servlet request we are processing.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // Struts may reuse a form instance across requests. Nulling all four fields keeps values
        // from an earlier request from carrying over.
        super.reset (mapping, request);
        this.NetworkElementID = null;
        this.NetworkElementID___hide = null;
        this.Slot = null;
        this.Slot___hide = null;
    }
    /**
     * Validate form.
     * 
     * @param mapping The mapping used to select this instance.
     * @param request The servlet request we are processing.
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request)
    {
        // No checks are added, so the result is always empty and Struts always lets the request
        // through.
        ActionErrors errors = new ActionErrors();
        
        return errors;
    }
}
