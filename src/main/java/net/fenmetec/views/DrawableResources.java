/*
 * Maps a fixed set of names to int identifiers, one public static final field per name, in a
 * single final class with no methods. Most fields get their value where they are declared; 22 of
 * them are declared without a value and get it in the static block at the end. Other code reads
 * these fields by name and passes the number on, so it needs only the right field, not the number.
 * In the listed order the values rise, and they follow the text order of the names rather than any
 * numeric part.
 */
package net.fenmetec.views;

/**
 * Final, so no subclass can add or hide fields. It holds only static fields and no instance state,
 * so every reader sees the same values. Reading a field that has its value at declaration does not
 * make this class initialize, but reading one of the fields assigned in the static block does.
 */
public final class DrawableResources {
    /**
     * Neighbouring entries in this run differ by exactly one: 2131230737, then 2131230738 for the
     * next name, and so on through this prefix group. Each name holds one value, and no two fields
     * in the list share a value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;
    public static final int abc_action_bar_item_background_material = 2131230738;
    public static final int abc_btn_borderless_material = 2131230739;
    public static final int abc_btn_check_material = 2131230740;
    public static final int abc_btn_check_material_anim = 2131230741;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_colored_material = 2131230744;
    public static final int abc_btn_default_mtrl_shape = 2131230745;
    public static final int abc_btn_radio_material = 2131230746;
    public static final int abc_btn_radio_material_anim = 2131230747;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;
    public static final int abc_cab_background_internal_bg = 2131230752;
    public static final int abc_cab_background_top_material = 2131230753;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230754;
    public static final int abc_control_background_material = 2131230755;
    public static final int abc_dialog_material_background = 2131230756;
    public static final int abc_edit_text_material = 2131230757;
    public static final int abc_ic_ab_back_material = 2131230758;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230759;
    public static final int abc_ic_clear_material = 2131230760;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230761;
    public static final int abc_ic_go_search_api_material = 2131230762;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230764;
    public static final int abc_ic_menu_overflow_material = 2131230765;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230767;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230768;
    public static final int abc_ic_search_api_material = 2131230769;
    public static final int abc_ic_star_black_16dp = 2131230770;
    public static final int abc_ic_star_black_36dp = 2131230771;
    public static final int abc_ic_star_black_48dp = 2131230772;
    public static final int abc_ic_star_half_black_16dp = 2131230773;
    public static final int abc_ic_star_half_black_36dp = 2131230774;
    public static final int abc_ic_star_half_black_48dp = 2131230775;
    public static final int abc_ic_voice_search_api_material = 2131230776;
    public static final int abc_item_background_holo_dark = 2131230777;
    public static final int abc_item_background_holo_light = 2131230778;
    public static final int abc_list_divider_material = 2131230779;
    public static final int abc_list_divider_mtrl_alpha = 2131230780;
    public static final int abc_list_focused_holo = 2131230781;
    public static final int abc_list_longpressed_holo = 2131230782;
    public static final int abc_list_pressed_holo_dark = 2131230783;
    public static final int abc_list_pressed_holo_light = 2131230784;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230785;
    public static final int abc_list_selector_background_transition_holo_light = 2131230786;
    public static final int abc_list_selector_disabled_holo_dark = 2131230787;
    public static final int abc_list_selector_disabled_holo_light = 2131230788;
    public static final int abc_list_selector_holo_dark = 2131230789;
    public static final int abc_list_selector_holo_light = 2131230790;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;
    public static final int abc_popup_background_mtrl_mult = 2131230792;
    public static final int abc_ratingbar_indicator_material = 2131230793;
    public static final int abc_ratingbar_material = 2131230794;
    public static final int abc_ratingbar_small_material = 2131230795;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230800;
    public static final int abc_seekbar_thumb_material = 2131230801;
    public static final int abc_seekbar_tick_mark_material = 2131230802;
    public static final int abc_seekbar_track_material = 2131230803;
    public static final int abc_spinner_mtrl_am_alpha = 2131230804;
    public static final int abc_spinner_textfield_background_material = 2131230805;
    public static final int abc_switch_thumb_material = 2131230806;
    public static final int abc_switch_track_mtrl_alpha = 2131230807;
    public static final int abc_tab_indicator_material = 2131230808;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
    public static final int abc_text_cursor_material = 2131230810;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230811;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230812;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230813;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230814;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230815;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230816;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230817;
    public static final int abc_textfield_default_mtrl_alpha = 2131230818;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_material = 2131230821;
    /**
     * The run breaks after this entry: abc_vector_test is 2131230822 but avd_hide_password is
     * 2131230858, a gap of 36. Code must not derive one identifier from another by adding an
     * offset, since such gaps appear throughout the class.
     */
    public static final int abc_vector_test = 2131230822;
    public static final int avd_hide_password = 2131230858;
    public static final int avd_show_password = 2131230859;
    /**
     * Initialised here with a literal, so this is a constant variable. Java copies its value into
     * every class that reads it, so a class built against an older value keeps that value until it
     * is rebuilt.
     */
    public static final int bb_bottom_bar_top_shadow = 2131230868;
    /**
     * Blank final: declared with no value and assigned once in the static block (2131230872 for
     * this one). It is not a constant variable, so a switch cannot use it as a case label. Readers
     * fetch it from this class when they run, which first runs the static block. The six
     * bg_assistant_brokers_card fields take 2131230872 through 2131230877, collapsed versions
     * first.
     */
    public static final int bg_assistant_brokers_card_collapsed_v1;
    public static final int bg_assistant_brokers_card_collapsed_v2;
    public static final int bg_assistant_brokers_card_collapsed_v3;
    public static final int bg_assistant_brokers_card_v1;
    public static final int bg_assistant_brokers_card_v2;
    public static final int bg_assistant_brokers_card_v3;
    /**
     * Picks up the rising sequence after the blank finals above: the last of them is 2131230877,
     * and this is 2131230881.
     */
    public static final int bg_broker = 2131230881;
    public static final int bg_broker_button = 2131230882;
    public static final int bg_broker_page = 2131230885;
    public static final int bg_broker_result = 2131230886;
    public static final int bg_brokers_home = 2131230888;
    /**
     * The three bg_stories fields run 2131230916 to 2131230918 by text order of their suffixes:
     * default, then orange, then yellow.
     */
    public static final int bg_stories_default = 2131230916;
    public static final int bg_stories_tag_orange = 2131230917;
    public static final int bg_stories_tag_yellow = 2131230918;
    /**
     * These two blank finals get 2131230919 and 2131230920 in the static block. That fills the
     * slots between bg_stories_tag_yellow at 2131230918 and bg_story_9_message at 2131230921, so
     * the order by name still holds.
     */
    public static final int bg_story_9_action_active;
    public static final int bg_story_9_action_disabled;
    public static final int bg_story_9_message = 2131230921;
    public static final int bg_story_9_opinion = 2131230922;
    public static final int bg_story_error_action = 2131230923;
    public static final int bg_story_screen = 2131230924;
    /**
     * The entries from here are spaced by gaps, for example 2131230945 here and 2131230947 for the
     * next. A missing number is not an error here and must not be treated as a free slot to fill
     * by hand.
     */
    public static final int bitcoin_many = 2131230945;
    public static final int bl_about_broker = 2131230947;
    public static final int bl_about_forex = 2131230948;
    public static final int bl_about_quotes = 2131230949;
    public static final int bl_about_stock = 2131230950;
    public static final int bl_about_stock_2 = 2131230951;
    public static final int bl_faq = 2131230952;
    public static final int bl_who_is_trader = 2131230953;
    public static final int blue_button = 2131230954;
    public static final int broker_why_need = 2131230982;
    /**
     * The checkbox group is four consecutive values, 2131230986 to 2131230989. The radio group
     * below jumps to 2131231005, which is another gap in the sequence.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230986;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230987;
    public static final int btn_checkbox_unchecked_mtrl = 2131230988;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230989;
    public static final int btn_radio_off_mtrl = 2131231005;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231006;
    public static final int btn_radio_on_mtrl = 2131231007;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231008;
    /**
     * Blank final set to 2131231010 in the static block, one below btn_stories_6 at 2131231011.
     * The numbered btn_stories variants then rise by one each: 6, 7, 8, then dynamic at 2131231014
     * and round at 2131231015.
     */
    public static final int btn_stories;
    public static final int btn_stories_6 = 2131231011;
    public static final int btn_stories_7 = 2131231012;
    public static final int btn_stories_8 = 2131231013;
    public static final int btn_stories_dynamic = 2131231014;
    public static final int btn_stories_round = 2131231015;
    public static final int btn_trade_realaccount = 2131231017;
    /**
     * Blank final set to 2131231024 in the static block. It sits between btn_trade_realaccount at
     * 2131231017 and common_full_open_on_phone at 2131231055, so the order holds there too.
     */
    public static final int cards_icon;
    public static final int common_full_open_on_phone = 2131231055;
    /**
     * Eighteen common_google_signin_btn fields here take every value from 2131231056 to 2131231073
     * with no gap. The icon forms come before the text forms, and dark comes before disabled and
     * light within each.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231056;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231057;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231058;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231059;
    public static final int common_google_signin_btn_icon_disabled = 2131231060;
    public static final int common_google_signin_btn_icon_light = 2131231061;
    public static final int common_google_signin_btn_icon_light_focused = 2131231062;
    public static final int common_google_signin_btn_icon_light_normal = 2131231063;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231064;
    public static final int common_google_signin_btn_text_dark = 2131231065;
    public static final int common_google_signin_btn_text_dark_focused = 2131231066;
    public static final int common_google_signin_btn_text_dark_normal = 2131231067;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231068;
    public static final int common_google_signin_btn_text_disabled = 2131231069;
    public static final int common_google_signin_btn_text_light = 2131231070;
    public static final int common_google_signin_btn_text_light_focused = 2131231071;
    public static final int common_google_signin_btn_text_light_normal = 2131231072;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231073;
    public static final int cursor_story_9_message = 2131231075;
    public static final int design_bottom_navigation_item_background = 2131231084;
    public static final int design_fab_background = 2131231085;
    public static final int design_ic_visibility = 2131231086;
    public static final int design_ic_visibility_off = 2131231087;
    public static final int design_password_eye = 2131231088;
    public static final int design_snackbar_background = 2131231089;
    /**
     * Both external_browser fields are blank finals, assigned 2131231108 and 2131231109 in the
     * static block.
     */
    public static final int external_browser_background;
    public static final int external_browser_icon;
    public static final int googleg_disabled_color_18 = 2131231124;
    public static final int googleg_standard_color_18 = 2131231125;
    public static final int ic_arrow_go_trade = 2131231139;
    public static final int ic_assistant_stories_hoba = 2131231147;
    public static final int ic_assistant_stories_hoba_2 = 2131231148;
    /**
     * Three blank finals are assigned 2131231151 to 2131231153 in the static block. The declared
     * ic_broker_info_temp then follows at 2131231154, so the group stays contiguous across the two
     * ways of setting a value.
     */
    public static final int ic_broker_info_deposit;
    public static final int ic_broker_info_frequency;
    public static final int ic_broker_info_payments;
    public static final int ic_broker_info_temp = 2131231154;
    public static final int ic_cards = 2131231162;
    /**
     * The three ic_chart label fields are blank finals assigned 2131231168, 2131231169 and
     * 2131231170. The value for negative comes before positive, matching the text order of the
     * names.
     */
    public static final int ic_chart_selected_label;
    public static final int ic_chart_start_negative_cost_label;
    public static final int ic_chart_start_positive_cost_label;
    public static final int ic_exchange = 2131231197;
    public static final int ic_faq_section = 2131231200;
    public static final int ic_forex_currency = 2131231206;
    public static final int ic_forex_presentation = 2131231207;
    public static final int ic_how_trade = 2131231211;
    public static final int ic_mtrl_checked_circle = 2131231237;
    public static final int ic_mtrl_chip_checked_black = 2131231238;
    public static final int ic_mtrl_chip_checked_circle = 2131231239;
    public static final int ic_mtrl_chip_close_circle = 2131231240;
    public static final int ic_quote = 2131231269;
    public static final int ic_quotes = 2131231270;
    public static final int ic_quotes_changes = 2131231271;
    /**
     * Blank final set to 2131231286 in the static block. ic_stock_question follows at 2131231288,
     * so 2131231287 is not used in this list.
     */
    public static final int ic_start_point;
    public static final int ic_stock_question = 2131231288;
    public static final int ic_stories_dislike = 2131231290;
    public static final int ic_stories_favorite = 2131231291;
    public static final int ic_stories_like = 2131231292;
    public static final int ic_time_to_trade = 2131231296;
    public static final int logo_faq = 2131231412;
    /**
     * The seven material_ic fields run 2131231416 to 2131231422 without a gap. The mtrl group
     * after them starts at 2131231435.
     */
    public static final int material_ic_calendar_black_24dp = 2131231416;
    public static final int material_ic_clear_black_24dp = 2131231417;
    public static final int material_ic_edit_black_24dp = 2131231418;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231419;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231420;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231421;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231422;
    public static final int mtrl_dialog_background = 2131231435;
    public static final int mtrl_dropdown_arrow = 2131231436;
    public static final int mtrl_ic_arrow_drop_down = 2131231437;
    public static final int mtrl_ic_arrow_drop_up = 2131231438;
    public static final int mtrl_ic_cancel = 2131231439;
    public static final int mtrl_ic_error = 2131231440;
    public static final int mtrl_popupmenu_background = 2131231441;
    public static final int mtrl_popupmenu_background_dark = 2131231442;
    public static final int mtrl_tabs_default_indicator = 2131231443;
    public static final int navigation_empty_icon = 2131231446;
    /**
     * Twelve notification fields here run 2131231453 to 2131231464 with no gap. Any code that
     * loops over the range from first to last gets exactly these twelve, but only as long as no
     * entry is added or removed.
     */
    public static final int notification_action_background = 2131231453;
    public static final int notification_bg = 2131231454;
    public static final int notification_bg_low = 2131231455;
    public static final int notification_bg_low_normal = 2131231456;
    public static final int notification_bg_low_pressed = 2131231457;
    public static final int notification_bg_normal = 2131231458;
    public static final int notification_bg_normal_pressed = 2131231459;
    public static final int notification_icon_background = 2131231460;
    public static final int notification_template_icon_bg = 2131231461;
    public static final int notification_template_icon_low_bg = 2131231462;
    public static final int notification_tile_bg = 2131231463;
    public static final int notify_panel_notification_icon_bg = 2131231464;
    public static final int smart_assistant_item_bg_dots = 2131231536;
    /**
     * Nineteen st_ fields here run 2131231540 to 2131231558 with no gap, in text order of the
     * names.
     */
    public static final int st_about_broker = 2131231540;
    public static final int st_auth = 2131231541;
    public static final int st_certificate = 2131231542;
    public static final int st_convert_knowledge = 2131231543;
    public static final int st_credit_card = 2131231544;
    public static final int st_easy = 2131231545;
    public static final int st_exchange_icon = 2131231546;
    public static final int st_how_trade_icon = 2131231547;
    public static final int st_loading_error = 2131231548;
    public static final int st_play_market = 2131231549;
    public static final int st_questions = 2131231550;
    public static final int st_quotes_change_icon = 2131231551;
    public static final int st_quotes_icon = 2131231552;
    public static final int st_safety = 2131231553;
    public static final int st_thumb = 2131231554;
    public static final int st_top_list = 2131231555;
    public static final int st_trader_icon = 2131231556;
    public static final int st_trading_platform = 2131231557;
    public static final int st_umbrella = 2131231558;
    /**
     * The stories_gradient values follow text order, not the number in the name.
     * stories_gradient_1 is 2131231562, stories_gradient_10 is 2131231563 and stories_gradient_2
     * is only 2131231573. So gradient n is not gradient_1 plus n minus 1: for n = 3 that sum gives
     * 2131231564, which is gradient_11, while stories_gradient_3 is 2131231580.
     */
    public static final int stories_gradient_1 = 2131231562;
    public static final int stories_gradient_10 = 2131231563;
    public static final int stories_gradient_11 = 2131231564;
    public static final int stories_gradient_12 = 2131231565;
    public static final int stories_gradient_13 = 2131231566;
    public static final int stories_gradient_14 = 2131231567;
    public static final int stories_gradient_15 = 2131231568;
    public static final int stories_gradient_16 = 2131231569;
    public static final int stories_gradient_17 = 2131231570;
    public static final int stories_gradient_18 = 2131231571;
    public static final int stories_gradient_19 = 2131231572;
    public static final int stories_gradient_2 = 2131231573;
    public static final int stories_gradient_20 = 2131231574;
    public static final int stories_gradient_21 = 2131231575;
    public static final int stories_gradient_22 = 2131231576;
    public static final int stories_gradient_23 = 2131231577;
    public static final int stories_gradient_24 = 2131231578;
    public static final int stories_gradient_25 = 2131231579;
    public static final int stories_gradient_3 = 2131231580;
    public static final int stories_gradient_4 = 2131231581;
    public static final int stories_gradient_5 = 2131231582;
    public static final int stories_gradient_6 = 2131231583;
    public static final int stories_gradient_7 = 2131231584;
    public static final int stories_gradient_8 = 2131231585;
    public static final int stories_gradient_9 = 2131231586;
    public static final int stories_poll_variant_disabled = 2131231587;
    /**
     * Blank final set to 2131231588 in the static block. It lies between
     * stories_poll_variant_disabled at 2131231587 and stories_trader_conversion at 2131231589.
     */
    public static final int stories_poll_variant_selected;
    public static final int stories_trader_conversion = 2131231589;
    public static final int stories_trader_fail = 2131231590;
    public static final int test_custom_background = 2131231595;
    public static final int tooltip_frame_dark = 2131231599;
    public static final int tooltip_frame_light = 2131231600;
    /**
     * Both tutorial fields are blank finals, given 2131231622 and 2131231623 in the static block.
     * test_custom_background and the tooltip frames before them sit lower, at 2131231595 to
     * 2131231600.
     */
    public static final int tutorial_background_image;
    public static final int tutorial_icon;
    /**
     * Last entry and the highest value in the list, 2131231633. There is a gap of ten after
     * tutorial_icon.
     */
    public static final int vignette_story = 2131231633;

    static {
        // Runs once when the class initializes and assigns each of the 22 blank finals exactly
        // once, as Java requires for a blank static final. The order of assignments has no effect,
        // because each right-hand side is a plain literal and no line reads another field. Adding
        // a blank final to the declarations without a line here, or assigning one twice, stops the
        // class from building.
        bg_assistant_brokers_card_collapsed_v1 = 2131230872;
        bg_assistant_brokers_card_collapsed_v2 = 2131230873;
        bg_assistant_brokers_card_collapsed_v3 = 2131230874;
        bg_assistant_brokers_card_v1 = 2131230875;
        bg_assistant_brokers_card_v2 = 2131230876;
        bg_assistant_brokers_card_v3 = 2131230877;
        bg_story_9_action_active = 2131230919;
        bg_story_9_action_disabled = 2131230920;
        btn_stories = 2131231010;
        cards_icon = 2131231024;
        external_browser_background = 2131231108;
        external_browser_icon = 2131231109;
        ic_broker_info_deposit = 2131231151;
        ic_broker_info_frequency = 2131231152;
        ic_broker_info_payments = 2131231153;
        ic_chart_selected_label = 2131231168;
        ic_chart_start_negative_cost_label = 2131231169;
        ic_chart_start_positive_cost_label = 2131231170;
        ic_start_point = 2131231286;
        stories_poll_variant_selected = 2131231588;
        tutorial_background_image = 2131231622;
        tutorial_icon = 2131231623;
    }
}
