package forex.base.logic;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import app.creative.repository.PairsValuesPoller;
import forex.base.helper.PlayerSaver;
import forex.base.util.PairsUpdater;

/**
 * The pair-replace processor of GamePlanner. It holds the player, its saver and the quote sources
 * it is built with; no broadcast of the game reaches it, so it registers no filter.
 */
public class BonusService extends BaseReceiver {
    private final Workspace player;
    private final PlayerSaver playerSaver;
    private final PairsValuesPoller valuesPoller;
    private final PairsUpdater pairsUpdater;

    /**
     * Every argument is stored as given, with no null check here.
     */
    public BonusService(LocalBroadcastManager localManager, Workspace player, PlayerSaver playerSaver,
            PairsValuesPoller valuesPoller, PairsUpdater pairsUpdater) {
        super(localManager);
        this.player = player;
        this.playerSaver = playerSaver;
        this.valuesPoller = valuesPoller;
        this.pairsUpdater = pairsUpdater;
    }

    @Override
    protected IntentFilter createFilter() {
        // Null: this processor names no broadcast action.
        return null;
    }
}
