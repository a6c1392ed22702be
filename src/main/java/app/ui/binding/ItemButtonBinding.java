/*
 * Abstract binding for a button row that exposes its title view. It declares setters for a click
 * listener, a show-button flag and a text, next to protected fields where a subclass can keep
 * those values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemButtonBinding extends ViewDataBinding {
    public final TextView titleView;
    protected Boolean mShowButton;
    protected String mText;
    protected View.OnClickListener mClickListener;

    protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon, ImageView forwardIcon, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setShowButton(Boolean ShowButton);
    public abstract void setText(String Text);
}
