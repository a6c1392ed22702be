/*
 * ViewDataBinding base that only passes the component, root view and observable slot count upward.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    protected ViewBindingBase(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
}
