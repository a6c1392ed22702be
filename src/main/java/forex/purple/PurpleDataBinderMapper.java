/*
 * Maps this module's layout resource ids to their generated ViewDataBinding classes. getDataBinder
 * turns a layout id into a local code through layoutCodes, then uses the root view's tag to choose
 * the binding, so a layout with a layout-ldrtl variant gets a separate binding class per variant.
 * getLayoutId works the other way, from a tag to a layout id, through LayoutIdLookup. The
 * constants, layoutCodes entries, switch cases and tag table must be kept in step: adding a layout
 * means a new constant, a layoutCodes entry, a case, and a tag entry for each variant.
 */
package forex.purple;

import app.res.LayoutIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import forex.purple.databinding.AchievementsBinding;
import forex.purple.databinding.CloseAfterBinding;
import forex.purple.databinding.CloseWindowBinding;
import forex.purple.databinding.CreativeLinkContentBinding;
import forex.purple.databinding.CreativeLinkHeaderBinding;
import forex.purple.databinding.DailyBonusDialogBinding;
import forex.purple.databinding.GameScreenBinding;
import forex.purple.databinding.HistoryItemTradePurpleBinding;
import forex.purple.databinding.HistoryItemTradePurpleLdrtlBinding;
import forex.purple.databinding.IntervalDialogBinding;
import forex.purple.databinding.InstrumentChartBinding;
import forex.purple.databinding.InstrumentMainPurpleBinding;
import forex.purple.databinding.NewGameDialogBinding;
import forex.purple.databinding.QuoteActionBinding;
import forex.purple.databinding.QuoteLineBinding;
import forex.purple.databinding.TopTraderBinding;
import forex.purple.databinding.TopTradersFragmentBinding;
import forex.purple.databinding.TopTradersFragmentBinding2;
import forex.purple.databinding.ToolbarBinding;
import forex.purple.databinding.TradeButtonsBinding;
import forex.purple.databinding.TradeButtonsReversedBinding;
import forex.purple.databinding.TradeDetailBinding;
import forex.purple.databinding.TradeProfitBinding;
import forex.purple.databinding.TradeProfitBinding2;
import forex.purple.databinding.TradeResultBinding;
import forex.purple.databinding.ViewAchievementBinding;
import forex.purple.databinding.ViewDailyBonusBinding;
import forex.purple.databinding.ViewTopTraderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and tags yield null or 0 rather than an error, so a miss here is not treated
 * as a failure. Only a registered layout with a missing or unexpected tag throws.
 */
public class PurpleDataBinderMapper extends DataBinderMapper {

  /**
   * Local codes run from 1 to 24 with no gaps. They must stay above zero because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not own.
   */
  private static final int LAYOUT_ACHIEVEMENTSACTIVITY = 1;

  private static final int LAYOUT_CARDQUOTECONTENT = 2;

  private static final int LAYOUT_DIALOGACTIONSCONTAINER = 3;

  private static final int LAYOUT_DIALOGBOTTOMAREA = 4;

  private static final int LAYOUT_DIALOGDAILYBONUSRECEIVED = 5;

  private static final int LAYOUT_DIALOGINTERVALLIST = 6;

  private static final int LAYOUT_DIALOGNEWGAME = 7;

  private static final int LAYOUT_DIALOGRESULTTRADEVIEW = 8;

  private static final int LAYOUT_DIALOGTOPTRADER = 9;

  private static final int LAYOUT_HISTORYITEMTRADEPURPLE = 10;

  private static final int LAYOUT_INSTRUMENTMAINPURPLE = 11;

  private static final int LAYOUT_INSTRUMENTPLAYPURPLE = 12;

  private static final int LAYOUT_INSTRUMENTWAITPURPLE = 13;

  private static final int LAYOUT_INSTRUMENTWAITUPDOWNAREAPURPLE = 14;

  private static final int LAYOUT_MAINTOOLBARVIEW = 15;

  private static final int LAYOUT_SMARTASSISTANTTOPBROKERSCOLLAPSED = 16;

  private static final int LAYOUT_SMARTASSISTANTTOPBROKERSEXPANDED = 17;

  private static final int LAYOUT_TOPTRADERSACTIVITY = 18;

  private static final int LAYOUT_TOPTRADERSFRAGMENT = 19;

  private static final int LAYOUT_TRADELAYOUTPURPLE = 20;

  private static final int LAYOUT_VIEWACHIEVEMENT = 21;

  private static final int LAYOUT_VIEWDAILYBONUS = 22;

  private static final int LAYOUT_VIEWLASTTRADE = 23;

  private static final int LAYOUT_VIEWTOPTRADER = 24;

  /**
   * Keys are LayoutIds values and values are the local codes above; the initial capacity of 24
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(24);

  static {
    // Each layout id appears once, so no put overwrites another. Variants such as layout-ldrtl
    // share one layout id and are told apart later by tag, not here.
    layoutCodes.put(LayoutIds.achievements_activity, LAYOUT_ACHIEVEMENTSACTIVITY);
    layoutCodes.put(LayoutIds.card_quote_content, LAYOUT_CARDQUOTECONTENT);
    layoutCodes.put(LayoutIds.dialog_actions_container, LAYOUT_DIALOGACTIONSCONTAINER);
    layoutCodes.put(LayoutIds.dialog_bottom_area, LAYOUT_DIALOGBOTTOMAREA);
    layoutCodes.put(LayoutIds.dialog_daily_bonus_received, LAYOUT_DIALOGDAILYBONUSRECEIVED);
    layoutCodes.put(LayoutIds.dialog_interval_list, LAYOUT_DIALOGINTERVALLIST);
    layoutCodes.put(LayoutIds.dialog_new_game, LAYOUT_DIALOGNEWGAME);
    layoutCodes.put(LayoutIds.dialog_result_trade_view, LAYOUT_DIALOGRESULTTRADEVIEW);
    layoutCodes.put(LayoutIds.dialog_top_trader, LAYOUT_DIALOGTOPTRADER);
    layoutCodes.put(LayoutIds.history_item_trade_purple, LAYOUT_HISTORYITEMTRADEPURPLE);
    layoutCodes.put(LayoutIds.instrument_main_purple, LAYOUT_INSTRUMENTMAINPURPLE);
    layoutCodes.put(LayoutIds.instrument_play_purple, LAYOUT_INSTRUMENTPLAYPURPLE);
    layoutCodes.put(LayoutIds.instrument_wait_purple, LAYOUT_INSTRUMENTWAITPURPLE);
    layoutCodes.put(LayoutIds.instrument_wait_updown_area_purple, LAYOUT_INSTRUMENTWAITUPDOWNAREAPURPLE);
    layoutCodes.put(LayoutIds.main_toolbar_view, LAYOUT_MAINTOOLBARVIEW);
    layoutCodes.put(LayoutIds.smart_assistant_top_brokers_collapsed, LAYOUT_SMARTASSISTANTTOPBROKERSCOLLAPSED);
    layoutCodes.put(LayoutIds.smart_assistant_top_brokers_expanded, LAYOUT_SMARTASSISTANTTOPBROKERSEXPANDED);
    layoutCodes.put(LayoutIds.top_traders_activity, LAYOUT_TOPTRADERSACTIVITY);
    layoutCodes.put(LayoutIds.top_traders_fragment, LAYOUT_TOPTRADERSFRAGMENT);
    layoutCodes.put(LayoutIds.trade_layout_purple, LAYOUT_TRADELAYOUTPURPLE);
    layoutCodes.put(LayoutIds.view_achievement, LAYOUT_VIEWACHIEVEMENT);
    layoutCodes.put(LayoutIds.view_daily_bonus, LAYOUT_VIEWDAILYBONUS);
    layoutCodes.put(LayoutIds.view_last_trade, LAYOUT_VIEWLASTTRADE);
    layoutCodes.put(LayoutIds.view_top_trader, LAYOUT_VIEWTOPTRADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not listed above gives 0, skips the whole block and returns null, while
    // LayoutIds.dialog_new_game gives 7 and reaches the LAYOUT_DIALOGNEWGAME case.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and compared with String constants through equals, so a
      // non-String tag never matches and ends in the case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to a variant, so it fails
      // with a RuntimeException instead of falling back to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local code from 1 to 24 has a case, and each case either returns a binding or
      // throws, so no registered layout falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACHIEVEMENTSACTIVITY: {
          // Single-variant layouts accept only their one tag ending in _0 under layout/. For
          // example, a view tagged "layout/achievements_activity_0" gets an AchievementsBinding,
          // and any other tag on that layout throws.
          if("layout/achievements_activity_0".equals(tag)) {
            return new AchievementsBinding(component, view);
          }
          // The message names the layout and the tag received; for example, a view tagged
          // "layout/view_top_trader_0" handed in with the achievements_activity id reports that
          // tag.
          throw new IllegalArgumentException("The tag for achievements_activity is invalid. Received: " + tag);
        }
        // card_quote_content binds to QuoteLineBinding and dialog_actions_container to
        // QuoteActionBinding; class names here do not follow the layout names.
        case  LAYOUT_CARDQUOTECONTENT: {
          if("layout/card_quote_content_0".equals(tag)) {
            return new QuoteLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_quote_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIONSCONTAINER: {
          if("layout/dialog_actions_container_0".equals(tag)) {
            return new QuoteActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_actions_container is invalid. Received: " + tag);
        }
        // dialog_bottom_area has two variants: the layout-ldrtl tag yields CloseAfterBinding and
        // the plain layout tag yields CloseWindowBinding. The tags are distinct exact strings, so
        // the order of the two checks does not change the result.
        case  LAYOUT_DIALOGBOTTOMAREA: {
          if("layout-ldrtl/dialog_bottom_area_0".equals(tag)) {
            return new CloseAfterBinding(component, view);
          }
          if("layout/dialog_bottom_area_0".equals(tag)) {
            return new CloseWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_area is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYBONUSRECEIVED: {
          if("layout/dialog_daily_bonus_received_0".equals(tag)) {
            return new DailyBonusDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_bonus_received is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERVALLIST: {
          if("layout/dialog_interval_list_0".equals(tag)) {
            return new IntervalDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWGAME: {
          if("layout/dialog_new_game_0".equals(tag)) {
            return new NewGameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESULTTRADEVIEW: {
          if("layout/dialog_result_trade_view_0".equals(tag)) {
            return new TradeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_trade_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOPTRADER: {
          if("layout/dialog_top_trader_0".equals(tag)) {
            return new TopTraderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_top_trader is invalid. Received: " + tag);
        }
        // history_item_trade_purple picks HistoryItemTradePurpleBinding for the plain tag and
        // HistoryItemTradePurpleLdrtlBinding for the layout-ldrtl tag; both arrive through the
        // same layout id.
        case  LAYOUT_HISTORYITEMTRADEPURPLE: {
          if("layout/history_item_trade_purple_0".equals(tag)) {
            return new HistoryItemTradePurpleBinding(component, view);
          }
          if("layout-ldrtl/history_item_trade_purple_0".equals(tag)) {
            return new HistoryItemTradePurpleLdrtlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item_trade_purple is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUMENTMAINPURPLE: {
          if("layout/instrument_main_purple_0".equals(tag)) {
            return new InstrumentMainPurpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_main_purple is invalid. Received: " + tag);
        }
        // instrument_play_purple binds to GameScreenBinding, and the next case binds
        // instrument_wait_purple to InstrumentChartBinding.
        case  LAYOUT_INSTRUMENTPLAYPURPLE: {
          if("layout/instrument_play_purple_0".equals(tag)) {
            return new GameScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_play_purple is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUMENTWAITPURPLE: {
          if("layout/instrument_wait_purple_0".equals(tag)) {
            return new InstrumentChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_wait_purple is invalid. Received: " + tag);
        }
        // The up/down area has a plain and a layout-ldrtl variant, bound to TradeButtonsBinding
        // and TradeButtonsReversedBinding respectively.
        case  LAYOUT_INSTRUMENTWAITUPDOWNAREAPURPLE: {
          if("layout/instrument_wait_updown_area_purple_0".equals(tag)) {
            return new TradeButtonsBinding(component, view);
          }
          if("layout-ldrtl/instrument_wait_updown_area_purple_0".equals(tag)) {
            return new TradeButtonsReversedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_wait_updown_area_purple is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTOOLBARVIEW: {
          if("layout/main_toolbar_view_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTASSISTANTTOPBROKERSCOLLAPSED: {
          if("layout/smart_assistant_top_brokers_collapsed_0".equals(tag)) {
            return new CreativeLinkHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_assistant_top_brokers_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTASSISTANTTOPBROKERSEXPANDED: {
          if("layout/smart_assistant_top_brokers_expanded_0".equals(tag)) {
            return new CreativeLinkContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_assistant_top_brokers_expanded is invalid. Received: " + tag);
        }
        // top_traders_activity is bound to TopTradersFragmentBinding and top_traders_fragment to
        // TopTradersFragmentBinding2. The class names do not follow the layout names, so go by
        // this switch when tracing a layout to its binding.
        case  LAYOUT_TOPTRADERSACTIVITY: {
          if("layout/top_traders_activity_0".equals(tag)) {
            return new TopTradersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_traders_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPTRADERSFRAGMENT: {
          if("layout/top_traders_fragment_0".equals(tag)) {
            return new TopTradersFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for top_traders_fragment is invalid. Received: " + tag);
        }
        // trade_layout_purple resolves to TradeProfitBinding for the plain tag and to
        // TradeProfitBinding2 for the layout-ldrtl tag.
        case  LAYOUT_TRADELAYOUTPURPLE: {
          if("layout/trade_layout_purple_0".equals(tag)) {
            return new TradeProfitBinding(component, view);
          }
          if("layout-ldrtl/trade_layout_purple_0".equals(tag)) {
            return new TradeProfitBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_purple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACHIEVEMENT: {
          if("layout/view_achievement_0".equals(tag)) {
            return new ViewAchievementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDAILYBONUS: {
          if("layout/view_daily_bonus_0".equals(tag)) {
            return new ViewDailyBonusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_daily_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLASTTRADE: {
          if("layout/view_last_trade_0".equals(tag)) {
            return new TradeResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_last_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPTRADER: {
          if("layout/view_top_trader_0".equals(tag)) {
            return new ViewTopTraderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_trader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code is 0, that is, for a layout id not in layoutCodes.
    return null;
  }

  /**
   * The array overload checks but never builds. It returns null for null or empty input, demands a
   * tag on the first view of a registered layout and throws without one, and returns null in every
   * other case, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder( DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers see a single not-found
    // value.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-ldrtl/trade_layout_purple_0" and "layout/trade_layout_purple_0" both return
    // LayoutIds.trade_layout_purple. An unlisted tag misses the map and returns 0, and the ternary
    // avoids unboxing a null Integer.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder, so the tag table is built by class initialization on first use, at the first
   * getLayoutId call with a non-null tag, not when the mapper class loads. Its capacity of 28
   * equals its entries: 24 layouts plus four layout-ldrtl variants.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(28);

    static {
      tagToLayoutId.put("layout/achievements_activity_0", LayoutIds.achievements_activity);
      tagToLayoutId.put("layout/card_quote_content_0", LayoutIds.card_quote_content);
      tagToLayoutId.put("layout/dialog_actions_container_0", LayoutIds.dialog_actions_container);
      tagToLayoutId.put("layout-ldrtl/dialog_bottom_area_0", LayoutIds.dialog_bottom_area);
      tagToLayoutId.put("layout/dialog_bottom_area_0", LayoutIds.dialog_bottom_area);
      tagToLayoutId.put("layout/dialog_daily_bonus_received_0", LayoutIds.dialog_daily_bonus_received);
      tagToLayoutId.put("layout/dialog_interval_list_0", LayoutIds.dialog_interval_list);
      tagToLayoutId.put("layout/dialog_new_game_0", LayoutIds.dialog_new_game);
      tagToLayoutId.put("layout/dialog_result_trade_view_0", LayoutIds.dialog_result_trade_view);
      tagToLayoutId.put("layout/dialog_top_trader_0", LayoutIds.dialog_top_trader);
      tagToLayoutId.put("layout/history_item_trade_purple_0", LayoutIds.history_item_trade_purple);
      tagToLayoutId.put("layout-ldrtl/history_item_trade_purple_0", LayoutIds.history_item_trade_purple);
      tagToLayoutId.put("layout/instrument_main_purple_0", LayoutIds.instrument_main_purple);
      tagToLayoutId.put("layout/instrument_play_purple_0", LayoutIds.instrument_play_purple);
      tagToLayoutId.put("layout/instrument_wait_purple_0", LayoutIds.instrument_wait_purple);
      tagToLayoutId.put("layout/instrument_wait_updown_area_purple_0", LayoutIds.instrument_wait_updown_area_purple);
      tagToLayoutId.put("layout-ldrtl/instrument_wait_updown_area_purple_0", LayoutIds.instrument_wait_updown_area_purple);
      tagToLayoutId.put("layout/main_toolbar_view_0", LayoutIds.main_toolbar_view);
      tagToLayoutId.put("layout/smart_assistant_top_brokers_collapsed_0", LayoutIds.smart_assistant_top_brokers_collapsed);
      tagToLayoutId.put("layout/smart_assistant_top_brokers_expanded_0", LayoutIds.smart_assistant_top_brokers_expanded);
      tagToLayoutId.put("layout/top_traders_activity_0", LayoutIds.top_traders_activity);
      tagToLayoutId.put("layout/top_traders_fragment_0", LayoutIds.top_traders_fragment);
      tagToLayoutId.put("layout/trade_layout_purple_0", LayoutIds.trade_layout_purple);
      tagToLayoutId.put("layout-ldrtl/trade_layout_purple_0", LayoutIds.trade_layout_purple);
      tagToLayoutId.put("layout/view_achievement_0", LayoutIds.view_achievement);
      tagToLayoutId.put("layout/view_daily_bonus_0", LayoutIds.view_daily_bonus);
      tagToLayoutId.put("layout/view_last_trade_0", LayoutIds.view_last_trade);
      tagToLayoutId.put("layout/view_top_trader_0", LayoutIds.view_top_trader);
    }
  }

  /**
   * The property ids of these bindings are app.res.BR's, which LayoutDataBinderMapper names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, in range or not, gets null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the other mappers this one depends on; the capacity of 4 matches the four adds. A
    // fresh list and fresh mapper instances are built on every call, so a caller may keep or
    // change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.res.LayoutDataBinderMapper());
    result.add(new com.cyvovia.game.models.StockDataBinderMapper());
    result.add(new net.fenmetec.views.DataBinderMapperImpl());
    return result;
  }
}
