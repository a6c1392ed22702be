/*
 * Declares the abstract binding for the view_pair layout, along with static factories that inflate
 * it. The constructor stores the exposed views as final fields. The item, presenter and enabled
 * values sit in protected nullable fields that are written through abstract setters. Both inflate
 * overloads end in inflateInternal with the view_pair layout id; the shorter overload supplies the
 * default DataBindingComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import com.cyvovia.game.models.PairQuote;
import forex.base.fragment.ChooseInstrumentFragment;

public abstract class ViewPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView value;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView badge;
    // variables
    @Nullable
    protected PairQuote item;
    @Nullable
    protected ChooseInstrumentFragment.OnInstrumentSelectedListener presenter;
    @Nullable
    protected Boolean enabled;

    /**
     * Each exposed view is assigned exactly once here, which is what lets the public view fields
     * be final; the first three arguments go to ViewDataBinding.
     */
    protected ViewPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View badgeLayout
        , TextView title
        , Guideline subtitleVerticalGuide
        , AppCompatImageView profit
        , ImageView icon
        , TextView subtitle
        , ConstraintLayout root
        , TextView value
        , TextView stats
        , ImageView arrow
        , ImageView badge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.root = root;
        this.value = value;
        this.arrow = arrow;
        this.badge = badge;
    }
    public abstract void setItem(@Nullable PairQuote Item);
    public abstract void setPresenter(@Nullable ChooseInstrumentFragment.OnInstrumentSelectedListener Presenter);
    public abstract void setEnabled(@Nullable Boolean Enabled);
    @NonNull
    public static ViewPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent supplies the component, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns a ViewPairBinding subclass for view_pair. With
        // attachToRoot true, the inflated views are added to root.
        return ((ViewPairBinding)inflateInternal(inflater, LayoutIds.view_pair, root, attachToRoot, component));
    }

}
