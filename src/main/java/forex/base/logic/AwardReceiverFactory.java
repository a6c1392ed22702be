/*
 * Dagger factory that builds an AwardReceiver from three providers, each read again on every get()
 * call.
 */
package forex.base.logic;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardReceiverFactory implements Factory<AwardReceiver> {
    private final Provider<Context> contextProvider;

    private final Provider<LocalBroadcastManager> managerProvider;

    private final Provider<Workspace> gameProvider;

    public AwardReceiverFactory(Provider<Context> contextProvider, Provider<LocalBroadcastManager> managerProvider, Provider<Workspace> gameProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.gameProvider = gameProvider;
    }

    /**
     * Static entry point for generated wiring; it only wraps the providers and resolves none of
     * them.
     */
    public static AwardReceiverFactory create(Provider<Context> contextProvider, Provider<LocalBroadcastManager> managerProvider, Provider<Workspace> gameProvider) {
        return new AwardReceiverFactory(contextProvider, managerProvider, gameProvider);
    }

    public static AwardReceiver newInstance(Context context, LocalBroadcastManager localBroadcastManager,  Workspace game) {
        return new AwardReceiver(context, localBroadcastManager, game);
    }

    @Override
    public AwardReceiver get() {
        return newInstance(contextProvider.get(), managerProvider.get(), gameProvider.get());
    }
}
