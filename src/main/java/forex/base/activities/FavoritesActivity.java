/*
 * Lists the player's favorite creatives through an injected adapter and a FavoritesViewModel. A
 * long press puts the adapter into delete mode, and its mode observer shows or hides the remove
 * toolbar action. Tapping that action removes the selected items from storage through the view
 * model and from the adapter, then shows the empty text if nothing is left. On resume, the last
 * opened favorite is checked again and dropped if it is no longer a favorite. Back first leaves
 * delete mode while items are selected.
 */
package forex.base.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapters.FavoritesAdapter;
import app.adapters.ObservableDataModel;
import app.di.AppComponentHolder;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import app.ui.binding.FavoritesBinding;
import forex.base.viewmodels.FavoriteItem;
import forex.base.viewmodels.FavoritesViewModel;
import kotlin.Unit;

/**
 * The Favorites screen, opened from the drawer, links and the assistant: the creatives the player
 * marked as favorite; a long press starts delete mode, whose toolbar action removes the selected.
 */
public class FavoritesActivity extends BaseActivity {
    @Inject
    public FavoritesAdapter adapter;
    private FavoritesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Favorites";
        super.onCreate(savedInstanceState);
        // Fills the @Inject adapter used just below; onCreate relies on it being set before any
        // adapter call.
        AppComponentHolder.INSTANCE.getComponent(this).inject(this);
        FavoritesBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_favorites);
        binding.setEnabled(true);
        binding.setOnClick(v -> onBackPressed());
        binding.toolbar.setTitle(StringResources.favorites_title);
        binding.titleView.setText(StringResources.favorites_empty);
        // The remove action is added in code and stays hidden until the adapter reports delete
        // mode.
        MenuItem remove = binding.toolbar.getMenu().add(Menu.NONE, ViewIds.remove, Menu.NONE, StringResources.favorites_remove);
        remove.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        remove.setVisible(false);
        adapter.setModeObserver(deleteMode -> {
            remove.setVisible(deleteMode);
            // The observer is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        binding.toolbar.setOnMenuItemClickListener(item -> {
            // Removes the selected rows' data from storage, then the rows themselves from the
            // adapter. The empty text then depends on what remains.
            List<ObservableDataModel> selected = adapter.getItemsForDelete();
            List<FavoriteItem> items = new ArrayList<>();
            for (ObservableDataModel model : selected) items.add(model.getData());
            viewModel.removeFavorites(items);
            adapter.removeItems(selected);
            binding.titleView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            return true;
        });
        binding.recyclerView.setAdapter(adapter);

        // Created after the menu listener is set up; the listener reads viewModel only when it is
        // tapped.
        viewModel = new FavoritesViewModel(this);
        viewModel.getFavorites().observe(this, favorites -> {
            // The first delivered list hides the progress bar. An empty list shows the empty text.
            binding.progressBar.setVisibility(View.GONE);
            binding.titleView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.addItems(favorites);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A favorite opened from here and taken off on its own screen leaves the list on return.
        String opened = adapter.getOpenedEntityKey();
        if (opened != null) {
            // The answer comes through a callback, and the adapter is changed on the UI thread.
            viewModel.isFavorite(opened, favorite -> {
                if (!favorite) runOnUiThread(adapter::removeOpenedItem);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onBackPressed() {
        // With items selected, back only cancels delete mode; a second back then leaves the
        // screen.
        if (adapter.getItemsForDelete().isEmpty()) {
            super.onBackPressed();
        } else {
            adapter.cancelDeleteMode();
        }
    }

    @Override
    protected void onDestroy() {
        // Adapter listeners are removed before super.onDestroy reports the screen as closed.
        adapter.removeListeners();
        super.onDestroy();
    }
}
