/*
 * Holds color resource identifiers as Java compile-time constants, one per name, sorted by name
 * with each value one above the one before. Static final ints initialized with literals are
 * inlined into the classes that read them, so a changed value reaches a caller only when that
 * caller is compiled again.
 */
package app.res;

/**
 * Integer identifiers of the app's colors.
 * Numbers are the build's own (type 0x06, in name order); scripts/public_xml.py pins each resource
 * that exists to its number, so aapt's R and this class agree.
 */
public final class ColorRes {
    /**
     * The lowest value in the block; the remaining names follow in sorted order, each one higher,
     * ending at win_profit.
     */
    public static final int achievements_status_bar_color = 2131099648;
    public static final int bg_line_bar_award = 2131099649;
    public static final int bg_line_bar_update = 2131099650;
    public static final int candle_decrease_color = 2131099651;
    public static final int candle_increase_color = 2131099652;
    public static final int card_item_title_text_color = 2131099653;
    public static final int chart_data_line = 2131099654;
    public static final int chart_grid_color = 2131099655;
    public static final int chart_label_color = 2131099656;
    public static final int chart_line_startcost = 2131099657;
    public static final int chart_selected_price_color = 2131099658;
    public static final int chart_start_price_color = 2131099659;
    public static final int dialog_background_color = 2131099660;
    public static final int external_browser_item_title_text_color = 2131099661;
    public static final int game_over_trade_loss_profit_color = 2131099662;
    public static final int game_over_trade_win_profit_color = 2131099663;
    public static final int help_assistant_cards_color = 2131099664;
    public static final int instrument_toolbar_border_color = 2131099665;
    public static final int instrument_toolbar_content_disabled_text_color = 2131099666;
    public static final int instrument_toolbar_content_text_color = 2131099667;
    public static final int instrument_toolbar_disabled_border_color = 2131099668;
    public static final int item_description_text_color_black = 2131099669;
    public static final int item_description_text_color_white = 2131099670;
    public static final int item_time_to_reading_text_color_black = 2131099671;
    public static final int item_time_to_reading_text_color_white = 2131099672;
    /**
     * loss_profit comes before loss_profit_background because a name that is a prefix of another
     * sorts first.
     */
    public static final int loss_profit = 2131099673;
    public static final int loss_profit_background = 2131099674;
    public static final int negative_amount = 2131099675;
    public static final int news_pair_profit_negative = 2131099676;
    public static final int news_pair_profit_positive = 2131099677;
    public static final int positive_amount = 2131099678;
    /**
     * The digits in this name do not move it out of place; it sorts by its profile prefix, after
     * positive_amount and before rating_bar_item_disabled.
     */
    public static final int profile_statistics_75_100_negative_selected_amount_color = 2131099679;
    public static final int rating_bar_item_disabled = 2131099680;
    public static final int rating_bar_item_enabled = 2131099681;
    public static final int separate_line_bad_dialog_color = 2131099682;
    public static final int smart_assistant_parent_color = 2131099683;
    /**
     * The camel-case statusBarColor still follows the order: its leading letters sta place it
     * between smart_assistant_parent_color and story_poll_selected_text.
     */
    public static final int statusBarColor = 2131099684;
    public static final int story_poll_selected_text = 2131099685;
    public static final int tab_negative_profit_text_color = 2131099686;
    public static final int tab_neutral_profit_text_color = 2131099687;
    public static final int tab_positive_profit_text_color = 2131099688;
    public static final int top_broker_button_text = 2131099689;
    public static final int top_broker_item_bg = 2131099690;
    public static final int top_broker_recommended_button_text = 2131099691;
    public static final int top_broker_trust_high = 2131099692;
    public static final int top_broker_trust_higher = 2131099693;
    public static final int top_broker_trust_low = 2131099694;
    public static final int top_broker_trust_lowest = 2131099695;
    /**
     * Names starting top_trader_ come before those starting top_traders_ because the underscore
     * sorts ahead of the letter s. That is why top_traders_title_selected_text_color follows
     * top_trader_title_secondary_text_color.
     */
    public static final int top_trader_bottom_area_color = 2131099696;
    public static final int top_trader_default_color = 2131099697;
    public static final int top_trader_details_score_primary_text_color = 2131099698;
    public static final int top_trader_details_score_secondary_text_color = 2131099699;
    public static final int top_trader_name_primary_text_color = 2131099700;
    public static final int top_trader_name_secondary_text_color = 2131099701;
    public static final int top_trader_primary_text_color = 2131099702;
    public static final int top_trader_score_primary_text_color = 2131099703;
    public static final int top_trader_secondary_text_color = 2131099704;
    public static final int top_trader_title_primary_text_color = 2131099705;
    public static final int top_trader_title_secondary_text_color = 2131099706;
    public static final int top_traders_title_selected_text_color = 2131099707;
    public static final int top_traders_title_unselected_text_color = 2131099708;
    /**
     * transparent and white are plain names among the prefixed ones; their first letters alone
     * decide where they sit.
     */
    public static final int transparent = 2131099709;
    public static final int tutorial_item_title_text_color = 2131099710;
    public static final int white = 2131099711;
    /**
     * The highest value in the block, one above white.
     */
    public static final int win_profit = 2131099712;
}
