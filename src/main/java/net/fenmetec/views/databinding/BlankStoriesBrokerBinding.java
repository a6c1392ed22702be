/*
 * Wraps the layout named by LayoutIds.blank_stories_broker, holding its background, icon,
 * read-state indicator and two text views. It also holds two guidelines, plus a visibility flag
 * and a CreativeLinkItem that a subclass sets. Callers get an instance only through the static
 * inflate or bind overloads. Those without a component parameter use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one, which
 * delegate to ViewDataBinding with the fixed layout id and cast the result.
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

public abstract class BlankStoriesBrokerBinding extends ViewDataBinding {
  public final ImageView background;

  public final TextView description;

  public final Guideline guidelineBottom;

  public final Guideline guidelineTop;

  public final ImageView icon;

  public final ImageView readStatePointer;

  public final TextView title;

  public final TextView titleCenter;

  protected BlankStoriesBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, Guideline guidelineBottom, Guideline guidelineTop,
      ImageView icon, ImageView readStatePointer, TextView title, TextView titleCenter) {
    // Java requires the superclass constructor to run first. The view fields are then assigned
    // once each and never change, because they are final.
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
    // Reports whatever a subclass last stored in mIsVisibleItem, and false before any store.
    return mIsVisibleItem;
  }

  public abstract void setLink(CreativeLinkItem Link);

  public CreativeLinkItem getLink() {
    return mLink;
  }

  protected boolean mIsVisibleItem;

  protected CreativeLinkItem mLink;

  public static BlankStoriesBrokerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlankStoriesBrokerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesBrokerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BlankStoriesBrokerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_broker, root, attachToRoot, component);
  }

  @Deprecated
  public static BlankStoriesBrokerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the inflated root view is returned unattached and
    // its XML layout parameters are not applied.
    return (BlankStoriesBrokerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_broker, null, false, component);
  }

  public static BlankStoriesBrokerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesBrokerBinding bind(View view, Object component) {
    return (BlankStoriesBrokerBinding)ViewDataBinding.bind(component, view, LayoutIds.blank_stories_broker);
  }
}
