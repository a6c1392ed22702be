/*
 * Abstract base for the top traders screen binding that keeps the included app bar binding. It
 * declares protected fields for the screen's variables, which a subclass sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.cyvovia.game.models.Workspace;

import forex.base.activities.TopTradersActivity;

/**
 * Data Binding for the top traders screen.
 *
 */
public abstract class TopTradersBinding3 extends ViewDataBinding {

    public final AbstractWalletBinding appBar;
    protected boolean mActive;
    protected LeaderboardScore mScore;
    protected String mTitle;
    protected Boolean mVisible;
    protected Boolean mWorking;
    protected Workspace mUser;
    protected TopTradersActivity.TopTradersListener mState;
    protected Boolean mSynced;
    protected Boolean mLoading;
    protected Boolean mEnabled;


    protected TopTradersBinding3(@Nullable Object bindingComponent,
                                 @NonNull View root,
                                 int localFieldCount,
                                 AbstractWalletBinding appBar,
                                 RecyclerView list,
                                 TextView emptyText,
                                 SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        // Registering the app bar as a contained binding makes this binding its container, so the
        // app bar's rebind requests are routed through this binding. The list, empty text and
        // refresh layout arguments are not kept.
        setContainedBinding(this.appBar);
    }
}
