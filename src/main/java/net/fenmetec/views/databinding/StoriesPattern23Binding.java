/*
 * Binds one layout that has an action button, an image, text content with a background, and
 * header, title and info text. Many of these views have placeholders, and two barriers position
 * the content and its text. It binds three nullable values: a handler, an info model and a story
 * state. The concrete subclass implements each abstract setter, storing the value in a protected
 * field that the getter returns. inflate creates the views, and bind wraps an existing view; both
 * pass this layout's id to ViewDataBinding.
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

import forex.views.story.PageListenerHost.StoryState;
import forex.views.story.StoryHandler;

public abstract class StoriesPattern23Binding extends ViewDataBinding {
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

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final Space contentPlaceholder;

  /**
   * A second barrier, separate from contentBarrier, for positioning views against the content
   * text.
   */
  @NonNull
  public final Barrier contentTextBarrier;

  @NonNull
  public final TextView contentTextPlaceholder;

  @NonNull
  public final View divider;

  @NonNull
  public final Space headerPlaceholder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView infoPlaceholder;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  /**
   * Null until setHandler runs.
   */
  @Bindable
  protected StoryHandler mHandler;

  /**
   * Null until setModel runs; it is independent of the handler and the state.
   */
  @Bindable
  protected StoryInfoModel mModel;

  /**
   * Null until setState runs, so getState reports null on a fresh binding.
   */
  @Bindable
  protected StoryState mState;

  protected StoriesPattern23Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, Button actionPlaceholder, ImageView background, TextView content,
      View contentBackground, Barrier contentBarrier, Space contentPlaceholder,
      Barrier contentTextBarrier, TextView contentTextPlaceholder, View divider,
      Space headerPlaceholder, ImageView image, TextView infoPlaceholder, TextView tag,
      TextView title, View titlePlaceholder) {
    // Must run before the sixteen view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionPlaceholder = actionPlaceholder;
    this.background = background;
    this.content = content;
    this.contentBackground = contentBackground;
    this.contentBarrier = contentBarrier;
    this.contentPlaceholder = contentPlaceholder;
    this.contentTextBarrier = contentTextBarrier;
    this.contentTextPlaceholder = contentTextPlaceholder;
    this.divider = divider;
    this.headerPlaceholder = headerPlaceholder;
    this.image = image;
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

  public abstract void setState(@Nullable StoryState state);

  @Nullable
  public StoryState getState() {
    return mState;
  }

  @NonNull
  public static StoriesPattern23Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates the layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached and without container layout params.
    return ViewDataBinding.<StoriesPattern23Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_2_3, null, false, component);
  }

  @NonNull
  public static StoriesPattern23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attach flag unchanged, adding the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent during inflation; if false, parent
    // supplies only layout params.
    return ViewDataBinding.<StoriesPattern23Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_2_3, parent, attachToParent, component);
  }

  public static StoriesPattern23Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern23Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view from this layout; the cast assumes that layout id.
    return (StoriesPattern23Binding)bind(component, view, app.res.LayoutIds.stories_pattern_2_3);
  }
}
