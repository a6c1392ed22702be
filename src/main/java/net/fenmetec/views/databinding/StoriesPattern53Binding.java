/*
 * Wraps the views of LayoutIds.stories_pattern_5_3, whose content field is a LinearLayout, and
 * carries three bindable inputs: a StoryHandler, a StoryInfoModel and a StoryState. Each input is
 * written by an abstract setter that a concrete subclass implements, and read back by a getter
 * that returns the raw field, which is null until set. The inflate overloads build the layout and
 * the bind overloads attach to a tree that already exists, all through ViewDataBinding with this
 * layout id.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;
import forex.views.story.PageListenerHost.StoryState;
import forex.views.story.StoryHandler;
import app.res.LayoutIds;

public abstract class StoriesPattern53Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  /**
   * Typed as LinearLayout rather than View, so callers can add or remove child views in it
   * directly through this field.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageLine;

  @NonNull
  public final TextView title;

  /**
   * The handler is only stored and returned here; no method of this class calls it.
   */
  @Bindable
  protected StoryHandler mHandler;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected StoryState mState;

  protected StoriesPattern53Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, LinearLayout content, TextView description, ImageView image,
      View imageLine, TextView title) {
    // The base constructor runs first, and _localFieldCount goes to ViewDataBinding unchanged for
    // its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.description = description;
    this.image = image;
    this.imageLine = imageLine;
    this.title = title;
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

  public abstract void setState(@Nullable StoryState state);

  @Nullable
  public StoryState getState() {
    return mState;
  }

  @NonNull
  public static StoriesPattern53Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, possibly null, and defers to the
    // deprecated four-argument overload, which reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern53Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern53Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern53Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern53Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern53Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_3, null, false, component);
  }

  public static StoriesPattern53Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern53Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id. A view bound to a different binding
    // class makes the cast throw ClassCastException.
    return (StoriesPattern53Binding)bind(component, view, LayoutIds.stories_pattern_5_3);
  }
}
