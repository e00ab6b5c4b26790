/*
 * Holds only string constants: attribute and session keys, navigation parameter names, message
 * keys for page titles and search results, and validator message keys for the channelized
 * interface bean's fields. Nothing here runs. Every member is a compile-time String constant, so
 * the Java compiler copies each value into any class that reads it, and changing a value means
 * recompiling those classes too. Field-name constants keep mixed case as written, while each error
 * key joins the lowercased field name, the word error and a check kind with dots.
 */
package com.hp.ov.activator.inventory.CRModel;

/**
 * Interface fields are implicitly public, static and final, so a class that implements this
 * interface can use every name below unqualified; the explicit modifiers add nothing.
 */
public interface ChannelizedInterfaceConstants {
	public static final String CHANNELIZEDINTERFACE_BEAN = "ChannelizedInterface";
	public static final String COMMIT_ATTRIBUTE = "commit";
	/**
	 * ERROR, FAILURE, SUCCESS and NOT_FOUND are four distinct lowercase strings, and matching
	 * against them works only by equals on the exact text, since nothing here maps one to another.
	 */
	public static final String ERROR = "error";
	public static final String FAILURE = "failure";
	public static final String SUCCESS = "success";
	public static final String NOT_FOUND = "not-found";

	// session attributes
	public static final String USER = "user";
	public static final String DATASOURCE = "datasource";
	public static final String RIMID = "rimid";

	/**
	 * The value starts with three underscores, which sets it apart from the plain lowercase
	 * session keys above; any comparison against it must match that prefix exactly.
	 */
	public static final String REFRESH_TREE = "___refreshTree";
	public static final String NULL_SESSION = "nullSession";

	// error or result navigation parameters
	public static final String ERROR_ACTION = "ERROR_ACTION";
	/**
	 * Unlike the lowercase keys above, the navigation parameter names are upper case and each
	 * value equals its constant's name, so ERROR_MESSAGE holds the string ERROR_MESSAGE.
	 */
	public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
	public static final String EXCEPTION_MESSAGE = "EXCEPTION_MESSAGE";
	public static final String RESULT_ACTION = "RESULT_ACTION";
	public static final String RESULT_MESSAGE = "RESULT_MESSAGE";
	
	// bean attributes - Extended Attributes
    public static final String EXTENDED_ATTRIBUTES = "ExtendedAttributes";
    /**
     * The type key's value is singular, ExtendedAttributeType, while the constant name is plural,
     * so text matching must use the value, not the constant name.
     */
    public static final String EXTENDED_ATTRIBUTES_DESCRIPTION = "ExtendedAttributesDescription";
    public static final String EXTENDED_ATTRIBUTES_TYPE = "ExtendedAttributeType";
        
	// bean attributes
	public static final String TAB_NAME = "tab_name";

	/**
	 * From here on the values are dotted lowercase keys rather than attribute names. The two
	 * search keys differ only by the tab_name segment, so TAB_NAME_NOT_FOUND holds
	 * search.results.tab_name.empty.
	 */
	public static final String SEARCH_NOT_FOUND = "search.results.empty";
	public static final String TAB_NAME_NOT_FOUND = "search.results.tab_name.empty";
	public static final String JSP_CREATION_TITLE = "jsp.creation.title";
	public static final String JSP_UPDATE_TITLE = "jsp.update.title";
	public static final String JSP_DELETE_TITLE = "jsp.delete.title";
	public static final String JSP_VIEW_TITLE = "jsp.view.title";
	public static final String JSP_SEARCH_TITLE = "jsp.search.title";

	/**
	 * Shares the jsp.search prefix with JSP_SEARCH_TITLE but adds a results segment, giving the
	 * separate key jsp.search.results.title.
	 */
	public static final String JSP_RESULTS_TITLE = "jsp.search.results.title";
	public static final String JSP_SEARCH_NO_SHOW = "jsp.search.noshow.massage";
	
	// validator Messages
	public static final String ELEMENTCOMPONENTID____STRINGLENGTHERROR="elementcomponentid.error.stringlength";
	/**
	 * Field constants pair with error keys by lowercasing. For ElementComponentID the
	 * string-length key is elementcomponentid.error.stringlength, the field value lowercased plus
	 * .error.stringlength, and the same rule gives interfacename.error.stringlength for
	 * InterfaceName.
	 */
	public static final String ELEMENTCOMPONENTID_FIELD="ElementComponentID";
	public static final String SLOTSNUMBER____STRINGLENGTHERROR="slotsnumber.error.stringlength";
	public static final String SLOTSNUMBER_FIELD="SlotsNumber";
	/**
	 * Only SlotsNumber, ElementComponentID and __count have an .error.empty key in this interface;
	 * every other field lacks one.
	 */
	public static final String SLOTSNUMBER_EMPTY="slotsnumber.error.empty";
	public static final String INTERFACENAME____STRINGLENGTHERROR="interfacename.error.stringlength";
	public static final String INTERFACENAME_FIELD="InterfaceName";
	public static final String CHANNELGROUP____STRINGLENGTHERROR="channelgroup.error.stringlength";
	public static final String CHANNELGROUP_FIELD="ChannelGroup";
	public static final String FRAMING____STRINGLENGTHERROR="framing.error.stringlength";
	public static final String FRAMING_FIELD="Framing";
	public static final String CLOCKSOURCE____STRINGLENGTHERROR="clocksource.error.stringlength";
	public static final String CLOCKSOURCE_FIELD="ClockSource";
	public static final String FREETIMESLOTS____STRINGLENGTHERROR="freetimeslots.error.stringlength";
	public static final String FREETIMESLOTS_FIELD="FreeTimeSlots";
	public static final String MULTIPLEXINGTIMESLOTS____STRINGLENGTHERROR="multiplexingtimeslots.error.stringlength";
	public static final String MULTIPLEXINGTIMESLOTS_FIELD="MultiplexingTimeSlots";
	public static final String CREATECHANNEL____STRINGLENGTHERROR="createchannel.error.stringlength";
	public static final String CREATECHANNEL_FIELD="CreateChannel";
	public static final String NEID____STRINGLENGTHERROR="neid.error.stringlength";
	public static final String NEID_FIELD="NeId";
	public static final String E1____STRINGLENGTHERROR="e1.error.stringlength";
	public static final String E1_FIELD="E1";
	public static final String E1_NUMBER____STRINGLENGTHERROR="e1_number.error.stringlength";
	public static final String E1_NUMBER_FIELD="E1_Number";
	public static final String EC_NAME____STRINGLENGTHERROR="ec_name.error.stringlength";
	public static final String EC_NAME_FIELD="Ec_Name";
	public static final String EC_ID____STRINGLENGTHERROR="ec_id.error.stringlength";
	public static final String EC_ID_FIELD="Ec_Id";
	public static final String LOCATION____STRINGLENGTHERROR="location.error.stringlength";
	public static final String LOCATION_FIELD="Location";
	public static final String RATELIMIT____STRINGLENGTHERROR="ratelimit.error.stringlength";
	public static final String RATELIMIT_FIELD="RateLimit";
	public static final String AU_4____STRINGLENGTHERROR="au_4.error.stringlength";
	public static final String AU_4_FIELD="Au_4";
	public static final String TUG_2____STRINGLENGTHERROR="tug_2.error.stringlength";
	public static final String TUG_2_FIELD="Tug_2";
	public static final String TUG_3____STRINGLENGTHERROR="tug_3.error.stringlength";
	public static final String TUG_3_FIELD="Tug_3";
	public static final String ID____STRINGLENGTHERROR="id.error.stringlength";
	public static final String ID_FIELD="Id";
	/**
	 * From ChannelGroupLimit onward the field constants have no string-length key. The numeric
	 * fields below get onlyendvalue, two numberformat keys and a numberbetween key instead, and
	 * the flag fields get notboolean.
	 */
	public static final String CHANNELGROUPLIMIT_FIELD="ChannelGroupLimit";
	public static final String AU_4_RANGE_FIELD="Au_4_Range";
	public static final String TUG_3_RANGE_FIELD="Tug_3_Range";
	public static final String TUG_2_RANGE_FIELD="Tug_2_Range";
	public static final String E1_RANGE_FIELD="E1_Range";
	/**
	 * Contiguoues, UnFramed and DoCreate are the three fields whose keys include a notboolean
	 * variant; none of them has length or number keys.
	 */
	public static final String CONTIGUOUES_FIELD="Contiguoues";
	public static final String UNFRAMED_FIELD="UnFramed";
	public static final String DOCREATE_FIELD="DoCreate";
	/**
	 * The double underscore is part of the field value, so its lowercased key prefix keeps it, as
	 * in __count.error.empty.
	 */
	public static final String __COUNT_FIELD="__count";
	/**
	 * Each field listed above has an onlyendvalue key, named by appending _ONLY_END_VALUE_ERROR to
	 * the field's constant prefix; for example AU_4 gives au_4.error.onlyendvalue.
	 */
	public static final String ELEMENTCOMPONENTID_ONLY_END_VALUE_ERROR="elementcomponentid.error.onlyendvalue";
	public static final String ELEMENTCOMPONENTID_EMPTY="elementcomponentid.error.empty";
	public static final String SLOTSNUMBER_ONLY_END_VALUE_ERROR="slotsnumber.error.onlyendvalue";
	public static final String INTERFACENAME_ONLY_END_VALUE_ERROR="interfacename.error.onlyendvalue";
	public static final String CHANNELGROUP_ONLY_END_VALUE_ERROR="channelgroup.error.onlyendvalue";
	public static final String FRAMING_ONLY_END_VALUE_ERROR="framing.error.onlyendvalue";
	public static final String CLOCKSOURCE_ONLY_END_VALUE_ERROR="clocksource.error.onlyendvalue";
	public static final String FREETIMESLOTS_ONLY_END_VALUE_ERROR="freetimeslots.error.onlyendvalue";
	public static final String MULTIPLEXINGTIMESLOTS_ONLY_END_VALUE_ERROR="multiplexingtimeslots.error.onlyendvalue";
	public static final String CREATECHANNEL_ONLY_END_VALUE_ERROR="createchannel.error.onlyendvalue";
	public static final String NEID_ONLY_END_VALUE_ERROR="neid.error.onlyendvalue";
	public static final String E1_ONLY_END_VALUE_ERROR="e1.error.onlyendvalue";
	public static final String E1_NUMBER_ONLY_END_VALUE_ERROR="e1_number.error.onlyendvalue";
	public static final String EC_NAME_ONLY_END_VALUE_ERROR="ec_name.error.onlyendvalue";
	public static final String EC_ID_ONLY_END_VALUE_ERROR="ec_id.error.onlyendvalue";
	public static final String LOCATION_ONLY_END_VALUE_ERROR="location.error.onlyendvalue";
	public static final String RATELIMIT_ONLY_END_VALUE_ERROR="ratelimit.error.onlyendvalue";
	public static final String AU_4_ONLY_END_VALUE_ERROR="au_4.error.onlyendvalue";
	public static final String TUG_2_ONLY_END_VALUE_ERROR="tug_2.error.onlyendvalue";
	public static final String TUG_3_ONLY_END_VALUE_ERROR="tug_3.error.onlyendvalue";
	public static final String ID_ONLY_END_VALUE_ERROR="id.error.onlyendvalue";
	public static final String CHANNELGROUPLIMIT_ONLY_END_VALUE_ERROR="channelgrouplimit.error.onlyendvalue";
	public static final String CHANNELGROUPLIMIT_NUMBER_FORMAT_ERROR="channelgrouplimit.error.numberformat";
	/**
	 * The two number-format keys are distinct. The constant with four underscores holds
	 * channelgrouplimit___.error.numberformat, with three underscores before .error, while the
	 * plain one holds channelgrouplimit.error.numberformat. The same split repeats for each range
	 * field and for __count.
	 */
	public static final String CHANNELGROUPLIMIT____NUMBER_FORMAT_ERROR="channelgrouplimit___.error.numberformat";
	/**
	 * Each numeric field has one numberbetween key beside its format keys: ChannelGroupLimit, the
	 * four range fields and __count.
	 */
	public static final String CHANNELGROUPLIMIT_NUMBER_BETWEEN_ERROR="channelgrouplimit.error.numberbetween";
	public static final String AU_4_RANGE_ONLY_END_VALUE_ERROR="au_4_range.error.onlyendvalue";
	public static final String AU_4_RANGE_NUMBER_FORMAT_ERROR="au_4_range.error.numberformat";
	public static final String AU_4_RANGE____NUMBER_FORMAT_ERROR="au_4_range___.error.numberformat";
	public static final String AU_4_RANGE_NUMBER_BETWEEN_ERROR="au_4_range.error.numberbetween";
	public static final String TUG_3_RANGE_ONLY_END_VALUE_ERROR="tug_3_range.error.onlyendvalue";
	public static final String TUG_3_RANGE_NUMBER_FORMAT_ERROR="tug_3_range.error.numberformat";
	public static final String TUG_3_RANGE____NUMBER_FORMAT_ERROR="tug_3_range___.error.numberformat";
	public static final String TUG_3_RANGE_NUMBER_BETWEEN_ERROR="tug_3_range.error.numberbetween";
	public static final String TUG_2_RANGE_ONLY_END_VALUE_ERROR="tug_2_range.error.onlyendvalue";
	public static final String TUG_2_RANGE_NUMBER_FORMAT_ERROR="tug_2_range.error.numberformat";
	public static final String TUG_2_RANGE____NUMBER_FORMAT_ERROR="tug_2_range___.error.numberformat";
	public static final String TUG_2_RANGE_NUMBER_BETWEEN_ERROR="tug_2_range.error.numberbetween";
	public static final String E1_RANGE_ONLY_END_VALUE_ERROR="e1_range.error.onlyendvalue";
	public static final String E1_RANGE_NUMBER_FORMAT_ERROR="e1_range.error.numberformat";
	public static final String E1_RANGE____NUMBER_FORMAT_ERROR="e1_range___.error.numberformat";
	public static final String E1_RANGE_NUMBER_BETWEEN_ERROR="e1_range.error.numberbetween";
	public static final String CONTIGUOUES_ONLY_END_VALUE_ERROR="contiguoues.error.onlyendvalue";
	public static final String CONTIGUOUES_NOT_BOOLEAN_ERROR="contiguoues.error.notboolean";
	public static final String UNFRAMED_ONLY_END_VALUE_ERROR="unframed.error.onlyendvalue";
	public static final String UNFRAMED_NOT_BOOLEAN_ERROR="unframed.error.notboolean";
	public static final String DOCREATE_ONLY_END_VALUE_ERROR="docreate.error.onlyendvalue";
	public static final String DOCREATE_NOT_BOOLEAN_ERROR="docreate.error.notboolean";
	public static final String __COUNT_ONLY_END_VALUE_ERROR="__count.error.onlyendvalue";
	/**
	 * __count is the only field with both an empty key and number keys; its constant prefix
	 * __COUNT keeps the leading underscores of the value.
	 */
	public static final String __COUNT_EMPTY="__count.error.empty";
	public static final String __COUNT_NUMBER_FORMAT_ERROR="__count.error.numberformat";
	public static final String __COUNT____NUMBER_FORMAT_ERROR="__count___.error.numberformat";
	public static final String __COUNT_NUMBER_BETWEEN_ERROR="__count.error.numberbetween";
	/**
	 * Unlike the patterned keys above, this value has no check-kind suffix: it is just
	 * freetimeslots.error, though it still shares the freetimeslots prefix with the other
	 * FreeTimeSlots keys.
	 */
	public static final String NO_FREETIMESLOTS_ERROR="freetimeslots.error";
}
