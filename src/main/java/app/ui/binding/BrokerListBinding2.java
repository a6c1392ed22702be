/*
 * Holds the view references and bound variables for a broker list row layout, and leaves the
 * actual binding work to a concrete subclass. The constructor receives every view the layout maps
 * but keeps only nine of them as public fields. The barriers, date line and several text views are
 * accepted and then dropped. The getters return the protected variables, which only subclasses can
 * assign. Currency has a setter but no getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerListBinding2 extends ViewDataBinding {
    public final android.widget.TextView balanceText;
    public final androidx.constraintlayout.widget.Group detailGroup;
    public final androidx.constraintlayout.widget.Group footerGroup;
    public final androidx.constraintlayout.widget.Group headerGroup;
    public final android.widget.ImageView logo;
    public final android.widget.TextView nameText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView statusText;
    /**
     * These bound variables stay null until a subclass assigns them, so every getter below can
     * return null.
     */
    protected com.cyvovia.game.models.Broker broker;
    protected forex.base.view.broker.list.BrokerClickListener brokerItem;
    protected String[] labels;
    protected String currency;
    protected java.util.List<String> platforms;
    protected Integer position;

    protected BrokerListBinding2(Object bindingComponent, View root, int localFieldCount
        , android.view.View dateLine
        , android.widget.TextView balanceText
        , androidx.constraintlayout.widget.Barrier topBarrier
        , android.widget.TextView countText
        , android.widget.TextView dateText
        , android.widget.TextView descriptionText
        , android.widget.TextView detailText
        , androidx.constraintlayout.widget.Group detailGroup
        , androidx.constraintlayout.widget.Group footerGroup
        , androidx.constraintlayout.widget.Group headerGroup
        , android.widget.ImageView logo
        , android.widget.TextView labelText
        , android.widget.TextView nameText
        , android.widget.TextView noteText
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , android.widget.TextView ratingText
        , android.widget.TextView priceText
        , android.widget.TextView statusText
    ) {
        // The base class gets the layout root and the number of observable fields the subclass
        // tracks. View fields are assigned only after this call.
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.detailGroup = detailGroup;
        this.footerGroup = footerGroup;
        this.headerGroup = headerGroup;
        this.logo = logo;
        this.nameText = nameText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
    /**
     * Abstract: how the broker reaches the views, and whether the field is stored, is up to the
     * subclass.
     */
    public abstract void setBroker(com.cyvovia.game.models.Broker broker);
    public com.cyvovia.game.models.Broker getBroker() { return broker; }

    public abstract void setBrokerItem(forex.base.view.broker.list.BrokerClickListener brokerItem);

    public forex.base.view.broker.list.BrokerClickListener getBrokerItem() { return brokerItem; }

    public abstract void setLabels(String[] labels);

    public String[] getLabels() { return labels; }

    public abstract void setCurrency(String currency);

    public abstract void setPlatforms(java.util.List<String> platforms);

    public java.util.List<String> getPlatforms() { return platforms; }

    public abstract void setPosition(Integer position);

    public Integer getPosition() { return position; }
}
