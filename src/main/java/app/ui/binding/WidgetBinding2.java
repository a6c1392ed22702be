/*
 * Abstract binding for a leaderboard widget row exposing title, subtitle and value text views; a
 * concrete subclass implements setModel to store the LeaderboardWidgetModel those views show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.widget.LeaderboardWidgetModel;

public abstract class WidgetBinding2 extends ViewDataBinding {

    public final TextView title;

    public final TextView subtitle;

    public final TextView value;

    /**
     * Null until setModel is called.
     */
    protected LeaderboardWidgetModel model;

    protected WidgetBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView icon, TextView subtitle, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    public abstract void setModel(LeaderboardWidgetModel model);

}
