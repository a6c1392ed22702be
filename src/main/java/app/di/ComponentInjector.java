/*
 * Declares one inject overload per class that receives dependencies, covering activities,
 * fragments, dialogs, job services, widgets, view models, helpers and the application itself. A
 * caller gets an implementation and passes itself in so its fields can be filled; GameApplication
 * gets one from AppComponentHolder, which may return null. Java chooses an overload by the
 * argument's static type at compile time. So inject(this) written inside a base class such as
 * BaseActivity resolves to the base overload, not to a subclass overload such as
 * inject(MainActivity).
 */
package app.di;

import forex.base.activities.AchievementsActivity;
import forex.base.activities.BaseActivity;
import forex.base.activities.CardsActivity;
import forex.base.activities.FaqActivity;
import forex.base.activities.FavoritesActivity;
import forex.base.activities.MainActivity;
import forex.base.activities.MyPreferencesActivity;
import forex.base.activities.ProfileActivity;
import forex.base.activities.StoriesActivity;
import forex.base.activities.TopBrokersActivity;
import forex.base.activities.TopTradersActivity;
import forex.base.dialogs.BaseBottomSheetDialog;
import forex.base.fragment.AssistantDialogFragment;
import forex.base.fragment.BaseDialogFragment;
import forex.base.fragment.HistoryFragment;
import forex.base.fragment.NewsFragment;
import forex.base.fragment.PromoWebFragment;
import forex.base.fragment.RewardedAdsFragment;
import forex.base.fragment.SlotFragment;
import forex.base.fragment.StoriesFragment;
import forex.base.fragment.TopTradersFragment;
import forex.base.service.MarketActivePeriodicJobService;
import forex.base.service.MarketActiveSingleJobService;
import forex.base.service.NewsLoaderService;
import forex.base.service.TraderFailStoriesJobService;
import forex.base.testmode.TestMenuFragment;
import forex.base.testmode.TestModeActivity;
import forex.base.util.assistant.CreativeLinkRouter;
import forex.base.util.partner.PartnerFunnelUtil;
import forex.base.util.stories.BrokerDataFiller;
import forex.base.util.stories.StoriesPageCreator;
import forex.base.util.update.InAppUpdateUtil;
import forex.base.view.WeekendHolder;
import forex.base.viewmodels.widget.BrokersWidgetModel;
import forex.base.widget.BaseWidget;
import forex.base.widget.WeekendWidget;

import app.creative.repository.PairsValuesPoller;
import app.remoteconfig.ConfigLoader;
import app.stories.TraderFailSeriesHandler;
import app.trade.correction.TradeCorrectorImpl;

import forex.base.logic.GamePlanner;
import forex.base.logic.OfferReceiver;
import forex.base.logic.UserLevelsProcessor;

import forex.base.viewmodels.AssistantViewModel;
import forex.base.viewmodels.BottomBarViewModel;
import forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker;
import forex.base.viewmodels.CardsViewModel;
import forex.base.viewmodels.FaqViewModel;
import forex.base.viewmodels.FavoritesViewModel;
import forex.base.viewmodels.LocaleManager;
import forex.base.viewmodels.LowActivityPresenter;
import forex.base.viewmodels.MainViewModel;
import forex.base.viewmodels.NavMenuViewModel;
import forex.base.viewmodels.NewsViewModel2;
import forex.base.viewmodels.PairsPresenter;
import forex.base.viewmodels.PseudoBotViewModel;
import forex.base.viewmodels.RewardedAdsViewModel;
import forex.base.viewmodels.SlotViewModel;
import forex.base.viewmodels.SmartAssistantViewModel;
import forex.base.viewmodels.StoriesPagesViewModel;
import forex.base.viewmodels.TopBrokersViewModel;

public interface ComponentInjector {

    void inject(AchievementsActivity obj);

    void inject(CardsActivity obj);

    void inject(FaqActivity obj);

    void inject(FavoritesActivity obj);

    void inject(MainActivity obj);

    /**
     * The target is the nested PreferencesFragment, not the enclosing MyPreferencesActivity.
     */
    void inject(MyPreferencesActivity.PreferencesFragment obj);

    void inject(ProfileActivity obj);

    void inject(StoriesActivity obj);

    void inject(TopBrokersActivity obj);

    void inject(TopTradersActivity obj);

    /**
     * An object passed through this overload is treated as a BaseActivity; to reach a subclass
     * overload, the call must be made with the subclass as the static type.
     */
    void inject(BaseActivity obj);

    /**
     * Same rule as the BaseActivity overload: subclasses reach their own overload only when called
     * with their own static type.
     */
    void inject(BaseBottomSheetDialog obj);

    void inject(RewardedAdsFragment obj);

    void inject(SlotFragment obj);

    void inject(AssistantDialogFragment obj);

    void inject(StoriesFragment obj);

    void inject(TopTradersFragment obj);

    /**
     * Base overload for dialog fragments; the dialog fragments listed above are reached only with
     * their own static type.
     */
    void inject(BaseDialogFragment obj);

    void inject(HistoryFragment obj);

    void inject(PromoWebFragment obj);

    void inject(NewsFragment obj);

    void inject(MarketActivePeriodicJobService obj);

    void inject(MarketActiveSingleJobService obj);

    void inject(NewsLoaderService obj);

    void inject(TraderFailStoriesJobService obj);

    void inject(TestModeActivity obj);

    void inject(TestMenuFragment obj);

    void inject(CreativeLinkRouter obj);

    void inject(PartnerFunnelUtil obj);

    void inject(BrokerDataFiller obj);

    void inject(StoriesPageCreator obj);

    void inject(InAppUpdateUtil obj);

    void inject(WeekendHolder obj);

    void inject(BrokersWidgetModel obj);

    void inject(WeekendWidget obj);

    /**
     * Takes the nested WidgetModel of BaseWidget, not the widget itself, unlike WeekendWidget
     * above.
     */
    void inject(BaseWidget.WidgetModel obj);

    void inject(ConfigLoader obj);

    void inject(TradeCorrectorImpl obj);

    void inject(GamePlanner obj);

    void inject(OfferReceiver obj);

    void inject(UserLevelsProcessor obj);

    /**
     * Targets the nested FetchTask of PairsValuesPoller rather than the poller.
     */
    void inject(PairsValuesPoller.FetchTask obj);

    /**
     * Called from GameApplication.injectMembers during onCreate, before the application subscribes
     * to its provider observables.
     */
    void inject(GameApplication obj);

    void inject(TraderFailSeriesHandler obj);

    void inject(FaqViewModel obj);

    void inject(PseudoBotViewModel obj);

    void inject(FavoritesViewModel obj);

    /**
     * Fully qualified in the signature because CreativeRating is not imported.
     */
    void inject(forex.base.viewmodels.CreativeRating obj);

    void inject(MainViewModel obj);

    void inject(PairsPresenter obj);

    void inject(SlotViewModel obj);

    /**
     * This LocaleManager comes from forex.base.viewmodels; GameApplication uses a different
     * LocaleManager from forex.base.util, which has no overload here.
     */
    void inject(LocaleManager obj);

    void inject(SmartAssistantViewModel obj);

    void inject(StoriesPagesViewModel obj);

    void inject(LowActivityPresenter obj);

    void inject(RewardedAdsViewModel obj);

    void inject(NavMenuViewModel obj);

    void inject(AssistantViewModel obj);

    void inject(TopBrokersViewModel obj);

    /**
     * BrokerCampaignTracker is nested in TopBrokersViewModel, and each of them has its own
     * overload.
     */
    void inject(BrokerCampaignTracker obj);

    void inject(BottomBarViewModel obj);

    void inject(CardsViewModel obj);

    void inject(NewsViewModel2 obj);

    /**
     * InstrumentsRunnable is not imported, so it resolves to a type in this same app.di package.
     */
    void inject(InstrumentsRunnable task);
}
