/*
 * Abstract data-binding base for a help layout: it exposes the title and subtitle text views and
 * holds three variables, a ResultCallback over HelpItem, a HelpCard and an index, that concrete
 * bindings set through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ResultCallback;

import com.cyvovia.game.help.HelpCard;
import com.cyvovia.game.help.HelpItem;

public abstract class HelpBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    protected ResultCallback<HelpItem> mHelpList;
    protected HelpCard mHelpItem;
    protected Integer mIndex;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected HelpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout headerToolbar, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHelpList(@Nullable ResultCallback<HelpItem> helpList);

    public abstract void setHelpItem(@Nullable HelpCard helpItem);

    public abstract void setIndex(@Nullable Integer index);
}
