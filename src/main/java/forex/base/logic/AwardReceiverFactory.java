package forex.base.logic;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import g.c.b;

import l.a.a;

/**
 * Dependency provider that builds a new AwardReceiver on every get call.
 */
public final class AwardReceiverFactory implements b<AwardReceiver> {
    private final a<Context> contextProvider;

    private final a<LocalBroadcastManager> managerProvider;

    private final a<Workspace> gameProvider;

    public AwardReceiverFactory(a<Context> contextProvider, a<LocalBroadcastManager> managerProvider, a<Workspace> gameProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.gameProvider = gameProvider;
    }

    public static AwardReceiverFactory create(a<Context> contextProvider, a<LocalBroadcastManager> managerProvider, a<Workspace> gameProvider) {
        return new AwardReceiverFactory(contextProvider, managerProvider, gameProvider);
    }

    /**
     * Builds the receiver directly from resolved dependencies.
     */
    public static AwardReceiver newInstance(Context context, LocalBroadcastManager localBroadcastManager,  Workspace game) {
        return new AwardReceiver(context, localBroadcastManager, game);
    }

    @Override
    public AwardReceiver get() {
        return newInstance(contextProvider.get(), managerProvider.get(), gameProvider.get());
    }
}
