/*
 * Application configuration deserialized by Gson, where each public field's initializer supplies
 * the value when the JSON omits it. copy makes a deep copy by serializing to JSON and back, with
 * the adapter that AwardBase needs. updateData moves selected fields from another config by
 * reference, so both objects then share those lists and settings objects. updateDefaultPairs
 * rebuilds default_pairs from symbol keys by matching them against pairs, so pairs has to be
 * filled before it is called.
 */
package com.cyvovia.game.settings;

import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.NamedCount;
import com.cyvovia.game.models.TrackingLinks;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.TutorialLinks;
import com.cyvovia.game.offers.BigLooseParams;
import com.cyvovia.game.offers.InstallPartnerParams;
import com.cyvovia.game.offers.RateOfferParams;

import app.settings.AssistPresenterV0;
import app.settings.AssistantPresenterSettings;
import app.settings.BannerConfig;
import app.settings.BrokerPromo;
import app.settings.ChatBotSettings;
import app.settings.CloudContentSettings;
import app.settings.ContentManagerSettings;
import app.settings.CreativeConfig;
import app.settings.ExperimentSettings;
import app.settings.FaqSettings;
import app.settings.Headline;
import app.settings.HelpSettings;
import app.settings.LevelCalculator;
import app.settings.LinkList;
import app.settings.PostbackSettings;
import app.settings.PrivacyPolicySettings;
import app.settings.ReactionSettings;
import app.settings.SectionsConfig;
import app.settings.SourceLinkInfo;
import app.settings.StoriesSettings;
import app.settings.SupportChatSettings;
import app.settings.TimingSettings;
import app.settings.TraderFailExperiment;
import app.settings.VersionInfo;
import app.settings.WeekendHolderSettings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedList;
import java.util.List;

public class Config {

    /**
     * Глубокая копия через сериализацию в JSON и обратно.
     */
    public Config copy() {
        GsonBuilder builder = new GsonBuilder();
        // daily_bonuses holds AwardBase values, so the same adapter serves both toJson and
        // fromJson for them to round-trip.
        builder.registerTypeAdapter(AwardBase.class, AwardBase.JSON_ADAPTER);
        Gson parser = builder.create();
        // Gson reads fields reflectively, so every non-static, non-transient field is written,
        // whether public or not.
        String json = parser.toJson(this);
        // Gson omits null fields by default, so a field set to null here comes back with its
        // initializer value; for example, a null uri_faq returns as the default address.
        return parser.fromJson(json, Config.class);
    }
    /**
     * Минимальная версия приложения.
     */
    public int app_version;
    public String app_share_link;
    /**
     * Ссылка на таблицу лучших брокеров. По которой мы сразу отправляем реферала,
     * без необходимости проводить его через наш лендинг
     */
    @Deprecated
    public String uri_top_brokers = "http://track.tradesim.example/click.php?key=TRACKING_KEY";

    /**
     * сколько дней прошло с момента последней транзакции
     * по которой про показыванием сообщения что мы должны переходить на сайдреп.
     */
    public int result_trade_dialog_show_period = 7;

    /**
     * Основной размер свечей на чарте.
     */
    public int chart_size = 50;

    /**
     * Открывать ли рынок на выходных
     */
    public boolean is_market_open_weekend = true;

    /**
     * Показывать ли промо на установку партнерки
     */
    public boolean is_show_partner_landing = true;

    /**
     * Показывать ли кнопку помощи и описания как играть в главном меню
     */
    public Boolean is_show_help_ft = null;

    /**
     * при каком количестве успешных сделок показывать лендинг партнера с предложением установить.
     */
    public int landing_notification_success_trades = 5;

    /**
     * новые валюты (расширенные)
     */
    public List<TradingPair> instruments = new LinkedList<>();

    /**
     * валюты по умолчанию.
     */
    public List<TradingPair> default_pairs = new LinkedList<>();
    /**
     * updateDefaultPairs looks up symbols in this list; default_pairs entries are the same
     * objects, not copies.
     */
    public List<TradingPair> pairs = new LinkedList<>();

    public List<String> default_pairs_keys = new LinkedList<>();

    public TrackingLinks promotionTracker = new TrackingLinks();

    public double profit_to_show_share = 0;

    /**
     * Ссылка на раздел часто задаваемых вопросов.
     */
    public String uri_faq = "http://tradesim.example/lp/faq/faq.html";

    /**
     * специальные ежедневные бонусы
     */
    public List<AwardBase> daily_bonuses = new LinkedList<>();

    public LevelCalculator levels_settings = new LevelCalculator();

    /**
     * Параметры показа элементов профайла
     */
    public SectionsConfig profile_screen = new SectionsConfig();

    /**
     * Настройка для средней зоны на чарте, это ее подсветка или метки, или вообще убрать ее показ
     */
    public TimingSettings trader_indicator_cfg = new TimingSettings();

    /**
     * список проксей.
     */
    public List<NamedCount> proxy_servers = new LinkedList<>();

    /**
     * This and the other offer params, server_params, behaviors, landing and top_brokers keep
     * their current values through updateData.
     */
    public InstallPartnerParams install_partner_params = new InstallPartnerParams();
    /**
     * Поведение игры.
     */
    public SettingsViewModel behaviors = new SettingsViewModel();

    public BigLooseParams big_loose_params = new BigLooseParams();
    public RateOfferParams rate_offers_params = new RateOfferParams();

    public ServerParams server_params = new ServerParams();

    public Headline landing = new Headline();

    public CreativeConfig top_brokers = new CreativeConfig();
    public LinkList experiment_asist_top_brokers = new LinkList();

    public HelpSettings menu_Settings = new HelpSettings();

    public TutorialLinks stock_time_screen = new TutorialLinks();

    public BrokerPromo gate_partner_settings = new BrokerPromo();

    public BannerConfig rewarded_video_ads = new BannerConfig();

    public SourceLinkInfo news = new SourceLinkInfo();

    public ReactionSettings rating_bar_settings = new ReactionSettings();

    public AssistantPresenterSettings assistant_presenter = new AssistantPresenterSettings();
    public ExperimentSettings stories_presenter_settings = new ExperimentSettings();

    public AssistPresenterV0 assist_presenter_V0 = new AssistPresenterV0();

    public WeekendHolderSettings weekend_holder_settings = new WeekendHolderSettings();
    public TraderFailExperiment trader_fail_experiment = new TraderFailExperiment();
    public VersionInfo experiment = new VersionInfo();

    public PrivacyPolicySettings terms_and_conditions = new PrivacyPolicySettings();

    public StoriesSettings stories_settings = new StoriesSettings();

    public CloudContentSettings cloud_content = new CloudContentSettings();

    public FaqSettings faq_settings = new FaqSettings();

    public ChatBotSettings chat_bot = new ChatBotSettings();

    public SupportChatSettings support_chat_settings = new SupportChatSettings();

    public PostbackSettings postback_settings = new PostbackSettings();

    public ContentManagerSettings content_manager_settings = new ContentManagerSettings();


    public int getApplicationVersion() {
        return app_version;
    }

    /**
     * Assigns references, not copies, so afterwards this Config and other share the same lists and
     * settings objects, and changes to one appear in the other. Fields left out keep this object's
     * values; among them are instruments, uri_top_brokers, server_params, behaviors, landing,
     * top_brokers, menu_Settings, gate_partner_settings, assist_presenter_V0, experiment,
     * terms_and_conditions and the three offer params. A null other throws NullPointerException.
     */
    public void updateData(Config other) {
        this.app_version = other.app_version;
        this.app_share_link = other.app_share_link;

        this.experiment_asist_top_brokers = other.experiment_asist_top_brokers;

        this.result_trade_dialog_show_period = other.result_trade_dialog_show_period;

        this.chart_size = other.chart_size;
        this.is_market_open_weekend = other.is_market_open_weekend;
        this.is_show_partner_landing = other.is_show_partner_landing;
        this.is_show_help_ft = other.is_show_help_ft;

        this.landing_notification_success_trades = other.landing_notification_success_trades;

        // Taken as other's list as it stands; it is not rebuilt from default_pairs_keys, which
        // updateDefaultPairs does separately.
        this.default_pairs = other.default_pairs;
        this.pairs = other.pairs;
        this.default_pairs_keys = other.default_pairs_keys;

        this.promotionTracker = other.promotionTracker;
        this.profit_to_show_share = other.profit_to_show_share;
        this.uri_faq = other.uri_faq;

        this.daily_bonuses = other.daily_bonuses;

        this.levels_settings = other.levels_settings;
        this.profile_screen = other.profile_screen;

        this.trader_indicator_cfg = other.trader_indicator_cfg;

        this.proxy_servers = other.proxy_servers;

        this.stock_time_screen = other.stock_time_screen;
        this.rewarded_video_ads = other.rewarded_video_ads;

        this.news = other.news;
        this.rating_bar_settings = other.rating_bar_settings;
        this.assistant_presenter = other.assistant_presenter;
        this.stories_presenter_settings = other.stories_presenter_settings;

        this.trader_fail_experiment = other.trader_fail_experiment;

        this.weekend_holder_settings = other.weekend_holder_settings;

        this.stories_settings = other.stories_settings;

        this.cloud_content = other.cloud_content;

        this.faq_settings = other.faq_settings;

        this.chat_bot = other.chat_bot;
        this.support_chat_settings = other.support_chat_settings;

        this.postback_settings = other.postback_settings;
        this.content_manager_settings = other.content_manager_settings;
    }

    /**
     * For each key in order, adds the first entry of pairs whose symbol equals that key. Keys with
     * no match are skipped, and a repeated key adds the same pair twice. Example: values [A, B, X]
     * with pairs holding A and B gives [A, B]. An empty list leaves default_pairs unchanged, and a
     * null list throws.
     */
    public void updateDefaultPairs(List<String> values) {
        if (values.size() > 0) {
            // A new list replaces the old one instead of clearing it, so any holder of the
            // previous default_pairs, such as a Config that shared it through updateData, keeps
            // the old contents.
            default_pairs = new LinkedList<>();

            for (String key : values) {
                for (TradingPair pair : pairs) {
                    // A null key in values throws here.
                    if (key.equals(pair.getSymbol())) {
                        default_pairs.add(pair);
                        // Stops at the first pair with this symbol, so later duplicates in pairs
                        // are ignored.
                        break;
                    }
                }
            }
        }
    }
}
