/*
 * Abstract base for a list layout binding that holds a dialog view model for subclasses; the empty
 * view and the list passed to the constructor are not kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import forex.base.viewmodels.DialogDismisser;

public abstract class ListBinding3 extends ViewDataBinding {
    
    protected DialogDismisser mViewModel;

    protected ListBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView emptyView, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
    }
}
