/*
 * Abstract data-binding base that keeps four of the views it is handed (recyclerView,
 * sectionGroup, titleView and subtitleView) as public final references. It declares three nullable
 * setters that a subclass must implement. The binding component, root view and local field count
 * go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DepositBindingBase extends ViewDataBinding  {

    @Nullable
    protected String[] arrayItems_ = null;
    public final RecyclerView recyclerView;
    @Bindable
    protected List<String> items_ = null;
    @Bindable
    protected String currency_ = null;
    public final Group sectionGroup;
    public final TextView titleView;
    public final TextView subtitleView;

    protected DepositBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , Group sectionGroup
        , Guideline firstSpace
        , Guideline secondSpace
        , Guideline thirdSpace
        , TextView titleView
        , TextView valueView
        , TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sectionGroup = sectionGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setItems(@Nullable List<String> items);

    public abstract void setItemArray(@Nullable String[] arrayItems);

    public abstract void setCurrency(@Nullable String currency);

}
