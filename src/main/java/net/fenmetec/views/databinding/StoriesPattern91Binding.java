/*
 * Binds the LayoutIds.stories_pattern_9_1 layout, which has background and foreground images, a
 * quotes icon, a bottom delimiter, and quote and text fields. It holds a StoryInfoModel and a
 * StoryState as bindable variables and has no StoryHandler. The inflate and bind factories are the
 * way to get an instance, and each reaches ViewDataBinding with either the caller's component or
 * the default one.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.story.PageListenerHost;
import app.res.LayoutIds;

public abstract class StoriesPattern91Binding extends ViewDataBinding {

  /**
   * Final view references, each assigned once by the constructor.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView delimiterBottom;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final TextView quote;

  @NonNull
  public final ImageView quotesIcon;

  @NonNull
  public final TextView text;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected PageListenerHost.StoryState mState;

  /**
   * Four of the views are ImageView, and quote and text are both TextView. Because the arguments
   * are positional, swapping views within either group would compile but misbind them.
   */
  protected StoriesPattern91Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView delimiterBottom, ImageView foreground, TextView quote,
      ImageView quotesIcon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.delimiterBottom = delimiterBottom;
    this.foreground = foreground;
    this.quote = quote;
    this.quotesIcon = quotesIcon;
    this.text = text;
  }

  public abstract void setModel(@Nullable StoryInfoModel model);

  public abstract void setState(@Nullable PageListenerHost.StoryState state);

  /**
   * Returns null when no model has been set.
   */
  @Nullable
  public StoryInfoModel getModel() {
    return mModel;
  }

  @Nullable
  public PageListenerHost.StoryState getState() {
    return mState;
  }

  @NonNull
  public static StoriesPattern91Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern91Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern91Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern91Binding>inflateInternal(inflater, LayoutIds.stories_pattern_9_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern91Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates stories_pattern_9_1 without a parent view and without attaching it.
    return ViewDataBinding.<StoriesPattern91Binding>inflateInternal(inflater, LayoutIds.stories_pattern_9_1, null, false, component);
  }

  public static StoriesPattern91Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern91Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a stories_pattern_9_1 inflation for the cast to hold.
    return (StoriesPattern91Binding)bind(component, view, LayoutIds.stories_pattern_9_1);
  }
}
