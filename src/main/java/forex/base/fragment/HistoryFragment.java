/*
 * Shows the user's trade history in a list, with a footer giving the item count and a profit
 * total, and opens a result dialog when a row reports a trade. Dependencies are injected in
 * onAttach, and the adapter is built on first use and then reused by every later step. When
 * insideLayout is false the fragment replaces the activity toolbar with its own on resume, wires
 * the navigation drawer to it, and gives the activity toolbar back on pause.
 */
package forex.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.models.TradeInfo;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;
import app.adapters.DestroyableAdapter;
import app.adapters.TradeCursorAdapter;
import app.adapters.TradeInfoListener;
import app.adapters.TradeListAdapter;
import app.database.AppDatabase;
import app.offers.bonus.TradeResultDialogOffer;

import forex.base.helper.MoneyFormat;
import forex.base.helper.ViewCache;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

import java.text.NumberFormat;
import java.util.Locale;

public class HistoryFragment extends Fragment implements TradeInfoListener {

    /**
     * Injected database that supplies the trades cursor and the profit total.
     */
    protected AppDatabase presenter;
    /**
     * Injected offer that shows the result dialog for a tapped trade.
     */
    protected TradeResultDialogOffer navigator;

    private View rootView;
    /**
     * Chooses between the embedded layout and the standalone layout. When false, the fragment also
     * takes over the toolbar and drawer while it is resumed.
     */
    private boolean insideLayout = true;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * Returns the cached adapter, building it only on the first call made while an activity is
     * attached. Later calls, including the three in onCreateView, get the same instance.
     */
    private RecyclerView.Adapter createAdapter() {
        if (getActivity() != null && adapter == null) {
            GameApplication application = ((GameApplication) getActivity().getApplication());
            // With ads enabled the list adapter is used and the database history is not queried;
            // otherwise a cursor adapter is fed from presenter.getTradesCursor().
            if (GameApplication.isAdsEnabled) {
                adapter = new TradeListAdapter(getContext(), getParentFragmentManager(), this, application.createSettings());
            } else {
                adapter = new TradeCursorAdapter(getContext(), getParentFragmentManager(), presenter.getTradesCursor(), this, application.createSettings());
            }
        }
        return adapter;
    }

    private int getLayoutId() {
        return insideLayout ? LayoutIds.history_fragment_inside : LayoutIds.history_fragment_self;
    }

    /**
     * Hides the activity toolbar, makes the fragment's toolbar the support action bar and attaches
     * a drawer toggle to it. syncState makes the toggle icon match the drawer's current open
     * state.
     */
    private void setupDrawer() {
        if (getActivity() != null) {
            getActivity().findViewById(ViewIds.toolbar).setVisibility(View.GONE);
            Toolbar toolbar = rootView.findViewById(ViewIds.toolbar_fragment);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            DrawerLayout drawer = getActivity().findViewById(ViewIds.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawer, toolbar, StringResources.navigation_drawer_open, StringResources.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
        }
    }

    /**
     * Undoes setupDrawer by showing the activity toolbar again and making it the support action
     * bar.
     */
    private void restoreToolbar() {
        if (getActivity() != null) {
            Toolbar toolbar = getActivity().findViewById(ViewIds.toolbar);
            getActivity().findViewById(ViewIds.toolbar).setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectMembers(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The builder lambda stores the inflated view in rootView itself, so the built view is
        // kept for later calls.
        return ViewCache.getOrCreate(rootView, () -> {
            rootView = inflater.inflate(getLayoutId(), container, false);
            recyclerView = rootView.findViewById(ViewIds.history_recycle);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(createAdapter());
            TextView footer = rootView.findViewById(ViewIds.footerSummary);
            TextView profit = rootView.findViewById(ViewIds.footerSummaryProfit);
            double totals = presenter.getTotalProfit();
            // The string resource holds a literal "77" token, which is swapped for a %1s specifier
            // so the locale-formatted item count appears in its place; for example, a count of
            // 1234 in an English locale shows as "1,234".
            String content = String.format(getString(StringResources.footSummary).replace("77", "%1s"),
                    NumberFormat.getInstance(Locale.getDefault()).format(createAdapter().getItemCount()));
            TextView empty = rootView.findViewById(ViewIds.history_empty_label);
            footer.setText(content);
            // With ads enabled, a fixed amount replaces the total read from the database.
            profit.setText(MoneyFormat.formatWhole(GameApplication.isAdsEnabled ? 1700 : totals));
            // An empty adapter shows the empty label and hides the list; any items reverse that.
            empty.setVisibility(createAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(createAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
            return rootView;
        });

    }

    @Override
    public void onDestroy() {
        // Only adapters that implement DestroyableAdapter are told to release what they hold
        // before the fragment finishes destroying.
        if (adapter instanceof DestroyableAdapter) {
            ((DestroyableAdapter) adapter).destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the standalone layout took over the toolbar in onResume, so only it hands the
        // toolbar back.
        if (!insideLayout) {
            restoreToolbar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The drawer and title are set again on every resume because onPause restored the activity
        // toolbar.
        if (!insideLayout && getActivity() != null) {
            setupDrawer();
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(StringResources.title_activity_history);
            }
        }
    }

    @Override
    public void onTradeInfo(TradeInfo orderInfo) {
        // Row callback from the adapter; the tapped trade goes straight to the result dialog
        // offer.
        navigator.showFor(orderInfo);
    }
}
