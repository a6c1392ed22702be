package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a loading indicator. The loader and view arguments are not stored, and loading
 * is applied by the subclass.
 */
public abstract class LoaderBinding extends ViewDataBinding {
    protected Boolean loading;

    protected LoaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.wang.avi.AVLoadingIndicatorView loader
        , android.view.View view
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setLoading(Boolean loading);
}
