/*
 * Wraps the LayoutIds.stories_pattern_5_5 layout, which exposes only three views: two images and a
 * StoryWidgetContainer. Like the other pattern bindings, it holds a handler, a model and a story
 * state as bindable variables. Callers obtain an instance through the inflate or bind factories,
 * and both routes resolve through ViewDataBinding with the default component unless one is given.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.stories.widget.StoryWidgetContainer;
import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.LayoutIds;

public abstract class StoriesPattern55Binding extends ViewDataBinding {

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StoryWidgetContainer opinion;

  @Bindable
  protected StoryHandler mHandler;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected PageListenerHost.StoryState mState;

  /**
   * background and image share the ImageView type, so the order of the arguments alone decides
   * which view each field gets.
   */
  protected StoriesPattern55Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView image, StoryWidgetContainer opinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.image = image;
    this.opinion = opinion;
  }

  public abstract void setHandler(@Nullable StoryHandler handler);

  public abstract void setModel(@Nullable StoryInfoModel model);

  public abstract void setState(@Nullable PageListenerHost.StoryState state);

  /**
   * Returns whatever was last stored, or null if nothing has been set.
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
  public static StoriesPattern55Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern55Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; with a null root the flag has
    // no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern55Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern55Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern55Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<StoriesPattern55Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_5, null, false, component);
  }

  public static StoriesPattern55Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern55Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must have been inflated from stories_pattern_5_5 for the
    // cast to hold.
    return (StoriesPattern55Binding)bind(component, view, LayoutIds.stories_pattern_5_5);
  }
}
