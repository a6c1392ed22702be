/*
 * Shows a broker promotion in a full-screen dialog. The promo model arrives through setDialogData,
 * one of the PartnerOpenReceiver dialog callbacks. onCreateView inflates the data-bound layout.
 * onViewCreated then binds the inherited dialogState, the promo and a CreativeLinkRouter built
 * from the current Context.
 */
package forex.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.settings.BrokerPromo;
import app.res.LayoutIds;
import app.ui.binding.AssistantItemBinding;

import forex.base.util.assistant.CreativeLinkRouter;

import forex.base.logic.PartnerOpenReceiver;

public class PreOpenBrokerFragment extends FullScreenDialogFragment  implements PartnerOpenReceiver.PartnerDialogCallbacks {
    private AssistantItemBinding binding;
    private BrokerPromo presenter;

    public static PreOpenBrokerFragment newInstance() {
        return new PreOpenBrokerFragment();
    }

    @Override
    public void setDialogData(BrokerPromo model) {
        // The model is only kept here and is read in onViewCreated, so it must be set before the
        // view is created or the creative variable is bound to null.
        this.presenter = model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before calling super.onCreate, so the value is already in place when the base
        // class's onCreate runs.
        screenName = "GateBroker";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_pre_open_broker_v2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // The three variables are bound only while the fragment has a Context, because
        // CreativeLinkRouter is constructed from it; without one the layout stays unbound.
        if(context != null) {
            binding.setViewModelAssistant(dialogState);
            binding.setViewModelCreative(presenter);
            binding.setAssistantModel(new CreativeLinkRouter(context));
        }
    }
}
