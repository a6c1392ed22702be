/*
 * Abstract binding base that keeps the FrameLayout passed in by a subclass constructor as a public
 * field and forwards the observed-field count to the base class.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
