/*
 * Declares the abstract data-binding class for an assistant list item: it holds typed references
 * to the item's views and the three variables a concrete subclass binds. The subclass builds the
 * views, passes them to the constructor and implements the three setters that fill the protected
 * variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.BrokerPromo;
import app.offers.bonus.OfferListener;
import forex.base.util.assistant.CreativeLinkRouter;

public abstract class AssistantItemBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ConstraintLayout content;

  public final TextView title;

  public final ImageView icon;

  public final ImageView closeIcon;

  public final TextView footer;

  public final TextView value;

  public final TextView subtitle;

  public final AppCompatTextView action;

  protected BrokerPromo viewModelCreative;

  protected CreativeLinkRouter assistantModel;

  protected OfferListener viewModelAssistant;

  /**
   * The binding component, root and local field count go to ViewDataBinding, where the count sizes
   * the table of observed variables that subclasses fill with updateRegistration.
   */
  protected AssistantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ConstraintLayout content, ConstraintLayout topContent,
      ConstraintLayout emptyContent, TextView title, TextView text, ImageView image,
      ImageView badge, ImageView icon, ImageView closeIcon, Guideline leftGuideline,
      Guideline rightGuideline, Guideline topGuideline, Guideline bottomGuideline, TextView footer,
      TextView value, TextView subtitle, AppCompatTextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.title = title;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.footer = footer;
    this.value = value;
    this.subtitle = subtitle;
    this.action = action;
  }

  /**
   * Abstract setters: the subclass decides which of the three variables it observes and how each
   * one affects the views.
   */
  public abstract void setViewModelCreative(BrokerPromo viewModelCreative);

  public abstract void setAssistantModel(CreativeLinkRouter assistantModel);

  public abstract void setViewModelAssistant(OfferListener viewModelAssistant);
}
