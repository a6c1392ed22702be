/*
 * Abstract base for the list-row binding: it keeps the root layout and Lottie view handed over by
 * the subclass constructor and holds the bindable link, links, adapter and long-click listener
 * that subclass setters write and executeBindings or click handling read.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

import forex.views.creatives.CreativeBlankListener;

import java.util.List;

public abstract class StatsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    /**
     * Protected so subclass setters assign them directly before marking their dirty bits.
     */
    @Bindable
    protected CreativeLinkItem link;
    @Bindable
    protected List<com.cyvovia.game.creative.CreativeLinkItem> links;
    @Bindable
    protected CreativeBlankListener adapter;
    @Bindable
    protected android.view.View.OnLongClickListener longClickListener;

    /**
     * _localFieldCount is the number of observation slots the subclass uses and goes straight to
     * ViewDataBinding.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , com.airbnb.lottie.LottieAnimationView lottieView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.lottieView = lottieView;
    }
    public abstract void setLink(@Nullable CreativeLinkItem creativeLink);

    public abstract void setLinks(@Nullable List<com.cyvovia.game.creative.CreativeLinkItem> links);

    public abstract void setAdapter(@Nullable CreativeBlankListener adapter);
}
