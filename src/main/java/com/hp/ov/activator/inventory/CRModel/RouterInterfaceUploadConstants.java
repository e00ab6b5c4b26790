/*
 * Shared string keys for the Router Interface Upload screens: session and request attribute names,
 * Struts forward names, form field names and dotted message keys.
 * ViewFormRouterInterfaceUploadAction and RouterInterfaceUploadForm implement this interface to
 * use the names unqualified. The view action checks the USER session attribute and returns the
 * SUCCESS forward, or NULL_SESSION when there is no user. In its catch block it fills the
 * ERROR_ACTION, ERROR_MESSAGE and EXCEPTION_MESSAGE request attributes and returns FAILURE.
 */
package com.hp.ov.activator.inventory.CRModel;

/**
 * This interface for the Router Interface Upload action and form  
 */
public interface RouterInterfaceUploadConstants 
{	
	// Bean name for the Router Interface Upload
	public static final String ROUTERINTERFACEUPLOAD_BEAN = "RouterInterfaceUpload";
	/**
	 * Equals the simple class name of RouterInterfaceUploadForm.
	 */
	public static final String ROUTERINTERFACEUPLOAD_FORM = "RouterInterfaceUploadForm";
	
	public static final String COMMIT_ATTRIBUTE="commit";
	public static final String WF_EXCEPTION="WFException";		
	public static final String ERROR="error";	
	public static final String FAILURE="failure";
	/**
	 * The view action passes SUCCESS, FAILURE and NULL_SESSION to mapping.findForward, so each
	 * value must match a forward name in the Struts mapping; otherwise Struts returns a null
	 * forward.
	 */
	public static final String SUCCESS="success";	
	public static final String NOT_FOUND="not-found";
	//Key used to store user information in session
    public final static String USER = "user";
    //Key used to store the datasource in session
    public final static String DATASOURCE = "datasource";
    // Bean name for detailed info
    public static final String RIMID = "rimid";
    public static final String REFRESH_TREE = "___refreshTree";
    //The nullSession forward
    public static final String NULL_SESSION = "nullSession";
	
	// error request attributes
    public final static String ERROR_ACTION = "ERROR_ACTION";
    /**
     * The view action stores the request URI under ERROR_ACTION and the fixed key
     * "jsp.sql.query.error" under ERROR_MESSAGE.
     */
    public final static String ERROR_MESSAGE = "ERROR_MESSAGE";
    
    /**
     * Holds the exception message with each newline replaced by a space, so that it fits on one
     * line.
     */
    public final static String EXCEPTION_MESSAGE = "EXCEPTION_MESSAGE";
    // result request attributes
    public final static String RESULT_ACTION = "RESULT_ACTION";
    public final static String RESULT_MESSAGE = "RESULT_MESSAGE";
    
    
    public final static String EXTENDED_ATTRIBUTES = "ExtendedAttributes";
	public final static String EXTENDED_ATTRIBUTES_DESCRIPTION = "ExtendedAttributesDescription";
	public final static String EXTENDED_ATTRIBUTES_TYPE  = "ExtendedAttributeType";
    
    public static final String TAB_NAME = "tab_name";
	
    
    public static final String SEARCH_NOT_FOUND = "search.results.empty";
    public static final String TAB_NAME_NOT_FOUND = "search.results.tab_name.empty";
    public static final String JSP_CREATION_TITLE="jsp.creation.title";
    public static final String JSP_UPDATE_TITLE="jsp.update.title";
    public static final String JSP_DELETE_TITLE="jsp.delete.title";
    public static final String JSP_VIEW_TITLE="jsp.view.title";
    public static final String JSP_SEARCH_TITLE="jsp.search.title";
    public static final String JSP_RESULTS_TITLE="jsp.search.results.title";    
    public static final String JSP_SEARCH_NO_SHOW="jsp.search.noshow.massage";
	public static final String NETWORKELEMENTID____STRINGLENGTHERROR= "networkelementid.error.stringlength";
	/**
	 * NETWORKELEMENTID_FIELD and SLOT_FIELD spell the public field names in
	 * RouterInterfaceUploadForm exactly, so renaming either side breaks the match.
	 */
	public static final String NETWORKELEMENTID_FIELD="NetworkElementID";
	public static final String SLOT____STRINGLENGTHERROR= "slot.error.stringlength";
	public static final String SLOT_FIELD="Slot";
	public static final String __COUNT_FIELD="__count";
    public static final String NETWORKELEMENTID_ONLY_END_VALUE_ERROR = "networkelementid.error.onlyendvalue";
	public static final String NETWORKELEMENTID_EMPTY = "networkelementid.error.empty";
	public static final String SLOT_ONLY_END_VALUE_ERROR = "slot.error.onlyendvalue";
	public static final String __COUNT_ONLY_END_VALUE_ERROR = "__count.error.onlyendvalue";	
	public static final String __COUNT_EMPTY = "__count.error.empty";
	public static final String __COUNT_NUMBER_FORMAT_ERROR= "__count.error.numberformat";
	public static final String __COUNT____NUMBER_FORMAT_ERROR="__count___.error.numberformat" ;
	public static final String __COUNT_NUMBER_BETWEEN_ERROR="__count.error.numberbetween";
}
