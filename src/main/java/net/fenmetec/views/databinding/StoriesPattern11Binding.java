/*
 * Exposes the views of one layout to callers: three broker images, text fields, a divider and two
 * title guidelines. It also carries a single bindable model. inflate creates the views, while bind
 * wraps a view that already exists; both hand the layout id to ViewDataBinding. setModel is
 * abstract, and the concrete subclass keeps the model in mModel, where getModel reads it back.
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

import com.cyvovia.game.stories.brokers.StoryTopBrokersModel;

public abstract class StoriesPattern11Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView broker1;

  @NonNull
  public final ImageView broker2;

  @NonNull
  public final ImageView broker3;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineBottomTitle;

  @NonNull
  public final Guideline guidelineTopTitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Null until setModel runs. It can also be set back to null, since the setter accepts a nullable
   * model.
   */
  @Bindable
  protected StoryTopBrokersModel mModel;

  protected StoriesPattern11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView broker1, ImageView broker2, ImageView broker3,
      TextView description, View divider, Guideline guidelineBottomTitle,
      Guideline guidelineTopTitle, TextView tag, TextView title) {
    // Must run first so the base binding is ready before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.broker1 = broker1;
    this.broker2 = broker2;
    this.broker3 = broker3;
    this.description = description;
    this.divider = divider;
    this.guidelineBottomTitle = guidelineBottomTitle;
    this.guidelineTopTitle = guidelineTopTitle;
    this.tag = tag;
    this.title = title;
  }

  public abstract void setModel(@Nullable StoryTopBrokersModel model);

  @Nullable
  public StoryTopBrokersModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoriesPattern11Binding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the default component, so it behaves like the deprecated overload with that
    // component passed in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and lacks container layout
    // params.
    return ViewDataBinding.<StoriesPattern11Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_1_1, null, false, component);
  }

  @NonNull
  public static StoriesPattern11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a non-null parent with attachToParent false still lets the root receive layout
    // params that fit that parent.
    return ViewDataBinding.<StoriesPattern11Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_1_1, parent, attachToParent, component);
  }

  public static StoriesPattern11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern11Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for this view using this layout's id; the cast assumes the
    // view came from that layout.
    return (StoriesPattern11Binding)bind(component, view, app.res.LayoutIds.stories_pattern_1_1);
  }
}
