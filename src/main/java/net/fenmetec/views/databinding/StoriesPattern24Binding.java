/*
 * Holds typed references to the views of the layout LayoutIds.stories_pattern_2_4, plus one
 * bindable StoryInfoModel, and offers static factories that create or attach the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in the base bind lookup, so callers receive an object whose view fields are
 * already assigned. The model comes in through setModel, which a concrete subclass must implement,
 * and getModel only reads back the stored field.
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
import app.res.LayoutIds;

public abstract class StoriesPattern24Binding extends ViewDataBinding {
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

  /**
   * Declared as a plain View rather than a TextView, so only View-level properties such as
   * visibility or layout params can be reached through this field.
   */
  @NonNull
  public final View titlePlaceholder;

  /**
   * Java starts this field as null, and it stays null until a setModel implementation stores a
   * value, so getModel can return null even after inflation.
   */
  @Bindable
  protected StoryInfoModel mModel;

  protected StoriesPattern24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, TextView descriptionPlaceholder, ImageView icon,
      TextView tag, TextView title, View titlePlaceholder) {
    // The base constructor runs first, and _localFieldCount is passed to ViewDataBinding unchanged
    // so the base class can size its tracking of observed fields.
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
  public static StoriesPattern24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern24Binding>inflateInternal(inflater, LayoutIds.stories_pattern_2_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern24Binding>inflateInternal(inflater, LayoutIds.stories_pattern_2_4, null, false, component);
  }

  public static StoriesPattern24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern24Binding bind(@NonNull View view, @Nullable Object component) {
    return (StoriesPattern24Binding)bind(component, view, LayoutIds.stories_pattern_2_4);
  }
}
