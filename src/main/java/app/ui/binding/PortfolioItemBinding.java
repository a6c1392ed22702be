/*
 * Abstract binding base for a list item that shows a ChartModel through title, subtitle, change
 * and icon views. Subclasses implement setStock and setPresenter and keep those values in the
 * protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.PairAdapter;

import com.cyvovia.game.models.ChartModel;

public abstract class PortfolioItemBinding extends ViewDataBinding {
    protected ChartModel stock;
    protected PairAdapter.PairClickListener presenter;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView changeView;
    public final ImageView iconView;

    /**
     * group is passed to ViewDataBinding as the observable slot count, and the four views are
     * stored for direct access.
     */
    protected PortfolioItemBinding(Object component, View view, int group, TextView titleView, TextView subtitleView, TextView changeView, ImageView iconView) {
        super(component, view, group);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.changeView = changeView;
        this.iconView = iconView;
    }

    public abstract void setStock(ChartModel value);

    public abstract void setPresenter(PairAdapter.PairClickListener value);
}
