/*
 * Exposes the views of LayoutIds.stories_pattern_5_2, including a Button, and carries three
 * bindable inputs: a StoryHandler, a StoryInfoModel and a StoryState. Each input has an abstract
 * setter that a concrete subclass implements, and a getter that reads the protected field back,
 * which is null until something sets it. The static inflate overloads create the layout, and the
 * bind overloads wrap views already inflated from it, all through ViewDataBinding with this layout
 * id. The Barrier field positions other views rather than showing content.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import app.res.LayoutIds;

public abstract class StoriesPattern52Binding extends ViewDataBinding {
  @NonNull
  public final Button action;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final ImageView contentBackground;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * A Barrier follows the edges of the views it references, so a change in the text length of
   * those views can shift whatever the layout constrains to it.
   */
  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final View textBottom;

  @NonNull
  public final TextView textPlaceholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleTop;

  /**
   * This class never invokes the handler; it only stores it and returns it through getHandler.
   */
  @Bindable
  protected StoryHandler mHandler;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected StoryState mState;

  protected StoriesPattern52Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, ImageView background, View buttonSpace, ImageView contentBackground,
      View divider, ImageView image, TextView text, Barrier textBarrier, View textBottom,
      TextView textPlaceholder, TextView title, View titleTop) {
    // The base constructor must run before the fields are assigned, and _localFieldCount is handed
    // to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.background = background;
    this.buttonSpace = buttonSpace;
    this.contentBackground = contentBackground;
    this.divider = divider;
    this.image = image;
    this.text = text;
    this.textBarrier = textBarrier;
    this.textBottom = textBottom;
    this.textPlaceholder = textPlaceholder;
    this.title = title;
    this.titleTop = titleTop;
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
  public static StoriesPattern52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null when none was set,
    // and lets the deprecated four-argument overload call inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern52Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern52Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the root view is returned unattached, and the
    // layout attributes on its root element are not turned into layout params.
    return ViewDataBinding.<StoriesPattern52Binding>inflateInternal(inflater, LayoutIds.stories_pattern_5_2, null, false, component);
  }

  public static StoriesPattern52Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern52Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast throws
    // ClassCastException if the result belongs to a different binding class.
    return (StoriesPattern52Binding)bind(component, view, LayoutIds.stories_pattern_5_2);
  }
}
