/*
 * Abstract data-binding base for a row with one image and one title TextView; a subclass
 * implements setViewModel, taking a LanguageAdapter.LocaleItem, and setClickListener, and may keep
 * both values in the protected viewModel and clickListener fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.LanguageAdapter;

public abstract class ProfileActionBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleText;

    protected LanguageAdapter.LocaleItem viewModel;

    protected View.OnClickListener clickListener;

    protected ProfileActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(LanguageAdapter.LocaleItem ViewModel);

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
