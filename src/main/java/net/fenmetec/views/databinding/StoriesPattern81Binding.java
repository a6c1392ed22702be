/*
 * Binds the LayoutIds.stories_pattern_8_1 layout, which has a background, an icon, an image, tag,
 * title and description texts, and a title placeholder. Only two variables are bindable here, a
 * StoryInfoModel and a StoryState; unlike most of the other pattern bindings it carries no
 * StoryHandler. The inflate and bind factories reach ViewDataBinding with either the given or the
 * default component.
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

public abstract class StoriesPattern81Binding extends ViewDataBinding {

  /**
   * Final view references set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected PageListenerHost.StoryState mState;

  /**
   * background, icon and image are all ImageView, and tag, title and description are all TextView.
   * Because arguments are matched by position, a mix-up within either group would compile but bind
   * the wrong views.
   */
  protected StoriesPattern81Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, ImageView icon, ImageView image, TextView tag,
      TextView title, View titlePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.icon = icon;
    this.image = image;
    this.tag = tag;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setModel(@Nullable StoryInfoModel model);

  public abstract void setState(@Nullable PageListenerHost.StoryState state);

  /**
   * Null until a model has been set through the subclass.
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
  public static StoriesPattern81Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent view, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern81Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern81Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stories_pattern_8_1 through ViewDataBinding, optionally under root.
    return ViewDataBinding.<StoriesPattern81Binding>inflateInternal(inflater, LayoutIds.stories_pattern_8_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern81Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern81Binding>inflateInternal(inflater, LayoutIds.stories_pattern_8_1, null, false, component);
  }

  public static StoriesPattern81Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern81Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from stories_pattern_8_1.
    return (StoriesPattern81Binding)bind(component, view, LayoutIds.stories_pattern_8_1);
  }
}
