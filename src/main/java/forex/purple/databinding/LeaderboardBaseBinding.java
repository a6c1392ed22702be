/*
 * Base binding for a leaderboard row that holds the entry view model, the trader Workspace and a
 * selected flag as protected fields. The constructor forwards the component, root and
 * observable-slot count to ViewDataBinding. Of the three views it receives, it keeps only
 * container, exposed as a public final field.
 */
package forex.purple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Workspace;

import forex.base.viewmodels.LeaderboardEntryViewModel;

public abstract class LeaderboardBaseBinding extends ViewDataBinding {
    protected LeaderboardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout windowWrapper
        , android.widget.RelativeLayout container
        , android.widget.TextView shareButtonTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    // variables
    protected LeaderboardEntryViewModel leaderboardState;

    protected Workspace trader;

    protected Boolean selected;

    public final android.widget.RelativeLayout container;
}
