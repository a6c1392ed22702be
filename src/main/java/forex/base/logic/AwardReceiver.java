/*
 * Applies award broadcasts to the shared workspace account: the receiver listens for
 * AWARD_RECEIVED only, and each award turns the current balance into a new one that is written
 * back.
 */
package forex.base.logic;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.Workspace;

public class AwardReceiver extends BaseReceiver {

    private Workspace game;

    public AwardReceiver(Context context, LocalBroadcastManager localBroadcastManager, Workspace game) {
        super(localBroadcastManager);
        this.game = game;
    }

    @Override
    public void onAwardReceived(AwardBase award) {
        super.onAwardReceived(award);
        // applyTo computes the new balance from the current one, and the account is then updated
        // with that result.
        double newBalance = award.applyTo(game.getAccount().getBalance());
        game.getAccount().setBalance(newBalance);
    }

    @Override
    protected IntentFilter createFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("AWARD_RECEIVED");
        return intentFilter;
    }
}
