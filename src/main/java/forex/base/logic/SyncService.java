package forex.base.logic;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.TradeInfo;

import app.intercom.IntercomChat;
import app.intercom.SupportChatInfoBuilder;

/**
 * Keeps the support chat's user attributes in step with the game: each closed trade sends a fresh
 * snapshot from SupportChatInfoBuilder.
 */
public class SyncService extends BaseReceiver {
    private final SupportChatInfoBuilder infoBuilder;

    public SyncService(LocalBroadcastManager localManager, SupportChatInfoBuilder infoBuilder) {
        super(localManager);
        this.infoBuilder = infoBuilder;
    }

    @Override
    protected IntentFilter createFilter() {
        // TRADE_CLOSED is the only action this receiver listens for.
        return new IntentFilter("TRADE_CLOSED");
    }

    @Override
    public void onTradeClosed(TradeInfo data) {
        // The trade data is not used. Each update rebuilds the full snapshot, so it carries every
        // attribute, not just this trade's.
        IntercomChat.INSTANCE.updateUserInfo(infoBuilder.buildInfo());
    }
}
