/*
 * Binds the LayoutIds.stories_pattern_8_2 layout, the largest in this set with seventeen view
 * references. Besides visible widgets, it exposes layout helpers: a header ConstraintLayout, a
 * Barrier, a bottom Guideline, and several Space or plain View spacers. It holds a StoryHandler, a
 * StoryInfoModel and a StoryState as bindable variables, which are set through abstract setters
 * and read through getters. Instances come only from the inflate and bind factories, which route
 * through ViewDataBinding.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.LayoutIds;

public abstract class StoriesPattern82Binding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once by the constructor, so it always refers to the same
   * view of this layout.
   */
  @NonNull
  public final Button action;

  @NonNull
  public final ImageView background;

  /**
   * A Barrier places itself at the edge of the views it references, so code that changes those
   * views can move whatever is constrained to it.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView content;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final TextView contentPlaceholder;

  @NonNull
  public final Space contentSpace;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * header is a ConstraintLayout nested inside the layout, so the views constrained within it are
   * positioned relative to it rather than to the root.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  @Bindable
  protected StoryHandler mHandler;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected PageListenerHost.StoryState mState;

  /**
   * Seventeen views are matched by position. Several share a type, such as TextView for content,
   * contentPlaceholder, description, tag and title, and Space for contentSpace, headerSpace and
   * space. A reordering would compile but attach fields to the wrong views.
   */
  protected StoriesPattern82Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, ImageView background, Barrier barrierHeader, View bottomSpace, TextView content,
      View contentBackground, TextView contentPlaceholder, Space contentSpace, TextView description,
      Guideline guidelineBottom, ConstraintLayout header, Space headerSpace, ImageView image,
      Space space, TextView tag, TextView title, View titlePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.background = background;
    this.barrierHeader = barrierHeader;
    this.bottomSpace = bottomSpace;
    this.content = content;
    this.contentBackground = contentBackground;
    this.contentPlaceholder = contentPlaceholder;
    this.contentSpace = contentSpace;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.header = header;
    this.headerSpace = headerSpace;
    this.image = image;
    this.space = space;
    this.tag = tag;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setHandler(@Nullable StoryHandler handler);

  public abstract void setModel(@Nullable StoryInfoModel model);

  public abstract void setState(@Nullable PageListenerHost.StoryState state);

  /**
   * Returns null before any handler has been stored.
   */
  @Nullable
  public StoryHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public StoryInfoModel getModel() {
    return mModel;
  }

  @Nullable
  public PageListenerHost.StoryState getState() {
    return mState;
  }

  @NonNull
  public static StoriesPattern82Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern82Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when root is null, attachToRoot is ignored and the view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern82Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stories_pattern_8_2 through ViewDataBinding and returns the result as this type.
    return ViewDataBinding.<StoriesPattern82Binding>inflateInternal(inflater, LayoutIds.stories_pattern_8_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern82Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so layout_ attributes on the root are not applied
    // until the view is added.
    return ViewDataBinding.<StoriesPattern82Binding>inflateInternal(inflater, LayoutIds.stories_pattern_8_2, null, false, component);
  }

  public static StoriesPattern82Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern82Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from stories_pattern_8_2 for the cast to succeed.
    return (StoriesPattern82Binding)bind(component, view, LayoutIds.stories_pattern_8_2);
  }
}
