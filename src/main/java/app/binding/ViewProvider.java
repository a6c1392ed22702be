/*
 * Exposes an implementation's root View; ChartCallbacks extends this contract.
 */
package app.binding;

import android.view.View;

public interface ViewProvider {
  View getRootView();
}
