/*
 * Abstract binding that holds a nested stats binding, a content layout, an auto-renew checkbox and
 * a divider view. It declares setters for a pair model, a flag holder and an item action listener,
 * kept in protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.FavoritesAdapter;
import app.adapters.ObservableDataModel;
import app.adapters.ObservableFlagHolder;
import net.fenmetec.views.databinding.StatsBinding;

public abstract class TradeInfoBinding extends ViewDataBinding {
    public final StatsBinding statsBinding;
    public final ConstraintLayout contentLayout;
    public final CheckBox autoRenewCheckBox;
    public final View dividerView;
    protected ObservableDataModel mPairInfo;
    protected ObservableFlagHolder mTradeInfo;
    protected FavoritesAdapter.ItemActionListener mAdInfo;

    protected TradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatsBinding statsBinding, ConstraintLayout contentLayout, CheckBox autoRenewCheckBox, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsBinding = statsBinding;
        // setContainedBinding links the nested binding to this one, so its rebinds are scheduled
        // through this binding and it follows this binding's lifecycle owner.
        setContainedBinding(this.statsBinding);
        this.contentLayout = contentLayout;
        this.autoRenewCheckBox = autoRenewCheckBox;
        this.dividerView = dividerView;
    }
    public abstract void setPairInfo(ObservableDataModel PairInfo);
    public abstract void setTradeInfo(ObservableFlagHolder TradeInfo);
    public abstract void setAdInfo(FavoritesAdapter.ItemActionListener AdInfo);
}
