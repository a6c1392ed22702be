/*
 * Declares the base for a list layout binding: it keeps the title, recycler and subtitle views as
 * final fields and leaves the two click listeners and the count to a concrete subclass through
 * abstract setters. The constructor also takes icon and secondary subtitle views but stores
 * neither.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  // views

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  // fields
  protected android.view.View.OnClickListener mClickListener;
  protected android.view.View.OnClickListener mSecondaryClickListener;
  /**
   * Boxed, so the count can be null when passed through setCount.
   */
  protected java.lang.Integer mCount;

  protected RecyclerListBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView iconView, TextView titleView, RecyclerView recyclerView,
      TextView subtitleView, TextView secondarySubtitleView) {

    // localFieldCount goes straight to ViewDataBinding as the number of observed-object slots.
    super(bindingComponent, root, localFieldCount);

    // views
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);

  public abstract void setCount(@Nullable Integer count);
}
