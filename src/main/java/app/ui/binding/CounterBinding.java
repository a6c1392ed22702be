/*
 * Abstract binding whose layout maps no views of its own. It tracks a single nullable count, which
 * subclasses apply through setCount.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
    protected Integer count;

    protected CounterBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setCount(Integer count);
}
