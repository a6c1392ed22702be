package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import forex.base.activities.TopTradersActivity;

public abstract class TopTradersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Spinner periodSpinner;
    protected TopTradersActivity.TopTradersListener mTopTraders;
    protected Boolean mEmptyVisible;
    protected Boolean mAllPlayersSelected;

    /**
     * Only periodSpinner is kept as a field. The other views are accepted to match the layout's
     * constructor signature but are not stored.
     */
    protected TopTradersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbarLayout
        , TextView name
        , LinearLayout loadingLayout
        , ViewPager viewPager
        , LinearLayout emptyLayout
        , Spinner periodSpinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodSpinner = periodSpinner;
    }
}
