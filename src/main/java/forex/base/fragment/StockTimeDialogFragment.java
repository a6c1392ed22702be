/*
 * Full-screen dialog that shows the low-activity notification switch and binds its enabled state,
 * the presenter, a link router and the dialog itself into the layout. The presenter's timer is
 * cancelled when the dialog detaches.
 */
package forex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import forex.base.viewmodels.LowActivityPresenter;

import forex.base.util.assistant.CreativeLinkRouter;

import app.res.LayoutIds;
import app.ui.binding.SwitchRowBinding;

public class StockTimeDialogFragment extends FullScreenDialogFragment {

    private SwitchRowBinding binding;
    private LowActivityPresenter timerSource;
    private CreativeLinkRouter helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the inherited onCreate already sees this screen name.
        screenName = "LowActivity";
        super.onCreate(savedInstanceState);
        helper = new CreativeLinkRouter(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_low_activity,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // The presenter exists only after onViewCreated ran with a context, hence the null check
        // before cancelling its timer.
        if (timerSource != null) {
            timerSource.cancelTimer();
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context nothing is bound and the shown event is not logged.
        if (getContext() != null) {
            timerSource = new LowActivityPresenter(getContext());
            binding.setEnabled(timerSource.isNotifyOn());
            binding.setModel(timerSource);
            binding.setListener(helper);
            binding.setViewModel(this);
            analytics.logEvent("STOCK_TIME_DLG_SHOWED");
        }
    }
}
