/*
 * Abstract data-binding base for a daily-bonus card that keeps seven nullable values (four flags,
 * two strings and a progress float) for a subclass to read when it rebinds; construction only
 * forwards the root view and observed-field count.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DailyBonusBinding2 extends ViewDataBinding {

  // variables
  @Nullable
  protected Boolean available;
  @Nullable
  protected String amountText;
  @Nullable
  protected Boolean collected;
  @Nullable
  protected String subtitle;
  @Nullable
  protected Float progress;
  @Nullable
  protected Boolean claimable;
  @Nullable
  protected Boolean locked;

  protected DailyBonusBinding2(Object bindingComponent, View root,
      int localFieldCount, LinearLayout container) {
    super(bindingComponent, root, localFieldCount
      );
  }
}
