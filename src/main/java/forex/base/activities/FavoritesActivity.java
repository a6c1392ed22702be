package forex.base.activities;

import android.os.Bundle;

import app.res.LayoutIds;

/**
 * The Favorites screen, opened from the drawer, links and the assistant.
 */
public class FavoritesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Favorites";
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_favorites);
    }
}
