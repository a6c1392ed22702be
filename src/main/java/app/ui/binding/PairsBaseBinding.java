/*
 * Abstract data-binding base for a list screen. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and exposes only the RecyclerView as a public
 * field, with mClickListener declared beside the abstract setClickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PairsBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected View.OnClickListener mClickListener;

    protected PairsBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final FrameLayout stateRegion, final RecyclerView recyclerView, final LinearLayout textHeader, final TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    
    public abstract void setClickListener(@Nullable final View.OnClickListener p0);
}
