/*
 * Stand-in for Google Play Games Services (com.google.android.gms:play-services-games, not on Maven
 * Central): the clients keep the signed-in player's achievements and best scores in this process.
 */
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.internal.UnavailableClient;

public final class Games {
    public static final Api<GamesOptions> API =
            new Api<>("Games.API", UnavailableClient.<GamesOptions>builder(), new Api.ClientKey<UnavailableClient>());
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

    private Games() {
    }

    /**
     * The context argument is ignored here; each call returns a new client tied only to the
     * account.
     */
    public static LeaderboardsClient getLeaderboardsClient(Context context, GoogleSignInAccount account) {
        return new LeaderboardsClient(account);
    }

    public static AchievementsClient getAchievementsClient(Context context, GoogleSignInAccount account) {
        return new AchievementsClient(account);
    }

    public static final class GamesOptions implements Api.ApiOptions.Optional {
        public final boolean showConnectingPopup;

        private GamesOptions(boolean showConnectingPopup) {
            this.showConnectingPopup = showConnectingPopup;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean showConnectingPopup = true;

            public Builder setShowConnectingPopup(boolean showConnectingPopup) {
                this.showConnectingPopup = showConnectingPopup;
                return this;
            }

            public GamesOptions build() {
                return new GamesOptions(showConnectingPopup);
            }
        }
    }
}
