/*
 * Base binding for a dialog-style detail layout that exposes a confirm button, title, subtitle,
 * value and detail texts and an included status layout. Subclasses implement setListener and
 * setPresenter, which take a big-loss value listener and a Quote, both nullable, for the protected
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.Quote;
import forex.base.fragment.BigLossFragment;

public abstract class DetailBinding2 extends ViewDataBinding {

  protected BigLossFragment.BigLossValueListener listener;

  protected Quote presenter;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final DialogModelHolder statusView;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView detailText;

  protected DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, Button confirmButton, ImageView lineImageStart, TextView titleText,
      ImageView closeIcon, ImageView lineImageEnd, TextView subtitleText, Guideline contentStart,
      Guideline contentEnd, DialogModelHolder statusView, TextView valueText, TextView detailText,
      TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusView = statusView;
    // Registers the included status layout binding as a child of this one, so its pending bindings
    // are executed together with this binding's.
    setContainedBinding(this.statusView);
    this.valueText = valueText;
    this.detailText = detailText;
  }

  public abstract void setListener(@Nullable BigLossFragment.BigLossValueListener listener);

  public abstract void setPresenter(@Nullable Quote presenter);
}
