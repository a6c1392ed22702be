/*
 * Contract for a chart view holder: it exposes a root view, adds and removes InstrumentCallbacks
 * listeners, takes a lifecycle owner, and receives price updates, the trade workspace and the
 * chart model to show.
 */
package app.binding;

import androidx.lifecycle.LifecycleOwner;

import forex.base.viewmodels.SlotViewModel;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.Workspace;

import forex.base.view.InstrumentCallbacks;

public interface ChartCallbacks extends ViewProvider {
    void setChartListener(InstrumentCallbacks listener);

    void removeChartListener(InstrumentCallbacks listener);

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    void setPriceUpdate(SlotViewModel slotViewModel);

    void setTradeData(Workspace workspace);

    void setChartData(ChartModel chart);
}
