/*
 * Declares the data-binding base for a broker row. The constructor receives the layout's views and
 * keeps the ones it exposes as public final fields. The bound values (broker, click listener,
 * rank, names, labels and currency) sit in protected nullable fields. Their setters are abstract,
 * so a concrete subclass decides how a new value is stored and pushed to the views. The getters
 * read those fields back directly and return null until something has been written there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Broker;

import forex.base.view.LogoTextView;
import forex.base.view.broker.TrustIndicator;
import forex.base.view.broker.list.BrokerClickListener;

import java.util.List;

public abstract class BrokerItemBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LogoTextView logoText;
    @NonNull
    public final TrustIndicator trustIndicator;
    @NonNull
    public final TextView ratingText;
    // variables
    @Nullable
    protected Broker broker;
    @Nullable
    protected BrokerClickListener listener;
    @Nullable
    protected Integer rank;
    @Nullable
    protected List<String> names;
    @Nullable
    protected String[] labels;
    @Nullable
    protected String currency;

    /**
     * Arguments arrive in the order the layout's binding machinery supplies them. The first three
     * go to ViewDataBinding, and each named view is assigned exactly once here, which is what lets
     * the exposed view fields be final.
     */
    protected BrokerItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerStart
        , View divider
        , TextView nameText
        , TextView costText
        , TextView bonusText
        , Group firstGroup
        , Group secondGroup
        , Group thirdGroup
        , Guideline imageGuide
        , ImageView logo
        , LogoTextView logoText
        , View appearanceGuide
        , TextView detailsText
        , TrustIndicator trustIndicator
        , TextView ratingLabel
        , TextView ratingText
        , TextView ratingCountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.logo = logo;
        this.logoText = logoText;
        this.trustIndicator = trustIndicator;
        this.ratingText = ratingText;
    }
    /**
     * Each getter returns its protected field as is, so it reflects only what the subclass's
     * setter has stored, null included.
     */
    public abstract void setBroker(@Nullable Broker Broker);
    public Broker getBroker() { return broker; }
    public abstract void setListener(@Nullable BrokerClickListener Listener);
    public BrokerClickListener getListener() { return listener; }
    public abstract void setRank(@Nullable Integer Rank);
    public Integer getRank() { return rank; }
    public abstract void setNames(@Nullable List<String> Names);
    public List<String> getNames() { return names; }
    public abstract void setLabels(@Nullable String[] Labels);
    public String[] getLabels() { return labels; }
    public abstract void setCurrency(@Nullable String Currency);

}
