/*
 * Binds the layout named by LayoutIds.blank_stories_forex to typed fields for its views. These are
 * two images, a read-state indicator, three text views and top and bottom guidelines. The class
 * also carries a visibility flag and a CreativeLinkItem. Creation goes through the static inflate
 * and bind overloads: the short ones add DataBindingUtil.getDefaultComponent(), and the long ones
 * call ViewDataBinding with this layout id. Each returned binding is cast to this class, so the
 * concrete subclass that implements the two setters must be what the library produces for this
 * layout.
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

/**
 * Abstract, so the two bound values can only be written by a subclass through mIsVisibleItem and
 * mLink. The getters below just read those fields.
 */
public abstract class BlankStoriesForexBinding extends ViewDataBinding {
  public final ImageView background;

  public final TextView description;

  public final Guideline guidelineBottom;

  public final Guideline guidelineTop;

  public final ImageView icon;

  public final ImageView readStatePointer;

  public final TextView title;

  public final TextView titleCenter;

  protected BlankStoriesForexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, Guideline guidelineBottom, Guideline guidelineTop,
      ImageView icon, ImageView readStatePointer, TextView title, TextView titleCenter) {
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
    return mIsVisibleItem;
  }

  public abstract void setLink(CreativeLinkItem Link);

  public CreativeLinkItem getLink() {
    // Returns null until a subclass has assigned mLink.
    return mLink;
  }

  protected boolean mIsVisibleItem;

  protected CreativeLinkItem mLink;

  public static BlankStoriesForexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlankStoriesForexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesForexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BlankStoriesForexBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_forex, root, attachToRoot, component);
  }

  @Deprecated
  public static BlankStoriesForexBinding inflate(LayoutInflater inflater,
      Object component) {
    return (BlankStoriesForexBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_stories_forex, null, false, component);
  }

  public static BlankStoriesForexBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesForexBinding bind(View view, Object component) {
    // The component goes first in ViewDataBinding.bind, and the layout id pins which binding class
    // is expected.
    return (BlankStoriesForexBinding)ViewDataBinding.bind(component, view, LayoutIds.blank_stories_forex);
  }
}
