/*
 * Abstract binding base for a layout with a container, two icons, a recycler list and an
 * empty-state text. It keeps these views in public final fields and leaves setViewModel abstract;
 * the protected SocialSettings field is there for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SocialSettings;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyView;
    protected SocialSettings viewModel;

    /**
     * Passes component, root and local field count to ViewDataBinding and stores each view
     * argument in the field of the same name.
     */
    protected ListBinding(Object component, View root, int localFieldCount, LinearLayout container, ImageView iconView, ImageView closeIcon,
            RecyclerView listView, TextView emptyView) {
        super(component, root, localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable SocialSettings viewModel);
}
