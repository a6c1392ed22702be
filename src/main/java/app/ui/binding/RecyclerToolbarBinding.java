/*
 * Declares the views and variables of a binding for a layout with a list and a toolbar. A
 * generated subclass supplies the setters and binding logic, and keeps variable values in the
 * protected boxed fields, which are null when unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  protected Boolean mVisible;

  @Nullable
  protected Float mRatio;

  @Nullable
  protected Integer mCount;

  @Nullable
  protected Integer mLimit;

  @Nullable
  protected Boolean mSelected;

  protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar, TextView tool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setRatio(@Nullable Float ratio);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setLimit(@Nullable Integer limit);
}
