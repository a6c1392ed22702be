/*
 * Binds one layout that lists five brokers through nested BrokerItemBinding instances, with a
 * button, a title and a title placeholder view. Two nullable values are bound: a handler and a
 * list model. Each is stored by the concrete subclass's setter and returned by its getter. inflate
 * and bind both pass this layout's id to ViewDataBinding to obtain the instance.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.brokers.StoryBrokersListModel;

import forex.views.stories.handlers.BrokersListFragment.BrokerHandler;

public abstract class StoriesPattern13Binding extends ViewDataBinding {
  @NonNull
  public final Button action;

  /**
   * One of five nested item bindings; each keeps its own views under this layout.
   */
  @NonNull
  public final BrokerItemBinding broker1;

  @NonNull
  public final BrokerItemBinding broker2;

  @NonNull
  public final BrokerItemBinding broker3;

  @NonNull
  public final BrokerItemBinding broker4;

  @NonNull
  public final BrokerItemBinding broker5;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  /**
   * Null until setHandler runs, and it may be cleared again with null.
   */
  @Bindable
  protected BrokerHandler mHandler;

  /**
   * Set separately from mHandler, so either one can be present without the other.
   */
  @Bindable
  protected StoryBrokersListModel mModel;

  protected StoriesPattern13Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, BrokerItemBinding broker1, BrokerItemBinding broker2, BrokerItemBinding broker3,
      BrokerItemBinding broker4, BrokerItemBinding broker5, TextView title, View titlePlaceholder) {
    // Runs before the nested bindings are registered below, since registration depends on this
    // binding being set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.broker1 = broker1;
    // Links the child to this binding, so a rebind the child asks for is routed through this
    // parent; each of the five items is registered the same way.
    setContainedBinding(this.broker1);
    this.broker2 = broker2;
    setContainedBinding(this.broker2);
    this.broker3 = broker3;
    setContainedBinding(this.broker3);
    this.broker4 = broker4;
    setContainedBinding(this.broker4);
    this.broker5 = broker5;
    // The last nested item; leaving it unregistered would let it rebind separately from the
    // others.
    setContainedBinding(this.broker5);
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setHandler(@Nullable BrokerHandler handler);

  @Nullable
  public BrokerHandler getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable StoryBrokersListModel model);

  @Nullable
  public StoryBrokersListModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoriesPattern13Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates the layout unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent, so it has no container layout params until the caller
    // adds it.
    return ViewDataBinding.<StoriesPattern13Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_1_3, null, false, component);
  }

  @NonNull
  public static StoriesPattern13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only shapes the root's layout params and does not
    // receive the view.
    return ViewDataBinding.<StoriesPattern13Binding>inflateInternal(inflater, app.res.LayoutIds.stories_pattern_1_3, parent, attachToParent, component);
  }

  public static StoriesPattern13Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern13Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id selects the binding built for it.
    return (StoriesPattern13Binding)bind(component, view, app.res.LayoutIds.stories_pattern_1_3);
  }
}
