/*
 * Abstract data-binding base for a profile statistics layout, holding protected variables for
 * visibility, a total, a count, a percentage, an AccountModel and a section click listener, which
 * a concrete binding reads when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;

import forex.base.activities.ProfileActivity;
import forex.base.view.PersonListView;

/**
 * Abstract binding for a profile statistics layout. Only headerLayout is exposed as a view.
 */
public abstract class ProfileStatisticsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Boxed types let each variable stay null until a subclass sets it.
     */
    protected Boolean visible;
    protected Integer total;
    protected AccountModel person;
    protected Integer percentage;
    protected Integer count;
    protected ProfileActivity.ProfileClickListener section;

    protected ProfileStatisticsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout headerLayout, PersonListView personList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
    }
}
