/*
 * One dirty bit covers all three variables. Any setVariable or invalidateAll sets it and requests
 * a rebind. executeBindings clears the bit and fills the included row from the player's score. It
 * also sets the empty text's visibility and the refresher's spinner, then flushes the included
 * binding in the same pass.
 */
package forex.purple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import forex.binding.ViewBindingAdapters;

/**
 * Binding for top_traders_fragment: the list with its refresher and empty text, and the player's
 * own row included as view_top_trader in slot 1. It binds the player's score into that row, the
 * empty text to emptyVisible and the refresher's spinner to loading.
 */
public class TopTradersFragmentBinding2 extends TopTradersBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included row, 2 to 4 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the root's layout, the included view_top_trader goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"view_top_trader"}, new int[] {1}, new int[] {LayoutIds.view_top_trader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_traders_content, 2);
        sViewsWithIds.put(ViewIds.top_traders_invite_friends_button_title, 3);
        sViewsWithIds.put(ViewIds.top_traders_refresher, 4);
    }

    /**
     * Every bit is set before the constructor runs; invalidateAll then narrows this to the single
     * bit used.
     */
    private long mDirtyFlags = -1L;
    private final TextView emptyText;
    private final SwipeRefreshLayout refresher;

    public TopTradersFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TopTradersFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view with id top_traders_invite_friends_button_title, is the one used as
        // emptyText.
        super(bindingComponent, root, 0, (TradeFieldsBinding) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3], (SwipeRefreshLayout) bindings[4]);
        emptyText = (TextView) bindings[3];
        refresher = (SwipeRefreshLayout) bindings[4];
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the included row, so both bindings rebind on the next pass.
            mDirtyFlags = 0x1L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own bit is set, or failing that if the included row has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.playerScore == variableId) {
            // Cast without a check: a value of another type throws ClassCastException.
            playerScore = (LeaderboardScore) variable;
        } else if (BR.emptyVisible == variableId) {
            emptyVisible = (Boolean) variable;
        } else if (BR.loading == variableId) {
            loading = (Boolean) variable;
        } else {
            // Unknown ids return false and leave the dirty bit and rebind untouched.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the variables are read, so a setVariable arriving
            // during this pass sets the bit again and forces another pass.
            mDirtyFlags = 0;
        }
        LeaderboardScore score = playerScore;
        // A null score hides the row and leaves its earlier values in place.
        ViewBindingAdapters.setVisible(contentBinding.getRoot(), score != null);
        if (score != null) {
            contentBinding.setTimestamp(score.getRank());
            contentBinding.setSubtitle(score.getScoreHolderIconImageUrl());
            contentBinding.setDuration(score.getRawScore());
            // The display name feeds description, label and title alike.
            contentBinding.setDescription(score.getScoreHolderDisplayName());
            contentBinding.setLabel(score.getScoreHolderDisplayName());
            contentBinding.setTitle(score.getScoreHolderDisplayName());
            contentBinding.setVisible(true);
        }
        // safeUnbox turns null into false, so an unset emptyVisible hides the text and an unset
        // loading stops the spinner.
        ViewBindingAdapters.setVisible(emptyText, safeUnbox(emptyVisible));
        refresher.setRefreshing(safeUnbox(loading));
        // Runs last so the values just pushed into the included row reach its views in this pass.
        executeBindingsOn(contentBinding);
    }
}
