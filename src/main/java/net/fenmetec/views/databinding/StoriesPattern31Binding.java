/*
 * Gives typed access to the views of LayoutIds.stories_pattern_3_1 and carries two bindable
 * values, a StoryInfoModel and a StoryState. Each value has its own abstract setter, implemented
 * by a concrete subclass, and a getter that returns the stored field, which can be null. All
 * inflate and bind overloads go into the base ViewDataBinding with this single layout id.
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
import forex.views.story.PageListenerHost.StoryState;
import app.res.LayoutIds;

public abstract class StoriesPattern31Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  @Bindable
  protected StoryInfoModel mModel;

  /**
   * Like mModel, this field is null until setState stores a value. Nothing in this class makes
   * setting the state depend on the model being set, or the other way round.
   */
  @Bindable
  protected StoryState mState;

  protected StoriesPattern31Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView content, ImageView image, TextView title,
      View titlePlaceholder) {
    // The base constructor must run first, and _localFieldCount is handed to ViewDataBinding
    // unchanged for its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.image = image;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setModel(@Nullable StoryInfoModel model);

  @Nullable
  public StoryInfoModel getModel() {
    return mModel;
  }

  public abstract void setState(@Nullable StoryState state);

  @Nullable
  public StoryState getState() {
    return mState;
  }

  @NonNull
  public static StoriesPattern31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component from DataBindingUtil, and
    // that overload is the one that reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern31Binding>inflateInternal(inflater, LayoutIds.stories_pattern_3_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern31Binding>inflateInternal(inflater, LayoutIds.stories_pattern_3_1, null, false, component);
  }

  public static StoriesPattern31Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern31Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id. A view whose binding belongs to
    // another class makes the cast throw ClassCastException.
    return (StoriesPattern31Binding)bind(component, view, LayoutIds.stories_pattern_3_1);
  }
}
