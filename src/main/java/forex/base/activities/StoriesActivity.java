package forex.base.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapters.StoryPageListener;
import app.adapters.StoryPagerAdapter;
import app.creative.repository.StoryRepository;
import app.di.AppComponentHolder;
import app.res.LayoutIds;
import app.ui.binding.ActivityStoriesBinding;
import forex.base.models.CreativeStartData;
import forex.base.models.StoryPagerItem;
import forex.base.util.parser.CreativeLinkParser;

/**
 * The stories screen. Its intent carries the creative list to play and, for a level step, the
 * unique id that ACTION_SCREEN_CLOSED reports back.
 */
public class StoriesActivity extends BaseActivity implements StoryPageListener {
    static final String KEY_STORIES_PARAM = "STORIES_PARAM";

    @Inject
    public StoryRepository storyRepository;

    private ActivityStoriesBinding binding;
    private StoryPagerAdapter adapter;

    public static Intent getStoriesIntent(Context context, String param) {
        return getStoriesIntent(context, param, "");
    }

    public static Intent getStoriesIntent(Context context, String param, String uniqueId) {
        Intent intent = createIntent(context, param);
        intent.putExtra("SCREEN_UNIQUE_ID", uniqueId);
        return intent;
    }

    /**
     * Unlike getStoriesIntent, this leaves SCREEN_UNIQUE_ID unset.
     */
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
        // Injection has to come before the loop below, which uses storyRepository.
        AppComponentHolder.INSTANCE.getComponent(this).inject(this);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_stories);
        // The close control goes through onBackPressed, so the story is closed and released
        // exactly as on a back press.
        binding.setClickListener(v -> onBackPressed());

        // Each start data of the param is one story of the pager, loaded through the story repository.
        ArrayList<StoryPagerItem> stories = new ArrayList<>();
        List<CreativeStartData> startData = CreativeLinkParser.Companion.parseStartDataList(getScreenParams());
        // A param that parses to null gives an empty pager rather than an error.
        if (startData != null) {
            for (CreativeStartData data : startData) {
                stories.add(storyRepository.getOrCreateStoryItem(data));
            }
        }
        adapter = new StoryPagerAdapter(stories, getSupportFragmentManager());
        adapter.setListener(this);
        binding.storyPager.setAdapter(adapter);
        binding.storyPager.setListener(adapter);
    }

    @Override
    public void onBackPressed() {
        // The story is closed and then released, both before super, which finishes the screen.
        adapter.closeStory();
        adapter.releaseStory();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Both links are cleared before super, so neither the pager nor the adapter calls back
        // into this activity after it is destroyed.
        binding.storyPager.clearListener();
        adapter.clearListener();
        super.onDestroy();
    }

    /**
     * A finished story moves the pager to the next one; the last one closes the screen.
     */
    @Override
    public void onComplete() {
        // Example: with 3 stories, finishing item 1 moves to item 2. Finishing item 2 gives 3,
        // which is not below the count, so the screen closes.
        int next = binding.storyPager.getCurrentItem() + 1;
        if (next < adapter.getCount()) {
            binding.storyPager.setCurrentItem(next);
        } else {
            finish();
        }
    }

    /**
     * A story whose content is still missing goes back to the front of the loading queue; a loaded
     * one is left as it is (reloading it would restart its pages).
     */
    @Override
    public void onStoryChanged(StoryPagerItem item) {
        if (item.getStory() == null) {
            storyRepository.requeueMissingItem(item);
        }
    }
}
