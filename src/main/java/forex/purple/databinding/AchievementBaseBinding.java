/*
 * Declares the variables an achievement layout binds (the Achievement itself, a rank, a ratio, a
 * label, and expanded and visible flags) as protected fields; it holds no views and no setters.
 */
package forex.purple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.games.achievement.Achievement;

public abstract class AchievementBaseBinding extends ViewDataBinding {
    protected AchievementBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    // variables
    protected Achievement achievement;

    protected Integer rank;

    protected Float ratio;

    protected String label;

    protected Boolean expanded;

    protected Boolean visible;
}
