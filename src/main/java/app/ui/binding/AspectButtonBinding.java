/*
 * Abstract data-binding base for a layout with a fixed-aspect-ratio button and a text label; a
 * concrete subclass implements setState, which records the TimedModel those views are bound from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.TimedModel;
import net.fenmetec.views.FixedAspectRatioButton;

public abstract class AspectButtonBinding extends ViewDataBinding {

    public final FixedAspectRatioButton button;

    public final TextView label;

    protected TimedModel state;

    protected AspectButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, FixedAspectRatioButton button, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }

    public abstract void setState(TimedModel state);

}
