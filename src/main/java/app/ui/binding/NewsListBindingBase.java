package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import forex.base.viewmodels.NewsViewModel2;

/**
 * Base for a news list layout: a header text, the recycler view and a progress bar, bound to one
 * NewsViewModel2.
 */
public abstract class NewsListBindingBase extends ViewDataBinding {

  protected NewsViewModel2 viewModel;
  @NonNull
  public final TextView header;
  @NonNull
  public final RecyclerView items;
  @NonNull
  public final ProgressBar pb;

  protected NewsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, RecyclerView items, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.items = items;
    this.pb = pb;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable NewsViewModel2 viewModel);
}
