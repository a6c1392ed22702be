package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;

import forex.base.activities.ProfileActivity;
import forex.base.view.PersonListView;

/**
 * Abstract binding for a profile statistics layout. Only listContainer is exposed as a view.
 */
public abstract class ProfileStatisticsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listContainer;
    /**
     * These are boxed types, so each may be null until it is set.
     */
    protected Boolean mSelected;
    protected Integer mPosition;
    protected AccountModel mGroup;
    protected Integer mPageIndex;
    protected Integer mPageCount;
    protected ProfileActivity.ProfileClickListener mListener;

    protected ProfileStatisticsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout listContainer, PersonListView personList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
    }
}
