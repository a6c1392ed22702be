/*
 * Binds the LayoutIds.stories_pattern_9_2 layout, which has an action button with a placeholder, a
 * text with a placeholder, a background and an image. It carries a StoryHandler, a StoryInfoModel
 * and a StoryState as bindable variables; a concrete subclass assigns them and the getters here
 * return them. The inflate and bind factories create the binding through ViewDataBinding, using
 * the default component unless one is given.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.LayoutIds;

public abstract class StoriesPattern92Binding extends ViewDataBinding {

  /**
   * Each view field is final and assigned only in the constructor.
   */
  @NonNull
  public final Button action;

  @NonNull
  public final View actionPlaceholder;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final View textPlaceholder;

  @Bindable
  protected StoryHandler mHandler;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected PageListenerHost.StoryState mState;

  /**
   * action and the two placeholders are matched by position like the other views;
   * actionPlaceholder and textPlaceholder are both plain View, so swapping them would compile
   * without error.
   */
  protected StoriesPattern92Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, View actionPlaceholder, ImageView background, ImageView image, TextView text,
      View textPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionPlaceholder = actionPlaceholder;
    this.background = background;
    this.image = image;
    this.text = text;
    this.textPlaceholder = textPlaceholder;
  }

  public abstract void setHandler(@Nullable StoryHandler handler);

  public abstract void setModel(@Nullable StoryInfoModel model);

  public abstract void setState(@Nullable PageListenerHost.StoryState state);

  /**
   * Null until a handler has been set.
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
  public static StoriesPattern92Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern92Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern92Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stories_pattern_9_2 under the optional root and returns it as this binding type.
    return ViewDataBinding.<StoriesPattern92Binding>inflateInternal(inflater, LayoutIds.stories_pattern_9_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern92Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern92Binding>inflateInternal(inflater, LayoutIds.stories_pattern_9_2, null, false, component);
  }

  public static StoriesPattern92Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern92Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from stories_pattern_9_2.
    return (StoriesPattern92Binding)bind(component, view, LayoutIds.stories_pattern_9_2);
  }
}
