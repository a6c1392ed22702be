/*
 * Declares the view handles and two bound variables for a list row layout under Android data
 * binding. A concrete binding implements the two setters, keeps the values in the protected item
 * and itemState fields and applies them to these views. The constructor passes the root and the
 * local observable count to ViewDataBinding and stores the views that the subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.NewsAdapter;
import com.cyvovia.game.models.NewsItem;

public abstract class BrokerItemBinding2 extends ViewDataBinding {
  public final View iconView;
  public final TextView nameText;
  public final ImageView logoImage;
  public final TextView valueText;
  public final ConstraintLayout container;
  public final TextView statusText;
  protected NewsAdapter.NewsClickListener itemState;
  protected NewsItem item;
  protected BrokerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View iconView, TextView nameText, ImageView wiredIcon, ImageView logoImage,
      TextView valueText, ConstraintLayout container, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.valueText = valueText;
    this.container = container;
    this.statusText = statusText;
  }
  public abstract void setItemState(NewsAdapter.NewsClickListener itemState);
  public abstract void setItem(NewsItem item);
}
