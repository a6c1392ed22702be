/*
 * Abstract base for a leaderboard entry binding that declares protected fields for an active flag,
 * a user and an entry view model for a subclass to bind. The empty view passed to the constructor
 * is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Workspace;

import forex.base.viewmodels.LeaderboardEntryViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    protected boolean mActive;
    protected Workspace mUser;
    protected LeaderboardEntryViewModel mViewModel;

    protected ViewModelBinding(@Nullable Object bindingComponent,
                               @NonNull View root,
                               int localFieldCount,
                               TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
    }
}
