/*
 * Declares the views and four model variables of a binding for a list item layout with an icon,
 * title and subtitle; a generated subclass implements the setters and the binding logic. The
 * constructor passes the root and the count of observed local fields to ViewDataBinding, and
 * stores the child views as public final fields for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.Workspace;
import forex.base.view.InstrumentCallbacks;
import forex.base.viewmodels.SlotViewModel;

public abstract class StockItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final FrameLayout container;

  /**
   * These protected fields are where subclasses keep the values given to the abstract setters;
   * each may be null.
   */
  @Nullable
  protected ChartModel quote;

  @Nullable
  protected Workspace item;

  @Nullable
  protected SlotViewModel chart;

  @Nullable
  protected InstrumentCallbacks viewModel;

  protected StockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Space spacer, View divider, AppCompatTextView title,
      AppCompatTextView subtitle, FrameLayout frameLayout9, View divider2,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.spacer = spacer;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.container = frameLayout9;
  }

  public abstract void setItem(@Nullable Workspace item);

  public abstract void setQuote(@Nullable ChartModel quote);

  public abstract void setViewModel(@Nullable InstrumentCallbacks viewModel);

  public abstract void setChart(@Nullable SlotViewModel chart);
}
