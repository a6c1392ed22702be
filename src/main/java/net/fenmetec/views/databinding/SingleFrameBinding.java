/*
 * Holds a data-binding layout that exposes one FrameLayout, container, and passes the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected SingleFrameBinding(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }
}
