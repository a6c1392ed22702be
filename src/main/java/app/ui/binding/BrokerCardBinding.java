/*
 * Abstract data-binding base for a broker card that holds the card's bound values and the views
 * other code reaches directly. Subclasses implement the setters. Each getter returns only its
 * protected field, so a subclass setter must store its value there for the getter to see it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Broker;

import forex.base.view.LogoTextView;
import forex.base.view.broker.TrustIndicator;
import forex.base.view.broker.list.BrokerClickListener;

import java.util.List;

public abstract class BrokerCardBinding extends ViewDataBinding {
    /**
     * These values are written by subclass setters, and each stays null until its setter runs.
     * Currency has a setter but no getter here.
     */
    protected Broker broker;
    protected BrokerClickListener brokerItem;
    protected Integer rank;
    protected String[] tags;
    protected List<String> labels;
    protected String currency;
    public final TextView nameView;
    public final Group detailsGroup;
    public final Group extraGroup;
    public final Group emptyGroup;
    public final ImageView logoView;
    public final LogoTextView logoText;
    public final TrustIndicator trustIndicator;
    public final TextView ratingView;

    /**
     * The listed views are stored as final public fields, so callers can use them without a
     * lookup. The index argument goes to ViewDataBinding as the number of observable slots this
     * binding tracks.
     */
    protected BrokerCardBinding(Object obj, View root, int index, View extra, View tagsView, TextView nameView, TextView deposit, TextView leverage, Group detailsGroup, Group extraGroup, Group emptyGroup, Guideline guideline, ImageView logoView, LogoTextView logoText, TrustIndicator trustIndicator, TextView labelsView, TextView ratingView, TextView reratingView) {
        super(obj, root, index);
        this.nameView = nameView;
        this.detailsGroup = detailsGroup;
        this.extraGroup = extraGroup;
        this.emptyGroup = emptyGroup;
        this.logoView = logoView;
        this.logoText = logoText;
        this.trustIndicator = trustIndicator;
        this.ratingView = ratingView;
    }

    public abstract void setBroker(Broker value);

    public Broker getBroker() { return broker; }

    public abstract void setBrokerItem(BrokerClickListener value);

    public BrokerClickListener getBrokerItem() { return brokerItem; }

    public abstract void setRank(Integer value);

    public Integer getRank() { return rank; }

    public abstract void setLabels(List<String> value);

    public List<String> getLabels() { return labels; }

    public abstract void setTags(String[] value);

    public String[] getTags() { return tags; }

    public abstract void setCurrency(String value);
}
