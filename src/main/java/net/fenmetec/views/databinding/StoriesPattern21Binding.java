/*
 * Binds one layout made of a background image, an icon, a tag, a title and a description, each
 * paired with placeholder views. One nullable info model is stored by the concrete subclass's
 * setModel and returned by getModel. inflate creates the view tree, and bind wraps an existing
 * one. Both pass this layout's id to ViewDataBinding.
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

public abstract class StoriesPattern21Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionPlaceholder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  /**
   * Null until setModel runs; getModel returns the value last set, including null.
   */
  @Bindable
  protected StoryInfoModel mModel;

  protected StoriesPattern21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, TextView descriptionPlaceholder, ImageView icon,
      TextView tag, TextView title, View titlePlaceholder) {
    // Initialises the base binding before the seven view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.descriptionPlaceholder = descriptionPlaceholder;
    this.icon = icon;
    this.tag = tag;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setModel(@Nullable StoryInfoModel model);

  @Nullable
  public StoryInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoriesPattern21Binding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no container layout params.
    return ViewDataBinding.<StoriesPattern21Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_2_1, null, false, component);
  }

  @NonNull
  public static StoriesPattern21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent at once; false leaves attaching to the caller.
    return ViewDataBinding.<StoriesPattern21Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_2_1, parent, attachToParent, component);
  }

  public static StoriesPattern21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern21Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout's id.
    return (StoriesPattern21Binding)bind(component, view, app.res.LayoutIds.stories_pattern_2_1);
  }
}
