/*
 * Declares the base for a story pager layout binding, holding the action button, title and pager
 * as final fields and a protected click listener that a concrete subclass stores through
 * setClickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.view.StoryViewPager;

public abstract class StoryPagerBaseBinding extends ViewDataBinding {
  // views

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final StoryViewPager storyPager;

  // fields
  protected View.OnClickListener mClickListener;

  protected StoryPagerBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageButton actionButton, TextView titleView,
      StoryViewPager storyPager) {

    // localFieldCount sets how many observed-object slots the framework reserves for the subclass.
    super(bindingComponent, root, localFieldCount);

    // views
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.storyPager = storyPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
