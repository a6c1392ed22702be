/*
 * Declares the abstract data-binding base for a button layout: it exposes the action button, title
 * text and root layout views as public fields and leaves storing and binding a quote model to
 * subclasses through setQuote.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import forex.base.viewmodels.TimedModel;

import net.fenmetec.views.FixedAspectRatioButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  public final FixedAspectRatioButton actionButton;

  public final TextView titleText;

  public final PercentRelativeLayout rootLayout;

  protected TimedModel quote;

  protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedAspectRatioButton actionButton, TextView titleText, PercentRelativeLayout rootLayout) {
    // The first three arguments go to ViewDataBinding; _localFieldCount is how many observable
    // slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setQuote(TimedModel Quote);
}
