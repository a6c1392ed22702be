/*
 * Abstract data-binding base for a layout that exposes one LinearLayout; its constructor passes
 * the component, root and observed-field count to ViewDataBinding and keeps the view.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    protected BaseLinearBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout linearLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
    }
}
