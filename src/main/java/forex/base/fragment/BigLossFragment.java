package forex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.Quote;

import game.app.res.R;
import app.ui.binding.BaseBigLossBinding;
import game.app.res.databinding.DiagramBigLossBinding;

import com.google.gson.Gson;

/**
 * Full-screen dialog showing a large loss, laid out in one of three versions.
 */
public class BigLossFragment extends FullScreenDialogFragment {

    private ViewDataBinding binding;

    /**
     * The chosen value is not used by valueListener.
     */
    public interface BigLossValueListener {
        void onValueSelected(Double value);
    }

    private void bindCoinLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Quote quote) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_big_loss_coin, container, false);
        ((BaseBigLossBinding) binding).coinImage.setImageResource(R.drawable.ic_coin_grey);
        ((BaseBigLossBinding) binding).setQuote(quote);
        ((BaseBigLossBinding) binding).setValueListener(valueListener);
    }

    private void bindDiagramLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Quote quote) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_big_loss_diagram, container, false);
        ((DiagramBigLossBinding) binding).setQuote(quote);
        ((DiagramBigLossBinding) binding).setValueListener(valueListener);
    }

    private void bindDefaultLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Quote quote) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_big_loss_coin, container, false);
        ((BaseBigLossBinding) binding).setQuote(quote);
        ((BaseBigLossBinding) binding).setValueListener(valueListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        screenName = "BigLoss";

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        if (args != null) {
            Gson parser = new Gson();
            // The quote comes in as a string and is decoded into a Quote.
            Quote quote = parser.fromJson(args.getString("BIG_LOSS_INFO"), Quote.class);
            int screenVersion = args.getInt("SCREEN_VERSION");

            // Version 1 or 0 (the default when missing) and any unknown value use the default
            // layout; 2 adds the grey coin, and 3 uses the diagram.
            if (screenVersion != 0) {
                switch (screenVersion) {
                    case 1:
                        bindDefaultLayout(inflater, container, quote);
                        break;
                    case 2:
                        bindCoinLayout(inflater, container, quote);
                        break;
                    case 3:
                        bindDiagramLayout(inflater, container, quote);
                        break;
                    default:
                        bindDefaultLayout(inflater, container, quote);
                        break;
                }
            } else {
                bindDefaultLayout(inflater, container, quote);
            }
        }
        // Without arguments no layout is inflated and binding is null here.
        return binding.getRoot();
    }

    /**
     * Shows dialogState when present, then calls dismiss().
     */
    private BigLossValueListener valueListener = presetAmount -> {
        if (dialogState != null) {
            dialogState.show();
        }
        dismiss();
    };

    static public BigLossFragment newInstance(Quote quote, int screenType) {
        Bundle args = new Bundle();
        Gson parser = new Gson();
        // The quote is stored as a string so it can travel in the Bundle.
        args.putString("BIG_LOSS_INFO", parser.toJson(quote));
        args.putInt("SCREEN_VERSION", screenType);

        BigLossFragment fragment = new BigLossFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
