/*
 * Supplies a fixed two-page pager of leaderboard fragments. Every call to getItem builds a new
 * fragment that shares the same leaderboards client and click callback. Pages differ only in the
 * collection value put into the fragment's arguments.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.games.LeaderboardsClient;

import forex.base.activities.TopTradersActivity;
import forex.base.fragment.TopTradersFragment;

public class LeaderboardPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private LeaderboardsClient leaderboards;
    private TopTradersActivity.TopTradersListener clickCallback;

    public LeaderboardPagerAdapter(FragmentManager fm, LeaderboardsClient leaderboards, TopTradersActivity.TopTradersListener callback) {
        super(fm, 1);
        this.leaderboards = leaderboards;
        this.clickCallback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        TopTradersFragment fragment = new TopTradersFragment();
        Bundle extras = new Bundle();
        // Position 0 gets collection 0, and any other position gets 3.
        if (position == 0)
            extras.putInt("forex.base.fragment.LEADER_BOARD_COLLECTION", 0);
        else
            extras.putInt("forex.base.fragment.LEADER_BOARD_COLLECTION", 3);
        fragment.setArguments(extras);
        fragment.setClient(leaderboards);
        fragment.setActionHandler(clickCallback);
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed page count; getItem branches only on position 0, so any added page would reuse the
        // second page's collection value.
        return 2;
    }
}
