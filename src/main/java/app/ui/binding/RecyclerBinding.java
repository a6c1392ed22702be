/*
 * Abstract binding base that exposes one RecyclerView as listView. It forwards the component, root
 * view and observable slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView listView;

    protected RecyclerBinding(Object component, View v, int group, RecyclerView listView) {
        super(component, v, group);
        this.listView = listView;
    }
}
