/*
 * Shared base for one row in the test-mode offers list. It holds the offer and the click handler
 * as bound variables, and exposes the key text, action button and title text as public fields.
 * Subclasses implement the two setters and bind these variables to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.testmode.offers.OffersFragment;
import forex.base.testmode.offers.model.Offer;

public abstract class TestModeItemBindingBase extends ViewDataBinding {

  protected OffersFragment.OnOfferClickListener handler;

  protected Offer offer;
  public final TextView keyText;
  public final Button actionButton;
  public final TextView titleText;

  protected TestModeItemBindingBase(Object bindingComponent, View root, int localFieldCount
      , View containerView, TextView keyText, Button actionButton, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.keyText = keyText;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setHandler(OffersFragment.OnOfferClickListener handler);

  public abstract void setOffer(Offer offer);
}
