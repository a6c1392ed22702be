/*
 * Creates the fragment that displays a single story page from its model.
 */
package forex.views.story;

import androidx.fragment.app.Fragment;

import com.cyvovia.game.stories.StoryPageModel;

public interface StoryFragmentFactory {
    Fragment createFragment(final StoryPageModel page);
}
