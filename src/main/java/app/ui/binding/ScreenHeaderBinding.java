/*
 * Abstract data binding base for a screen with a close button, a loading indicator, an included
 * toolbar, a list, an empty-state text and a title. A concrete binding implements the four
 * setters, for cards, a click callback, a rating state and a screen-state navigator, and binds
 * those values to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.help.Cards;
import forex.base.activities.CardsScreenState;
import forex.base.viewmodels.CreativeRating;

public abstract class ScreenHeaderBinding extends ViewDataBinding {
  public final ImageButton closeButton;
  public final ProgressBar loadingIndicator;
  public final ToolbarBinding includedBinding;
  public final RecyclerView listView;
  public final TextView emptyText;
  public final TextView titleText;
  protected Cards cards;
  protected android.view.View.OnClickListener callback;
  protected CreativeRating state;
  protected CardsScreenState navigator;

  protected ScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout headerView, ProgressBar loadingIndicator,
      ToolbarBinding includedBinding, RecyclerView listView, TextView emptyText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loadingIndicator = loadingIndicator;
    this.includedBinding = includedBinding;
    // Attaches the included toolbar binding to this one as its containing binding, right after
    // storing it.
    setContainedBinding(this.includedBinding);
    this.listView = listView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete binding; this base class applies none of the four values itself.
   */
  public abstract void setCards(Cards cards);

  public abstract void setCallback(android.view.View.OnClickListener callback);

  public abstract void setState(CreativeRating state);

  public abstract void setNavigator(CardsScreenState navigator);
}
