/*
 * Abstract data-binding base whose constructor passes the binding component, root and local field
 * count to ViewDataBinding and exposes the chartContainer argument as statisticsLayout. The
 * @Bindable fields are for a subclass to fill and apply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;
import forex.base.activities.ProfileActivity;
import forex.base.view.TradesChartView;

/**
 * Holds statisticsLayout and the bindable values a subclass applies; every value starts null until
 * its setter runs.
 */
public abstract class ProfileStatisticsBindingBase extends ViewDataBinding  {

    public final LinearLayout statisticsLayout;
    @Bindable
    protected Double amount = null;
    @Bindable
    protected Double ratio = null;
    @Bindable
    protected ProfileActivity.ProfileClickListener profile = null;
    @Bindable
    protected AccountModel statistics = null;
    @Bindable
    protected Boolean visible = null;

    protected ProfileStatisticsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateView
        , LinearLayout container
        , TradesChartView chartView
        , ImageView lowIcon
        , ImageView highIcon
        , LinearLayout chartContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // statisticsLayout refers to the chartContainer argument, not to the container argument.
        this.statisticsLayout = chartContainer;
    }
}
