/*
 * Full-screen dialog that shows a Quote. newInstance stores the quote as JSON and a screen version
 * in the arguments. onCreateView parses them and picks one of three binding setups. Each setup
 * hooks up valueListener, which shows dialogState when it is present and then dismisses.
 */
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

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.ui.binding.BaseBigLossBinding;
import app.ui.binding.DetailBinding2;

import com.google.gson.Gson;

public class BigLossFragment extends FullScreenDialogFragment {

    /**
     * Typed generically because the coin and diagram layouts produce different binding classes;
     * each bind method casts to the class its layout generates.
     */
    private ViewDataBinding binding;

    public interface BigLossValueListener {
        void onValueSelected(Double value);
    }

    /**
     * The same coin layout as the default, with a grey coin icon set explicitly.
     */
    private void bindCoinLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Quote quote) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_big_loss_coin, container, false);
        ((BaseBigLossBinding) binding).icon.setImageResource(DrawableIds.ic_coin_grey);
        ((BaseBigLossBinding) binding).setDataSource(quote);
        ((BaseBigLossBinding) binding).setPresenter(valueListener);
    }

    /**
     * The diagram layout receives the quote through setPresenter and the listener through
     * setListener.
     */
    private void bindDiagramLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Quote quote) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_big_loss_diagram, container, false);
        ((DetailBinding2) binding).setPresenter(quote);
        ((DetailBinding2) binding).setListener(valueListener);
    }

    /**
     * Uses the coin layout but leaves its icon as the layout defines it.
     */
    private void bindDefaultLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Quote quote) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_big_loss_coin, container, false);
        ((BaseBigLossBinding) binding).setDataSource(quote);
        ((BaseBigLossBinding) binding).setPresenter(valueListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        screenName = "BigLoss";

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        if (args != null) {
            Gson parser = new Gson();
            // Gson returns null for a null JSON string, so a missing BIG_LOSS_INFO gives the
            // layout a null quote.
            Quote quote = parser.fromJson(args.getString("BIG_LOSS_INFO"), Quote.class);
            int screenVersion = args.getInt("SCREEN_VERSION");

            // A missing SCREEN_VERSION reads as 0. Versions 0, 1 and any unknown value use the
            // default layout, 2 uses the coin layout and 3 uses the diagram layout.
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
        // The JSON round trip means the fragment works on its own deserialized Quote, not the
        // caller's object.
        args.putString("BIG_LOSS_INFO", parser.toJson(quote));
        args.putInt("SCREEN_VERSION", screenType);

        BigLossFragment fragment = new BigLossFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
