/*
 * Declares an abstract binding for a relative-layout view. It keeps a public reference to the
 * RelativeLayout and a nullable DialogController for subclasses to fill, and passes the component,
 * root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.DialogController;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected DialogController dataModel;
    public final RelativeLayout relativeRoot;

    protected RelativeLayoutBinding(Object dataBindingComponent, final android.view.View root, final int localFieldCount, final android.widget.ImageView icon, final android.widget.RelativeLayout relativeRoot,
                                    final android.widget.TextView text, final android.widget.ImageView icon2) {
        super(dataBindingComponent, root, localFieldCount);
        this.relativeRoot = relativeRoot;
    }

}
