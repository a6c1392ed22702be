/*
 * Abstract binding for a promo panel with a content area, an action button, a title and an
 * included stats layout. A concrete subclass binds an offer listener, a broker promo item and a
 * link router, held in the protected fields, to those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.BrokerPromo;
import forex.base.util.assistant.CreativeLinkRouter;
import app.offers.bonus.OfferListener;
import net.fenmetec.views.databinding.StatsBinding;

public abstract class TradePanelBinding2 extends ViewDataBinding {

    public final RelativeLayout panel;

    public final ConstraintLayout content;

    public final Button button;

    /**
     * Binding of the included stats layout; the constructor registers it through
     * setContainedBinding after assigning it, so the registered binding is the same one exposed
     * here.
     */
    public final StatsBinding toolbarBinding;

    public final TextView title;

    protected OfferListener mListener;
    protected BrokerPromo mItem;
    protected CreativeLinkRouter mAssistant;

    protected TradePanelBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout panel, ConstraintLayout triangleContainer, ConstraintLayout content, TextView main2, Button button, ImageView icon, final StatsBinding toolbarBinding, Guideline leftGuideline, Guideline rightGuideline, Space space, TextView symbol, TextView character, TextView object, TextView actionButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.content = content;
        this.button = button;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.title = title;
    }

}
