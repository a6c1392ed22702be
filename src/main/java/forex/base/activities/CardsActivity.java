/*
 * Shows a list of help cards. The intent's KEY extra names what to load and is reported as the
 * content key when the screen closes. onCreate binds the toolbar navigation and back callback,
 * injects the view model, observes its data and then asks it to load cards for that key. Each
 * loaded result with cards replaces the list adapter and marks the cards as read. CardsAdapter
 * binds one numbered row per card.
 */
package forex.base.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.res.LayoutIds;
import app.ui.binding.ActivityCardsBinding;
import app.ui.binding.HelpContentBinding;
import com.cyvovia.game.help.HelpCard;
import forex.base.viewmodels.CardsViewModel;

/**
 * The Cards screen, opened from the drawer, links and the assistant. Its intent carries the start
 * data of the help cards to show.
 */
public class CardsActivity extends BaseActivity {
    /**
     * Intent extra with the cards' start data. getScreenParams returns it, so the same value is
     * loaded and sent with ACTION_SCREEN_CLOSED.
     */
    static final String KEY = "CardsActivity.KEY";

    private final CardsViewModel viewModel = new CardsViewModel();
    private final CardsScreenState state = new CardsScreenState();

    @Override
    protected String getScreenParams() {
        // Null when the intent has no such extra.
        return getIntent().getStringExtra(KEY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Cards";
        super.onCreate(savedInstanceState);
        ActivityCardsBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_cards);
        binding.setNavigator(state);
        binding.setCallback(v -> onBackPressed());
        // Injected before observing and loading, so the view model has its dependencies when
        // loadCards runs.
        viewModel.inject(this);
        viewModel.getData().observe(this, wrapper -> {
            // A result without cards is ignored and the screen keeps its current content.
            if (wrapper.getCards() != null) {
                binding.setCards(wrapper.getCards());
                // Each result with cards gets a new adapter, which replaces the whole list.
                binding.listView.setAdapter(new CardsAdapter(wrapper.getCards().getCards()));
                // Cards are marked as read only after they have been put on screen.
                viewModel.markCardsAsRead();
            }
        });
        viewModel.loadCards(this, getScreenParams());
    }

    /** One row per help card, bound by HelpContentBinding. */
    private static class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<HelpCard> cards;

        CardsAdapter(List<HelpCard> cards) {
            this.cards = cards;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout params but not attached; RecyclerView attaches
            // the row itself.
            HelpContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    LayoutIds.item_card_list, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract. The binding
            // is found later from itemView.
            return new RecyclerView.ViewHolder(binding.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Recovers the binding that inflate stored on the row's root view.
            HelpContentBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setHelpItem(cards.get(position));
            // The shown index is 1-based: the card at position 0 shows 1.
            binding.setIndex(position + 1);
            // Binds now rather than on the next frame, so a recycled row does not briefly show its
            // previous card.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }
}
