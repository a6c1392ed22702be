/*
 * Abstract binding base for an image layout that passes the component, root view and observable
 * slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    protected ImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView buyingButton) {
        super(bindingComponent, view, localFieldCount);
    }
}
