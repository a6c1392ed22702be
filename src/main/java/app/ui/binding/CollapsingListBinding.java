/*
 * Abstract binding for a screen with a collapsing toolbar, a constraint container, a header and a
 * recycler list, exposed as final fields. A concrete subclass implements the three setters, which
 * store an assistant click listener, a position and an enabled flag in the protected fields below
 * for use when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import forex.base.fragment.AssistantDialogFragment;

public abstract class CollapsingListBinding extends ViewDataBinding {

    public final CollapsingToolbarLayout toolbar;

    public final ConstraintLayout container;

    public final RecyclerView list;

    public final RelativeLayout header;

    /**
     * Written only through the abstract setters below; nothing in this class reads them, and each
     * stays null until its setter runs.
     */
    protected AssistantDialogFragment.AssistantClickListener mState;
    protected Integer mPosition;
    protected Boolean mEnabled;

    protected CollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout toolbar, ConstraintLayout container, RecyclerView list, RelativeLayout header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.list = list;
        this.header = header;
    }

    public abstract void setState(AssistantDialogFragment.AssistantClickListener state);

    public abstract void setPosition(Integer position);

    public abstract void setEnabled(Boolean enabled);

}
