/*
 * Holds dimension resource identifiers as compile-time constants, one per name, sorted by name
 * with consecutive values from activity_horizontal_margin up to zero. Like any static final int
 * constant, the value is inlined into readers at compile time, so they must be rebuilt to see a
 * change.
 */
package app.res;

/**
 * Integer identifiers of the app's dimensions.
 * Numbers are the build's own (type 0x07, in name order); scripts/public_xml.py pins each resource
 * that exists to its number, so aapt's R and this class agree.
 */
public final class DimenRes {
    /**
     * The lowest value of the block; each following name is exactly one higher.
     */
    public static final int activity_horizontal_margin = 2131165184;
    public static final int bad_deal_item_size = 2131165185;
    public static final int chart_marker_size = 2131165186;
    public static final int chart_profit_icon_size = 2131165187;
    public static final int dialog_choose_instrument_max_height = 2131165188;
    public static final int dialog_choose_instrument_max_width = 2131165189;
    public static final int dialog_interval_list_close_button_padding = 2131165190;
    public static final int dialog_title_delimiter_height = 2131165191;
    public static final int dialog_window_max_width = 2131165192;
    public static final int dialog_window_max_width_horizontal_padding = 2131165193;
    public static final int interval_dialog_window_max_width_horizontal_padding = 2131165194;
    /**
     * main_toolbar_view_avatar_max_size comes before main_toolbar_view_avatar_size because m sorts
     * before s at the first letter where the two names differ.
     */
    public static final int main_toolbar_view_avatar_max_size = 2131165195;
    public static final int main_toolbar_view_avatar_size = 2131165196;
    public static final int news_card_clip = 2131165197;
    public static final int profile_activity_empty_section_larger_margin = 2131165198;
    public static final int profile_activity_empty_section_margin = 2131165199;
    public static final int profile_google_games_button_additional_padding = 2131165200;
    public static final int profile_social_content_height = 2131165201;
    /**
     * Digits inside a name sort as characters like any other, so this entry sits after
     * profile_social_content_height and before recycler_margin_bottom.
     */
    public static final int profile_statistics_0_50_good_last_profit_bar_height = 2131165202;
    public static final int recycler_margin_bottom = 2131165203;
    public static final int smart_assistant_appbar_height = 2131165204;
    public static final int smart_assistant_list_item_height = 2131165205;
    public static final int smart_assistant_list_item_medium_height = 2131165206;
    public static final int smart_assistant_margin_bottom = 2131165207;
    public static final int status_bar_height = 2131165208;
    public static final int text_dep_additional_padding = 2131165209;
    public static final int title_text_view_padding = 2131165210;
    public static final int top_trader_avatar_size = 2131165211;
    public static final int top_trader_details_image_padding_from_screen = 2131165212;
    public static final int top_trader_height = 2131165213;
    /**
     * The top_trader_leader_ names sort between top_trader_height and top_trader_me_badge_height,
     * since l falls between h and m.
     */
    public static final int top_trader_leader_avatar_size = 2131165214;
    public static final int top_trader_leader_details_image_padding_from_screen = 2131165215;
    public static final int top_trader_leader_height = 2131165216;
    public static final int top_trader_leader_me_badge_height = 2131165217;
    public static final int top_trader_me_badge_height = 2131165218;
    public static final int top_traders_screen_item_margin = 2131165219;
    public static final int view_game_over_additional_padding = 2131165220;
    public static final int view_game_over_content_default_height = 2131165221;
    public static final int view_game_over_max_width = 2131165222;
    public static final int view_game_over_max_width_with_padding = 2131165223;
    public static final int view_last_trade_height = 2131165224;
    public static final int view_last_trade_padding_vertical = 2131165225;
    public static final int view_navigation_bar_height = 2131165226;
    /**
     * Despite its name, this constant holds an identifier one above view_navigation_bar_height,
     * not the number 0; it is last because zero is the last name in order.
     */
    public static final int zero = 2131165227;
}
