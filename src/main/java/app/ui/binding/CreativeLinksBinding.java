/*
 * Abstract data-binding base that exposes eight of the views passed to its constructor as public
 * final fields. It declares two abstract setters, one for a ChartModel and one for a
 * SlotViewModel, which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvovia.game.models.ChartModel;
import forex.base.viewmodels.SlotViewModel;
import forex.views.creatives.CreativeLinkSetView;

abstract public class CreativeLinksBinding extends androidx.databinding.ViewDataBinding {

    public final View topDivider;

    public final CreativeLinkSetView linkSetView;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View bottomDivider;

    public final TextView actionText;

    /**
     * Protected so a subclass can store the ChartModel given to setModel; no field here holds the
     * value passed to setLinkSet.
     */
    protected ChartModel model;

    /**
     * Forwards the binding component, root view and number of observed local fields to
     * ViewDataBinding; view arguments that have no field above are accepted and not kept.
     */
    protected CreativeLinksBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final View topDivider
        , final CreativeLinkSetView linkSetView
        , final ConstraintLayout container
        , final ImageView icon
        , final ImageView imageView2
        , final ImageView imageView3
        , final View view5
        , final TextView titleText
        , final TextView subtitleText
        , final ImageView imageView7
        , final View bottomDivider
        , final View view8
        , final TextView actionText
        , final Barrier barrier225
        , final TextView overtimeBadgeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.linkSetView = linkSetView;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
        this.actionText = actionText;
    }

    public abstract void setModel(ChartModel Model);

    public abstract void setLinkSet(SlotViewModel LinkSet);
}
