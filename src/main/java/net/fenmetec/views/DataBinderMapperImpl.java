/*
 * Turns a layout resource id plus an inflated root view into the matching data binding object, and
 * supports the reverse lookups the binding runtime asks for. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 51. getDataBinder then uses
 * that id to pick one of two switch helpers, which check the root view's tag and construct the
 * binding class paired with that layout. LayoutTagMap maps a root tag string back to its layout
 * id, and InnerBrLookup maps BR ids back to property names. The static tables are filled once,
 * when their class is initialised, and the shown code only reads them afterwards;
 * collectDependencies returns two further mappers.
 */
package net.fenmetec.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.BR;

import com.cyvovia.game.models.StockDataBinderMapper;

import net.fenmetec.views.databinding.BlankBackgroundImgBinding;
import net.fenmetec.views.databinding.BlankStoriesBrokerLinkBinding;
import net.fenmetec.views.databinding.BlankStoriesForexLinkBinding;
import net.fenmetec.views.databinding.BrokerItemBinding2;
import net.fenmetec.views.databinding.CloudErrorActionBinding;
import net.fenmetec.views.databinding.CreativeLinkBinding;
import net.fenmetec.views.databinding.CreativeLinkBinding2;
import net.fenmetec.views.databinding.CreativeLinkBinding4;
import net.fenmetec.views.databinding.CreativeLinkBinding5;
import net.fenmetec.views.databinding.CreativeLinkBindingImpl;
import net.fenmetec.views.databinding.CreativeLinkGuidelinesBinding;
import net.fenmetec.views.databinding.CreativeLinkItemBinding;
import net.fenmetec.views.databinding.CreativeLinkItemBinding2;
import net.fenmetec.views.databinding.CreativeLinkItemBinding3;
import net.fenmetec.views.databinding.CreativeLinkPreviewBinding;
import net.fenmetec.views.databinding.CreativeLinkDetailBinding;
import net.fenmetec.views.databinding.CreativeLinkHeaderBinding;
import net.fenmetec.views.databinding.CreativeLinkVisibilityBinding;
import net.fenmetec.views.databinding.EmptyLayoutBinding;
import net.fenmetec.views.databinding.FrameBinding2;
import net.fenmetec.views.databinding.ReactionBarBinding;
import net.fenmetec.views.databinding.SmartAssistantCardItemBinding;
import net.fenmetec.views.databinding.SmartAssistantListItemBinding;
import net.fenmetec.views.databinding.SmartAssistantTopBrokersBinding;
import net.fenmetec.views.databinding.StoriesPattern12BindingImpl;
import net.fenmetec.views.databinding.StoriesPattern51Binding2;
import net.fenmetec.views.databinding.StoriesPattern52Binding2;
import net.fenmetec.views.databinding.StoriesPattern53Binding2;
import net.fenmetec.views.databinding.StoriesPattern92Binding2;
import net.fenmetec.views.databinding.StoriesPattern93Binding2;
import net.fenmetec.views.databinding.StoryBrokersListBinding;
import net.fenmetec.views.databinding.StoryContentHandlerBinding;
import net.fenmetec.views.databinding.StoryDescriptionBinding;
import net.fenmetec.views.databinding.StoryExchangeBinding;
import net.fenmetec.views.databinding.StoryInfoActionBindingImpl;
import net.fenmetec.views.databinding.StoryInfoBinding;
import net.fenmetec.views.databinding.StoryInfoBinding2;
import net.fenmetec.views.databinding.StoryInfoBinding3;
import net.fenmetec.views.databinding.StoryInfoBinding4;
import net.fenmetec.views.databinding.StoryInfoBinding5;
import net.fenmetec.views.databinding.StoryInfoCompactBindingImpl;
import net.fenmetec.views.databinding.StoryInfoContentBinding;
import net.fenmetec.views.databinding.StoryInfoWidgetBindingImpl;
import net.fenmetec.views.databinding.StoryPollBinding;
import net.fenmetec.views.databinding.StoryQuestionBinding;
import net.fenmetec.views.databinding.StoryQuoteBinding;
import net.fenmetec.views.databinding.StoryStateBinding;
import net.fenmetec.views.databinding.StoryTagBinding;
import net.fenmetec.views.databinding.StoryTopBrokersBinding;
import net.fenmetec.views.databinding.ViewBrokerInfoBinding;
import net.fenmetec.views.databinding.ViewTopBrokerBinding;

/**
 * Subclass of DataBinderMapper. Its public overrides are the only entry points, since both switch
 * helpers and both nested lookup tables are private.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
     * getDataBinder treats 0 as a layout that is not in this table. The ids run without gaps up to
     * 51 so that (id - 1) / 50 selects a helper method: ids 1 to 50 go to group 0 and id 51 to
     * group 1.
     */
    private static final int LAYOUT_BARBROKER = 1;

    private static final int LAYOUT_BLANKACROMDEFAULT = 2;

    private static final int LAYOUT_BLANKBACKGROUNDIMG = 3;

    private static final int LAYOUT_BLANKCARDSSTOCKEXCHANGE = 4;

    private static final int LAYOUT_BLANKFAQ = 5;

    private static final int LAYOUT_BLANKSTORIESBROKER = 6;

    private static final int LAYOUT_BLANKSTORIESFOREX = 7;

    private static final int LAYOUT_BLANKSTORIESQUOTES = 8;

    private static final int LAYOUT_BLANKSTORIESSTOCKEXCHANGE = 9;

    private static final int LAYOUT_BLANKSTORIESSTOCKEXCHANGE2 = 10;

    private static final int LAYOUT_BLANKSTORIESTRADER = 11;

    private static final int LAYOUT_BLANKSTORIESTRADERFAILS = 12;

    private static final int LAYOUT_FRAGMENTSTORIESTESTPAGE = 13;

    /**
     * The smart_assistant ids 14 to 21 are only required to be unique and to stay inside 1 to 51.
     * Their order affects nothing except which helper method an id lands in.
     */
    private static final int LAYOUT_SMARTASSISTANTCARDITEM = 14;

    private static final int LAYOUT_SMARTASSISTANTLISTITEM = 15;

    private static final int LAYOUT_SMARTASSISTANTPARTNERITEM = 16;

    private static final int LAYOUT_SMARTASSISTANTSTORIESHOBA2ITEM = 17;

    private static final int LAYOUT_SMARTASSISTANTSTORIESHOBAITEM = 18;

    private static final int LAYOUT_SMARTASSISTANTTOPBROKERS = 19;

    private static final int LAYOUT_SMARTASSISTANTTOPBROKERSCOLLAPSED = 20;

    private static final int LAYOUT_SMARTASSISTANTTOPBROKERSEXPANDED = 21;

    /**
     * The stories_pattern ids 22 to 43 follow the layout names in order. Renumbering them is safe
     * only if INTERNAL_LAYOUT_ID_LOOKUP and the switch cases use the same constant names, which
     * they do, so only the constant values here need to change.
     */
    private static final int LAYOUT_STORIESPATTERN11 = 22;

    private static final int LAYOUT_STORIESPATTERN12 = 23;

    private static final int LAYOUT_STORIESPATTERN13 = 24;

    private static final int LAYOUT_STORIESPATTERN21 = 25;

    private static final int LAYOUT_STORIESPATTERN22 = 26;

    private static final int LAYOUT_STORIESPATTERN23 = 27;

    private static final int LAYOUT_STORIESPATTERN24 = 28;

    private static final int LAYOUT_STORIESPATTERN25 = 29;

    private static final int LAYOUT_STORIESPATTERN31 = 30;

    private static final int LAYOUT_STORIESPATTERN41 = 31;

    private static final int LAYOUT_STORIESPATTERN51 = 32;

    private static final int LAYOUT_STORIESPATTERN52 = 33;

    private static final int LAYOUT_STORIESPATTERN53 = 34;

    private static final int LAYOUT_STORIESPATTERN54 = 35;

    private static final int LAYOUT_STORIESPATTERN55 = 36;

    private static final int LAYOUT_STORIESPATTERN71 = 37;

    private static final int LAYOUT_STORIESPATTERN81 = 38;

    private static final int LAYOUT_STORIESPATTERN82 = 39;

    private static final int LAYOUT_STORIESPATTERN83 = 40;

    private static final int LAYOUT_STORIESPATTERN91 = 41;

    private static final int LAYOUT_STORIESPATTERN92 = 42;

    private static final int LAYOUT_STORIESPATTERN93 = 43;

    private static final int LAYOUT_STORIESWIDGETPOLL = 44;

    private static final int LAYOUT_STORIESWIDGETQUESTION = 45;

    private static final int LAYOUT_VIEWBROKERINFO = 46;

    private static final int LAYOUT_VIEWBROKERRESULT = 47;

    private static final int LAYOUT_VIEWCREATIVELINKSET = 48;

    private static final int LAYOUT_VIEWINCLUDE = 49;

    /**
     * view_story_error, at 50, is the highest id handled by internalGetViewDataBinding0, because
     * (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_VIEWSTORYERROR = 50;

    /**
     * The only id above 50: (51 - 1) / 50 = 1, so it is routed to internalGetViewDataBinding1. Any
     * layout added after it with ids 52 to 100 would also land in that helper and needs a case
     * there.
     */
    private static final int LAYOUT_VIEWTOPBROKER = 51;

    /**
     * Keys are R.layout resource ids and values are the dense internal ids declared above. The
     * capacity of 51 matches the 51 puts in the static block, so the array never has to grow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

    static {
        // Each put pairs one layout resource with its internal id. If a layout is missing here,
        // both getDataBinder overloads return null for it, even when a switch case for it exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_broker, LAYOUT_BARBROKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_acrom_default, LAYOUT_BLANKACROMDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_background_img, LAYOUT_BLANKBACKGROUNDIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_cards_stock_exchange, LAYOUT_BLANKCARDSSTOCKEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_faq, LAYOUT_BLANKFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_stories_broker, LAYOUT_BLANKSTORIESBROKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_stories_forex, LAYOUT_BLANKSTORIESFOREX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_stories_quotes, LAYOUT_BLANKSTORIESQUOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_stories_stock_exchange, LAYOUT_BLANKSTORIESSTOCKEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_stories_stock_exchange_2, LAYOUT_BLANKSTORIESSTOCKEXCHANGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_stories_trader, LAYOUT_BLANKSTORIESTRADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_stories_trader_fails, LAYOUT_BLANKSTORIESTRADERFAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_test_page, LAYOUT_FRAGMENTSTORIESTESTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_card_item, LAYOUT_SMARTASSISTANTCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_list_item, LAYOUT_SMARTASSISTANTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_partner_item, LAYOUT_SMARTASSISTANTPARTNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_stories_hoba_2_item, LAYOUT_SMARTASSISTANTSTORIESHOBA2ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_stories_hoba_item, LAYOUT_SMARTASSISTANTSTORIESHOBAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_top_brokers, LAYOUT_SMARTASSISTANTTOPBROKERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_top_brokers_collapsed, LAYOUT_SMARTASSISTANTTOPBROKERSCOLLAPSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_assistant_top_brokers_expanded, LAYOUT_SMARTASSISTANTTOPBROKERSEXPANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_1_1, LAYOUT_STORIESPATTERN11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_1_2, LAYOUT_STORIESPATTERN12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_1_3, LAYOUT_STORIESPATTERN13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_2_1, LAYOUT_STORIESPATTERN21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_2_2, LAYOUT_STORIESPATTERN22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_2_3, LAYOUT_STORIESPATTERN23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_2_4, LAYOUT_STORIESPATTERN24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_2_5, LAYOUT_STORIESPATTERN25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_3_1, LAYOUT_STORIESPATTERN31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_4_1, LAYOUT_STORIESPATTERN41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_5_1, LAYOUT_STORIESPATTERN51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_5_2, LAYOUT_STORIESPATTERN52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_5_3, LAYOUT_STORIESPATTERN53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_5_4, LAYOUT_STORIESPATTERN54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_5_5, LAYOUT_STORIESPATTERN55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_7_1, LAYOUT_STORIESPATTERN71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_8_1, LAYOUT_STORIESPATTERN81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_8_2, LAYOUT_STORIESPATTERN82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_8_3, LAYOUT_STORIESPATTERN83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_9_1, LAYOUT_STORIESPATTERN91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_9_2, LAYOUT_STORIESPATTERN92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_pattern_9_3, LAYOUT_STORIESPATTERN93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_widget_poll, LAYOUT_STORIESWIDGETPOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_widget_question, LAYOUT_STORIESWIDGETQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_broker_info, LAYOUT_VIEWBROKERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_broker_result, LAYOUT_VIEWBROKERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_creative_link_set, LAYOUT_VIEWCREATIVELINKSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include, LAYOUT_VIEWINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_story_error, LAYOUT_VIEWSTORYERROR);
        // This last put is the only one whose value exceeds 50, which is why a second helper
        // method exists at all.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_broker, LAYOUT_VIEWTOPBROKER);
    }

    /**
     * Handles internal ids 1 to 50, one case per layout. Each case accepts only the exact tag that
     * the layout's root carries, in the form "layout/<layout name>_0", and then constructs the
     * binding class paired with that layout from component and view. Any other tag value throws
     * IllegalArgumentException naming the layout and the tag received. The caller has already
     * rejected a null tag, so tag is never null here.
     */
    private final ViewDataBinding internalGetViewDataBinding0(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_BARBROKER: {
                // Calling equals on the string literal means a tag that is not a String simply
                // fails to match and reaches the throw, with no cast needed. Example: internalId 1
                // with a root tagged "layout/bar_broker_0" returns a ReactionBarBinding. The
                // binding class for a layout is fixed only by these cases, not by any match
                // between class name and layout name.
                if ("layout/bar_broker_0".equals(tag)) {
                    return new ReactionBarBinding(component, view);
                }
                // The received tag is appended to the message, so a root inflated with an
                // unexpected tag shows that actual tag in the exception text.
                throw new IllegalArgumentException("The tag for bar_broker is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKACROMDEFAULT: {
                if ("layout/blank_acrom_default_0".equals(tag)) {
                    // blank_acrom_default is bound with CreativeLinkBinding, a different class
                    // from CreativeLinkBindingImpl, which case 16 uses. Changing either pairing
                    // changes the type that callers receive for that layout.
                    return new CreativeLinkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_acrom_default is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKBACKGROUNDIMG: {
                if ("layout/blank_background_img_0".equals(tag)) {
                    return new BlankBackgroundImgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_background_img is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKCARDSSTOCKEXCHANGE: {
                if ("layout/blank_cards_stock_exchange_0".equals(tag)) {
                    return new CreativeLinkItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_cards_stock_exchange is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKFAQ: {
                if ("layout/blank_faq_0".equals(tag)) {
                    return new CreativeLinkVisibilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKSTORIESBROKER: {
                if ("layout/blank_stories_broker_0".equals(tag)) {
                    return new BlankStoriesBrokerLinkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_stories_broker is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKSTORIESFOREX: {
                if ("layout/blank_stories_forex_0".equals(tag)) {
                    return new BlankStoriesForexLinkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_stories_forex is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKSTORIESQUOTES: {
                if ("layout/blank_stories_quotes_0".equals(tag)) {
                    // blank_stories_quotes, blank_stories_stock_exchange and blank_stories_trader
                    // use CreativeLinkBinding2, CreativeLinkBinding4 and CreativeLinkBinding5
                    // respectively. Each is a separate class, so a caller cast to one of them only
                    // works for its own layout.
                    return new CreativeLinkBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_stories_quotes is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKSTORIESSTOCKEXCHANGE: {
                if ("layout/blank_stories_stock_exchange_0".equals(tag)) {
                    return new CreativeLinkBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_stories_stock_exchange is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKSTORIESSTOCKEXCHANGE2: {
                if ("layout/blank_stories_stock_exchange_2_0".equals(tag)) {
                    return new CreativeLinkItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_stories_stock_exchange_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKSTORIESTRADER: {
                if ("layout/blank_stories_trader_0".equals(tag)) {
                    return new CreativeLinkBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_stories_trader is invalid. Received: " + tag);
            }
            case  LAYOUT_BLANKSTORIESTRADERFAILS: {
                if ("layout/blank_stories_trader_fails_0".equals(tag)) {
                    return new CreativeLinkGuidelinesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blank_stories_trader_fails is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTORIESTESTPAGE: {
                if ("layout/fragment_stories_test_page_0".equals(tag)) {
                    // fragment_stories_test_page is the one fragment layout in this table. It
                    // follows the same tag rule as the item layouts.
                    return new StoryContentHandlerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stories_test_page is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTCARDITEM: {
                if ("layout/smart_assistant_card_item_0".equals(tag)) {
                    return new SmartAssistantCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTLISTITEM: {
                if ("layout/smart_assistant_list_item_0".equals(tag)) {
                    return new SmartAssistantListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTPARTNERITEM: {
                if ("layout/smart_assistant_partner_item_0".equals(tag)) {
                    // smart_assistant_partner_item is paired with CreativeLinkBindingImpl, the
                    // concrete class itself. The declared return type ViewDataBinding is all that
                    // getDataBinder exposes either way.
                    return new CreativeLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_partner_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTSTORIESHOBA2ITEM: {
                if ("layout/smart_assistant_stories_hoba_2_item_0".equals(tag)) {
                    return new CreativeLinkItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_stories_hoba_2_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTSTORIESHOBAITEM: {
                if ("layout/smart_assistant_stories_hoba_item_0".equals(tag)) {
                    return new CreativeLinkPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_stories_hoba_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTTOPBROKERS: {
                if ("layout/smart_assistant_top_brokers_0".equals(tag)) {
                    return new SmartAssistantTopBrokersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_top_brokers is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTTOPBROKERSCOLLAPSED: {
                if ("layout/smart_assistant_top_brokers_collapsed_0".equals(tag)) {
                    // The collapsed and expanded top-broker layouts get two different binding
                    // classes, CreativeLinkHeaderBinding and CreativeLinkDetailBinding, even
                    // though they share a name stem. Each must keep its own tag.
                    return new CreativeLinkHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_top_brokers_collapsed is invalid. Received: " + tag);
            }
            case  LAYOUT_SMARTASSISTANTTOPBROKERSEXPANDED: {
                if ("layout/smart_assistant_top_brokers_expanded_0".equals(tag)) {
                    return new CreativeLinkDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for smart_assistant_top_brokers_expanded is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN11: {
                if ("layout/stories_pattern_1_1_0".equals(tag)) {
                    return new StoryTopBrokersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_1_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN12: {
                if ("layout/stories_pattern_1_2_0".equals(tag)) {
                    // stories_pattern_1_2 constructs StoriesPattern12BindingImpl directly, like
                    // stories_pattern_5_4, 5_5 and 7_1 further down. These four cases build Impl
                    // classes, while the other cases build classes without that suffix.
                    return new StoriesPattern12BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_1_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN13: {
                if ("layout/stories_pattern_1_3_0".equals(tag)) {
                    return new StoryBrokersListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_1_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN21: {
                if ("layout/stories_pattern_2_1_0".equals(tag)) {
                    // stories_pattern_2_1, 2_2 and 2_3 map to StoryInfoBinding2, 3 and 4.
                    // stories_pattern_8_1 and 8_3 map to StoryInfoBinding5 and StoryInfoBinding,
                    // so the numeric suffix of a class does not follow the pattern number.
                    return new StoryInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_2_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN22: {
                if ("layout/stories_pattern_2_2_0".equals(tag)) {
                    return new StoryInfoBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_2_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN23: {
                if ("layout/stories_pattern_2_3_0".equals(tag)) {
                    return new StoryInfoBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_2_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN24: {
                if ("layout/stories_pattern_2_4_0".equals(tag)) {
                    return new StoryDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_2_4 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN25: {
                if ("layout/stories_pattern_2_5_0".equals(tag)) {
                    return new StoryExchangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_2_5 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN31: {
                if ("layout/stories_pattern_3_1_0".equals(tag)) {
                    return new StoryStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_3_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN41: {
                if ("layout/stories_pattern_4_1_0".equals(tag)) {
                    return new StoryTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_4_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN51: {
                if ("layout/stories_pattern_5_1_0".equals(tag)) {
                    // The 5_1 to 5_3 and 9_2 to 9_3 patterns use classes whose names carry the
                    // pattern number plus a trailing 2, as listed in the imports.
                    return new StoriesPattern51Binding2(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_5_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN52: {
                if ("layout/stories_pattern_5_2_0".equals(tag)) {
                    return new StoriesPattern52Binding2(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_5_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN53: {
                if ("layout/stories_pattern_5_3_0".equals(tag)) {
                    return new StoriesPattern53Binding2(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_5_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN54: {
                if ("layout/stories_pattern_5_4_0".equals(tag)) {
                    return new StoryInfoWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_5_4 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN55: {
                if ("layout/stories_pattern_5_5_0".equals(tag)) {
                    return new StoryInfoCompactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_5_5 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN71: {
                if ("layout/stories_pattern_7_1_0".equals(tag)) {
                    return new StoryInfoActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_7_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN81: {
                if ("layout/stories_pattern_8_1_0".equals(tag)) {
                    return new StoryInfoBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_8_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN82: {
                if ("layout/stories_pattern_8_2_0".equals(tag)) {
                    return new StoryInfoContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_8_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN83: {
                if ("layout/stories_pattern_8_3_0".equals(tag)) {
                    return new StoryInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_8_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN91: {
                if ("layout/stories_pattern_9_1_0".equals(tag)) {
                    return new StoryQuoteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_9_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN92: {
                if ("layout/stories_pattern_9_2_0".equals(tag)) {
                    return new StoriesPattern92Binding2(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_9_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESPATTERN93: {
                if ("layout/stories_pattern_9_3_0".equals(tag)) {
                    return new StoriesPattern93Binding2(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_pattern_9_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESWIDGETPOLL: {
                if ("layout/stories_widget_poll_0".equals(tag)) {
                    return new StoryPollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_widget_poll is invalid. Received: " + tag);
            }
            case  LAYOUT_STORIESWIDGETQUESTION: {
                if ("layout/stories_widget_question_0".equals(tag)) {
                    return new StoryQuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stories_widget_question is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWBROKERINFO: {
                if ("layout/view_broker_info_0".equals(tag)) {
                    return new ViewBrokerInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_broker_info is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWBROKERRESULT: {
                if ("layout/view_broker_result_0".equals(tag)) {
                    return new BrokerItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_broker_result is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCREATIVELINKSET: {
                if ("layout/view_creative_link_set_0".equals(tag)) {
                    // view_creative_link_set is bound with EmptyLayoutBinding. The tag still has
                    // to be "layout/view_creative_link_set_0" for the construction to happen.
                    return new EmptyLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_creative_link_set is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWINCLUDE: {
                if ("layout/view_include_0".equals(tag)) {
                    return new FrameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_include is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSTORYERROR: {
                if ("layout/view_story_error_0".equals(tag)) {
                    // view_story_error is the last layout in group 0. Its binding class is
                    // CloudErrorActionBinding.
                    return new CloudErrorActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_story_error is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId that has no case in this switch. Every id that
        // getDataBinder routes to group 0 lies in 1 to 50, and all of those have cases.
        return null;
    }

    /**
     * Handles internal ids 51 to 100. Only 51, view_top_broker, is defined, and it follows the
     * same tag check and throw as the cases in internalGetViewDataBinding0.
     */
    private final ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_VIEWTOPBROKER: {
                if ("layout/view_top_broker_0".equals(tag)) {
                    return new ViewTopBrokerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_broker is invalid. Received: " + tag);
            }
        }
        // Any other id in this group returns null, which getDataBinder passes straight back to its
        // caller.
        return null;
    }

    /**
     * Resolves the binding for a single inflated root view. A layout id absent from
     * INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the view. For a known id, the root
     * must carry a non-null tag, and the call is then dispatched by group. Example:
     * view_top_broker maps to 51, (51 - 1) / 50 = 1, so internalGetViewDataBinding1 builds a
     * ViewTopBrokerBinding. stories_pattern_9_3 maps to 43, (43 - 1) / 50 = 0, so
     * internalGetViewDataBinding0 handles it.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        int internalId = 0;
        // SparseIntArray.get yields 0 when the key is absent, and no internal id is 0, so the test
        // below separates known layouts from unknown ones.
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // The tag is read once here and handed to the helper, because every case compares it.
            // The null check has to come first, because the helpers would otherwise throw
            // IllegalArgumentException with "Received: null" instead.
            Object tag = view.getTag();
            if(tag == null) {
                // RuntimeException here, as opposed to the helpers' IllegalArgumentException,
                // separates a root with no tag at all from a root whose tag does not match.
                throw new RuntimeException("view must have a tag");
            }
            // internal ids are dispatched in groups of 50 per helper method
            int localizedLayoutId = (internalId -1) / 50;
            // With the highest id at 51, only groups 0 and 1 can occur. An id of 101 or more would
            // give group 2 or higher, match no case, and fall through to return null.
            switch(localizedLayoutId)  {
                case 0: {
                    // Group 0 covers internal ids 1 to 50.
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                case 1: {
                    // Group 1 covers internal ids 51 to 100.
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
            }
        }
        // Returned for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a group number
        // with no case.
        return null;
    }

    /**
     * Overload for a layout whose inflation yields several root views. A null or empty array
     * returns null straight away. For a known layout id, the first view must have a non-null tag,
     * otherwise RuntimeException is thrown. No binding object is constructed on any path, so every
     * call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int internalId = 0;
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only views[0] is inspected; the remaining elements of the array are never read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in the switch helpers: maps a root tag such as
     * "layout/stories_pattern_1_1_0" to R.layout.stories_pattern_1_1. A null tag and an unknown
     * tag both give 0, the same value that marks an absent key in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early avoids a HashMap lookup with a null key. That lookup would not throw,
        // but it would find nothing, since no entry is stored under null.
        if (tag == null) {
            return 0;
        }
        Integer result = LayoutTagMap.layoutIdsByTag.get(tag);
        // Unboxing happens only after the null check, so a tag missing from the map returns 0
        // instead of throwing NullPointerException.
        return result == null ? 0 : result;
    }

    /**
     * Returns the property name registered for a BR id, for example BR.title gives "title". An id
     * not in the table gives null, because SparseArray.get returns null for absent keys. The first
     * call initialises InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new list on each call holding two mappers: the androidx base adapters mapper and
     * StockDataBinderMapper. The capacity of 2 matches the two adds. Layouts absent from this
     * class's tables get null from getDataBinder here, so any binding for them has to come from
     * other mappers such as these.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> mappers = new ArrayList<androidx.databinding.DataBinderMapper>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new StockDataBinderMapper());
        return mappers;
    }

    /**
     * Names of the binding variables and observed properties these layouts use, by BR id.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 30 matches the 30 puts below. As a static field of a nested class, it is
         * filled the first time InnerBrLookup is used, that is on the first convertBrIdToString
         * call, not when DataBinderMapperImpl itself loads.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(30);
        static {
            // BR._all is the id that data binding uses to mean that every property changed. It is
            // listed as a separate entry next to the ordinary property name "all", which has its
            // own BR id.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.all, "all");
            sKeys.put(BR.broker, "broker");
            sKeys.put(BR.cloudContentError, "cloudContentError");
            sKeys.put(BR.data, "data");
            sKeys.put(BR.description, "description");
            sKeys.put(BR.handler, "handler");
            sKeys.put(BR.icon, "icon");
            sKeys.put(BR.iconResId, "iconResId");
            sKeys.put(BR.iconUrl, "iconUrl");
            // isRead, read and readState are three separate BR ids with their own names, as are
            // isVisible, isVisibleItem and visible. Removing one does not affect the lookup of the
            // others.
            sKeys.put(BR.isRead, "isRead");
            sKeys.put(BR.isVisible, "isVisible");
            sKeys.put(BR.isVisibleItem, "isVisibleItem");
            sKeys.put(BR.item, "item");
            sKeys.put(BR.link, "link");
            sKeys.put(BR.links, "links");
            sKeys.put(BR.longClickListener, "longClickListener");
            sKeys.put(BR.model, "model");
            sKeys.put(BR.name, "name");
            sKeys.put(BR.position, "position");
            sKeys.put(BR.read, "read");
            sKeys.put(BR.readState, "readState");
            sKeys.put(BR.selected, "selected");
            sKeys.put(BR.sent, "sent");
            sKeys.put(BR.state, "state");
            sKeys.put(BR.subtitle, "subtitle");
            sKeys.put(BR.title, "title");
            sKeys.put(BR.titleColor, "titleColor");
            sKeys.put(BR.value, "value");
            sKeys.put(BR.visible, "visible");
        }
    }

    /**
     * Tag-to-layout table read only by getLayoutId. Each key is the exact tag that the matching
     * case in internalGetViewDataBinding0 or internalGetViewDataBinding1 compares against, so a
     * layout renamed in one place has to be renamed in both. Like InnerBrLookup, it is filled the
     * first time the nested class is used.
     */
    private static class LayoutTagMap {
        /**
         * There is one entry per layout, 51 in all. An initial capacity of 51 gives a table of 64
         * with a resize threshold of 48 at the default load factor, so the 49th put doubles the
         * table. This affects memory only, not lookup results.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(51);
        static {
            // Keys follow "layout/<layout name>_0". The trailing _0 is part of the string and must
            // match the root tag exactly, or getLayoutId returns 0.
            layoutIdsByTag.put("layout/bar_broker_0", R.layout.bar_broker);
            layoutIdsByTag.put("layout/blank_acrom_default_0", R.layout.blank_acrom_default);
            layoutIdsByTag.put("layout/blank_background_img_0", R.layout.blank_background_img);
            layoutIdsByTag.put("layout/blank_cards_stock_exchange_0", R.layout.blank_cards_stock_exchange);
            layoutIdsByTag.put("layout/blank_faq_0", R.layout.blank_faq);
            layoutIdsByTag.put("layout/blank_stories_broker_0", R.layout.blank_stories_broker);
            layoutIdsByTag.put("layout/blank_stories_forex_0", R.layout.blank_stories_forex);
            layoutIdsByTag.put("layout/blank_stories_quotes_0", R.layout.blank_stories_quotes);
            layoutIdsByTag.put("layout/blank_stories_stock_exchange_0", R.layout.blank_stories_stock_exchange);
            layoutIdsByTag.put("layout/blank_stories_stock_exchange_2_0", R.layout.blank_stories_stock_exchange_2);
            layoutIdsByTag.put("layout/blank_stories_trader_0", R.layout.blank_stories_trader);
            layoutIdsByTag.put("layout/blank_stories_trader_fails_0", R.layout.blank_stories_trader_fails);
            layoutIdsByTag.put("layout/fragment_stories_test_page_0", R.layout.fragment_stories_test_page);
            layoutIdsByTag.put("layout/smart_assistant_card_item_0", R.layout.smart_assistant_card_item);
            layoutIdsByTag.put("layout/smart_assistant_list_item_0", R.layout.smart_assistant_list_item);
            layoutIdsByTag.put("layout/smart_assistant_partner_item_0", R.layout.smart_assistant_partner_item);
            layoutIdsByTag.put("layout/smart_assistant_stories_hoba_2_item_0", R.layout.smart_assistant_stories_hoba_2_item);
            layoutIdsByTag.put("layout/smart_assistant_stories_hoba_item_0", R.layout.smart_assistant_stories_hoba_item);
            layoutIdsByTag.put("layout/smart_assistant_top_brokers_0", R.layout.smart_assistant_top_brokers);
            layoutIdsByTag.put("layout/smart_assistant_top_brokers_collapsed_0", R.layout.smart_assistant_top_brokers_collapsed);
            layoutIdsByTag.put("layout/smart_assistant_top_brokers_expanded_0", R.layout.smart_assistant_top_brokers_expanded);
            layoutIdsByTag.put("layout/stories_pattern_1_1_0", R.layout.stories_pattern_1_1);
            layoutIdsByTag.put("layout/stories_pattern_1_2_0", R.layout.stories_pattern_1_2);
            layoutIdsByTag.put("layout/stories_pattern_1_3_0", R.layout.stories_pattern_1_3);
            layoutIdsByTag.put("layout/stories_pattern_2_1_0", R.layout.stories_pattern_2_1);
            layoutIdsByTag.put("layout/stories_pattern_2_2_0", R.layout.stories_pattern_2_2);
            layoutIdsByTag.put("layout/stories_pattern_2_3_0", R.layout.stories_pattern_2_3);
            layoutIdsByTag.put("layout/stories_pattern_2_4_0", R.layout.stories_pattern_2_4);
            layoutIdsByTag.put("layout/stories_pattern_2_5_0", R.layout.stories_pattern_2_5);
            layoutIdsByTag.put("layout/stories_pattern_3_1_0", R.layout.stories_pattern_3_1);
            layoutIdsByTag.put("layout/stories_pattern_4_1_0", R.layout.stories_pattern_4_1);
            layoutIdsByTag.put("layout/stories_pattern_5_1_0", R.layout.stories_pattern_5_1);
            layoutIdsByTag.put("layout/stories_pattern_5_2_0", R.layout.stories_pattern_5_2);
            layoutIdsByTag.put("layout/stories_pattern_5_3_0", R.layout.stories_pattern_5_3);
            layoutIdsByTag.put("layout/stories_pattern_5_4_0", R.layout.stories_pattern_5_4);
            layoutIdsByTag.put("layout/stories_pattern_5_5_0", R.layout.stories_pattern_5_5);
            layoutIdsByTag.put("layout/stories_pattern_7_1_0", R.layout.stories_pattern_7_1);
            layoutIdsByTag.put("layout/stories_pattern_8_1_0", R.layout.stories_pattern_8_1);
            layoutIdsByTag.put("layout/stories_pattern_8_2_0", R.layout.stories_pattern_8_2);
            layoutIdsByTag.put("layout/stories_pattern_8_3_0", R.layout.stories_pattern_8_3);
            layoutIdsByTag.put("layout/stories_pattern_9_1_0", R.layout.stories_pattern_9_1);
            layoutIdsByTag.put("layout/stories_pattern_9_2_0", R.layout.stories_pattern_9_2);
            layoutIdsByTag.put("layout/stories_pattern_9_3_0", R.layout.stories_pattern_9_3);
            layoutIdsByTag.put("layout/stories_widget_poll_0", R.layout.stories_widget_poll);
            layoutIdsByTag.put("layout/stories_widget_question_0", R.layout.stories_widget_question);
            layoutIdsByTag.put("layout/view_broker_info_0", R.layout.view_broker_info);
            layoutIdsByTag.put("layout/view_broker_result_0", R.layout.view_broker_result);
            layoutIdsByTag.put("layout/view_creative_link_set_0", R.layout.view_creative_link_set);
            layoutIdsByTag.put("layout/view_include_0", R.layout.view_include);
            layoutIdsByTag.put("layout/view_story_error_0", R.layout.view_story_error);
            // view_top_broker is the one entry whose internal id is served by
            // internalGetViewDataBinding1.
            layoutIdsByTag.put("layout/view_top_broker_0", R.layout.view_top_broker);
        }
    }
}
