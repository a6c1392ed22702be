/*
 * Lists test offers read from a string resource. A tap asks TestDialogController to show a dialog
 * for that offer, and results the controller posts come back as long toasts. onCreateView must
 * create the loader and controller before onViewCreated attaches the adapter and starts observing.
 * The back button routes to the activity's back handling.
 */
package forex.base.testmode.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.res.LayoutIds;
import app.ui.binding.RecyclerBinding2;

import forex.base.testmode.dialogs.TestDialogController;
import forex.base.testmode.offers.model.Offer;

public class OffersFragment extends Fragment {

    private View.OnClickListener backClickListener = v -> {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    };

    /**
     * Reads dialogHelper at click time; onCreateView has set it before any row can exist.
     */
    private OnOfferClickListener offerClickListener = offer -> this.dialogHelper.showDialog(offer);

    private OffersLoader offersLoader;
    private RecyclerBinding2 binding;
    private TestDialogController dialogHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_test_offer, container, false);
        binding.setOnClick(backClickListener);
        offersLoader = new OffersLoader(getResources());
        // Built with the fragment manager available when the view is created.
        dialogHelper = new TestDialogController(getFragmentManager());

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        observeToasts();
    }

    private void setupList() {
        OfferAdapter adapter = new OfferAdapter(offersLoader.getOffers(), offerClickListener);
        binding.list.setAdapter(adapter);
    }

    private void observeToasts() {
        // Observed with the fragment itself as the lifecycle owner; each posted string is shown as
        // a long toast.
        dialogHelper.getResultLiveData().observe(this, s -> Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show());
    }

    /**
     * Passes the tapped offer from a row to the fragment.
     */
    public interface OnOfferClickListener {
        void onOfferClick(Offer clicked);
    }
}
