/*
 * Creates the chart view holder inside a parent and a TradeInfoListener from a context.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface ViewHolderFactory {
  ChartCallbacks createViewHolder(LayoutInflater inflater, ViewGroup parent);

  TradeInfoListener createPresenter(Context context);
}
