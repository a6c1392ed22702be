/*
 * Abstract binding for the story screen. It exposes the background image, pager, progress views
 * and two included layouts, and a subclass implements setStoryState to bind the screen state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import forex.base.fragment.StoryScreenState;
import forex.base.view.InactiveViewPager;
import jp.shts.android.storiesprogressview.StoriesProgressView;
import net.fenmetec.views.databinding.CloudErrorBinding;

/**
 * Abstract base for the story screen; storyErrorBinding and ratingBarBinding are included layouts with their own
 * bindings.
 */
public abstract class StoryScreenBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final CloudErrorBinding storyErrorBinding;

  public final InactiveViewPager pager;

  public final ProgressBar progressBar;

  public final ToolbarBinding ratingBarBinding;

  public final StoriesProgressView storiesProgress;

  protected StoryScreenState storyState;

  /**
   * Parameter names differ from the fields: image becomes backgroundImage, error becomes
   * storyErrorBinding, and toolbarLayout becomes ratingBarBinding.
   */
  protected StoryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CloudErrorBinding error, InactiveViewPager pager, ProgressBar progressBar,
      ToolbarBinding toolbarLayout, StoriesProgressView storiesProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = image;
    this.storyErrorBinding = error;
    // Each included binding is registered as contained right after it is stored, so it belongs to
    // this binding rather than standing alone.
    setContainedBinding(this.storyErrorBinding);
    this.pager = pager;
    this.progressBar = progressBar;
    this.ratingBarBinding = toolbarLayout;
    setContainedBinding(this.ratingBarBinding);
    this.storiesProgress = storiesProgress;
  }

  public abstract void setStoryState(StoryScreenState storyState);
}
