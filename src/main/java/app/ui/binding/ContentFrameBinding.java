/*
 * Abstract base for a layout binding whose constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
    }}
