/*
 * Abstract data-binding base for trade rows that keeps a nullable hideBottom flag and a nullable
 * TradeInfo for subclasses to bind, and passes only the root view and observed-field count up to
 * ViewDataBinding.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.TradeInfo;

public abstract class BaseTradeBinding extends ViewDataBinding {

  // variables
  @Nullable
  protected Boolean hideBottom;
  @Nullable
  protected TradeInfo tradeInfo;

  protected BaseTradeBinding(Object bindingComponent, View root,
      int localFieldCount, LinearLayout container, LinearLayout line) {
    super(bindingComponent, root, localFieldCount
      );
  }
}
