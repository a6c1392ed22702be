/*
 * Supplies the ClientConfig to the Dagger graph. get() resolves the context, the config and the
 * remote config store from their providers and passes them through provideServerClient to
 * GameModule.createServerClient. That method builds the ClientConfig once and returns the same
 * object afterwards. A null result raises a NullPointerException with the provider message.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.settings.Config;

import app.callbacks.StoreInfo;

import forex.base.server.config.ClientConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerClientFactory implements Factory<ClientConfig> {
    private final GameModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Config> configProvider;
    private final Provider<StoreInfo> remoteConfigProvider;

    public ServerClientFactory(GameModule module, Provider<Context> contextProvider,
            Provider<Config> configProvider,
            Provider<StoreInfo> remoteConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public ClientConfig get() {
        // All three providers are called on every get(), even after GameModule already holds its
        // ClientConfig and ignores the new values.
        return provideServerClient(module, contextProvider.get(), configProvider.get(),
                remoteConfigProvider.get());
    }

    public static ServerClientFactory create(GameModule module, Provider<Context> contextProvider,
            Provider<Config> configProvider, Provider<StoreInfo> remoteConfigProvider) {
        return new ServerClientFactory(module, contextProvider, configProvider,
                remoteConfigProvider);
    }

    public static ClientConfig provideServerClient(GameModule module, Context context, Config config,
            StoreInfo configSource) {
        ClientConfig clientConfig = module.createServerClient(context, config, configSource);
        Preconditions.checkNotNull(clientConfig, "Cannot return null from a non-@Nullable @Provides method");
        return clientConfig;
    }
}
