/*
 * Gives typed access to the views of the LayoutIds.stories_pattern_5_4 layout and holds three data
 * binding variables: a StoryHandler, a StoryInfoModel and a StoryState. The static inflate and
 * bind methods build an instance either from a LayoutInflater or from a root view that is already
 * inflated. Each path ends in ViewDataBinding, using the component the caller passes or the
 * DataBindingUtil default. A concrete subclass supplies the setters, and the getters read the
 * fields back.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.stories.widget.StoryWidgetContainer;
import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.LayoutIds;

public abstract class StoriesPattern54Binding extends ViewDataBinding {

  /**
   * Each view reference is final and assigned once in the constructor, so it points at the same
   * view for the life of the binding.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline baseline;

  @NonNull
  public final TextView description;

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
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are matched by
   * position, and background and image are both ImageView, so swapping them would still compile
   * but bind the wrong views.
   */
  protected StoriesPattern54Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Guideline baseline, TextView description, ImageView image,
      StoryWidgetContainer opinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.baseline = baseline;
    this.description = description;
    this.image = image;
    this.opinion = opinion;
  }

  public abstract void setHandler(@Nullable StoryHandler handler);

  public abstract void setModel(@Nullable StoryInfoModel model);

  public abstract void setState(@Nullable PageListenerHost.StoryState state);

  /**
   * Returns null until a handler has been stored; no default is created here.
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
  public static StoriesPattern54Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern54Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern54Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern54Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern54Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams until the view is added to a container.
    return ViewDataBinding.<StoriesPattern54Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_4, null, false, component);
  }

  public static StoriesPattern54Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern54Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type, so the view should be the
    // root of this same layout.
    return (StoriesPattern54Binding)bind(component, view, LayoutIds.stories_pattern_5_4);
  }
}
