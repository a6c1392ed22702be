/*
 * Binds the views of LayoutIds.stories_pattern_4_1 to typed final fields and holds one bindable
 * StoryInfoModel, which is set through an abstract setModel. The static inflate overloads build
 * the layout, and the bind overloads attach to views already inflated from it. Both paths end in
 * ViewDataBinding with this same layout id. Two of the fields are ConstraintLayout Guidelines,
 * which anchor other views but display nothing.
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
import app.res.LayoutIds;

public abstract class StoriesPattern41Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView content;

  /**
   * Changing the position of a Guideline at runtime moves every view the layout constrains to it.
   */
  @NonNull
  public final Guideline guidelineContent;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  /**
   * This field stays null until setModel runs, and getModel neither creates a value nor checks for
   * one.
   */
  @Bindable
  protected StoryInfoModel mModel;

  protected StoriesPattern41Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView content, Guideline guidelineContent, Guideline guidelineTitle,
      TextView tag, TextView title, View titlePlaceholder) {
    // The base constructor runs before any field is assigned, and _localFieldCount passes through
    // unchanged for the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.guidelineContent = guidelineContent;
    this.guidelineTitle = guidelineTitle;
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
  public static StoriesPattern41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once. With false, a non-null
    // root is used only to generate layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern41Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern41Binding>inflateInternal(inflater, LayoutIds.stories_pattern_4_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern41Binding>inflateInternal(inflater, LayoutIds.stories_pattern_4_1, null, false, component);
  }

  public static StoriesPattern41Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern41Binding bind(@NonNull View view, @Nullable Object component) {
    return (StoriesPattern41Binding)bind(component, view, LayoutIds.stories_pattern_4_1);
  }
}
