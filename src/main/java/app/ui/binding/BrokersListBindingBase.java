/*
 * Abstract base binding that holds a single recycler view and passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrokersListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected BrokersListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;

    }

}
