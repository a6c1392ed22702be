/*
 * Exposes the views of the layout named by LayoutIds.blank_cards_stock_exchange: a background and
 * an image, a read-state indicator, a title and a guideline. It also holds a visibility flag and a
 * CreativeLinkItem whose setters a subclass must supply. The static inflate and bind overloads
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given. The deepest
 * overloads ask ViewDataBinding to inflate or bind that one layout id and cast what it returns, so
 * this layout and this class must stay paired.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

import app.res.LayoutIds;

public abstract class BlankCardsStockExchangeBinding extends ViewDataBinding {
  public final ImageView background;

  /**
   * A ConstraintLayout Guideline: it draws nothing, and other views in the layout can be
   * constrained to its position.
   */
  public final Guideline contentGuideline;

  public final ImageView image;

  public final ImageView readStatePointer;

  public final TextView title;

  protected BlankCardsStockExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, Guideline contentGuideline, ImageView image,
      ImageView readStatePointer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.contentGuideline = contentGuideline;
    this.image = image;
    this.readStatePointer = readStatePointer;
    this.title = title;
  }

  public abstract void setIsVisibleItem(boolean IsVisibleItem);

  public boolean getIsVisibleItem() {
    return mIsVisibleItem;
  }

  public abstract void setLink(CreativeLinkItem Link);

  public CreativeLinkItem getLink() {
    // Returns null until a subclass has stored a link in mLink.
    return mLink;
  }

  protected boolean mIsVisibleItem;

  protected CreativeLinkItem mLink;

  public static BlankCardsStockExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlankCardsStockExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankCardsStockExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BlankCardsStockExchangeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_cards_stock_exchange, root, attachToRoot, component);
  }

  @Deprecated
  public static BlankCardsStockExchangeBinding inflate(LayoutInflater inflater,
      Object component) {
    return (BlankCardsStockExchangeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_cards_stock_exchange, null, false, component);
  }

  public static BlankCardsStockExchangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankCardsStockExchangeBinding bind(View view, Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameters. It throws ClassCastException here if the binding it returns is not this
    // type.
    return (BlankCardsStockExchangeBinding)ViewDataBinding.bind(component, view, LayoutIds.blank_cards_stock_exchange);
  }
}
