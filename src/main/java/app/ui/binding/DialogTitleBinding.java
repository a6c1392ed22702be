/*
 * Abstract data-binding base for a layout with a title TextView: it keeps only that view, drops
 * the spacer and guideline passed in, and leaves both setters to a subclass, which may keep the
 * values in the protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import forex.base.viewmodels.TimedModel;

public abstract class DialogTitleBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    protected TimedModel viewModel;

    protected String text;

    protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View headerSpacer
            , Guideline startGuideline
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(TimedModel ViewModel);

    public abstract void setText(String Text);
}
