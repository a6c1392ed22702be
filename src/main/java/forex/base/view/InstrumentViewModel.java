/*
 * Groups a waiting view model and a play view model, each built on its own subview of the root.
 * Release and context changes are passed on to both.
 */
package forex.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.res.ViewIds;

public class InstrumentViewModel extends ViewBinder {

    private WaitingInstrumentViewModel waitingViewModel;
    private PlayInstrumentViewModel playViewModel;

    public InstrumentViewModel(LayoutInflater inflater, View root, Context context) {
        super(inflater, root, context);

        // Each child looks up its views by id only inside its own subview, so both can use the
        // same line_chart, point and weekend ids.
        final View waitingRoot = view.findViewById(ViewIds.instrument_wait_view);
        waitingViewModel = new WaitingInstrumentViewModel(inflater, waitingRoot, context);

        final View playRoot = view.findViewById(ViewIds.instrument_play_view);
        playViewModel = new PlayInstrumentViewModel(inflater, playRoot, context);
    }

    @Override
    public void release() {
        super.release();
        waitingViewModel.release();
        playViewModel.release();

        playViewModel = null;
        context = null;
    }

    public void setContext(Context context) {
        this.context = context;
        waitingViewModel.setContext(context);
        playViewModel.setContext(context);
    }
}
