/*
 * Holds the views of LayoutIds.stories_pattern_5_1 as final typed fields, along with two bindable
 * inputs, a StoryInfoModel and a StoryState, each with an abstract setter and a plain getter.
 * Callers get an instance through inflate, which builds the layout, or through bind, which wraps a
 * tree that has already been inflated. Every overload reaches ViewDataBinding with this layout id.
 * Storing the model and the state is left to a concrete subclass.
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
import forex.views.story.PageListenerHost.StoryState;
import app.res.LayoutIds;

public abstract class StoriesPattern51Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionBottom;

  /**
   * A Guideline only anchors other views and never shows content itself.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  @Bindable
  protected StoryInfoModel mModel;

  /**
   * This field starts as null, like mModel, and getState returns it as it is, without a default.
   */
  @Bindable
  protected StoryState mState;

  protected StoriesPattern51Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, TextView descriptionBottom, Guideline guidelineTop,
      ImageView image, TextView number, TextView tag, TextView title, View titlePlaceholder) {
    // The base constructor must run first, and _localFieldCount is passed to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.descriptionBottom = descriptionBottom;
    this.guidelineTop = guidelineTop;
    this.image = image;
    this.number = number;
    this.tag = tag;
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
  public static StoriesPattern51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null when none was set,
    // and leaves the inflation to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern51Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached, and the layout
    // attributes on its root element get no parent to produce layout params.
    return ViewDataBinding.<StoriesPattern51Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_1, null, false, component);
  }

  public static StoriesPattern51Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern51Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind, looking up this layout id, returns a
    // binding of another class.
    return (StoriesPattern51Binding)bind(component, view, LayoutIds.stories_pattern_5_1);
  }
}
