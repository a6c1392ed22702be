/*
 * Lists trading-pair quotes for choosing an instrument and flags each quote that equals the fixed
 * current pair. setItems sets those flags on the given objects, and getSelectedPosition reads them
 * back. Every bound row gets its quote, the listener and an enabled value of true.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewPairBinding;

import com.cyvovia.game.models.PairQuote;
import com.cyvovia.game.models.TradingPair;

import forex.base.fragment.ChooseInstrumentFragment;

import java.util.List;

/**
 * Rows of the pair picker, one view_pair row per quote; the quote of the current pair is marked
 * selected and a tapped row goes to the listener.
 */
public class PairsAdapter extends RecyclerView.Adapter<PairsAdapter.PairHolder> {
    private List<PairQuote> items;
    private final TradingPair current;
    private final ChooseInstrumentFragment.OnInstrumentSelectedListener listener;

    public PairsAdapter(List<PairQuote> items, TradingPair current, ChooseInstrumentFragment.OnInstrumentSelectedListener listener) {
        this.current = current;
        this.listener = listener;
        setItems(items);
    }

    /**
     * Flags are recomputed on every call by changing the list's own quote objects; if several
     * quotes equal current, each is flagged and getSelectedPosition returns the first of them.
     */
    public void setItems(List<PairQuote> pairs) {
        items = pairs;
        for (PairQuote pair : items) {
            pair.setSelected(pair.equals(current));
        }
        notifyDataSetChanged();
    }

    /**
     * -1 when the current pair is not in the list.
     */
    public int getSelectedPosition() {
        // A linear scan in which the first flagged index wins; for quotes [A, B, C] with current
        // equal to B, it returns 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PairHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PairHolder(ViewPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PairHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setPresenter(listener);
        // Every row is bound as enabled; nothing in this adapter sets it to false.
        holder.binding.setEnabled(true);
        holder.binding.executePendingBindings();
    }

    static class PairHolder extends RecyclerView.ViewHolder {
        final ViewPairBinding binding;

        PairHolder(ViewPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
