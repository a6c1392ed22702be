/*
 * Declares the binding variables of a top-traders screen that concrete bindings fill. These are
 * nullable boxed Booleans, a search query, a player LeaderboardScore, a Workspace model and a
 * TopTradersListener. It also holds the included TradeFieldsBinding.
 */
package forex.purple.databinding;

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

public abstract class TopTradersBaseBinding extends ViewDataBinding
{

    @Nullable
    protected Workspace model;
    /**
     * Boxed, so a flag that was never set stays null; data binding's safeUnbox reads a null flag
     * as false.
     */
    @Nullable
    protected Boolean friendsSelected;
    @Nullable
    protected LeaderboardScore playerScore;
    @Nullable
    protected TopTradersActivity.TopTradersListener topTradersData;
    @Nullable
    protected String searchQuery;
    @Nullable
    protected Boolean emptyVisible;
    @Nullable
    protected Boolean refreshing;
    @Nullable
    protected Boolean loading;
    @Nullable
    protected Boolean firstLoad;
    @Nullable
    protected Boolean errorShown;
    @NonNull
    public final TradeFieldsBinding contentBinding;

    protected TopTradersBaseBinding(Object bind, View paramView, int paramInt, TradeFieldsBinding paramTradeFieldsBinding, RecyclerView paramRecyclerView, TextView paramTextView, SwipeRefreshLayout paramSwipeRefreshLayout)
    {
        super(bind, paramView, paramInt);
        contentBinding = paramTradeFieldsBinding;
        // Registers the included content binding so its rebind requests go through this binding.
        setContainedBinding(contentBinding);
    }
}
