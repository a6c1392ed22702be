/*
 * Presents a full-screen list of trading pairs, highlights the current pair and reports the chosen
 * pair through a listener. newInstance stores the listener and the current pair as plain fields.
 * Once the view exists, a PairsPresenter supplies the starting pairs for the adapter and a
 * LiveData whose updates replace the adapter's items. onDestroy stops the presenter's timer.
 */
package forex.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.PairQuote;

import app.res.LayoutIds;
import app.ui.binding.ContentListBinding;

import app.adapters.PairsAdapter;
import app.offers.bonus.OfferListener;
import forex.base.viewmodels.PairsPresenter;

import java.util.List;

public class ChooseInstrumentFragment extends BaseDialogFragment implements OfferListener {
    private PairsAdapter adapter;

    private TradingPair instrument;
    private PairsPresenter viewModel;
    private ContentListBinding binding;

    private ChooseInstrumentFragment.OnInstrumentSelectedListener listener;

    public static ChooseInstrumentFragment newInstance(ChooseInstrumentFragment.OnInstrumentSelectedListener listener, TradingPair pair) {
        ChooseInstrumentFragment fragment = new ChooseInstrumentFragment();
        fragment.listener = listener;
        fragment.instrument = pair;

        return fragment;
    }

    private void observeInstruments() {
        viewModel.getPairsLiveData().observe(getViewLifecycleOwner(), (List<PairQuote> pairs) -> {
            adapter.setItems(pairs);
        });
    }

    @Override
    public void onStart2() {
        dismiss();
    }

    @Override
    public void show() {
    }

    private void setupAdapter() {
        // Picking a pair dismisses first and then calls the listener if one was given. The
        // binding's position comes from the adapter's selected index for the pair passed in.
        adapter = new PairsAdapter(viewModel.getPairs(), instrument, instrument -> {
            dismiss();
            if (listener != null) {
                listener.onInstrumentSelected(instrument);
            }
        });
        binding.setPosition(adapter.getSelectedPosition());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        screenName = "SelectPair";
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The layout is inflated with no parent. The binding's lifecycle owner lets
        // LiveData-backed expressions in it update.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                LayoutIds.dialog_choose_instrument, null, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // viewModel is null when onViewCreated had no context and skipped setup, so the timer stop
        // is guarded.
        if (viewModel != null) {
            viewModel.stopTimer();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getContext() != null) {
            // setupAdapter must run before observeInstruments because the observer writes into
            // adapter. The fragment itself is passed as the presenter's OfferListener.
            viewModel = new PairsPresenter(getContext(), this);
            binding.setItem(viewModel);
            setupAdapter();
            observeInstruments();
        }
    }

    public interface OnInstrumentSelectedListener {
        void onInstrumentSelected(TradingPair cryptoPair);
    }
}
