/*
 * Binds the LayoutIds.stories_pattern_7_1 layout: an action button, two images, a title with a
 * placeholder view, and a description. It holds a StoryHandler, a StoryInfoModel and a StoryState
 * as bindable variables, which a concrete subclass sets and the getters here return. The inflate
 * overloads and the bind overloads are the only ways shown to create an instance. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take a
 * component.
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

public abstract class StoriesPattern71Binding extends ViewDataBinding {

  /**
   * Fields for the layout's views, each assigned exactly once by the constructor.
   */
  @NonNull
  public final Button action;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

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
   * Arguments are matched by position. Pairs of the same type (the description and title
   * TextViews, and the background and image ImageViews) would compile if swapped but would bind
   * the wrong views.
   */
  protected StoriesPattern71Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, ImageView background, TextView description, ImageView image, TextView title,
      View titlePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.background = background;
    this.description = description;
    this.image = image;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setHandler(@Nullable StoryHandler handler);

  public abstract void setModel(@Nullable StoryInfoModel model);

  public abstract void setState(@Nullable PageListenerHost.StoryState state);

  /**
   * Null until a handler has been assigned.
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
  public static StoriesPattern71Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload; with a null root,
    // attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.stories_pattern_7_1 and returns it as this binding type.
    return ViewDataBinding.<StoriesPattern71Binding>inflateInternal(inflater, LayoutIds.stories_pattern_7_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern71Binding>inflateInternal(inflater, LayoutIds.stories_pattern_7_1, null, false, component);
  }

  public static StoriesPattern71Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern71Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a stories_pattern_7_1 inflation, or the result is not of this
    // type.
    return (StoriesPattern71Binding)bind(component, view, LayoutIds.stories_pattern_7_1);
  }
}
