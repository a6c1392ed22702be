/*
 * Shows the News screen by inflating activity_news and placing a NewsFragment in its
 * content_frame.
 */
package forex.base.activities;

import android.os.Bundle;

import app.res.LayoutIds;
import app.res.ViewIds;
import forex.base.fragment.NewsFragment;

/**
 * The News screen, opened from the drawer, links and the assistant.
 */
public class NewsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "News";
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_news);
        // Only on first creation; after recreation the restored fragment stays, and no duplicate
        // is added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.content_frame, new NewsFragment()).commit();
        }
    }
}
