/*
 * Holds typed references to the views of the layout named by
 * LayoutIds.blank_stories_stock_exchange_2. These are a background, an icon, a read-state
 * indicator, title, centered title and description text, and two guidelines. Alongside them the
 * class keeps a visibility flag and a CreativeLinkItem, readable here and writable only by a
 * subclass. The static inflate overloads build new views and the bind overloads wrap existing
 * ones. Each chain ends in a ViewDataBinding call with this layout id, whose result is cast to
 * this type, and the default component from DataBindingUtil is used when none is passed.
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

public abstract class BlankStoriesStockExchange2Binding extends ViewDataBinding {
  public final ImageView background;

  public final TextView description;

  public final Guideline guidelineBottom;

  public final Guideline guidelineTop;

  public final ImageView icon;

  public final ImageView readStatePointer;

  public final TextView title;

  public final TextView titleCenter;

  /**
   * Takes the views in the same order as the fields are declared. The component, root view and
   * local field count go unchanged to ViewDataBinding before any field is set.
   */
  protected BlankStoriesStockExchange2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, TextView description, Guideline guidelineBottom,
      Guideline guidelineTop, ImageView icon, ImageView readStatePointer, TextView title,
      TextView titleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.icon = icon;
    this.readStatePointer = readStatePointer;
    this.title = title;
    this.titleCenter = titleCenter;
  }

  public abstract void setIsVisibleItem(boolean IsVisibleItem);

  public boolean getIsVisibleItem() {
    // False until a subclass stores a value, since mIsVisibleItem has no initializer.
    return mIsVisibleItem;
  }

  public abstract void setLink(CreativeLinkItem Link);

  public CreativeLinkItem getLink() {
    return mLink;
  }

  protected boolean mIsVisibleItem;

  protected CreativeLinkItem mLink;

  public static BlankStoriesStockExchange2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlankStoriesStockExchange2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesStockExchange2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Whether root and attachToRoot are passed or defaulted, they go to ViewDataBinding unchanged.
    // The cast assumes this layout id yields a binding of this class.
    return (BlankStoriesStockExchange2Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_stock_exchange_2, root, attachToRoot, component);
  }

  @Deprecated
  public static BlankStoriesStockExchange2Binding inflate(LayoutInflater inflater,
      Object component) {
    return (BlankStoriesStockExchange2Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_stock_exchange_2, null, false, component);
  }

  public static BlankStoriesStockExchange2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesStockExchange2Binding bind(View view,
      Object component) {
    // Argument order flips here: ViewDataBinding.bind expects the component, then the view, then
    // the layout id.
    return (BlankStoriesStockExchange2Binding)ViewDataBinding.bind(component, view, LayoutIds.blank_stories_stock_exchange_2);
  }
}
