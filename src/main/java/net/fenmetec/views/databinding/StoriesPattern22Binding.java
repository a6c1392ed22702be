/*
 * Binds one layout that has an action button, text content over a background view, and header,
 * title, description and info text. Many of these views have a placeholder, and a barrier
 * positions the content. Two nullable values are bound: a handler and an info model. The concrete
 * subclass's setters store them in protected fields, which the getters read. Instances come from
 * inflate or bind; both pass this layout's id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.story.StoryHandler;

public abstract class StoriesPattern22Binding extends ViewDataBinding {
  @NonNull
  public final Button action;

  @NonNull
  public final Button actionPlaceholder;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView content;

  @NonNull
  public final View contentBackground;

  /**
   * A constraint barrier that tracks the views it references, so content placed against it moves
   * when they change size.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final Space contentPlaceholder;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionPlaceholder;

  @NonNull
  public final View divider;

  @NonNull
  public final Space headerPlaceholder;

  @NonNull
  public final TextView infoPlaceholder;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  /**
   * Null until setHandler runs; it is kept separate from the model, so each can be set on its own.
   */
  @Bindable
  protected StoryHandler mHandler;

  /**
   * Null until setModel runs, and it may be reset to null.
   */
  @Bindable
  protected StoryInfoModel mModel;

  protected StoriesPattern22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, Button actionPlaceholder, ImageView background, TextView content,
      View contentBackground, Barrier contentBarrier, Space contentPlaceholder,
      TextView description, TextView descriptionPlaceholder, View divider, Space headerPlaceholder,
      TextView infoPlaceholder, TextView tag, TextView title, View titlePlaceholder) {
    // Sets up the base binding before the fifteen view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionPlaceholder = actionPlaceholder;
    this.background = background;
    this.content = content;
    this.contentBackground = contentBackground;
    this.contentBarrier = contentBarrier;
    this.contentPlaceholder = contentPlaceholder;
    this.description = description;
    this.descriptionPlaceholder = descriptionPlaceholder;
    this.divider = divider;
    this.headerPlaceholder = headerPlaceholder;
    this.infoPlaceholder = infoPlaceholder;
    this.tag = tag;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setHandler(@Nullable StoryHandler handler);

  @Nullable
  public StoryHandler getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable StoryInfoModel model);

  @Nullable
  public StoryInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoriesPattern22Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no container layout params, so the caller must add getRoot to a
    // view group.
    return ViewDataBinding.<StoriesPattern22Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_2_2, null, false, component);
  }

  @NonNull
  public static StoriesPattern22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and fills in only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent false, the root gets that parent's layout params
    // but is not added to it.
    return ViewDataBinding.<StoriesPattern22Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_2_2, parent, attachToParent, component);
  }

  public static StoriesPattern22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern22Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout's id.
    return (StoriesPattern22Binding)bind(component, view, app.res.LayoutIds.stories_pattern_2_2);
  }
}
