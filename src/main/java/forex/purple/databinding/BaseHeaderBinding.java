/*
 * Abstract base for a header binding that forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    protected BaseHeaderBinding(Object bindingComponent, View root, int localFieldCount, View contentView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
    }

}
