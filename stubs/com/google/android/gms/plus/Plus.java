/*
 * Stand-in for Google+ (com.google.android.gms:play-services-plus, retired and not on Maven
 * Central): the API never connects.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.internal.UnavailableClient;

public final class Plus {
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("Plus.API", UnavailableClient.<Api.ApiOptions.NoOptions>builder(), new Api.ClientKey<UnavailableClient>());
    public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");

    private Plus() {
    }
}
