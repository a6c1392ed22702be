/*
 * Binds one layout whose detail rows are four nested TitleDescriptionBinding instances. The layout
 * also has an image, a logo, a title, a divider and spacing views. A single nullable model is
 * stored by the concrete subclass's setModel and returned by getModel. Callers create the binding
 * with inflate or attach it to an existing view with bind; both go through ViewDataBinding with
 * this layout's id.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.brokers.StoryBrokerModel;

public abstract class StoriesPattern12Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Space blank;

  @NonNull
  public final View content;

  /**
   * A nested binding rather than a plain view, so it keeps its own views and bound values.
   */
  @NonNull
  public final TitleDescriptionBinding deposit;

  @NonNull
  public final View divider;

  @NonNull
  public final TitleDescriptionBinding frequency;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TitleDescriptionBinding payments;

  @NonNull
  public final TitleDescriptionBinding temp;

  @NonNull
  public final TextView title;

  /**
   * Null until setModel runs; getModel returns the value last stored.
   */
  @Bindable
  protected StoryBrokerModel mModel;

  protected StoriesPattern12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Space blank, View content, TitleDescriptionBinding deposit, View divider,
      TitleDescriptionBinding frequency, Guideline guideline, ImageView logo,
      TitleDescriptionBinding payments, TitleDescriptionBinding temp, TextView title) {
    // Has to precede setContainedBinding, because that call relies on this binding already being
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.blank = blank;
    this.content = content;
    this.deposit = deposit;
    // Registers the nested binding with this one, so a rebind requested by the child goes through
    // this parent instead of running on its own. The same step follows each of the four nested
    // bindings.
    setContainedBinding(this.deposit);
    this.divider = divider;
    this.frequency = frequency;
    setContainedBinding(this.frequency);
    this.guideline = guideline;
    this.logo = logo;
    this.payments = payments;
    setContainedBinding(this.payments);
    this.temp = temp;
    // Without this step the temp row would rebind separately from the rest of the layout.
    setContainedBinding(this.temp);
    this.title = title;
  }

  public abstract void setModel(@Nullable StoryBrokerModel model);

  @Nullable
  public StoryBrokerModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoriesPattern12Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a detached root and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no container layout params; the caller attaches it.
    return ViewDataBinding.<StoriesPattern12Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_1_2, null, false, component);
  }

  @NonNull
  public static StoriesPattern12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent as it is inflated.
    return ViewDataBinding.<StoriesPattern12Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_1_2, parent, attachToParent, component);
  }

  public static StoriesPattern12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern12Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout's id.
    return (StoriesPattern12Binding)bind(component, view, app.res.LayoutIds.stories_pattern_1_2);
  }
}
