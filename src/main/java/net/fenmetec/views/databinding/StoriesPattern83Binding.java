/*
 * Binds the LayoutIds.stories_pattern_8_3 layout: an action button, a background, title and body
 * texts with a placeholder, a divider, and constraint helpers such as a Barrier, a Guideline and
 * Space spacers. Unlike most of the other pattern bindings, it holds only two bindable variables,
 * a StoryHandler and a StoryInfoModel, and has no StoryState. The inflate and bind factories build
 * the instance through ViewDataBinding with either the given or the default component.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.views.story.StoryHandler;
import app.res.LayoutIds;

public abstract class StoriesPattern83Binding extends ViewDataBinding {

  /**
   * View fields are final and assigned once in the constructor.
   */
  @NonNull
  public final Button action;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View contentBackground;

  /**
   * The Barrier tracks the edge of the views it references, so anything constrained to it moves
   * with those views.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView contentPlaceholder;

  @NonNull
  public final Space contentSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePlaceholder;

  @Bindable
  protected StoryHandler mHandler;

  @Bindable
  protected StoryInfoModel mModel;

  /**
   * Thirteen views are matched by position. text, title, titlePlaceholder and contentPlaceholder
   * are all TextView, and contentSpace and headerSpace are both Space, so a reordering in either
   * group would compile unnoticed.
   */
  protected StoriesPattern83Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, ImageView background, View bottomSpace, View contentBackground,
      Barrier contentBarrier, TextView contentPlaceholder, Space contentSpace, View divider,
      Guideline guidelineBottom, Space headerSpace, TextView text, TextView title,
      TextView titlePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.background = background;
    this.bottomSpace = bottomSpace;
    this.contentBackground = contentBackground;
    this.contentBarrier = contentBarrier;
    this.contentPlaceholder = contentPlaceholder;
    this.contentSpace = contentSpace;
    this.divider = divider;
    this.guidelineBottom = guidelineBottom;
    this.headerSpace = headerSpace;
    this.text = text;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  /**
   * Only two setters are declared because this binding has no state variable.
   */
  public abstract void setHandler(@Nullable StoryHandler handler);

  public abstract void setModel(@Nullable StoryInfoModel model);

  /**
   * Null until a handler has been set.
   */
  @Nullable
  public StoryHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public StoryInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoriesPattern83Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; if root is null, the view is not attached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern83Binding>inflateInternal(inflater, LayoutIds.stories_pattern_8_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<StoriesPattern83Binding>inflateInternal(inflater, LayoutIds.stories_pattern_8_3, null, false, component);
  }

  public static StoriesPattern83Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern83Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree and assumes it was inflated from stories_pattern_8_3.
    return (StoriesPattern83Binding)bind(component, view, LayoutIds.stories_pattern_8_3);
  }
}
