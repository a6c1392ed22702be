/*
 * Abstract data-binding base for a layout holding a RecyclerView: the constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps the list as a public
 * field, while setClickHandler, and the protected clickHandler it can fill, are left to a
 * subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected android.view.View.OnClickListener clickHandler;

    protected ButtonListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView closeView
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
