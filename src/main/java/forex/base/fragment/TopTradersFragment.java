/*
 * Shows one leaderboard collection of the best traders, either public or friends as chosen by an
 * argument. Loading is a chain: the current player's score is loaded first, and its callback
 * always starts the first page of 25 top scores, which builds a new adapter. Further pages and
 * time-span changes arrive as local broadcasts, and swipe-refresh and span changes clear the list
 * and restart the chain. The games client comes from setClient; if a load was attempted before
 * that, clientReady records it and setClient retries. Data-binding variables such as loading,
 * loadFailed and emptyVisible carry each state to the layout.
 */
package forex.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.cyvovia.game.models.Workspace;

import app.res.BR;
import lib.app.main.R;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.adapters.TopTradersAdapter;

import forex.base.activities.TopTradersActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows one collection of the best traders leaderboard.
 */
public class TopTradersFragment extends Fragment {
    /**
     * Holds the most recently loaded page and is the anchor that the next loadMoreScores call
     * continues from.
     */
    private LeaderboardScoreBuffer scoreBuffer;
    private LeaderboardScore playerScore;

    /**
     * Starts at all-time and is replaced by the time-span broadcast; every load uses the current
     * value.
     */
    private int timeSpan = LeaderboardVariant.TIME_SPAN_ALL_TIME;

    private String leaderboardId;

    private TopTradersActivity.TopTradersListener actionHandler;
    private TopTradersAdapter adapter;
    private LeaderboardsClient leaderboardsClient;
    private ViewDataBinding binding;

    private LocalBroadcastManager broadcastManager;
    /**
     * Set from the fragment argument in onCreateView; the load-more broadcast is ignored unless
     * its collection matches this one.
     */
    private int collection = LeaderboardVariant.COLLECTION_PUBLIC;
    /**
     * Starts true and becomes false when a load is attempted with no client, which tells setClient
     * to retry.
     */
    private AtomicBoolean clientReady = new AtomicBoolean(true);
    /**
     * Taken from the player's own score, which loads before the first page, so it is available
     * when setupAdapter builds the adapter.
     */
    private String displayName;

    /**
     * Filled by TopTradersFragmentMembersInjector and bound to the layout in onCreateView.
     */
    Workspace currentUser;

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "forex.base.activities.LOAD_MORE":
                        //In case there is no more entries to be loaded, just don't make the request.
                        if (adapter != null) {
                            // The extra is keyed by the action name and holds the collection of
                            // the tab that asked for more; a missing extra reads as 0.
                            int broadcastCollection = intent.getIntExtra("forex.base.activities.LOAD_MORE", 0);
                            //Request more rows only if the last page was full.
                            //Additionally, we make sure that this broadcast is for the current tab (fragment) by checking the collection.
                            if (broadcastCollection == collection && adapter.getItemCount() % 25 == 0) {
                                loadMoreScores();
                            }
                        }
                        break;
                    case "forex.base.activities.TIME_SPAN_CHANGED":
                        // Falls back to all-time when the broadcast carries no span.
                        timeSpan = intent.getIntExtra("forex.base.activities.TIME_SPAN_CHANGED", LeaderboardVariant.TIME_SPAN_ALL_TIME);

                        //since the time span changed, we need to reload all the players
                        resetAndReload();

                        break;
                }

            }
        }
    };
    private SwipeRefreshLayout.OnRefreshListener refreshListener = () -> resetAndReload();

    private void registerReceivers() {
        if (getContext() != null) {
            // Without a context, broadcastManager stays null and onDestroyView skips
            // unregistering.
            broadcastManager = LocalBroadcastManager.getInstance(getContext());
            IntentFilter filter = new IntentFilter("forex.base.activities.LOAD_MORE");
            filter.addAction("forex.base.activities.TIME_SPAN_CHANGED");
            broadcastManager.registerReceiver(updateReceiver, filter);
        }
    }

    /**
     * attach the click listener to the item which displays the player's score
     */
    private void setupCurrentPlayerView() {
        final View currentPlayer = binding.getRoot().findViewById(R.id.current_player_view);
        if (currentPlayer != null) {
            // The handler and score are read at click time, so a handler set later, or a score
            // loaded later, is the one used.
            currentPlayer.setOnClickListener(v -> actionHandler.onTraderClick(playerScore, true));
        }
    }

    /**
     * Attach the refresh listener
     */
    private void setupRefresher() {
        SwipeRefreshLayout refresher = binding.getRoot().findViewById(R.id.top_traders_refresher);
        if (refresher != null) {
            refresher.setOnRefreshListener(refreshListener);
        }
    }

    /**
     * Loads the current player score
     */
    private void loadPlayerScore() {
        // Cleared before the request and set again in the callback, so the layout can show that
        // the player row is still loading.
        binding.setVariable(BR.playerScoreLoaded, false);
        if (leaderboardsClient == null) {
            // Nothing is loaded here and loadTopScores is not reached; setClient restarts the
            // chain later.
            clientReady.set(false);
        } else {
            leaderboardsClient.loadCurrentPlayerLeaderboardScore(leaderboardId, timeSpan, collection).addOnCompleteListener((OnCompleteListener<AnnotatedData<LeaderboardScore>>) task -> {
                // A failed task or a fragment no longer attached to an activity marks the player
                // as having no score, but the chain still continues below.
                if (!task.isSuccessful() || isDetached() || getActivity() == null) {
                    binding.setVariable(BR.hasPlayerScore, false);
                } else {
                    if (task.getResult() != null) {
                        final LeaderboardScore score = task.getResult().get();
                        if (score != null) {
                            playerScore = score;
                            binding.setVariable(BR.playerScore, score);
                            displayName = score.getScoreHolder().getDisplayName();
                            binding.setVariable(BR.playerName, displayName);
                            binding.setVariable(BR.hasPlayerScore, true);
                        } else {
                            binding.setVariable(BR.hasPlayerScore, false);
                        }
                    }
                }
                // Runs on every path through the callback, so the top scores always load after the
                // player's score, whether that request succeeded or not.
                binding.setVariable(BR.playerScoreLoaded, true);
                loadTopScores();
            });
        }
    }

    /**
     * Loads the first page of the leader board and stops the refresh indicator when done.
     */
    private void loadTopScores() {
        SwipeRefreshLayout refresher = binding.getRoot().findViewById(R.id.top_traders_refresher);
        if (refresher != null) {
            // Loading is already true from onCreateView on the first load; this raises it again
            // only for a user-started pull-to-refresh.
            if (refresher.isRefreshing()) {
                binding.setVariable(BR.loading, true);
            }
        }
        // Asks for a page of 25, the same size that the load-more check in updateReceiver tests
        // against.
        leaderboardsClient.loadTopScores(leaderboardId, timeSpan, collection, 25, true).addOnCompleteListener((OnCompleteListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>) task -> {

            if (!task.isSuccessful() || isDetached() || getActivity() == null) {
                binding.setVariable(BR.loadFailed, true);
            } else {
                if (task.getResult() != null) {
                    LeaderboardsClient.LeaderboardScores scores = task.getResult().get();
                    if (scores != null) {
                        // Replaces the previous buffer, so later pages continue from this first
                        // page.
                        scoreBuffer = scores.getScores();

                        // A fresh adapter is created on each first-page load, which replaces any
                        // list shown before a refresh.
                        setupAdapter(scoreBuffer);

                        // An empty first page leaves loading false, so the list area can show
                        // the empty state instead of a spinner.
                        if (scoreBuffer.getCount() == 0) {
                            binding.setVariable(BR.emptyVisible, true);
                        }
                        binding.setVariable(BR.loading, false);
                    }
                }
            }
            // Stops the pull-to-refresh spinner on success and on failure alike.
            if (refresher != null)
                refresher.setRefreshing(false);
        });

    }

    /**
     * Loads the next page of scores; triggered by the load-more broadcast.
     */
    private void loadMoreScores() {
        binding.setVariable(BR.loading, true);
        // Continues from the current scoreBuffer with a page of up to 25 rows.
        leaderboardsClient.loadMoreScores(scoreBuffer, 25, 0).addOnCompleteListener((OnCompleteListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>) task -> {

            // On failure loading stays true.
            if (task.isSuccessful() && !isDetached() && getActivity() != null) {
                if (task.getResult() != null) {
                    LeaderboardsClient.LeaderboardScores scores = task.getResult().get();
                    if (scores != null) {
                        // The new buffer becomes the anchor for the next page even when it turns
                        // out to be empty.
                        scoreBuffer = scores.getScores();
                        if (scoreBuffer.getCount() > 0) {
                            // An empty page leaves the adapter as it is.
                            updateAdapter(scoreBuffer);

                            final RecyclerView adapterView = binding.getRoot().findViewById(R.id.top_traders_content);

                            if (adapterView != null && adapterView.getAdapter() != null && adapterView.getAdapter().getItemCount() > 0) {
                                // Scrolls by three item margins so that the rows just added start
                                // to come into view; with an 8 px margin that is 24 px.
                                adapterView.smoothScrollBy(0, 3 * getResources().getDimensionPixelOffset(R.dimen.top_traders_screen_item_margin));
                            }
                        }
                    }
                }
                binding.setVariable(BR.loading, false);
            }
        });
    }

    /**
     * Used when the time span changes or the list is refreshed
     */
    private void resetAndReload() {
        // Clears the error and empty states first so that they do not show over the list while it
        // reloads.
        binding.setVariable(BR.loadFailed, false);
        binding.setVariable(BR.emptyVisible, false);
        if (adapter != null) {
            // With no adapter yet, which means the first page never loaded, there is nothing to
            // clear.
            adapter.clear();
        }
        // Restarts from the player's score, which chains into the first page with the current time
        // span.
        loadPlayerScore();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach so that currentUser is set before onCreateView binds it.
        injectMembers(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.top_traders_fragment, container, false);

        // The list starts in the loading state until the first page returns.
        binding.setVariable(BR.loading, true);
        binding.setVariable(BR.emptyVisible, false);

        // This may still be null here; setActionHandler binds it again once it is set.
        binding.setVariable(BR.actionHandler, actionHandler);
        binding.setVariable(BR.currentUser, currentUser);
        leaderboardId = getString(R.string.leaderboard_best_traders);

        if (getArguments() != null) {
            // A missing key reads as 0 from the Bundle and overwrites the public default.
            collection = getArguments().getInt("forex.base.fragment.LEADER_BOARD_COLLECTION");
        }

        binding.setVariable(BR.friendsCollection, collection == LeaderboardVariant.COLLECTION_FRIENDS?true:false);

        // Receivers and listeners are attached before the first load, and all of them need the
        // binding created above.
        registerReceivers();
        setupCurrentPlayerView();
        setupRefresher();
        loadPlayerScore();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastManager != null) {
            // Pairs with the registration in onCreateView, so a recreated view does not leave a
            // second receiver registered.
            broadcastManager.unregisterReceiver(updateReceiver);
        }
    }



    /**
     * Hands the newly loaded buffer to the adapter on the list's UI thread.
     *
     * @param buffer the next page of scores
     */
    private void updateAdapter(LeaderboardScoreBuffer buffer) {
        RecyclerView adapterView = binding.getRoot().findViewById(R.id.top_traders_content);
        if (adapterView != null) {
            // Posting runs the swap on the list's thread after any pending layout; if the list
            // view is not found, the new buffer is not handed over.
            adapterView.post(() -> adapter.swapBuffer(buffer));
        }
    }

    private void injectMembers(Context context) {
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null) {
            injector.inject(this);
        }

    }

    public void setClient(LeaderboardsClient client) {
        this.leaderboardsClient = client;
        //if the score could not be loaded earlier for lack of a client, load it now
        if (!clientReady.get()) {
            loadPlayerScore();
        }
    }

    public void setActionHandler(TopTradersActivity.TopTradersListener actionHandler) {
        this.actionHandler = actionHandler;
        // Before onCreateView the binding is null, and onCreateView binds the stored handler
        // itself.
        if (binding != null) {
            binding.setVariable(BR.actionHandler, this.actionHandler);
        }
    }

    private void setupAdapter(LeaderboardScoreBuffer buffer) {

        RecyclerView content = binding.getRoot().findViewById(R.id.top_traders_content);

        if (content != null) {
            // The layout manager is replaced together with the adapter on each first-page load.
            content.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            // The adapter receives the display name captured by loadPlayerScore and this tab's
            // collection.
            adapter = new TopTradersAdapter(buffer, getContext(), actionHandler, displayName, collection);

            content.setAdapter(adapter);

        }
    }


}
