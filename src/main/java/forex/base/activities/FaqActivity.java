/*
 * Shows FAQ sections in a list. The adapter opens the link of a tapped item that has one. The view
 * model, kept by ViewModelProvider, loads the FAQ while the state shows loading. showFaq then
 * clears loading and adds the sections, passing the state's open key.
 */
package forex.base.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.FaqAdapter;
import app.res.LayoutIds;
import app.ui.binding.CloudContentBinding;
import forex.base.models.FaqWrapper;
import forex.base.util.LinkOpener;
import forex.base.viewmodels.FaqViewModel;

/**
 * The Faq screen, opened from the drawer, links and the assistant: the FAQ sections, each followed
 * by its questions, which expand to their answers.
 */
public class FaqActivity extends BaseActivity {
    private final FaqScreenState state = new FaqScreenState();
    private FaqAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Faq";
        super.onCreate(savedInstanceState);
        CloudContentBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_faq);
        binding.setNavigator(state);
        binding.setListener(v -> finish());
        // Taps on items without a link do nothing here.
        adapter = new FaqAdapter(item -> {
            if (item.getLink() != null) LinkOpener.openUrl(item.getLink(), this);
        });
        binding.recyclerView.setAdapter(adapter);

        FaqViewModel viewModel = new ViewModelProvider(this).get(FaqViewModel.class);
        viewModel.inject(this);
        viewModel.getData().observe(this, this::showFaq);
        // Loading is set before loadFaq so the progress state shows until showFaq runs.
        state.isLoading().set(true);
        viewModel.loadFaq(this);
    }

    private void showFaq(FaqWrapper faq) {
        // Loading is cleared even when the model is null, so an empty result shows no spinner and
        // no sections.
        state.isLoading().set(false);
        if (faq.getModel() != null) {
            adapter.addSections(faq.getModel().getSections(), state.getOpenKey().get());
        }
    }
}
