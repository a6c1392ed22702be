/*
 * Declares the abstract binding for the stories_pattern_9_3 layout. It exposes its views as final
 * fields and holds two bindable values, a story model and a story state, that concrete subclasses
 * set and bind. The static inflate and bind factories pass through ViewDataBinding with this
 * layout's id. The overloads without a component fill in DataBindingUtil's default component, so
 * callers normally need only an inflater or an existing view.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.story.PageListenerHost.StoryState;
import app.res.LayoutIds;

public abstract class StoriesPattern93Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final ImageView delimiterBottom;

  @NonNull
  public final TextView quote;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  @Bindable
  protected StoryInfoModel mModel;

  @Bindable
  protected StoryState mState;

  /**
   * The field count and component are forwarded unchanged, and each view argument is stored in the
   * public field of the same name.
   */
  protected StoriesPattern93Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Barrier contentBarrier, Guideline contentGuideline,
      ImageView delimiterBottom, TextView quote, TextView text, TextView title,
      View titlePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.contentBarrier = contentBarrier;
    this.contentGuideline = contentGuideline;
    this.delimiterBottom = delimiterBottom;
    this.quote = quote;
    this.text = text;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  @NonNull
  public static StoriesPattern93Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag keep their usual inflater meaning: with attachToRoot true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern93Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stories_pattern_9_3 and returns the binding created for it with the given
    // component.
    return ViewDataBinding.<StoriesPattern93Binding>inflateInternal(inflater, LayoutIds.stories_pattern_9_3, root, attachToRoot, component);
  }

  @NonNull
  public static StoriesPattern93Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern93Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is not attached, and no parent layout parameters
    // are applied to it.
    return ViewDataBinding.<StoriesPattern93Binding>inflateInternal(inflater, LayoutIds.stories_pattern_9_3, null, false, component);
  }

  public static StoriesPattern93Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern93Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // assumes the view came from stories_pattern_9_3.
    return (StoriesPattern93Binding)bind(component, view, LayoutIds.stories_pattern_9_3);
  }

  /**
   * Subclasses store the model in mModel and schedule a rebind.
   */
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
}
