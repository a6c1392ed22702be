package forex.base.activities;

import android.os.Bundle;

import forex.base.fragment.HistoryFragment;

/**
 * The trade history screen, opened from the history widget; hosts HistoryFragment.
 */
public class HistoryActivity2 extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "History";
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After recreation the fragment manager restores HistoryFragment
        // itself, and replacing it again would drop that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new HistoryFragment()).commit();
        }
    }
}
