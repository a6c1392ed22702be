/*
 * Holds int identifiers under fixed names as static final fields, with no methods and no instance
 * state. Most fields take a literal initializer and so are compile-time constants, which Java
 * copies into every class that reads them. Seven are blank finals set once in the static
 * initializer, so readers fetch them from this class at run time, and the first such read starts
 * this class's initialization. Fields are declared in alphabetical order, and their values rise
 * with that order with no value used twice.
 */
package net.fenmetec.views;

public final class StringIds {
    /**
     * The abc_ fields hold the unbroken run 2131886082 to 2131886108, one above the previous field
     * each time, which makes 27 values for 27 fields.
     */
    public static final int abc_action_bar_home_description = 2131886082;

    public static final int abc_action_bar_up_description = 2131886083;

    public static final int abc_action_menu_overflow_description = 2131886084;

    public static final int abc_action_mode_done = 2131886085;

    public static final int abc_activity_chooser_view_see_all = 2131886086;

    public static final int abc_activitychooserview_choose_application = 2131886087;

    public static final int abc_capital_off = 2131886088;

    public static final int abc_capital_on = 2131886089;

    public static final int abc_menu_alt_shortcut_label = 2131886090;

    public static final int abc_menu_ctrl_shortcut_label = 2131886091;

    public static final int abc_menu_delete_shortcut_label = 2131886092;

    public static final int abc_menu_enter_shortcut_label = 2131886093;

    public static final int abc_menu_function_shortcut_label = 2131886094;

    public static final int abc_menu_meta_shortcut_label = 2131886095;

    public static final int abc_menu_shift_shortcut_label = 2131886096;

    public static final int abc_menu_space_shortcut_label = 2131886097;

    public static final int abc_menu_sym_shortcut_label = 2131886098;

    public static final int abc_prepend_shortcut_label = 2131886099;

    public static final int abc_search_hint = 2131886100;

    public static final int abc_searchview_description_clear = 2131886101;

    public static final int abc_searchview_description_query = 2131886102;

    public static final int abc_searchview_description_search = 2131886103;

    public static final int abc_searchview_description_submit = 2131886104;

    public static final int abc_searchview_description_voice = 2131886105;

    public static final int abc_shareactionprovider_share_with = 2131886106;

    public static final int abc_shareactionprovider_share_with_application = 2131886107;

    public static final int abc_toolbar_collapse_description = 2131886108;

    /**
     * The values jump from 2131886108 to 2131886146, and nothing in this class holds a value in
     * that gap, so no number there maps back to a name here.
     */
    public static final int app_name = 2131886146;

    public static final int appbar_scrolling_view_behavior = 2131886147;

    public static final int bottom_sheet_behavior = 2131886162;

    /**
     * Blank final: it is declared without a value and gets 2131886179 in the static block. Because
     * of that it is not a constant expression, so it cannot be a switch case label and is read at
     * run time instead of being copied into callers.
     */
    public static final int cards_count;

    public static final int character_counter_content_description = 2131886192;

    public static final int character_counter_overflowed_content_description = 2131886193;

    public static final int character_counter_pattern = 2131886194;

    public static final int chip_text = 2131886200;

    public static final int clear_text_end_icon_content_description = 2131886201;

    /**
     * The common_ fields from here through common_signin_button_text_long hold eighteen
     * consecutive values, 2131886229 to 2131886246.
     */
    public static final int common_google_play_services_enable_button = 2131886229;

    public static final int common_google_play_services_enable_text = 2131886230;

    public static final int common_google_play_services_enable_title = 2131886231;

    public static final int common_google_play_services_install_button = 2131886232;

    public static final int common_google_play_services_install_text = 2131886233;

    public static final int common_google_play_services_install_title = 2131886234;

    public static final int common_google_play_services_notification_channel_name = 2131886235;

    public static final int common_google_play_services_notification_ticker = 2131886236;

    public static final int common_google_play_services_unknown_issue = 2131886237;

    public static final int common_google_play_services_unsupported_text = 2131886238;

    public static final int common_google_play_services_update_button = 2131886239;

    public static final int common_google_play_services_update_text = 2131886240;

    public static final int common_google_play_services_update_title = 2131886241;

    public static final int common_google_play_services_updating_text = 2131886242;

    public static final int common_google_play_services_wear_update_text = 2131886243;

    public static final int common_open_on_phone = 2131886244;

    public static final int common_signin_button_text = 2131886245;

    public static final int common_signin_button_text_long = 2131886246;

    public static final int error_icon_content_description = 2131886284;

    public static final int exposed_dropdown_menu_content_description = 2131886289;

    public static final int fab_transformation_scrim_behavior = 2131886291;

    public static final int fab_transformation_sheet_behavior = 2131886292;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886344;

    public static final int icon_content_description = 2131886353;

    public static final int item_view_role_description = 2131886482;

    public static final int material_slider_range_end = 2131886527;

    public static final int material_slider_range_start = 2131886528;

    /**
     * Blank final, set to 2131886534 in the static block. That value lies between
     * material_slider_range_start (2131886528) and mtrl_badge_numberless_content_description
     * (2131886539), which keeps the ascending order.
     */
    public static final int minute_medium;

    public static final int mtrl_badge_numberless_content_description = 2131886539;

    public static final int mtrl_chip_close_icon_content_description = 2131886540;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886541;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131886542;

    /**
     * The mtrl_picker_ fields run without gaps from 2131886543 to 2131886573, 31 values, and carry
     * straight on from the mtrl_badge and mtrl_chip values above.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886543;

    public static final int mtrl_picker_a11y_prev_month = 2131886544;

    public static final int mtrl_picker_announce_current_selection = 2131886545;

    public static final int mtrl_picker_cancel = 2131886546;

    public static final int mtrl_picker_confirm = 2131886547;

    public static final int mtrl_picker_date_header_selected = 2131886548;

    public static final int mtrl_picker_date_header_title = 2131886549;

    public static final int mtrl_picker_date_header_unselected = 2131886550;

    public static final int mtrl_picker_day_of_week_column_header = 2131886551;

    public static final int mtrl_picker_invalid_format = 2131886552;

    public static final int mtrl_picker_invalid_format_example = 2131886553;

    public static final int mtrl_picker_invalid_format_use = 2131886554;

    public static final int mtrl_picker_invalid_range = 2131886555;

    public static final int mtrl_picker_navigate_to_year_description = 2131886556;

    public static final int mtrl_picker_out_of_range = 2131886557;

    public static final int mtrl_picker_range_header_only_end_selected = 2131886558;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886559;

    public static final int mtrl_picker_range_header_selected = 2131886560;

    public static final int mtrl_picker_range_header_title = 2131886561;

    public static final int mtrl_picker_range_header_unselected = 2131886562;

    public static final int mtrl_picker_save = 2131886563;

    public static final int mtrl_picker_text_input_date_hint = 2131886564;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886565;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886566;

    public static final int mtrl_picker_text_input_day_abbr = 2131886567;

    public static final int mtrl_picker_text_input_month_abbr = 2131886568;

    public static final int mtrl_picker_text_input_year_abbr = 2131886569;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886570;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886571;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886572;

    public static final int mtrl_picker_toggle_to_year_selection = 2131886573;

    public static final int password_toggle_content_description = 2131886617;

    /**
     * The four path_password_ fields take 2131886618 to 2131886621, directly after
     * password_toggle_content_description at 2131886617.
     */
    public static final int path_password_eye = 2131886618;

    public static final int path_password_eye_mask_strike_through = 2131886619;

    public static final int path_password_eye_mask_visible = 2131886620;

    public static final int path_password_strike_through = 2131886621;

    public static final int search_menu_title = 2131886757;

    /**
     * Set to 2131886758 in the static block, one above search_menu_title. start_cost below is also
     * a blank final and gets 2131886801.
     */
    public static final int second_medium;

    public static final int start_cost;

    public static final int status_bar_notification_info_overflow = 2131886806;

    public static final int stories_message_hint = 2131886811;

    /**
     * Gets 2131886812 in the static block, which fills the slot between stories_message_hint
     * (2131886811) and stories_number_of_the_day (2131886813).
     */
    public static final int stories_message_was_sent;

    public static final int stories_number_of_the_day = 2131886813;

    public static final int stories_quote_of_the_day = 2131886815;

    /**
     * Gets 2131886816 in the static block, one above stories_quote_of_the_day. No field holds
     * 2131886814.
     */
    public static final int stories_send_message;

    public static final int top_broker_date;

    static {
        // Java requires each blank static final to be assigned exactly once in a static
        // initializer, so dropping or repeating any of these seven lines stops compilation.
        cards_count = 2131886179;
        minute_medium = 2131886534;
        second_medium = 2131886758;
        start_cost = 2131886801;
        stories_message_was_sent = 2131886812;
        stories_send_message = 2131886816;
        // 2131886862 is the largest value in the class.
        top_broker_date = 2131886862;
    }
}
