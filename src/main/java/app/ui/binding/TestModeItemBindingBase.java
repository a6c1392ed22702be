package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.testmode.offers.OffersFragment;
import forex.base.testmode.offers.model.Offer;

/**
 * Base for a test-mode offer item. A subclass binds the offer and its click listener to the title,
 * message and action button.
 */
public abstract class TestModeItemBindingBase extends ViewDataBinding {

  protected OffersFragment.OnOfferClickListener mTestResult;

  protected Offer mTestModel;
  public final TextView titleView;
  public final Button actionButton;
  public final TextView messageView;

  protected TestModeItemBindingBase(Object bindingComponent, View root, int localFieldCount
      , View containerView, TextView titleView, Button actionButton, TextView messageView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.messageView = messageView;
  }

  public abstract void setTestResult(OffersFragment.OnOfferClickListener testResult);

  public abstract void setTestModel(Offer testModel);
}
