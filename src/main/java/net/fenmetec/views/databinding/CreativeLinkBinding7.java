/*
 * Abstract binding base that holds three text views, supplied by a subclass constructor, and a
 * protected CreativeLink that subclasses bind.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

public abstract class CreativeLinkBinding7 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    protected CreativeLinkBinding7(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final TextView titleView, final TextView subtitleView, final TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    /**
     * Nothing in this class assigns link, so it stays null until a subclass stores a value.
     */
    protected CreativeLink link;
}
