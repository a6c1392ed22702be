/*
 * Assigns GameApplication's package-private injected fields through static setters, one field per
 * method, with no checks, so a null argument leaves that field null. They must run before
 * GameApplication.onCreate subscribes to the provider observables, which injectMembers ensures by
 * injecting first.
 */
package app.di;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.callbacks.StoreInfo;
import app.partner.ReferrerStore;
import app.settings.AvatarTapState;

import forex.base.helper.AnalyticsHelper;


import io.reactivex.Observable;

public final class GameApplicationMembersInjector {

    public static void setRemoteConfigProvider(GameApplication instance, Observable<AvatarTapState> remoteConfigProvider) {
        instance.remoteConfigProvider = remoteConfigProvider;
    }

    public static void setConfigProvider(GameApplication instance, Observable<Config> configProvider) {
        instance.configProvider = configProvider;
    }

    public static void setUserProvider(GameApplication instance, Observable<Workspace> userProvider) {
        instance.userProvider = userProvider;
    }

    public static void setStoreProvider(GameApplication instance, Observable<StoreInfo> storeProvider) {
        instance.storeProvider = storeProvider;
    }

    /**
     * analyticsHelper and deepLinkRouter are read later by the deferred Facebook app-link
     * callback.
     */
    public static void setAnalyticsHelper(GameApplication instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void setDeepLinkRouter(GameApplication instance, ReferrerStore deepLinkRouter) {
        instance.deepLinkRouter = deepLinkRouter;
    }
}
