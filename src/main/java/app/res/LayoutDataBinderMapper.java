/*
 * Maps layout resources to the data binding classes that wrap their inflated views, for the
 * androidx data binding runtime. A layout id becomes a code from 1 to 128 through layoutIdByCode;
 * getDataBinder passes that code and the root view's tag to one of three factory methods, one per
 * block of codes, and that method checks the tag before building the binding. getLayoutId maps a
 * tag string back to a layout id through its own table, and convertBrIdToString names property ids
 * by reflection over BR. Every table is filled once at class initialization and only read
 * afterwards.
 */
package app.res;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AchievementsBinding;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.ActivityCardsBinding;
import app.ui.binding.ActivityPseudoBotBinding;
import app.ui.binding.ActivityStoriesBinding;
import app.ui.binding.ActivityTestModeBinding;
import app.ui.binding.ActivityWebBinding;
import app.ui.binding.AssistantDialogBinding;
import app.ui.binding.AssistantFragmentBinding;
import app.ui.binding.BigLossBinding;
import app.ui.binding.BrokerDetailBinding;
import app.ui.binding.BrokerItemBinding;
import app.ui.binding.BrokerItemBinding3;
import app.ui.binding.BrokerItemBinding4;
import app.ui.binding.BrokerItemBindingImpl;
import app.ui.binding.BrokerItemBinding7;
import app.ui.binding.BrokerListBinding3;
import app.ui.binding.BrokersBinding;
import app.ui.binding.BrokersListBinding;
import app.ui.binding.CardDialogBinding;
import app.ui.binding.CardsActionContentBinding;
import app.ui.binding.CardsBinding2;
import app.ui.binding.ChooseInstrumentDialogBinding;
import app.ui.binding.CloudContentBinding;
import app.ui.binding.CloudContentErrorBinding;
import app.ui.binding.CountdownButtonBinding;
import app.ui.binding.CreativeChartBinding;
import app.ui.binding.CreativeLinkBinding;
import app.ui.binding.CreativeLinkBinding3;
import app.ui.binding.CreativeLinkItemBinding;
import app.ui.binding.DailyBonusBinding2;
import app.ui.binding.DailyBonusDialogBinding;
import app.ui.binding.DailyBonusDialogBinding2;
import app.ui.binding.DepositBinding;
import app.ui.binding.DialogActionsContainerBinding;
import app.ui.binding.DialogBigLossBinding;
import app.ui.binding.DialogBigLossCoinSw600dpBinding;
import app.ui.binding.DialogBigLossDiagramBinding;
import app.ui.binding.DialogCongratulationBinding;
import app.ui.binding.DialogHeaderBinding;
import app.ui.binding.DialogLanguageSettingsBinding;
import app.ui.binding.DialogLowActivityBinding;
import app.ui.binding.DialogNewGameBinding;
import app.ui.binding.DialogPollOfferBinding;
import app.ui.binding.DialogRate2Binding;
import app.ui.binding.FaqContentBinding;
import app.ui.binding.FaqListItemBinding;
import app.ui.binding.FavoritesBinding;
import app.ui.binding.FragmentStoriesBinding;
import app.ui.binding.FragmentTestConfigBinding;
import app.ui.binding.FragmentTestConfigSectionBinding;
import app.ui.binding.GameOverBinding;
import app.ui.binding.GiftBinding;
import app.ui.binding.GiftBinding2;
import app.ui.binding.GuideItemsBinding;
import app.ui.binding.HelpContentBinding;
import app.ui.binding.HistoryItemTradeLdrtlBinding;
import app.ui.binding.IconWidgetBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.InfoWidgetBinding;
import app.ui.binding.InstrumentPlayBinding;
import app.ui.binding.InstrumentToolbarBinding;
import app.ui.binding.IntervalDialogBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.LeaderboardItemBinding;
import app.ui.binding.LoadingIndicatorBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.MessageSpaceBinding;
import app.ui.binding.NavigationBarBinding2;
import app.ui.binding.NewsDividerBinding;
import app.ui.binding.NewsListBinding;
import app.ui.binding.PairsBinding;
import app.ui.binding.PrefFragmentBinding;
import app.ui.binding.ProfileActivityContentBinding;
import app.ui.binding.ProfileEmptyStatisticsBinding;
import app.ui.binding.ProfileHeaderBinding3;
import app.ui.binding.ProfileLeaderboardPositionBinding;
import app.ui.binding.ProfilePairsStatisticsBinding;
import app.ui.binding.ProfileSocialBinding;
import app.ui.binding.ProfileStatisticsBinding;
import app.ui.binding.ProfileStatisticsBinding2;
import app.ui.binding.ProfileStatisticsBinding3;
import app.ui.binding.ProfileStatisticsBinding4;
import app.ui.binding.ProfileStatisticsNegativeBinding;
import app.ui.binding.QuoteLineBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.ReportItemBinding;
import app.ui.binding.SectionsBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.StartTradeBinding;
import app.ui.binding.StatusBarBinding;
import app.ui.binding.TestModeBinding2;
import app.ui.binding.TestModePanelBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.TopTradersBinding2;
import app.ui.binding.TopTradersFragmentBinding;
import app.ui.binding.TradeCardBinding;
import app.ui.binding.TradeInfoBinding3;
import app.ui.binding.TradeInfoBinding5;
import app.ui.binding.TradeItemBinding;
import app.ui.binding.TradeLayoutBinding2;
import app.ui.binding.TradeResultBinding2;
import app.ui.binding.TradeSummaryBinding2;
import app.ui.binding.UnsuccessfulTradesDialogBinding;
import forex.purple.databinding.ViewAchievementBinding;
import app.ui.binding.ViewChatAnswerBinding;
import app.ui.binding.ViewChatBotMessageBinding;
import app.ui.binding.ViewLineChartBinding;
import app.ui.binding.NavigationBarBinding4;
import app.ui.binding.NavigationBarBinding;
import app.ui.binding.ViewNewsBinding;
import app.ui.binding.TradePanelBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.SettingItemBinding;
import app.ui.binding.ProfileStatsBinding;
import app.ui.binding.ViewProfileSocialBinding;
import app.ui.binding.PrimaryActionsBinding;
import app.ui.binding.TestModeItemBinding2;
import app.ui.binding.ViewTestConfigOptionBinding;
import app.ui.binding.TestModeItemBinding3;
import app.ui.binding.DialogItemBinding;
import app.ui.binding.ViewTopBroker2Binding;
import app.ui.binding.ViewTopTraderBinding;
import app.ui.binding.ViewWeekendHolderBinding;
import app.ui.binding.WeekTopBrokersBinding;
import app.ui.binding.WeekendWidgetBinding;
import app.ui.binding.WidgetListBinding;
import app.ui.binding.WidgetNewsBinding;
import app.ui.binding.WindowCloseBinding;

import com.cyvovia.game.models.StockDataBinderMapper;

import net.fenmetec.views.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads static tables, so any number of instances answer
 * alike. The three create methods are private and reached only from getDataBinder, which
 * guarantees them a non-null tag and a code inside their own block. Adding a layout touches four
 * places that must agree: a put in LayoutTagIndex for each folder copy's tag, a put in the static
 * block with the next free code, a branch for that code in the create method of its block, and,
 * for codes above 150, a new group in getDataBinder, which otherwise answers null for them.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids from LayoutIds, values the codes 1 to 128 that the create
     * methods test. SparseIntArray keeps its keys sorted and finds them by binary search, and get
     * returns 0 for an absent key; since every stored code is at least 1, getDataBinder treats 0
     * or less as a layout this mapper does not handle. The capacity of 128 matches the 128 puts in
     * the static block, so filling the table needs no growth of its backing arrays.
     */
    private static final SparseIntArray layoutIdByCode = new SparseIntArray(128);

    /**
     * Holder class for the tag table. The JVM runs its static initializer only on first use, which
     * is the first getLayoutId call with a non-null tag, so a process that only calls
     * getDataBinder never builds these 133 strings. The table maps a full tag straight to a layout
     * resource id and does not involve the codes at all; the codes live in layoutIdByCode, which
     * the outer class fills when it is itself initialized, independently of this holder.
     */
    private static class LayoutTagIndex {
        /**
         * Holds 133 entries: one per layout in layoutIdByCode, 128 in all, plus five extra tags
         * for layouts that also exist in a qualified folder (dialog_big_loss_coin,
         * dialog_big_loss_diagram, dialog_bottom_area, history_item_trade and trade_layout).
         * HashMap rounds the requested 133 up to a table of 256 slots with a resize threshold of
         * 192, so these puts never rehash. The map is written only in the static block below and
         * only read through getLayoutId.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(133);

        static {
            // A key is the full tag string: resource folder, a slash, the layout file name and the
            // suffix _0. Lookups are exact, so case, folder and suffix must all match;
            // layout/achievements_activity_0 returns LayoutIds.achievements_activity, while the
            // same text without the suffix finds nothing and getLayoutId gives 0. The value is the
            // same resource id that layoutIdByCode keys on, so an id found here leads on to its
            // code, 1 in this case, when it is passed to getDataBinder.
            layoutIdByTag.put("layout/achievements_activity_0", LayoutIds.achievements_activity);
            layoutIdByTag.put("layout/activity_cards_0", LayoutIds.activity_cards);
            layoutIdByTag.put("layout/activity_faq_0", LayoutIds.activity_faq);
            layoutIdByTag.put("layout/activity_favorites_0", LayoutIds.activity_favorites);
            layoutIdByTag.put("layout/activity_main_0", LayoutIds.activity_main);
            layoutIdByTag.put("layout/activity_news_0", LayoutIds.activity_news);
            layoutIdByTag.put("layout/activity_pseudo_bot_0", LayoutIds.activity_pseudo_bot);
            layoutIdByTag.put("layout/activity_stories_0", LayoutIds.activity_stories);
            layoutIdByTag.put("layout/activity_test_mode_0", LayoutIds.activity_test_mode);
            layoutIdByTag.put("layout/activity_top_brokers_0", LayoutIds.activity_top_brokers);
            layoutIdByTag.put("layout/activity_web_0", LayoutIds.activity_web);
            layoutIdByTag.put("layout/app_bar_main_0", LayoutIds.app_bar_main);
            layoutIdByTag.put("layout/assistant_item_proxy_0", LayoutIds.assistant_item_proxy);
            layoutIdByTag.put("layout/bar_instrument_0", LayoutIds.bar_instrument);
            layoutIdByTag.put("layout/bar_widgets_0", LayoutIds.bar_widgets);
            layoutIdByTag.put("layout/card_html_content_0", LayoutIds.card_html_content);
            layoutIdByTag.put("layout/card_image_content_0", LayoutIds.card_image_content);
            layoutIdByTag.put("layout/card_quote_content_0", LayoutIds.card_quote_content);
            layoutIdByTag.put("layout/cards_action_content_0", LayoutIds.cards_action_content);
            layoutIdByTag.put("layout/container_preferences_0", LayoutIds.container_preferences);
            layoutIdByTag.put("layout/dialog_actions_container_0", LayoutIds.dialog_actions_container);
            layoutIdByTag.put("layout/dialog_ads_bonus_0", LayoutIds.dialog_ads_bonus);
            layoutIdByTag.put("layout/dialog_big_loss_coin_0", LayoutIds.dialog_big_loss_coin);
            // Second key for one layout: the layout-sw600dp copy of dialog_big_loss_coin shares
            // the default copy's resource id, so both tags return LayoutIds.dialog_big_loss_coin
            // and both reach code 23. Only the tag string then tells createBindingGroupOne which
            // of its two binding classes to build, BigLossBinding for the default folder or
            // DialogBigLossCoinSw600dpBinding for this one.
            layoutIdByTag.put("layout-sw600dp/dialog_big_loss_coin_0", LayoutIds.dialog_big_loss_coin);
            layoutIdByTag.put("layout/dialog_big_loss_diagram_0", LayoutIds.dialog_big_loss_diagram);
            // Same pattern for dialog_big_loss_diagram, code 24: two tags, one id. The factory
            // builds DialogBigLossDiagramBinding for the default tag and DialogBigLossBinding for
            // this sw600dp tag, so the folder part of the string, not the layout name, decides
            // between them.
            layoutIdByTag.put("layout-sw600dp/dialog_big_loss_diagram_0", LayoutIds.dialog_big_loss_diagram);
            // The layout-ldrtl tag for dialog_bottom_area comes before the default one here, but
            // insertion order has no effect on a HashMap; what counts is that both distinct keys
            // exist and share LayoutIds.dialog_bottom_area, code 25, where createBindingGroupOne
            // chooses CountdownButtonBinding or WindowCloseBinding by the tag.
            layoutIdByTag.put("layout-ldrtl/dialog_bottom_area_0", LayoutIds.dialog_bottom_area);
            layoutIdByTag.put("layout/dialog_bottom_area_0", LayoutIds.dialog_bottom_area);
            layoutIdByTag.put("layout/dialog_choose_instrument_0", LayoutIds.dialog_choose_instrument);
            layoutIdByTag.put("layout/dialog_congratulation_0", LayoutIds.dialog_congratulation);
            layoutIdByTag.put("layout/dialog_daily_bonus_0", LayoutIds.dialog_daily_bonus);
            layoutIdByTag.put("layout/dialog_daily_bonus_received_0", LayoutIds.dialog_daily_bonus_received);
            layoutIdByTag.put("layout/dialog_daily_bonus_temp_0", LayoutIds.dialog_daily_bonus_temp);
            layoutIdByTag.put("layout/dialog_install_partner_v2_0", LayoutIds.dialog_install_partner_v2);
            layoutIdByTag.put("layout/dialog_interval_list_0", LayoutIds.dialog_interval_list);
            layoutIdByTag.put("layout/dialog_language_settings_0", LayoutIds.dialog_language_settings);
            layoutIdByTag.put("layout/dialog_low_activity_0", LayoutIds.dialog_low_activity);
            layoutIdByTag.put("layout/dialog_new_game_0", LayoutIds.dialog_new_game);
            layoutIdByTag.put("layout/dialog_poll_offer_0", LayoutIds.dialog_poll_offer);
            layoutIdByTag.put("layout/dialog_pre_open_broker_0", LayoutIds.dialog_pre_open_broker);
            layoutIdByTag.put("layout/dialog_pre_open_broker_v2_0", LayoutIds.dialog_pre_open_broker_v2);
            // Codes 39 to 42 go to dialog_rate_1 through dialog_rate_4 in order. Each digit is
            // part of both the key and the factory's literal, so a view tagged for dialog_rate_2
            // but passed with dialog_rate_3's id is refused by code 41's check.
            layoutIdByTag.put("layout/dialog_rate_1_0", LayoutIds.dialog_rate_1);
            layoutIdByTag.put("layout/dialog_rate_2_0", LayoutIds.dialog_rate_2);
            layoutIdByTag.put("layout/dialog_rate_3_0", LayoutIds.dialog_rate_3);
            layoutIdByTag.put("layout/dialog_rate_4_0", LayoutIds.dialog_rate_4);
            layoutIdByTag.put("layout/dialog_result_trade_view_0", LayoutIds.dialog_result_trade_view);
            layoutIdByTag.put("layout/dialog_rewarded_ads_0", LayoutIds.dialog_rewarded_ads);
            layoutIdByTag.put("layout/dialog_top_trader_0", LayoutIds.dialog_top_trader);
            layoutIdByTag.put("layout/drawer_navigation_menu_0", LayoutIds.drawer_navigation_menu);
            layoutIdByTag.put("layout/faq_content_0", LayoutIds.faq_content);
            layoutIdByTag.put("layout/faq_list_item_0", LayoutIds.faq_list_item);
            layoutIdByTag.put("layout/fragment_news_0", LayoutIds.fragment_news);
            layoutIdByTag.put("layout/fragment_smart_assistant_0", LayoutIds.fragment_smart_assistant);
            layoutIdByTag.put("layout/fragment_stories_0", LayoutIds.fragment_stories);
            layoutIdByTag.put("layout/fragment_test_config_0", LayoutIds.fragment_test_config);
            layoutIdByTag.put("layout/fragment_test_config_section_0", LayoutIds.fragment_test_config_section);
            layoutIdByTag.put("layout/fragment_test_menu_0", LayoutIds.fragment_test_menu);
            layoutIdByTag.put("layout/fragment_test_offer_0", LayoutIds.fragment_test_offer);
            layoutIdByTag.put("layout/fragment_tutorial_0", LayoutIds.fragment_tutorial);
            layoutIdByTag.put("layout/header_dialog_0", LayoutIds.header_dialog);
            layoutIdByTag.put("layout/history_item_trade_0", LayoutIds.history_item_trade);
            // history_item_trade, code 58, has a layout-ldrtl twin whose tag maps to the same id;
            // createBindingGroupTwo builds HistoryItemTradeLdrtlBinding for the twin and
            // TradeCardBinding for the default folder, testing the ldrtl tag first.
            layoutIdByTag.put("layout-ldrtl/history_item_trade_0", LayoutIds.history_item_trade);
            layoutIdByTag.put("layout/instrument_play_bottom_area_0", LayoutIds.instrument_play_bottom_area);
            layoutIdByTag.put("layout/instrument_playing_0", LayoutIds.instrument_playing);
            layoutIdByTag.put("layout/instrument_wait_0", LayoutIds.instrument_wait);
            layoutIdByTag.put("layout/instrument_wait_updown_area_0", LayoutIds.instrument_wait_updown_area);
            layoutIdByTag.put("layout/item_bad_deal_0", LayoutIds.item_bad_deal);
            layoutIdByTag.put("layout/item_card_list_0", LayoutIds.item_card_list);
            layoutIdByTag.put("layout/list_top_brokers_1_0", LayoutIds.list_top_brokers_1);
            layoutIdByTag.put("layout/list_top_brokers_2_0", LayoutIds.list_top_brokers_2);
            layoutIdByTag.put("layout/list_top_brokers_3_0", LayoutIds.list_top_brokers_3);
            layoutIdByTag.put("layout/main_toolbar_view_0", LayoutIds.main_toolbar_view);
            layoutIdByTag.put("layout/profile_activity_0", LayoutIds.profile_activity);
            layoutIdByTag.put("layout/profile_common_statistics_0", LayoutIds.profile_common_statistics);
            layoutIdByTag.put("layout/profile_empty_statistics_0", LayoutIds.profile_empty_statistics);
            layoutIdByTag.put("layout/profile_header_0", LayoutIds.profile_header);
            layoutIdByTag.put("layout/profile_leaderboard_position_0", LayoutIds.profile_leaderboard_position);
            layoutIdByTag.put("layout/profile_pairs_statistics_0", LayoutIds.profile_pairs_statistics);
            // Names with digits and underscores inside them, as in this profile_statistics group,
            // are matched as plain text. The key here, the literal for code 75 in
            // createBindingGroupTwo and the layout file name must stay identical character for
            // character, or the tag either misses this table, giving 0 from getLayoutId, or fails
            // the factory's check with an IllegalArgumentException.
            layoutIdByTag.put("layout/profile_statistics_0_50_good_last_profit_0", LayoutIds.profile_statistics_0_50_good_last_profit);
            layoutIdByTag.put("layout/profile_statistics_0_50_negative_0", LayoutIds.profile_statistics_0_50_negative);
            layoutIdByTag.put("layout/profile_statistics_75_100_negative_0", LayoutIds.profile_statistics_75_100_negative);
            layoutIdByTag.put("layout/profile_statistics_75_100_positive_0", LayoutIds.profile_statistics_75_100_positive);
            layoutIdByTag.put("layout/profile_statistics_progress_bar_0", LayoutIds.profile_statistics_progress_bar);
            layoutIdByTag.put("layout/rating_bar_0", LayoutIds.rating_bar);
            layoutIdByTag.put("layout/social_bar_0", LayoutIds.social_bar);
            layoutIdByTag.put("layout/top_traders_activity_0", LayoutIds.top_traders_activity);
            layoutIdByTag.put("layout/top_traders_fragment_0", LayoutIds.top_traders_fragment);
            // trade_layout, code 84, is the fifth layout with two folders: this ldrtl tag leads to
            // TradeItemBinding in createBindingGroupTwo, and the default tag on the next line
            // leads to TradeLayoutBinding2.
            layoutIdByTag.put("layout-ldrtl/trade_layout_0", LayoutIds.trade_layout);
            layoutIdByTag.put("layout/trade_layout_0", LayoutIds.trade_layout);
            layoutIdByTag.put("layout/unsuccessful_trades_dialog_0", LayoutIds.unsuccessful_trades_dialog);
            layoutIdByTag.put("layout/view_achievement_0", LayoutIds.view_achievement);
            layoutIdByTag.put("layout/view_brokers_guide_0", LayoutIds.view_brokers_guide);
            layoutIdByTag.put("layout/view_category_pair_0", LayoutIds.view_category_pair);
            layoutIdByTag.put("layout/view_chat_answer_0", LayoutIds.view_chat_answer);
            layoutIdByTag.put("layout/view_chat_bot_message_0", LayoutIds.view_chat_bot_message);
            layoutIdByTag.put("layout/view_chat_bot_process_0", LayoutIds.view_chat_bot_process);
            layoutIdByTag.put("layout/view_chat_user_message_0", LayoutIds.view_chat_user_message);
            layoutIdByTag.put("layout/view_content_loading_error_0", LayoutIds.view_content_loading_error);
            layoutIdByTag.put("layout/view_daily_bonus_0", LayoutIds.view_daily_bonus);
            layoutIdByTag.put("layout/view_favorite_0", LayoutIds.view_favorite);
            layoutIdByTag.put("layout/view_language_0", LayoutIds.view_language);
            layoutIdByTag.put("layout/view_last_trade_0", LayoutIds.view_last_trade);
            layoutIdByTag.put("layout/view_line_bar_0", LayoutIds.view_line_bar);
            layoutIdByTag.put("layout/view_line_chart_0", LayoutIds.view_line_chart);
            layoutIdByTag.put("layout/view_navigation_bar_0", LayoutIds.view_navigation_bar);
            layoutIdByTag.put("layout/view_navigation_bar_broker_0", LayoutIds.view_navigation_bar_broker);
            layoutIdByTag.put("layout/view_navigation_bar_pair_0", LayoutIds.view_navigation_bar_pair);
            layoutIdByTag.put("layout/view_news_0", LayoutIds.view_news);
            layoutIdByTag.put("layout/view_news_divider_0", LayoutIds.view_news_divider);
            layoutIdByTag.put("layout/view_news_pair_0", LayoutIds.view_news_pair);
            layoutIdByTag.put("layout/view_pair_0", LayoutIds.view_pair);
            layoutIdByTag.put("layout/view_preference_0", LayoutIds.view_preference);
            layoutIdByTag.put("layout/view_profile_pair_0", LayoutIds.view_profile_pair);
            layoutIdByTag.put("layout/view_profile_social_0", LayoutIds.view_profile_social);
            layoutIdByTag.put("layout/view_smart_assistant_header_0", LayoutIds.view_smart_assistant_header);
            layoutIdByTag.put("layout/view_test_config_menu_item_0", LayoutIds.view_test_config_menu_item);
            layoutIdByTag.put("layout/view_test_config_option_0", LayoutIds.view_test_config_option);
            layoutIdByTag.put("layout/view_test_offer_0", LayoutIds.view_test_offer);
            layoutIdByTag.put("layout/view_time_interval_0", LayoutIds.view_time_interval);
            layoutIdByTag.put("layout/view_top_broker_1_0", LayoutIds.view_top_broker_1);
            layoutIdByTag.put("layout/view_top_broker_2_0", LayoutIds.view_top_broker_2);
            layoutIdByTag.put("layout/view_top_broker_2_recomended_0", LayoutIds.view_top_broker_2_recomended);
            layoutIdByTag.put("layout/view_top_broker_3_0", LayoutIds.view_top_broker_3);
            layoutIdByTag.put("layout/view_top_broker_3_recomended_0", LayoutIds.view_top_broker_3_recomended);
            layoutIdByTag.put("layout/view_top_trader_0", LayoutIds.view_top_trader);
            layoutIdByTag.put("layout/view_week_brokers_0", LayoutIds.view_week_brokers);
            layoutIdByTag.put("layout/view_weekend_holder_0", LayoutIds.view_weekend_holder);
            layoutIdByTag.put("layout/widget_brokers_0", LayoutIds.widget_brokers);
            layoutIdByTag.put("layout/widget_history_0", LayoutIds.widget_history);
            layoutIdByTag.put("layout/widget_news_0", LayoutIds.widget_news);
            layoutIdByTag.put("layout/widget_support_chat_0", LayoutIds.widget_support_chat);
            layoutIdByTag.put("layout/widget_traders_0", LayoutIds.widget_traders);
            // Last of the 133 puts. A tag absent from this table, even a known layout name under a
            // folder not listed, such as a layout-land copy, makes getLayoutId return 0.
            layoutIdByTag.put("layout/widget_weekend_0", LayoutIds.widget_weekend);
        }
    }

    /**
     * Builds the binding for codes 1 to 50. i is the code from layoutIdByCode and obj is the root
     * view's tag, already checked non-null by getDataBinder. The nesting reads inside out: each if
     * (i != n) is skipped when i equals n, and control lands on the else-if that closes that if,
     * so code 1 is handled by the outermost else-if at the bottom of the method and code 50 by the
     * innermost block. For the matching code, obj must equal an accepted tag for that layout, else
     * an IllegalArgumentException names the layout and what was received.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int i, Object obj) {
        // Trace for code 2: i != 1 is true, so the body is entered; i != 2 is false, so the whole
        // inner body is skipped and control reaches the else-if comparing obj with
        // layout/activity_cards_0, returning ActivityCardsBinding on a match and throwing
        // otherwise. Code 1 fails this first test outright and goes straight to the last else-if,
        // the one for achievements_activity.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            if (i != 10) {
                                                if (i != 11) {
                                                    if (i != 12) {
                                                        if (i != 13) {
                                                            if (i != 14) {
                                                                if (i != 15) {
                                                                    if (i != 16) {
                                                                        if (i != 17) {
                                                                            if (i != 18) {
                                                                                if (i != 19) {
                                                                                    if (i != 20) {
                                                                                        if (i != 21) {
                                                                                            if (i != 22) {
                                                                                                if (i != 23) {
                                                                                                    if (i != 24) {
                                                                                                        if (i != 25) {
                                                                                                            if (i != 26) {
                                                                                                                if (i != 27) {
                                                                                                                    if (i != 28) {
                                                                                                                        if (i != 29) {
                                                                                                                            if (i != 30) {
                                                                                                                                if (i != 31) {
                                                                                                                                    if (i != 32) {
                                                                                                                                        if (i != 33) {
                                                                                                                                            if (i != 34) {
                                                                                                                                                if (i != 35) {
                                                                                                                                                    if (i != 36) {
                                                                                                                                                        if (i != 37) {
                                                                                                                                                            if (i != 38) {
                                                                                                                                                                if (i != 39) {
                                                                                                                                                                    if (i != 40) {
                                                                                                                                                                        if (i != 41) {
                                                                                                                                                                            if (i != 42) {
                                                                                                                                                                                if (i != 43) {
                                                                                                                                                                                    if (i != 44) {
                                                                                                                                                                                        if (i != 45) {
                                                                                                                                                                                            if (i != 46) {
                                                                                                                                                                                                if (i != 47) {
                                                                                                                                                                                                    if (i != 48) {
                                                                                                                                                                                                        if (i != 49) {
                                                                                                                                                                                                            if (i != 50) {
                                                                                                                                                                                                                // Reached only when i lies outside 1 to 50.
                                                                                                                                                                                                                // getDataBinder sends only codes 1 to 50 here, and
                                                                                                                                                                                                                // this null matches the default branch of
                                                                                                                                                                                                                // createBindingGroupThree, so every create method
                                                                                                                                                                                                                // answers an unhandled code the same way.
                                                                                                                                                                                                                return null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Code 50, fragment_smart_assistant. The literal is
                                                                                                                                                                                                            // the receiver of equals, so an obj that is not a
                                                                                                                                                                                                            // String, for example an Integer tag, compares false
                                                                                                                                                                                                            // and ends in the exception below rather than in a
                                                                                                                                                                                                            // ClassCastException or NullPointerException.
                                                                                                                                                                                                            if ("layout/fragment_smart_assistant_0".equals(obj)) {
                                                                                                                                                                                                                return new AssistantFragmentBinding(component, view);
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // The message embeds obj's string form: a view
                                                                                                                                                                                                            // tagged layout/fragment_news_0 but passed with the
                                                                                                                                                                                                            // layout id of fragment_smart_assistant reports that
                                                                                                                                                                                                            // tag here, which shows that the layout id given to
                                                                                                                                                                                                            // getDataBinder and the view's tag disagree.
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_smart_assistant is invalid. Received: " + obj);
                                                                                                                                                                                                        } else if ("layout/fragment_news_0".equals(obj)) {
                                                                                                                                                                                                            return new NewsListBinding(component, view);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + obj);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else if ("layout/faq_list_item_0".equals(obj)) {
                                                                                                                                                                                                        return new FaqListItemBinding(component, view);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        throw new IllegalArgumentException("The tag for faq_list_item is invalid. Received: " + obj);
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else if ("layout/faq_content_0".equals(obj)) {
                                                                                                                                                                                                    return new FaqContentBinding(component, view);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    throw new IllegalArgumentException("The tag for faq_content is invalid. Received: " + obj);
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if ("layout/drawer_navigation_menu_0".equals(obj)) {
                                                                                                                                                                                                // Code 46, drawer_navigation_menu. The class built
                                                                                                                                                                                                // for a layout is fixed by its branch, and the class
                                                                                                                                                                                                // name need not echo the layout name, as here; to
                                                                                                                                                                                                // learn which binding a layout gets, look up its
                                                                                                                                                                                                // code in the static block and read the branch for
                                                                                                                                                                                                // that code.
                                                                                                                                                                                                return new TestModePanelBinding(component, view);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                throw new IllegalArgumentException("The tag for drawer_navigation_menu is invalid. Received: " + obj);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if ("layout/dialog_top_trader_0".equals(obj)) {
                                                                                                                                                                                            return new LeaderboardItemBinding(component, view);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_top_trader is invalid. Received: " + obj);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if ("layout/dialog_rewarded_ads_0".equals(obj)) {
                                                                                                                                                                                        // Code 44 builds GiftBinding, while code 22,
                                                                                                                                                                                        // dialog_ads_bonus, further down builds
                                                                                                                                                                                        // GiftBinding2. The two share a name stem but are
                                                                                                                                                                                        // separate classes, each reached only through its
                                                                                                                                                                                        // own layout's tag.
                                                                                                                                                                                        return new GiftBinding(component, view);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_rewarded_ads is invalid. Received: " + obj);
                                                                                                                                                                                    }
                                                                                                                                                                                } else if ("layout/dialog_result_trade_view_0".equals(obj)) {
                                                                                                                                                                                    return new TradeResultBinding2(component, view);
                                                                                                                                                                                } else {
                                                                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_result_trade_view is invalid. Received: " + obj);
                                                                                                                                                                                }
                                                                                                                                                                            } else if ("layout/dialog_rate_4_0".equals(obj)) {
                                                                                                                                                                                // Code 42 is the last of the rate dialogs, 39 to 42.
                                                                                                                                                                                // Reaching it takes 42 comparisons of i, one per
                                                                                                                                                                                // level of nesting, before the single string
                                                                                                                                                                                // comparison with layout/dialog_rate_4_0.
                                                                                                                                                                                return new CardDialogBinding(component, view);
                                                                                                                                                                            } else {
                                                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_rate_4 is invalid. Received: " + obj);
                                                                                                                                                                            }
                                                                                                                                                                        } else if ("layout/dialog_rate_3_0".equals(obj)) {
                                                                                                                                                                            return new ReportItemBinding(component, view);
                                                                                                                                                                        } else {
                                                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_rate_3 is invalid. Received: " + obj);
                                                                                                                                                                        }
                                                                                                                                                                    } else if ("layout/dialog_rate_2_0".equals(obj)) {
                                                                                                                                                                        return new DialogRate2Binding(component, view);
                                                                                                                                                                    } else {
                                                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_rate_2 is invalid. Received: " + obj);
                                                                                                                                                                    }
                                                                                                                                                                } else if ("layout/dialog_rate_1_0".equals(obj)) {
                                                                                                                                                                    return new DialogHeaderBinding(component, view);
                                                                                                                                                                } else {
                                                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_rate_1 is invalid. Received: " + obj);
                                                                                                                                                                }
                                                                                                                                                            } else if ("layout/dialog_pre_open_broker_v2_0".equals(obj)) {
                                                                                                                                                                // Code 38 accepts only the _v2 tag and code 37,
                                                                                                                                                                // next, only the plain one. equals compares whole
                                                                                                                                                                // strings, so layout/dialog_pre_open_broker_0 and
                                                                                                                                                                // layout/dialog_pre_open_broker_v2_0 never stand in
                                                                                                                                                                // for each other, even though one name begins the
                                                                                                                                                                // other.
                                                                                                                                                                return new CreativeLinkBinding(component, view);
                                                                                                                                                            } else {
                                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_pre_open_broker_v2 is invalid. Received: " + obj);
                                                                                                                                                            }
                                                                                                                                                        } else if ("layout/dialog_pre_open_broker_0".equals(obj)) {
                                                                                                                                                            return new AssistantDialogBinding(component, view);
                                                                                                                                                        } else {
                                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_pre_open_broker is invalid. Received: " + obj);
                                                                                                                                                        }
                                                                                                                                                    } else if ("layout/dialog_poll_offer_0".equals(obj)) {
                                                                                                                                                        return new DialogPollOfferBinding(component, view);
                                                                                                                                                    } else {
                                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_poll_offer is invalid. Received: " + obj);
                                                                                                                                                    }
                                                                                                                                                } else if ("layout/dialog_new_game_0".equals(obj)) {
                                                                                                                                                    return new DialogNewGameBinding(component, view);
                                                                                                                                                } else {
                                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_new_game is invalid. Received: " + obj);
                                                                                                                                                }
                                                                                                                                            } else if ("layout/dialog_low_activity_0".equals(obj)) {
                                                                                                                                                return new DialogLowActivityBinding(component, view);
                                                                                                                                            } else {
                                                                                                                                                throw new IllegalArgumentException("The tag for dialog_low_activity is invalid. Received: " + obj);
                                                                                                                                            }
                                                                                                                                        } else if ("layout/dialog_language_settings_0".equals(obj)) {
                                                                                                                                            return new DialogLanguageSettingsBinding(component, view);
                                                                                                                                        } else {
                                                                                                                                            throw new IllegalArgumentException("The tag for dialog_language_settings is invalid. Received: " + obj);
                                                                                                                                        }
                                                                                                                                    } else if ("layout/dialog_interval_list_0".equals(obj)) {
                                                                                                                                        return new IntervalDialogBinding(component, view);
                                                                                                                                    } else {
                                                                                                                                        throw new IllegalArgumentException("The tag for dialog_interval_list is invalid. Received: " + obj);
                                                                                                                                    }
                                                                                                                                } else if ("layout/dialog_install_partner_v2_0".equals(obj)) {
                                                                                                                                    // Code 31, dialog_install_partner_v2. The _v2
                                                                                                                                    // belongs to the layout file name and so to the tag;
                                                                                                                                    // the literal here, the key in LayoutTagIndex and
                                                                                                                                    // the tag written on the view must all carry it.
                                                                                                                                    return new BrokerDetailBinding(component, view);
                                                                                                                                } else {
                                                                                                                                    throw new IllegalArgumentException("The tag for dialog_install_partner_v2 is invalid. Received: " + obj);
                                                                                                                                }
                                                                                                                            } else if ("layout/dialog_daily_bonus_temp_0".equals(obj)) {
                                                                                                                                // Codes 28 to 30 are the three dialog_daily_bonus
                                                                                                                                // layouts. Each branch checks only its own full tag,
                                                                                                                                // so a view tagged layout/dialog_daily_bonus_temp_0
                                                                                                                                // is accepted under code 30 and refused under code
                                                                                                                                // 28 even though its name starts with the same
                                                                                                                                // words.
                                                                                                                                return new DailyBonusDialogBinding(component, view);
                                                                                                                            } else {
                                                                                                                                throw new IllegalArgumentException("The tag for dialog_daily_bonus_temp is invalid. Received: " + obj);
                                                                                                                            }
                                                                                                                        } else if ("layout/dialog_daily_bonus_received_0".equals(obj)) {
                                                                                                                            return new DailyBonusDialogBinding2(component, view);
                                                                                                                        } else {
                                                                                                                            throw new IllegalArgumentException("The tag for dialog_daily_bonus_received is invalid. Received: " + obj);
                                                                                                                        }
                                                                                                                    } else if ("layout/dialog_daily_bonus_0".equals(obj)) {
                                                                                                                        return new DailyBonusDialogBinding(component, view);
                                                                                                                    } else {
                                                                                                                        throw new IllegalArgumentException("The tag for dialog_daily_bonus is invalid. Received: " + obj);
                                                                                                                    }
                                                                                                                } else if ("layout/dialog_congratulation_0".equals(obj)) {
                                                                                                                    return new DialogCongratulationBinding(component, view);
                                                                                                                } else {
                                                                                                                    throw new IllegalArgumentException("The tag for dialog_congratulation is invalid. Received: " + obj);
                                                                                                                }
                                                                                                            } else if ("layout/dialog_choose_instrument_0".equals(obj)) {
                                                                                                                return new ChooseInstrumentDialogBinding(component, view);
                                                                                                            } else {
                                                                                                                throw new IllegalArgumentException("The tag for dialog_choose_instrument is invalid. Received: " + obj);
                                                                                                            }
                                                                                                        } else if ("layout-ldrtl/dialog_bottom_area_0".equals(obj)) {
                                                                                                            return new CountdownButtonBinding(component, view);
                                                                                                        } else if ("layout/dialog_bottom_area_0".equals(obj)) {
                                                                                                            return new WindowCloseBinding(component, view);
                                                                                                        } else {
                                                                                                            throw new IllegalArgumentException("The tag for dialog_bottom_area is invalid. Received: " + obj);
                                                                                                        }
                                                                                                    } else if ("layout/dialog_big_loss_diagram_0".equals(obj)) {
                                                                                                        return new DialogBigLossDiagramBinding(component, view);
                                                                                                    } else if ("layout-sw600dp/dialog_big_loss_diagram_0".equals(obj)) {
                                                                                                        return new DialogBigLossBinding(component, view);
                                                                                                    } else {
                                                                                                        throw new IllegalArgumentException("The tag for dialog_big_loss_diagram is invalid. Received: " + obj);
                                                                                                    }
                                                                                                } else if ("layout/dialog_big_loss_coin_0".equals(obj)) {
                                                                                                    return new BigLossBinding(component, view);
                                                                                                } else {
                                                                                                    if ("layout-sw600dp/dialog_big_loss_coin_0".equals(obj)) {
                                                                                                        // Built for views inflated from the layout-sw600dp
                                                                                                        // copy, whose tag names that folder; the tag is what
                                                                                                        // tells the two copies apart, since both share code
                                                                                                        // 23 and one layout id.
                                                                                                        return new DialogBigLossCoinSw600dpBinding(component, view);
                                                                                                    }
                                                                                                    throw new IllegalArgumentException("The tag for dialog_big_loss_coin is invalid. Received: " + obj);
                                                                                                }
                                                                                            } else if ("layout/dialog_ads_bonus_0".equals(obj)) {
                                                                                                return new GiftBinding2(component, view);
                                                                                            } else {
                                                                                                throw new IllegalArgumentException("The tag for dialog_ads_bonus is invalid. Received: " + obj);
                                                                                            }
                                                                                        } else if ("layout/dialog_actions_container_0".equals(obj)) {
                                                                                            return new DialogActionsContainerBinding(component, view);
                                                                                        } else {
                                                                                            throw new IllegalArgumentException("The tag for dialog_actions_container is invalid. Received: " + obj);
                                                                                        }
                                                                                    } else if ("layout/container_preferences_0".equals(obj)) {
                                                                                        // Code 20, container_preferences. As in every
                                                                                        // branch, the view passed in is the root that
                                                                                        // carries the tag, and the component is handed to
                                                                                        // the binding's constructor unchanged.
                                                                                        return new PrefFragmentBinding(component, view);
                                                                                    } else {
                                                                                        throw new IllegalArgumentException("The tag for container_preferences is invalid. Received: " + obj);
                                                                                    }
                                                                                } else if ("layout/cards_action_content_0".equals(obj)) {
                                                                                    return new CardsActionContentBinding(component, view);
                                                                                } else {
                                                                                    throw new IllegalArgumentException("The tag for cards_action_content is invalid. Received: " + obj);
                                                                                }
                                                                            } else if ("layout/card_quote_content_0".equals(obj)) {
                                                                                return new QuoteLineBinding(component, view);
                                                                            } else {
                                                                                throw new IllegalArgumentException("The tag for card_quote_content is invalid. Received: " + obj);
                                                                            }
                                                                        } else if ("layout/card_image_content_0".equals(obj)) {
                                                                            return new ImageOnlyBinding(component, view);
                                                                        } else {
                                                                            throw new IllegalArgumentException("The tag for card_image_content is invalid. Received: " + obj);
                                                                        }
                                                                    } else if ("layout/card_html_content_0".equals(obj)) {
                                                                        // Codes 16 to 18 are the three card_*_content
                                                                        // layouts, and code 19 is cards_action_content;
                                                                        // card_ sorts before cards because the underscore
                                                                        // comes before the letter s, which is why the codes
                                                                        // follow this order.
                                                                        return new SingleTextBinding(component, view);
                                                                    } else {
                                                                        throw new IllegalArgumentException("The tag for card_html_content is invalid. Received: " + obj);
                                                                    }
                                                                } else if ("layout/bar_widgets_0".equals(obj)) {
                                                                    return new WidgetListBinding(component, view);
                                                                } else {
                                                                    throw new IllegalArgumentException("The tag for bar_widgets is invalid. Received: " + obj);
                                                                }
                                                            } else if ("layout/bar_instrument_0".equals(obj)) {
                                                                return new InstrumentToolbarBinding(component, view);
                                                            } else {
                                                                throw new IllegalArgumentException("The tag for bar_instrument is invalid. Received: " + obj);
                                                            }
                                                        } else if ("layout/assistant_item_proxy_0".equals(obj)) {
                                                            return new CreativeLinkBinding3(component, view);
                                                        } else {
                                                            throw new IllegalArgumentException("The tag for assistant_item_proxy is invalid. Received: " + obj);
                                                        }
                                                    } else if ("layout/app_bar_main_0".equals(obj)) {
                                                        return new GameOverBinding(component, view);
                                                    } else {
                                                        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + obj);
                                                    }
                                                } else if ("layout/activity_web_0".equals(obj)) {
                                                    return new ActivityWebBinding(component, view);
                                                } else {
                                                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + obj);
                                                }
                                            } else if ("layout/activity_top_brokers_0".equals(obj)) {
                                                return new BrokerListBinding3(component, view);
                                            } else {
                                                throw new IllegalArgumentException("The tag for activity_top_brokers is invalid. Received: " + obj);
                                            }
                                        } else if ("layout/activity_test_mode_0".equals(obj)) {
                                            return new ActivityTestModeBinding(component, view);
                                        } else {
                                            throw new IllegalArgumentException("The tag for activity_test_mode is invalid. Received: " + obj);
                                        }
                                    } else if ("layout/activity_stories_0".equals(obj)) {
                                        return new ActivityStoriesBinding(component, view);
                                    } else {
                                        throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + obj);
                                    }
                                } else if ("layout/activity_pseudo_bot_0".equals(obj)) {
                                    return new ActivityPseudoBotBinding(component, view);
                                } else {
                                    throw new IllegalArgumentException("The tag for activity_pseudo_bot is invalid. Received: " + obj);
                                }
                            } else if ("layout/activity_news_0".equals(obj)) {
                                // Code 6, activity_news, builds PairsBinding. Its literal is
                                // activity_news_0, so a fragment_news view, code 49, passed with
                                // this layout id is refused here even though both names mention
                                // news.
                                return new PairsBinding(component, view);
                            } else {
                                throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + obj);
                            }
                        } else if ("layout/activity_main_0".equals(obj)) {
                            return new MainActivityBinding(component, view);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + obj);
                        }
                    } else if ("layout/activity_favorites_0".equals(obj)) {
                        return new FavoritesBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + obj);
                    }
                } else if ("layout/activity_faq_0".equals(obj)) {
                    return new CloudContentBinding(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + obj);
                }
            } else if ("layout/activity_cards_0".equals(obj)) {
                return new ActivityCardsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for activity_cards is invalid. Received: " + obj);
            }
        } else if ("layout/achievements_activity_0".equals(obj)) {
            // Code 1, the outermost case: it is the only code for which the first test, i != 1, is
            // false, so it costs a single comparison of i, while code 50 needs fifty comparisons
            // before reaching its tag check.
            return new AchievementsBinding(component, view);
        } else {
            throw new IllegalArgumentException("The tag for achievements_activity is invalid. Received: " + obj);
        }
    }

    /**
     * Builds the binding for codes 101 to 128 with a flat switch instead of nested tests, under
     * the same contract as the other two create methods: find the code, compare obj with its
     * single accepted tag, then construct or throw. getDataBinder also routes codes 129 to 150
     * here; they have no case and reach the default.
     */
    private final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view, int i, Object obj) {
        // A switch on the int code; each case either returns or throws, so none falls into the
        // next despite the absence of break statements. Any statement placed after the throw
        // inside a case would be unreachable and rejected by the compiler.
        switch (i) {
            case 101:
                if ("layout/view_navigation_bar_broker_0".equals(obj)) {
                    return new NavigationBarBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for view_navigation_bar_broker is invalid. Received: " + obj);
            // view_navigation_bar is code 100 in createBindingGroupTwo and builds
            // NavigationBarBinding2, while its _broker and _pair variants, codes 101 and 102 here,
            // build NavigationBarBinding4 and NavigationBarBinding. The three tags differ only in
            // their suffix, and each must match exactly.
            case 102:
                if ("layout/view_navigation_bar_pair_0".equals(obj)) {
                    return new NavigationBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_navigation_bar_pair is invalid. Received: " + obj);
            // Codes 103 to 105 are view_news, view_news_divider and view_news_pair, which sort
            // together ahead of view_pair at 106. Each accepts one tag only, and none of these
            // layouts has a second folder copy.
            case 103:
                if ("layout/view_news_0".equals(obj)) {
                    return new ViewNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_news is invalid. Received: " + obj);
            case 104:
                if ("layout/view_news_divider_0".equals(obj)) {
                    return new NewsDividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_news_divider is invalid. Received: " + obj);
            case 105:
                if ("layout/view_news_pair_0".equals(obj)) {
                    return new TradePanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_news_pair is invalid. Received: " + obj);
            case 106:
                if ("layout/view_pair_0".equals(obj)) {
                    return new PriceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_pair is invalid. Received: " + obj);
            case 107:
                if ("layout/view_preference_0".equals(obj)) {
                    return new SettingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_preference is invalid. Received: " + obj);
            case 108:
                if ("layout/view_profile_pair_0".equals(obj)) {
                    return new ProfileStatsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_profile_pair is invalid. Received: " + obj);
            case 109:
                if ("layout/view_profile_social_0".equals(obj)) {
                    return new ViewProfileSocialBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_profile_social is invalid. Received: " + obj);
            case 110:
                if ("layout/view_smart_assistant_header_0".equals(obj)) {
                    return new PrimaryActionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_smart_assistant_header is invalid. Received: " + obj);
            case 111:
                if ("layout/view_test_config_menu_item_0".equals(obj)) {
                    return new TestModeItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_test_config_menu_item is invalid. Received: " + obj);
            case 112:
                if ("layout/view_test_config_option_0".equals(obj)) {
                    return new ViewTestConfigOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_test_config_option is invalid. Received: " + obj);
            case 113:
                if ("layout/view_test_offer_0".equals(obj)) {
                    return new TestModeItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_test_offer is invalid. Received: " + obj);
            case 114:
                if ("layout/view_time_interval_0".equals(obj)) {
                    return new DialogItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_time_interval is invalid. Received: " + obj);
            // Codes 115 to 119 cover the view_top_broker layouts: view_top_broker_1 builds
            // BrokerItemBinding, _2 ViewTopBroker2Binding, _2_recomended BrokerItemBinding3, _3
            // BrokerItemBinding4 and _3_recomended BrokerItemBindingImpl. The recomended tags are
            // spelled here exactly as in the layout file names and in LayoutTagIndex.
            case 115:
                if ("layout/view_top_broker_1_0".equals(obj)) {
                    return new BrokerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_broker_1 is invalid. Received: " + obj);
            case 116:
                if ("layout/view_top_broker_2_0".equals(obj)) {
                    return new ViewTopBroker2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_broker_2 is invalid. Received: " + obj);
            case 117:
                if ("layout/view_top_broker_2_recomended_0".equals(obj)) {
                    return new BrokerItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_broker_2_recomended is invalid. Received: " + obj);
            case 118:
                if ("layout/view_top_broker_3_0".equals(obj)) {
                    return new BrokerItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_broker_3 is invalid. Received: " + obj);
            case 119:
                if ("layout/view_top_broker_3_recomended_0".equals(obj)) {
                    return new BrokerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_broker_3_recomended is invalid. Received: " + obj);
            case 120:
                if ("layout/view_top_trader_0".equals(obj)) {
                    return new ViewTopTraderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_trader is invalid. Received: " + obj);
            case 121:
                if ("layout/view_week_brokers_0".equals(obj)) {
                    return new WeekTopBrokersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_week_brokers is invalid. Received: " + obj);
            case 122:
                if ("layout/view_weekend_holder_0".equals(obj)) {
                    return new ViewWeekendHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_weekend_holder is invalid. Received: " + obj);
            case 123:
                if ("layout/widget_brokers_0".equals(obj)) {
                    return new ItemCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_brokers is invalid. Received: " + obj);
            // Code 124, widget_history, builds BrokerItemBinding7. The widget layouts take codes
            // 123 to 128, the last codes handed out, since widget_ sorts after every view_ name.
            case 124:
                if ("layout/widget_history_0".equals(obj)) {
                    return new BrokerItemBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_history is invalid. Received: " + obj);
            case 125:
                if ("layout/widget_news_0".equals(obj)) {
                    return new WidgetNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_news is invalid. Received: " + obj);
            case 126:
                if ("layout/widget_support_chat_0".equals(obj)) {
                    return new IconWidgetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_support_chat is invalid. Received: " + obj);
            case 127:
                if ("layout/widget_traders_0".equals(obj)) {
                    return new InfoWidgetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_traders is invalid. Received: " + obj);
            // Code 128, widget_weekend, is the highest code assigned; (128 - 1) / 50 = 2 routes it
            // to this method.
            case 128:
                if ("layout/widget_weekend_0".equals(obj)) {
                    return new WeekendWidgetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_weekend is invalid. Received: " + obj);
            // Codes 129 to 150 would reach this default and yield null, the same result
            // getDataBinder gives for unknown layout ids; the static block assigns no such code.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for codes 51 to 100, with the same inside-out nesting as
     * createBindingGroupOne: the innermost block handles 100 and the outermost else-if, at the end
     * of the method, handles 51. Two codes here, 58 and 84, accept two tags each; every other code
     * accepts one. obj is non-null, as getDataBinder checked it.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int i, Object obj) {
        // Trace for code 58: the tests for 51 to 57 are true and are entered, i != 58 is false, so
        // control lands on the else-if that checks the layout-ldrtl history tag first. That takes
        // eight comparisons of i before any tag check.
        if (i != 51) {
            if (i != 52) {
                if (i != 53) {
                    if (i != 54) {
                        if (i != 55) {
                            if (i != 56) {
                                if (i != 57) {
                                    if (i != 58) {
                                        if (i != 59) {
                                            if (i != 60) {
                                                if (i != 61) {
                                                    if (i != 62) {
                                                        if (i != 63) {
                                                            if (i != 64) {
                                                                if (i != 65) {
                                                                    if (i != 66) {
                                                                        if (i != 67) {
                                                                            if (i != 68) {
                                                                                if (i != 69) {
                                                                                    if (i != 70) {
                                                                                        if (i != 71) {
                                                                                            if (i != 72) {
                                                                                                if (i != 73) {
                                                                                                    if (i != 74) {
                                                                                                        if (i != 75) {
                                                                                                            if (i != 76) {
                                                                                                                if (i != 77) {
                                                                                                                    if (i != 78) {
                                                                                                                        if (i != 79) {
                                                                                                                            if (i != 80) {
                                                                                                                                if (i != 81) {
                                                                                                                                    if (i != 82) {
                                                                                                                                        if (i != 83) {
                                                                                                                                            if (i != 84) {
                                                                                                                                                if (i != 85) {
                                                                                                                                                    if (i != 86) {
                                                                                                                                                        if (i != 87) {
                                                                                                                                                            if (i != 88) {
                                                                                                                                                                if (i != 89) {
                                                                                                                                                                    if (i != 90) {
                                                                                                                                                                        if (i != 91) {
                                                                                                                                                                            if (i != 92) {
                                                                                                                                                                                if (i != 93) {
                                                                                                                                                                                    if (i != 94) {
                                                                                                                                                                                        if (i != 95) {
                                                                                                                                                                                            if (i != 96) {
                                                                                                                                                                                                if (i != 97) {
                                                                                                                                                                                                    if (i != 98) {
                                                                                                                                                                                                        if (i != 99) {
                                                                                                                                                                                                            if (i != 100) {
                                                                                                                                                                                                                // Reached only for i outside 51 to 100, which
                                                                                                                                                                                                                // getDataBinder does not route here; the null
                                                                                                                                                                                                                // mirrors the other create methods.
                                                                                                                                                                                                                return null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Code 100, view_navigation_bar, the last code of
                                                                                                                                                                                                            // this block: (100 - 1) / 50 = 1, so it still
                                                                                                                                                                                                            // belongs here rather than to
                                                                                                                                                                                                            // createBindingGroupThree.
                                                                                                                                                                                                            if ("layout/view_navigation_bar_0".equals(obj)) {
                                                                                                                                                                                                                return new NavigationBarBinding2(component, view);
                                                                                                                                                                                                            }
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for view_navigation_bar is invalid. Received: " + obj);
                                                                                                                                                                                                        } else if ("layout/view_line_chart_0".equals(obj)) {
                                                                                                                                                                                                            return new ViewLineChartBinding(component, view);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for view_line_chart is invalid. Received: " + obj);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else if ("layout/view_line_bar_0".equals(obj)) {
                                                                                                                                                                                                        return new ActionPanelBinding(component, view);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        throw new IllegalArgumentException("The tag for view_line_bar is invalid. Received: " + obj);
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else if ("layout/view_last_trade_0".equals(obj)) {
                                                                                                                                                                                                    return new TradeSummaryBinding2(component, view);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    throw new IllegalArgumentException("The tag for view_last_trade is invalid. Received: " + obj);
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if ("layout/view_language_0".equals(obj)) {
                                                                                                                                                                                                return new MenuItemBinding(component, view);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                throw new IllegalArgumentException("The tag for view_language is invalid. Received: " + obj);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if ("layout/view_favorite_0".equals(obj)) {
                                                                                                                                                                                            return new CreativeLinkItemBinding(component, view);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            throw new IllegalArgumentException("The tag for view_favorite is invalid. Received: " + obj);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if ("layout/view_daily_bonus_0".equals(obj)) {
                                                                                                                                                                                        return new DailyBonusBinding2(component, view);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        throw new IllegalArgumentException("The tag for view_daily_bonus is invalid. Received: " + obj);
                                                                                                                                                                                    }
                                                                                                                                                                                } else if ("layout/view_content_loading_error_0".equals(obj)) {
                                                                                                                                                                                    return new CloudContentErrorBinding(component, view);
                                                                                                                                                                                } else {
                                                                                                                                                                                    throw new IllegalArgumentException("The tag for view_content_loading_error is invalid. Received: " + obj);
                                                                                                                                                                                }
                                                                                                                                                                            } else if ("layout/view_chat_user_message_0".equals(obj)) {
                                                                                                                                                                                return new MessageSpaceBinding(component, view);
                                                                                                                                                                            } else {
                                                                                                                                                                                throw new IllegalArgumentException("The tag for view_chat_user_message is invalid. Received: " + obj);
                                                                                                                                                                            }
                                                                                                                                                                        } else if ("layout/view_chat_bot_process_0".equals(obj)) {
                                                                                                                                                                            return new LoadingIndicatorBinding(component, view);
                                                                                                                                                                        } else {
                                                                                                                                                                            throw new IllegalArgumentException("The tag for view_chat_bot_process is invalid. Received: " + obj);
                                                                                                                                                                        }
                                                                                                                                                                    } else if ("layout/view_chat_bot_message_0".equals(obj)) {
                                                                                                                                                                        return new ViewChatBotMessageBinding(component, view);
                                                                                                                                                                    } else {
                                                                                                                                                                        throw new IllegalArgumentException("The tag for view_chat_bot_message is invalid. Received: " + obj);
                                                                                                                                                                    }
                                                                                                                                                                } else if ("layout/view_chat_answer_0".equals(obj)) {
                                                                                                                                                                    return new ViewChatAnswerBinding(component, view);
                                                                                                                                                                } else {
                                                                                                                                                                    throw new IllegalArgumentException("The tag for view_chat_answer is invalid. Received: " + obj);
                                                                                                                                                                }
                                                                                                                                                            } else if ("layout/view_category_pair_0".equals(obj)) {
                                                                                                                                                                return new TitleTextBinding(component, view);
                                                                                                                                                            } else {
                                                                                                                                                                throw new IllegalArgumentException("The tag for view_category_pair is invalid. Received: " + obj);
                                                                                                                                                            }
                                                                                                                                                        } else if ("layout/view_brokers_guide_0".equals(obj)) {
                                                                                                                                                            return new GuideItemsBinding(component, view);
                                                                                                                                                        } else {
                                                                                                                                                            throw new IllegalArgumentException("The tag for view_brokers_guide is invalid. Received: " + obj);
                                                                                                                                                        }
                                                                                                                                                    } else if ("layout/view_achievement_0".equals(obj)) {
                                                                                                                                                        // Code 86, view_achievement. ViewAchievementBinding
                                                                                                                                                        // comes from a different package than most bindings
                                                                                                                                                        // built here, yet takes the same two constructor
                                                                                                                                                        // arguments.
                                                                                                                                                        return new ViewAchievementBinding(component, view);
                                                                                                                                                    } else {
                                                                                                                                                        throw new IllegalArgumentException("The tag for view_achievement is invalid. Received: " + obj);
                                                                                                                                                    }
                                                                                                                                                } else if ("layout/unsuccessful_trades_dialog_0".equals(obj)) {
                                                                                                                                                    return new UnsuccessfulTradesDialogBinding(component, view);
                                                                                                                                                } else {
                                                                                                                                                    throw new IllegalArgumentException("The tag for unsuccessful_trades_dialog is invalid. Received: " + obj);
                                                                                                                                                }
                                                                                                                                            } else if ("layout-ldrtl/trade_layout_0".equals(obj)) {
                                                                                                                                                return new TradeItemBinding(component, view);
                                                                                                                                            } else {
                                                                                                                                                if ("layout/trade_layout_0".equals(obj)) {
                                                                                                                                                    return new TradeLayoutBinding2(component, view);
                                                                                                                                                }
                                                                                                                                                throw new IllegalArgumentException("The tag for trade_layout is invalid. Received: " + obj);
                                                                                                                                            }
                                                                                                                                        } else if ("layout/top_traders_fragment_0".equals(obj)) {
                                                                                                                                            return new TopTradersFragmentBinding(component, view);
                                                                                                                                        } else {
                                                                                                                                            throw new IllegalArgumentException("The tag for top_traders_fragment is invalid. Received: " + obj);
                                                                                                                                        }
                                                                                                                                    } else if ("layout/top_traders_activity_0".equals(obj)) {
                                                                                                                                        return new TopTradersBinding2(component, view);
                                                                                                                                    } else {
                                                                                                                                        throw new IllegalArgumentException("The tag for top_traders_activity is invalid. Received: " + obj);
                                                                                                                                    }
                                                                                                                                } else if ("layout/social_bar_0".equals(obj)) {
                                                                                                                                    return new ProfileSocialBinding(component, view);
                                                                                                                                } else {
                                                                                                                                    throw new IllegalArgumentException("The tag for social_bar is invalid. Received: " + obj);
                                                                                                                                }
                                                                                                                            } else if ("layout/rating_bar_0".equals(obj)) {
                                                                                                                                return new RatingItemBinding(component, view);
                                                                                                                            } else {
                                                                                                                                throw new IllegalArgumentException("The tag for rating_bar is invalid. Received: " + obj);
                                                                                                                            }
                                                                                                                        } else if ("layout/profile_statistics_progress_bar_0".equals(obj)) {
                                                                                                                            return new StatusBarBinding(component, view);
                                                                                                                        } else {
                                                                                                                            throw new IllegalArgumentException("The tag for profile_statistics_progress_bar is invalid. Received: " + obj);
                                                                                                                        }
                                                                                                                    } else if ("layout/profile_statistics_75_100_positive_0".equals(obj)) {
                                                                                                                        // Codes 75 to 78 are the four profile_statistics
                                                                                                                        // layouts with number ranges in their names; 0_50
                                                                                                                        // sorts before 75_100 because the digit 0 comes
                                                                                                                        // before 7, and each code checks only its own tag.
                                                                                                                        return new ProfileStatisticsBinding(component, view);
                                                                                                                    } else {
                                                                                                                        throw new IllegalArgumentException("The tag for profile_statistics_75_100_positive is invalid. Received: " + obj);
                                                                                                                    }
                                                                                                                } else if ("layout/profile_statistics_75_100_negative_0".equals(obj)) {
                                                                                                                    return new ProfileStatisticsNegativeBinding(component, view);
                                                                                                                } else {
                                                                                                                    throw new IllegalArgumentException("The tag for profile_statistics_75_100_negative is invalid. Received: " + obj);
                                                                                                                }
                                                                                                            } else if ("layout/profile_statistics_0_50_negative_0".equals(obj)) {
                                                                                                                return new ProfileStatisticsBinding4(component, view);
                                                                                                            } else {
                                                                                                                throw new IllegalArgumentException("The tag for profile_statistics_0_50_negative is invalid. Received: " + obj);
                                                                                                            }
                                                                                                        } else if ("layout/profile_statistics_0_50_good_last_profit_0".equals(obj)) {
                                                                                                            return new ProfileStatisticsBinding3(component, view);
                                                                                                        } else {
                                                                                                            throw new IllegalArgumentException("The tag for profile_statistics_0_50_good_last_profit is invalid. Received: " + obj);
                                                                                                        }
                                                                                                    } else if ("layout/profile_pairs_statistics_0".equals(obj)) {
                                                                                                        return new ProfilePairsStatisticsBinding(component, view);
                                                                                                    } else {
                                                                                                        throw new IllegalArgumentException("The tag for profile_pairs_statistics is invalid. Received: " + obj);
                                                                                                    }
                                                                                                } else if ("layout/profile_leaderboard_position_0".equals(obj)) {
                                                                                                    return new ProfileLeaderboardPositionBinding(component, view);
                                                                                                } else {
                                                                                                    throw new IllegalArgumentException("The tag for profile_leaderboard_position is invalid. Received: " + obj);
                                                                                                }
                                                                                            } else if ("layout/profile_header_0".equals(obj)) {
                                                                                                return new ProfileHeaderBinding3(component, view);
                                                                                            } else {
                                                                                                throw new IllegalArgumentException("The tag for profile_header is invalid. Received: " + obj);
                                                                                            }
                                                                                        } else if ("layout/profile_empty_statistics_0".equals(obj)) {
                                                                                            return new ProfileEmptyStatisticsBinding(component, view);
                                                                                        } else {
                                                                                            throw new IllegalArgumentException("The tag for profile_empty_statistics is invalid. Received: " + obj);
                                                                                        }
                                                                                    } else if ("layout/profile_common_statistics_0".equals(obj)) {
                                                                                        return new ProfileStatisticsBinding2(component, view);
                                                                                    } else {
                                                                                        throw new IllegalArgumentException("The tag for profile_common_statistics is invalid. Received: " + obj);
                                                                                    }
                                                                                } else if ("layout/profile_activity_0".equals(obj)) {
                                                                                    return new ProfileActivityContentBinding(component, view);
                                                                                } else {
                                                                                    throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + obj);
                                                                                }
                                                                            } else if ("layout/main_toolbar_view_0".equals(obj)) {
                                                                                // Code 68, main_toolbar_view. This binding class is
                                                                                // written with its full package name because no
                                                                                // import for it appears above; it is built with the
                                                                                // same arguments as every other branch.
                                                                                return new forex.purple.databinding.ToolbarBinding(component, view);
                                                                            } else {
                                                                                throw new IllegalArgumentException("The tag for main_toolbar_view is invalid. Received: " + obj);
                                                                            }
                                                                        } else if ("layout/list_top_brokers_3_0".equals(obj)) {
                                                                            return new BrokersBinding(component, view);
                                                                        } else {
                                                                            throw new IllegalArgumentException("The tag for list_top_brokers_3 is invalid. Received: " + obj);
                                                                        }
                                                                    } else if ("layout/list_top_brokers_2_0".equals(obj)) {
                                                                        return new BrokersListBinding(component, view);
                                                                    } else {
                                                                        throw new IllegalArgumentException("The tag for list_top_brokers_2 is invalid. Received: " + obj);
                                                                    }
                                                                } else if ("layout/list_top_brokers_1_0".equals(obj)) {
                                                                    // Codes 65 to 67 are list_top_brokers_1 to
                                                                    // list_top_brokers_3, building DepositBinding,
                                                                    // BrokersListBinding and BrokersBinding in that
                                                                    // order; the trailing digit of each tag decides the
                                                                    // class.
                                                                    return new DepositBinding(component, view);
                                                                } else {
                                                                    throw new IllegalArgumentException("The tag for list_top_brokers_1 is invalid. Received: " + obj);
                                                                }
                                                            } else if ("layout/item_card_list_0".equals(obj)) {
                                                                return new HelpContentBinding(component, view);
                                                            } else {
                                                                throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + obj);
                                                            }
                                                        } else if ("layout/item_bad_deal_0".equals(obj)) {
                                                            return new TradeInfoBinding5(component, view);
                                                        } else {
                                                            throw new IllegalArgumentException("The tag for item_bad_deal is invalid. Received: " + obj);
                                                        }
                                                    } else if ("layout/instrument_wait_updown_area_0".equals(obj)) {
                                                        return new StartTradeBinding(component, view);
                                                    } else {
                                                        throw new IllegalArgumentException("The tag for instrument_wait_updown_area is invalid. Received: " + obj);
                                                    }
                                                } else if ("layout/instrument_wait_0".equals(obj)) {
                                                    return new CreativeChartBinding(component, view);
                                                } else {
                                                    throw new IllegalArgumentException("The tag for instrument_wait is invalid. Received: " + obj);
                                                }
                                            } else if ("layout/instrument_playing_0".equals(obj)) {
                                                return new InstrumentPlayBinding(component, view);
                                            } else {
                                                throw new IllegalArgumentException("The tag for instrument_playing is invalid. Received: " + obj);
                                            }
                                        } else if ("layout/instrument_play_bottom_area_0".equals(obj)) {
                                            return new TradeInfoBinding3(component, view);
                                        } else {
                                            throw new IllegalArgumentException("The tag for instrument_play_bottom_area is invalid. Received: " + obj);
                                        }
                                    } else if ("layout-ldrtl/history_item_trade_0".equals(obj)) {
                                        return new HistoryItemTradeLdrtlBinding(component, view);
                                    } else {
                                        if ("layout/history_item_trade_0".equals(obj)) {
                                            return new TradeCardBinding(component, view);
                                        }
                                        throw new IllegalArgumentException("The tag for history_item_trade is invalid. Received: " + obj);
                                    }
                                } else if ("layout/header_dialog_0".equals(obj)) {
                                    return new TitleItemBinding(component, view);
                                } else {
                                    throw new IllegalArgumentException("The tag for header_dialog is invalid. Received: " + obj);
                                }
                            } else if ("layout/fragment_tutorial_0".equals(obj)) {
                                return new CardsBinding2(component, view);
                            } else {
                                throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + obj);
                            }
                        } else if ("layout/fragment_test_offer_0".equals(obj)) {
                            return new SectionsBinding(component, view);
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_test_offer is invalid. Received: " + obj);
                        }
                    } else if ("layout/fragment_test_menu_0".equals(obj)) {
                        return new TestModeBinding2(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_test_menu is invalid. Received: " + obj);
                    }
                } else if ("layout/fragment_test_config_section_0".equals(obj)) {
                    return new FragmentTestConfigSectionBinding(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_test_config_section is invalid. Received: " + obj);
                }
            } else if ("layout/fragment_test_config_0".equals(obj)) {
                return new FragmentTestConfigBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_test_config is invalid. Received: " + obj);
            }
        } else if ("layout/fragment_stories_0".equals(obj)) {
            // Code 51, the outermost case of this method and the first code of the second block:
            // (51 - 1) / 50 = 1 in getDataBinder. It is the only code here whose first test, i !=
            // 51, is false.
            return new FragmentStoriesBinding(component, view);
        } else {
            throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + obj);
        }
    }

    static {
        // Assigns each layout id its code. Codes run from 1 to 128 in the sorted order of layout
        // names, so a code fixes both block and branch: 1 to 50 in createBindingGroupOne, 51 to
        // 100 in createBindingGroupTwo, 101 to 128 in createBindingGroupThree. A code here must
        // equal the one its branch tests; giving a layout 60 while its branch tests 61 would run
        // another layout's tag check and throw.
        layoutIdByCode.put(LayoutIds.achievements_activity, 1);
        layoutIdByCode.put(LayoutIds.activity_cards, 2);
        layoutIdByCode.put(LayoutIds.activity_faq, 3);
        layoutIdByCode.put(LayoutIds.activity_favorites, 4);
        layoutIdByCode.put(LayoutIds.activity_main, 5);
        layoutIdByCode.put(LayoutIds.activity_news, 6);
        layoutIdByCode.put(LayoutIds.activity_pseudo_bot, 7);
        layoutIdByCode.put(LayoutIds.activity_stories, 8);
        layoutIdByCode.put(LayoutIds.activity_test_mode, 9);
        layoutIdByCode.put(LayoutIds.activity_top_brokers, 10);
        layoutIdByCode.put(LayoutIds.activity_web, 11);
        layoutIdByCode.put(LayoutIds.app_bar_main, 12);
        layoutIdByCode.put(LayoutIds.assistant_item_proxy, 13);
        layoutIdByCode.put(LayoutIds.bar_instrument, 14);
        layoutIdByCode.put(LayoutIds.bar_widgets, 15);
        layoutIdByCode.put(LayoutIds.card_html_content, 16);
        layoutIdByCode.put(LayoutIds.card_image_content, 17);
        layoutIdByCode.put(LayoutIds.card_quote_content, 18);
        layoutIdByCode.put(LayoutIds.cards_action_content, 19);
        layoutIdByCode.put(LayoutIds.container_preferences, 20);
        layoutIdByCode.put(LayoutIds.dialog_actions_container, 21);
        layoutIdByCode.put(LayoutIds.dialog_ads_bonus, 22);
        // Codes 23, 24 and 25 each cover a layout with two folder copies; a code belongs to a
        // layout, not to a tag, and the tag picks the copy later in createBindingGroupOne.
        layoutIdByCode.put(LayoutIds.dialog_big_loss_coin, 23);
        layoutIdByCode.put(LayoutIds.dialog_big_loss_diagram, 24);
        layoutIdByCode.put(LayoutIds.dialog_bottom_area, 25);
        layoutIdByCode.put(LayoutIds.dialog_choose_instrument, 26);
        layoutIdByCode.put(LayoutIds.dialog_congratulation, 27);
        layoutIdByCode.put(LayoutIds.dialog_daily_bonus, 28);
        layoutIdByCode.put(LayoutIds.dialog_daily_bonus_received, 29);
        layoutIdByCode.put(LayoutIds.dialog_daily_bonus_temp, 30);
        layoutIdByCode.put(LayoutIds.dialog_install_partner_v2, 31);
        layoutIdByCode.put(LayoutIds.dialog_interval_list, 32);
        layoutIdByCode.put(LayoutIds.dialog_language_settings, 33);
        layoutIdByCode.put(LayoutIds.dialog_low_activity, 34);
        layoutIdByCode.put(LayoutIds.dialog_new_game, 35);
        layoutIdByCode.put(LayoutIds.dialog_poll_offer, 36);
        layoutIdByCode.put(LayoutIds.dialog_pre_open_broker, 37);
        layoutIdByCode.put(LayoutIds.dialog_pre_open_broker_v2, 38);
        layoutIdByCode.put(LayoutIds.dialog_rate_1, 39);
        layoutIdByCode.put(LayoutIds.dialog_rate_2, 40);
        layoutIdByCode.put(LayoutIds.dialog_rate_3, 41);
        layoutIdByCode.put(LayoutIds.dialog_rate_4, 42);
        layoutIdByCode.put(LayoutIds.dialog_result_trade_view, 43);
        layoutIdByCode.put(LayoutIds.dialog_rewarded_ads, 44);
        layoutIdByCode.put(LayoutIds.dialog_top_trader, 45);
        layoutIdByCode.put(LayoutIds.drawer_navigation_menu, 46);
        layoutIdByCode.put(LayoutIds.faq_content, 47);
        layoutIdByCode.put(LayoutIds.faq_list_item, 48);
        layoutIdByCode.put(LayoutIds.fragment_news, 49);
        // Code 50 closes the first block: (50 - 1) / 50 = 0 in getDataBinder, so
        // fragment_smart_assistant is built by createBindingGroupOne.
        layoutIdByCode.put(LayoutIds.fragment_smart_assistant, 50);
        // Code 51 opens the second block: (51 - 1) / 50 = 1, so fragment_stories is built by
        // createBindingGroupTwo.
        layoutIdByCode.put(LayoutIds.fragment_stories, 51);
        layoutIdByCode.put(LayoutIds.fragment_test_config, 52);
        layoutIdByCode.put(LayoutIds.fragment_test_config_section, 53);
        layoutIdByCode.put(LayoutIds.fragment_test_menu, 54);
        layoutIdByCode.put(LayoutIds.fragment_test_offer, 55);
        layoutIdByCode.put(LayoutIds.fragment_tutorial, 56);
        layoutIdByCode.put(LayoutIds.header_dialog, 57);
        // Code 58 here and code 84 further down are the two layouts of the second block with a
        // layout-ldrtl copy.
        layoutIdByCode.put(LayoutIds.history_item_trade, 58);
        layoutIdByCode.put(LayoutIds.instrument_play_bottom_area, 59);
        layoutIdByCode.put(LayoutIds.instrument_playing, 60);
        layoutIdByCode.put(LayoutIds.instrument_wait, 61);
        layoutIdByCode.put(LayoutIds.instrument_wait_updown_area, 62);
        layoutIdByCode.put(LayoutIds.item_bad_deal, 63);
        layoutIdByCode.put(LayoutIds.item_card_list, 64);
        layoutIdByCode.put(LayoutIds.list_top_brokers_1, 65);
        layoutIdByCode.put(LayoutIds.list_top_brokers_2, 66);
        layoutIdByCode.put(LayoutIds.list_top_brokers_3, 67);
        layoutIdByCode.put(LayoutIds.main_toolbar_view, 68);
        layoutIdByCode.put(LayoutIds.profile_activity, 69);
        layoutIdByCode.put(LayoutIds.profile_common_statistics, 70);
        layoutIdByCode.put(LayoutIds.profile_empty_statistics, 71);
        layoutIdByCode.put(LayoutIds.profile_header, 72);
        layoutIdByCode.put(LayoutIds.profile_leaderboard_position, 73);
        layoutIdByCode.put(LayoutIds.profile_pairs_statistics, 74);
        layoutIdByCode.put(LayoutIds.profile_statistics_0_50_good_last_profit, 75);
        layoutIdByCode.put(LayoutIds.profile_statistics_0_50_negative, 76);
        layoutIdByCode.put(LayoutIds.profile_statistics_75_100_negative, 77);
        layoutIdByCode.put(LayoutIds.profile_statistics_75_100_positive, 78);
        layoutIdByCode.put(LayoutIds.profile_statistics_progress_bar, 79);
        layoutIdByCode.put(LayoutIds.rating_bar, 80);
        layoutIdByCode.put(LayoutIds.social_bar, 81);
        layoutIdByCode.put(LayoutIds.top_traders_activity, 82);
        layoutIdByCode.put(LayoutIds.top_traders_fragment, 83);
        layoutIdByCode.put(LayoutIds.trade_layout, 84);
        layoutIdByCode.put(LayoutIds.unsuccessful_trades_dialog, 85);
        layoutIdByCode.put(LayoutIds.view_achievement, 86);
        layoutIdByCode.put(LayoutIds.view_brokers_guide, 87);
        layoutIdByCode.put(LayoutIds.view_category_pair, 88);
        layoutIdByCode.put(LayoutIds.view_chat_answer, 89);
        layoutIdByCode.put(LayoutIds.view_chat_bot_message, 90);
        layoutIdByCode.put(LayoutIds.view_chat_bot_process, 91);
        layoutIdByCode.put(LayoutIds.view_chat_user_message, 92);
        layoutIdByCode.put(LayoutIds.view_content_loading_error, 93);
        layoutIdByCode.put(LayoutIds.view_daily_bonus, 94);
        layoutIdByCode.put(LayoutIds.view_favorite, 95);
        layoutIdByCode.put(LayoutIds.view_language, 96);
        layoutIdByCode.put(LayoutIds.view_last_trade, 97);
        layoutIdByCode.put(LayoutIds.view_line_bar, 98);
        layoutIdByCode.put(LayoutIds.view_line_chart, 99);
        // Code 100 is the last of the second block, (100 - 1) / 50 = 1; code 101 on the next line
        // gives (101 - 1) / 50 = 2 and goes to createBindingGroupThree's switch.
        layoutIdByCode.put(LayoutIds.view_navigation_bar, 100);
        layoutIdByCode.put(LayoutIds.view_navigation_bar_broker, 101);
        layoutIdByCode.put(LayoutIds.view_navigation_bar_pair, 102);
        layoutIdByCode.put(LayoutIds.view_news, 103);
        layoutIdByCode.put(LayoutIds.view_news_divider, 104);
        layoutIdByCode.put(LayoutIds.view_news_pair, 105);
        layoutIdByCode.put(LayoutIds.view_pair, 106);
        layoutIdByCode.put(LayoutIds.view_preference, 107);
        layoutIdByCode.put(LayoutIds.view_profile_pair, 108);
        layoutIdByCode.put(LayoutIds.view_profile_social, 109);
        layoutIdByCode.put(LayoutIds.view_smart_assistant_header, 110);
        layoutIdByCode.put(LayoutIds.view_test_config_menu_item, 111);
        layoutIdByCode.put(LayoutIds.view_test_config_option, 112);
        layoutIdByCode.put(LayoutIds.view_test_offer, 113);
        layoutIdByCode.put(LayoutIds.view_time_interval, 114);
        layoutIdByCode.put(LayoutIds.view_top_broker_1, 115);
        layoutIdByCode.put(LayoutIds.view_top_broker_2, 116);
        layoutIdByCode.put(LayoutIds.view_top_broker_2_recomended, 117);
        layoutIdByCode.put(LayoutIds.view_top_broker_3, 118);
        layoutIdByCode.put(LayoutIds.view_top_broker_3_recomended, 119);
        layoutIdByCode.put(LayoutIds.view_top_trader, 120);
        layoutIdByCode.put(LayoutIds.view_week_brokers, 121);
        layoutIdByCode.put(LayoutIds.view_weekend_holder, 122);
        layoutIdByCode.put(LayoutIds.widget_brokers, 123);
        layoutIdByCode.put(LayoutIds.widget_history, 124);
        layoutIdByCode.put(LayoutIds.widget_news, 125);
        layoutIdByCode.put(LayoutIds.widget_support_chat, 126);
        layoutIdByCode.put(LayoutIds.widget_traders, 127);
        // 128 codes in all, matching the capacity given to layoutIdByCode. A new layout would take
        // code 129, which getDataBinder already routes to createBindingGroupThree, whose switch
        // would then need a case 129.
        layoutIdByCode.put(LayoutIds.widget_weekend, 128);
    }

    /**
     * For one root view: turns layoutId into a code, requires a tag, and hands both to the create
     * method of the code's block. A layoutId this mapper does not know yields null, so that a
     * caller combining several mappers can ask the others; a known id on an untagged view is an
     * error, not null.
     */
    @Override // DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 when layoutId is not a key, because that is SparseIntArray's default for get without a
        // fallback value.
        int code = layoutIdByCode.get(layoutId);
        // Every stored code is at least 1, so this test separates known layouts from all others.
        // It returns before getTag, so views of layouts handled by other mappers are never asked
        // for a tag here.
        if (code <= 0) {
            return null;
        }
        // The tag the data binding build places on the layout's root view; the create methods
        // compare it as a string with the accepted tags for the code.
        Object tag = view.getTag();
        // Checked once here so that the tag reaching a create method is never null; a known layout
        // id with an untagged root ends in this RuntimeException rather than a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each factory method handles a block of 50 codes
        int group = (code - 1) / 50;
        // Integer division by 50 after subtracting 1: code 50 gives 49 / 50 = 0 and code 51 gives
        // 50 / 50 = 1, so the boundaries 50 and 100 stay in the blocks they close. Group 0 covers
        // codes 1 to 50.
        if (group == 0) {
            return createBindingGroupOne(component, view, code, tag);
        }
        // Group 1 covers codes 51 to 100; for example code 84 gives 83 / 50 = 1.
        if (group == 1) {
            return createBindingGroupTwo(component, view, code, tag);
        }
        // Groups from 3 up, that is codes 151 and above, have no create method; the static block
        // assigns at most 128, so this null is reached only if layoutIdByCode grows past 150.
        if (group != 2) {
            return null;
        }
        // Group 2 covers codes 101 to 150; the switch there has cases up to 128 and returns null
        // for the rest.
        return createBindingGroupThree(component, view, code, tag);
    }

    /**
     * Overload for a layout whose inflation yields several root views. Returns null for a null or
     * empty array and for an unknown layoutId; for a known id it returns null when the first view
     * has a tag and throws when it has none. No path here constructs a binding, whatever the array
     * holds.
     */
    @Override // DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The || tests run left to right and stop at the first true one, so views.length is read
        // only for a non-null array and views[0] only for a non-empty array whose layoutId is
        // known. Only views[0]'s tag is inspected; the other views are not looked at.
        if (views == null || views.length == 0 || layoutIdByCode.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layoutId whose first view has a null tag; the message is the
        // same as in the single-view overload.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Turns a root view's tag string into its layout resource id, 0 when the tag is null or not in
     * LayoutTagIndex. Two tags of one layout, such as layout/trade_layout_0 and
     * layout-ldrtl/trade_layout_0, return the same id, so the folder copy is not visible in the
     * result and only the tag itself tells the copies apart later.
     */
    @Override // DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag returns 0 before the map is touched, so it neither loads LayoutTagIndex nor
        // reaches HashMap.get; otherwise num is assigned inside the condition and tested for null
        // in the same expression, which covers unknown tags.
        if (tag == null || (num = LayoutTagIndex.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored id; num is non-null here because both null cases returned above.
        return num.intValue();
    }

    /**
     * Names a property id of BR, the ids every binding of the app uses; null for an unknown id.
     */
    @Override // DataBinderMapper
    public String convertBrIdToString(int localId) {
        // The first call loads BrNames and runs its reflection loop once; every later call is a
        // binary search over the sorted keys of the SparseArray, the same kind of lookup
        // layoutIdByCode uses.
        return BrNames.names.get(localId);
    }

    /**
     * Read from BR's constants the first time a name is asked for.
     */
    private static class BrNames {
        /**
         * Keys are the int values of BR's public fields, values the field names; filled once in
         * the static block below and only read afterwards.
         */
        static final android.util.SparseArray<String> names = new android.util.SparseArray<>();

        static {
            // getFields returns the public fields of BR, inherited ones included, in no set order.
            // Should two fields hold the same value, the later put overwrites the earlier, and
            // which name survives then depends on that order.
            for (java.lang.reflect.Field field : BR.class.getFields()) {
                try {
                    // getInt(null) reads a static field, so each public field of BR must be static
                    // and of int type or a type that widens to int; otherwise the call throws an
                    // exception that this catch does not handle.
                    names.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException e) {
                    // IllegalAccessException is checked, so it is wrapped in an unchecked
                    // exception, because a static initializer may not throw checked ones. Thrown
                    // from here, it makes the JVM report ExceptionInInitializerError on the first
                    // convertBrIdToString call and NoClassDefFoundError on any later one, so names
                    // stay unavailable for the rest of the process.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Lists the other mappers consulted besides this one. A new list holding three new mapper
     * instances is built on every call; this method keeps no reference to them.
     */
    @Override // DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 equals the number of adds below, so the list never grows while being filled.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(3);
        // The mapper of the androidx data binding base adapters library, listed first.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new StockDataBinderMapper());
        dependencies.add(new DataBinderMapperImpl());
        // The list keeps the insertion order above, so a caller walking it in order meets the
        // androidx mapper first.
        return dependencies;
    }
}
