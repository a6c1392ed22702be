/*
 * Abstract binding base for a profile layout. It keeps the content LinearLayout and holds the
 * variable fields a concrete binding fills: a flag, an AccountModel, a statistics value and a
 * ProfileActivity click handler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;
import forex.base.activities.ProfileActivity;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;

    // variables
    protected Boolean flag;
    protected AccountModel profile;
    protected Integer statisticsValue;
    protected ProfileActivity.ProfileClickListener handler;

    protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
