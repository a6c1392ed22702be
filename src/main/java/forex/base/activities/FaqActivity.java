package forex.base.activities;

import android.os.Bundle;

import app.res.LayoutIds;

/**
 * The Faq screen, opened from the drawer, links and the assistant.
 */
public class FaqActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Faq";
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_faq);
    }
}
