/*
 * Base binding for an offer dialog with a title, close button, message, accept button and price
 * text, bound to an offer data object and two click listeners. Subclasses implement the three
 * setters. The background and offer icon image views are passed to the constructor but are not
 * kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.dialogs.PollOfferDialog;

public abstract class OfferDialogBinding extends ViewDataBinding {

  protected View.OnClickListener primaryClickListener;

  protected PollOfferDialog.OfferData offer;

  protected android.view.View.OnClickListener secondaryClickListener;
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageButton close;
  @NonNull
  public final TextView message;
  @NonNull
  public final Button acceptButton;
  @NonNull
  public final TextView price;

  protected OfferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageButton close, ImageView background, ImageView offerIcon,
      TextView message, Button acceptButton, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.close = close;
    this.message = message;
    this.acceptButton = acceptButton;
    this.price = price;
  }

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setOffer(@Nullable PollOfferDialog.OfferData offer);

  public abstract void setSecondaryClickListener(
      @Nullable android.view.View.OnClickListener secondaryClickListener);
}
