/*
 * Abstract data-binding base that keeps a Play Games Achievement and its display values as
 * protected variables for subclasses to bind; it holds no views of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.games.achievement.Achievement;

public abstract class AchievementViewBinding extends ViewDataBinding {

    protected Achievement mAchievement;
    protected Integer mRank;
    protected Float mScore;
    protected String mTitle;
    protected Boolean mIsVisible;
    protected Boolean mIsSelected;

    protected AchievementViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
