/*
 * Adds a Struts validate to the configuration form that rejects a Key longer than 200 bytes and
 * puts error keys on the request for the error page; a null Key produces no error.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_ConfigurationForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class DL_ConfigurationFormExt extends DL_ConfigurationForm {

    private static final long serialVersionUID = 5486654976591135939L;

    public static final String ERROR_TYPE_EMPTY = "error.type.empty";
    public static final String ERROR_VALUE_EMPTY = "error.value.empty";
    public static final String ERROR_XML_EMPTY = "error.xml.empty";
    public static final String ERROR_XML_FORMAT = "error.xml.format";

    public DL_ConfigurationFormExt() {
    }

    /**
     * Method validate
     * 
     * @param mapping
     * @param request
     * 
     * @return ActionErrors
     */
    @Override
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        if (this.Key == null) {
        } else {
            // Counts bytes in the platform default charset, not characters, so multibyte text
            // reaches the limit sooner: 100 two-byte characters make 200 bytes and pass, 101 fail.
            if (this.Key.getBytes().length > 200) {
                errors.add("Key",
                        new ActionMessage("key.error.stringlength"));
                // Sets request-level message keys beside the field error and resets
                // EXCEPTION_MESSAGE to empty.
                request.setAttribute("ERROR_MESSAGE", DL_ConfigurationFormExt.ERROR_TYPE_EMPTY);
                request.setAttribute("EXCEPTION_MESSAGE", "");
            }
        }
        return errors;
    }
}
