/*
 * Turns a StoryPageModel into a PageListenerHost whose layout is chosen by the page's key from a
 * static table. createFragment resolves the layout, creates the fragment and passes it the layout
 * id and the parcelable model through populateFragment, which subclasses can override to set more.
 * A key missing from the table falls back to the stories_pattern_5_2 layout.
 */
package forex.views.story;

import androidx.fragment.app.Fragment;

import com.cyvovia.game.stories.StoryPageModel;

import java.util.HashMap;

import app.res.LayoutIds;

public class PageCreatorBase implements StoryFragmentFactory {

    /**
     * Filled once in the static initializer and only read after that; several keys share one
     * layout.
     */
    private static final HashMap<String, Integer> resourceIdsByKey =
            new HashMap<String, Integer>();

    @Override
    public Fragment createFragment(final StoryPageModel story) {
        PageListenerHost fragment = null;
        // The fragment is created only when the resolved id is positive; otherwise the method
        // returns null, so callers must handle a null fragment.
        if (resIdForKey(story.key) > 0) {
            fragment = new PageListenerHost();
            populateFragment(fragment, story);
        }
        return fragment;
    }

    /**
     * The key is resolved again here rather than passed in, so both lookups give the same id for
     * the same key.
     */
    protected void populateFragment(final PageListenerHost storyFragment,
            final StoryPageModel pageValue) {
        storyFragment.setLayoutId(resIdForKey(pageValue.key));
        storyFragment.setModel(pageValue.model);
    }

    /**
     * Example: "pattern_6_2" resolves to stories_pattern_5_2 through its alias, and an unknown key
     * or a null key is not in the map, so it also gets stories_pattern_5_2. The null check keeps a
     * null map value from throwing when it is unboxed.
     */
    private int resIdForKey(final String key) {
        int layoutId = LayoutIds.stories_pattern_5_2;
        if (resourceIdsByKey.containsKey(key)) {
            Integer value = resourceIdsByKey.get(key);
            layoutId = value != null ? value : layoutId;
        }
        return layoutId;
    }

    static {

        resourceIdsByKey.put("pattern_1_1", LayoutIds.stories_pattern_1_1);
        resourceIdsByKey.put("pattern_1_2", LayoutIds.stories_pattern_1_2);
        resourceIdsByKey.put("pattern_1_3", LayoutIds.stories_pattern_1_3);

        resourceIdsByKey.put("pattern_2_1", LayoutIds.stories_pattern_2_1);
        resourceIdsByKey.put("pattern_2_2", LayoutIds.stories_pattern_2_2);
        resourceIdsByKey.put("pattern_2_3", LayoutIds.stories_pattern_2_3);
        resourceIdsByKey.put("pattern_2_4", LayoutIds.stories_pattern_2_4);
        resourceIdsByKey.put("pattern_2_5", LayoutIds.stories_pattern_2_5);

        resourceIdsByKey.put("pattern_3_1", LayoutIds.stories_pattern_3_1);
        resourceIdsByKey.put("pattern_4_1", LayoutIds.stories_pattern_4_1);
        resourceIdsByKey.put("pattern_5_1", LayoutIds.stories_pattern_5_1);
        resourceIdsByKey.put("pattern_5_2", LayoutIds.stories_pattern_5_2);
        resourceIdsByKey.put("pattern_5_3", LayoutIds.stories_pattern_5_3);
        resourceIdsByKey.put("pattern_5_4", LayoutIds.stories_pattern_5_4);
        resourceIdsByKey.put("pattern_5_5", LayoutIds.stories_pattern_5_5);

        resourceIdsByKey.put("pattern_7_1", LayoutIds.stories_pattern_7_1);

        resourceIdsByKey.put("pattern_8_1", LayoutIds.stories_pattern_8_1);
        resourceIdsByKey.put("pattern_8_2", LayoutIds.stories_pattern_8_2);
        resourceIdsByKey.put("pattern_8_3", LayoutIds.stories_pattern_8_3);

        resourceIdsByKey.put("pattern_9_1", LayoutIds.stories_pattern_9_1);
        resourceIdsByKey.put("pattern_9_2", LayoutIds.stories_pattern_9_2);
        resourceIdsByKey.put("pattern_9_3", LayoutIds.stories_pattern_9_3);

        // Alias keys reuse other layouts: pattern_4 uses the 4_1 layout, and pattern_6_1 and
        // pattern_6_2 use the 5_1 and 5_2 layouts.
        resourceIdsByKey.put("pattern_4", LayoutIds.stories_pattern_4_1);
        resourceIdsByKey.put("pattern_6_1", LayoutIds.stories_pattern_5_1);
        resourceIdsByKey.put("pattern_6_2", LayoutIds.stories_pattern_5_2);

    }
}
