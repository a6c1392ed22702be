/*
 * Abstract data-binding base for a dialog layout. The constructor forwards its first three
 * arguments to ViewDataBinding and exposes only the last view argument as titleView, with mTitle
 * declared beside the abstract setTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogModelHolder extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    protected String mTitle;

    protected DialogModelHolder(final Object _bindingComponent, final View _root, final int _localFieldCount, final View backgroundView, final ImageView imageView, final TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textView;
    }

    public abstract void setTitle(@Nullable final String p0);
}
