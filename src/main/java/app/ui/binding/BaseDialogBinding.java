/*
 * Abstract binding base that hands its component, root view and third argument, the local field
 * count, to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {


    protected BaseDialogBinding(Object component, View root, int animation, View image, TextView duration) {
        super(component, root, animation);
    }
}
