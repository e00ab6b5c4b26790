/*
 * Supplies the fixed strings that the AggregatedRouter screens share: request and session
 * attribute names, result and status words, message resource keys for page titles, search results
 * and validation errors, and the names of the form fields. It only declares constants and holds no
 * state, so no call order applies. AggregatedRouterForm implements this interface, which lets it
 * use every name here without qualifying it. Each value is matched as an exact, case-sensitive
 * string, so changing one means changing every place that looks that value up.
 */
package com.hp.ov.activator.inventory.CRModel;

/**
 * Attribute names, message keys and field names used by the AggregatedRouter
 * form and helper bean.
 */

public interface AggregatedRouterConstants {

	/**
	 * The value is "AggregatedRouterHelper", which is not the class name
	 * AggregatedRouterHelperBean, so any lookup by this key has to use this exact string.
	 */
	public static final String AGGREGATEDROUTER_BEAN = "AggregatedRouterHelper";
	
	/**
	 * These three values are plain labels and are compared as strings, so the spelling and
	 * capitals of "FrameRelay" matter.
	 */
	public static final String ETHERNET = "Ethernet";
	public static final String PPP = "PPP";
	public static final String FRAMERELAY = "FrameRelay";
	
	/**
	 * It has the same value as SELECTEDINTERFACE_FIELD, so both constants name one attribute, and
	 * editing only one of them would make them point at different names.
	 */
	public static final String INTERFACE = "SelectedInterface";

	/**
	 * These outcome words sit next to the attribute names; the values are kept lower-case and
	 * hyphenated, as in "not-found".
	 */
	public static final String COMMIT_ATTRIBUTE = "commit";

	public static final String ERROR = "error";

	public static final String FAILURE = "failure";
	
	public static final String SUCCESS = "success";

	public static final String NOT_FOUND = "not-found";

	public static final String USER = "user";
	
	public static final String DATASOURCE = "datasource";
	
	
	public static final String RIMID = "rimid";
	
	/**
	 * The three leading underscores are part of the value and must stay when it is matched.
	 */
	public static final String REFRESH_TREE = "___refreshTree";

	public static final String NULL_SESSION = "nullSession";

	/**
	 * These five keys use upper-case values, unlike the lower-case status words above.
	 */
	public static final String ERROR_ACTION = "ERROR_ACTION";

	public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

	public static final String EXCEPTION_MESSAGE = "EXCEPTION_MESSAGE";

	public static final String RESULT_ACTION = "RESULT_ACTION";

	public static final String RESULT_MESSAGE = "RESULT_MESSAGE";	

	/**
	 * The type key ends in "ExtendedAttributeType" (singular), while the other two keys end in
	 * plural "ExtendedAttributes".
	 */
	public static final String EXTENDED_ATTRIBUTES = "ExtendedAttributes";

	public static final String EXTENDED_ATTRIBUTES_DESCRIPTION = "ExtendedAttributesDescription";

	public static final String EXTENDED_ATTRIBUTES_TYPE = "ExtendedAttributeType";

	public static final String TAB_NAME = "tab_name";

	// Start >>> Error Messages
	public static final String SEARCH_NOT_FOUND = "search.results.empty";

	/**
	 * This is a dotted resource-bundle key with the same "search.results" stem as the
	 * empty-results key, narrowed to the tab name.
	 */
	public static final String TAB_NAME_NOT_FOUND = "search.results.tab_name.empty";
	// <<< End - Error Messages

	// Start >>> Page titles
	public static final String JSP_CREATION_TITLE = "jsp.creation.title";

	/**
	 * The title keys follow one pattern, "jsp.<page>.title", apart from the results key, which
	 * adds ".search".
	 */
	public static final String JSP_UPDATE_TITLE = "jsp.update.title";

	public static final String JSP_DELETE_TITLE = "jsp.delete.title";

	public static final String JSP_VIEW_TITLE = "jsp.view.title";

	public static final String JSP_SEARCH_TITLE = "jsp.search.title";

	public static final String JSP_RESULTS_TITLE = "jsp.search.results.title";

	public static final String JSP_SEARCH_NO_SHOW = "jsp.search.noshow.massage";
	// <<< End - Page titles

	// Start >>> Fields

	
	public static final String ROUTERID____STRINGLENGTHERROR = "routerid.error.stringlength";
	/**
	 * Each *_FIELD value uses the same capitals as the public field of AggregatedRouterForm, for
	 * example RouterId, while the form's getters use lower-case suffixes such as getRouterid. Each
	 * value is paired with a "<field>.error.stringlength" key.
	 */
	public static final String ROUTERID_FIELD = "RouterId";
    
	public static final String ROUTERNAME____STRINGLENGTHERROR = "routername.error.stringlength";
	public static final String ROUTERNAME_FIELD = "RouterName";
    
	public static final String INTERFACENAME____STRINGLENGTHERROR = "interfacename.error.stringlength";
	public static final String INTERFACENAME_FIELD = "InterfaceName";
    
	public static final String BUNDLETYPE____STRINGLENGTHERROR = "bundletype.error.stringlength";
	public static final String BUNDLETYPE_FIELD = "BundleType";
    
	public static final String SUBTYPE____STRINGLENGTHERROR = "subtype.error.stringlength";
	public static final String SUBTYPE_FIELD = "SubType";
    
	public static final String KEYMASK____STRINGLENGTHERROR = "keymask.error.stringlength";
	public static final String KEYMASK_FIELD = "KeyMask";
    
	public static final String BUNDLEMASK____STRINGLENGTHERROR = "bundlemask.error.stringlength";
	public static final String BUNDLEMASK_FIELD = "BundleMask";
    
	/**
	 * KEY_INDEX has no stringlength key because it is an int in both the form and the helper bean;
	 * its checks are the number keys further down.
	 */
	public static final String KEY_INDEX_FIELD = "KEY_INDEX";
	
	public static final String IFTYPE____STRINGLENGTHERROR = "iftype.error.stringlength";
	public static final String IFTYPE_FIELD = "IfType";
    
	public static final String INTERFACEMASK____STRINGLENGTHERROR = "interfacemask.error.stringlength";
	public static final String INTERFACEMASK_FIELD = "InterfaceMask";
    
	public static final String BUNDLEINTERFACE____STRINGLENGTHERROR = "bundleinterface.error.stringlength";
	public static final String BUNDLEINTERFACE_FIELD = "BundleInterface";
    
	public static final String BUNDLEKEY____STRINGLENGTHERROR = "bundlekey.error.stringlength";
	public static final String BUNDLEKEY_FIELD = "BundleKey";
    
	public static final String BUNDLEID____STRINGLENGTHERROR = "bundleid.error.stringlength";
	public static final String BUNDLEID_FIELD = "BundleId";
    
	public static final String INTERFACEMASKPATTERN____STRINGLENGTHERROR = "interfacemaskpattern.error.stringlength";
	public static final String INTERFACEMASKPATTERN_FIELD = "InterfaceMaskPattern";
    
	public static final String INTERFACELIST____STRINGLENGTHERROR = "interfacelist.error.stringlength";
	public static final String INTERFACELIST_FIELD = "InterfaceList";
    
	public static final String SELECTEDINTERFACE____STRINGLENGTHERROR = "selectedinterface.error.stringlength";
	/**
	 * Same value as INTERFACE above.
	 */
	public static final String SELECTEDINTERFACE_FIELD = "SelectedInterface";
    
	/**
	 * In the helper bean __count starts at 1; its error keys below cover empty, number-format and
	 * between-range cases.
	 */
	public static final String __COUNT_FIELD = "__count";



	// <<< End - Fields

	// Start >>> Validation errors
	public static final String ROUTERID_ONLY_END_VALUE_ERROR = "routerid.error.onlyendvalue";

	/**
	 * Only RouterId and __count have an "empty" key.
	 */
	public static final String ROUTERID_EMPTY = "routerid.error.empty";
	public static final String ROUTERNAME_ONLY_END_VALUE_ERROR = "routername.error.onlyendvalue";

	public static final String INTERFACENAME_ONLY_END_VALUE_ERROR = "interfacename.error.onlyendvalue";

	public static final String BUNDLETYPE_ONLY_END_VALUE_ERROR = "bundletype.error.onlyendvalue";

	public static final String SUBTYPE_ONLY_END_VALUE_ERROR = "subtype.error.onlyendvalue";

	public static final String KEYMASK_ONLY_END_VALUE_ERROR = "keymask.error.onlyendvalue";

	public static final String BUNDLEMASK_ONLY_END_VALUE_ERROR = "bundlemask.error.onlyendvalue";

	public static final String KEY_INDEX_ONLY_END_VALUE_ERROR = "key_index.error.onlyendvalue";

	public static final String KEY_INDEX_NUMBER_FORMAT_ERROR = "key_index.error.numberformat";

	/**
	 * This is a separate key from KEY_INDEX_NUMBER_FORMAT_ERROR: the value contains
	 * "key_index___", so the two keys cannot be swapped.
	 */
	public static final String KEY_INDEX____NUMBER_FORMAT_ERROR = "key_index___.error.numberformat";

	public static final String KEY_INDEX_NUMBER_BETWEEN_ERROR = "key_index.error.numberbetween";

	public static final String IFTYPE_ONLY_END_VALUE_ERROR = "iftype.error.onlyendvalue";

	public static final String INTERFACEMASK_ONLY_END_VALUE_ERROR = "interfacemask.error.onlyendvalue";

	public static final String BUNDLEINTERFACE_ONLY_END_VALUE_ERROR = "bundleinterface.error.onlyendvalue";

	public static final String BUNDLEKEY_ONLY_END_VALUE_ERROR = "bundlekey.error.onlyendvalue";

	public static final String BUNDLEID_ONLY_END_VALUE_ERROR = "bundleid.error.onlyendvalue";

	public static final String INTERFACEMASKPATTERN_ONLY_END_VALUE_ERROR = "interfacemaskpattern.error.onlyendvalue";

	public static final String INTERFACELIST_ONLY_END_VALUE_ERROR = "interfacelist.error.onlyendvalue";

	public static final String SELECTEDINTERFACE_ONLY_END_VALUE_ERROR = "selectedinterface.error.onlyendvalue";

	public static final String __COUNT_ONLY_END_VALUE_ERROR = "__count.error.onlyendvalue";

	public static final String __COUNT_EMPTY = "__count.error.empty";

	public static final String __COUNT_NUMBER_FORMAT_ERROR = "__count.error.numberformat";

	/**
	 * As with KEY_INDEX, the triple-underscore variant is a separate key from
	 * __COUNT_NUMBER_FORMAT_ERROR.
	 */
	public static final String __COUNT____NUMBER_FORMAT_ERROR = "__count___.error.numberformat";

	public static final String __COUNT_NUMBER_BETWEEN_ERROR = "__count.error.numberbetween";

	// <<< End - Validation errors
}
