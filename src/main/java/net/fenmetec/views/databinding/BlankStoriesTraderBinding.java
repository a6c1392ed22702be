/*
 * Gives typed access to the four views of the layout named by LayoutIds.blank_stories_trader:
 * background, icon, read-state indicator and title. It also keeps a visibility flag and a
 * CreativeLinkItem that a subclass writes through the two abstract setters. The static inflate and
 * bind overloads default the component to DataBindingUtil.getDefaultComponent(). They end in
 * ViewDataBinding calls with this layout id, whose results are cast to this class.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

import app.res.LayoutIds;

public abstract class BlankStoriesTraderBinding extends ViewDataBinding {
  public final ImageView background;

  public final ImageView icon;

  public final ImageView readStatePointer;

  public final TextView title;

  /**
   * Unlike the other story bindings, this one takes only four views and has no guidelines or
   * description text.
   */
  protected BlankStoriesTraderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView icon, ImageView readStatePointer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.readStatePointer = readStatePointer;
    this.title = title;
  }

  public abstract void setIsVisibleItem(boolean IsVisibleItem);

  public boolean getIsVisibleItem() {
    return mIsVisibleItem;
  }

  public abstract void setLink(CreativeLinkItem Link);

  public CreativeLinkItem getLink() {
    // Null until a subclass assigns mLink.
    return mLink;
  }

  protected boolean mIsVisibleItem;

  protected CreativeLinkItem mLink;

  public static BlankStoriesTraderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlankStoriesTraderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesTraderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BlankStoriesTraderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_trader, root, attachToRoot, component);
  }

  @Deprecated
  public static BlankStoriesTraderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and attachToRoot false give back the root view with no parent, so the layout
    // parameters on its XML root element are dropped.
    return (BlankStoriesTraderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_trader, null, false, component);
  }

  public static BlankStoriesTraderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesTraderBinding bind(View view, Object component) {
    return (BlankStoriesTraderBinding)ViewDataBinding.bind(component, view, LayoutIds.blank_stories_trader);
  }
}
