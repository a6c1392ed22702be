/*
 * Abstract data-binding base for a list item with a thumbnail and a nested RecyclerView: those two
 * views become public fields, and a subclass implements the setters for a PairsPresenter item and
 * a position, which it can keep in the protected fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.PairsPresenter;

public abstract class ContentListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView thumbnail;
    protected PairsPresenter item;
    protected int position;

    protected ContentListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView subtitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView thumbnail
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.thumbnail = thumbnail;
    }
    public abstract void setItem(PairsPresenter Item);
    public abstract void setPosition(int Position);
}
