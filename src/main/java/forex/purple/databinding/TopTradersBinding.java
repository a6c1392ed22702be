/*
 * Base for the top traders screen binding: it holds the spinner view and three variables, two
 * boxed Booleans for friends selection and empty-state visibility plus the screen's listener
 * model, for a concrete subclass to bind.
 */
package forex.purple.databinding;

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
    public final Spinner spinner;
    /**
     * Boxed types, so either flag can be null until a value is set.
     */
    protected Boolean friendsSelected;
    protected Boolean emptyVisible;
    protected TopTradersActivity.TopTradersListener model;

    protected TopTradersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar showRanking
        , TextView titleTextView
        , LinearLayout tabsLayout
        , ViewPager viewpager
        , LinearLayout footerLayout
        , Spinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
    }
}
