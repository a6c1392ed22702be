/*
 * Holds typed references to the views of one inflated layout, plus two bound values: a visibility
 * flag and a link item. An instance comes from one of the static inflate methods, which create the
 * view tree, or from bind, which wraps a view that is already inflated. Both routes pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass implements the
 * abstract setters and stores each value in its protected field so that the matching getter can
 * return it.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

public abstract class BlankStoriesTraderFailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView description;

  @NonNull
  public final Group fullContentGroup;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineContent;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView readStatePointer;

  @NonNull
  public final TextView title;

  /**
   * Defaults to false, so getIsVisibleItem reports false until setIsVisibleItem has run.
   */
  @Bindable
  protected boolean mIsVisibleItem;

  /**
   * Stays null until setLink runs; getLink returns whatever was last stored here.
   */
  @Bindable
  protected CreativeLinkItem mLink;

  protected BlankStoriesTraderFailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, Group fullContentGroup, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guidelineBottom,
      Guideline guidelineContent, Guideline guidelineTop, ImageView icon,
      ImageView readStatePointer, TextView title) {
    // The superclass is set up before any view field is stored; the local field count is the
    // number of observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.fullContentGroup = fullContentGroup;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guidelineBottom = guidelineBottom;
    this.guidelineContent = guidelineContent;
    this.guidelineTop = guidelineTop;
    this.icon = icon;
    this.readStatePointer = readStatePointer;
    this.title = title;
  }

  public abstract void setIsVisibleItem(boolean isVisibleItem);

  public boolean getIsVisibleItem() {
    return mIsVisibleItem;
  }

  public abstract void setLink(CreativeLinkItem link);

  public CreativeLinkItem getLink() {
    return mLink;
  }

  @NonNull
  public static BlankStoriesTraderFailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankStoriesTraderFailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container, so the caller must add
    // getRoot to a view group itself.
    return ViewDataBinding.<BlankStoriesTraderFailsBinding>inflateInternal(inflater, app.res.LayoutIds.blank_stories_trader_fails, null, false, component);
  }

  @NonNull
  public static BlankStoriesTraderFailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankStoriesTraderFailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent during inflation; if false, parent
    // only supplies the root's layout params.
    return ViewDataBinding.<BlankStoriesTraderFailsBinding>inflateInternal(inflater, app.res.LayoutIds.blank_stories_trader_fails, parent, attachToParent, component);
  }

  public static BlankStoriesTraderFailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankStoriesTraderFailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, because the layout id
    // decides which binding class is built.
    return (BlankStoriesTraderFailsBinding)bind(component, view, app.res.LayoutIds.blank_stories_trader_fails);
  }
}
