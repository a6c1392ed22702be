package forex.base.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.res.LayoutIds;

/**
 * The stories screen. Its intent carries the creative list to play and, for a level step, the
 * unique id that ACTION_SCREEN_CLOSED reports back.
 */
public class StoriesActivity extends BaseActivity {
    static final String KEY_STORIES_PARAM = "STORIES_PARAM";

    public static Intent getStoriesIntent(Context context, String param) {
        return getStoriesIntent(context, param, "");
    }

    public static Intent getStoriesIntent(Context context, String param, String uniqueId) {
        Intent intent = createIntent(context, param);
        intent.putExtra("SCREEN_UNIQUE_ID", uniqueId);
        return intent;
    }

    public static Intent createIntent(Context context, String param) {
        Intent intent = new Intent(context, StoriesActivity.class);
        intent.putExtra(KEY_STORIES_PARAM, param);
        return intent;
    }

    @Override
    protected String getScreenParams() {
        return getIntent().getStringExtra(KEY_STORIES_PARAM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Stories";
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_stories);
    }
}
