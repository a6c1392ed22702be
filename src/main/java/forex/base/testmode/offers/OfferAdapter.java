/*
 * Shows test offers in a RecyclerView, one inflated data-binding row per offer. Each row binding
 * gets the shared click listener once, when the row is created. Binding a position then only sets
 * that row's offer.
 */
package forex.base.testmode.offers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.ui.binding.TestModeItemBindingBase;

import forex.base.testmode.offers.model.Offer;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {
    /**
     * Held by reference as passed in; positions index straight into it.
     */
    private List<Offer> offers;
    private OffersFragment.OnOfferClickListener listener;


    public OfferAdapter(List<Offer> offers, OffersFragment.OnOfferClickListener listener) {
        this.offers = offers;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        holder.bind(offers.get(position));
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TestModeItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                LayoutIds.view_test_offer, viewGroup, false);
        // The listener is the same for every row, so it is set once at inflation rather than on
        // each bind.
        binding.setHandler(listener);
        return new OfferViewHolder(binding);
    }

    class OfferViewHolder extends RecyclerView.ViewHolder {
        private TestModeItemBindingBase binding;

        OfferViewHolder(@NonNull TestModeItemBindingBase itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(Offer item) {
            // Replacing the offer on a reused row makes it show the new one.
            binding.setOffer(item);
        }
    }
}
