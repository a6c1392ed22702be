/*
 * Checks that restoreBackup returns a story's cached state to the last backup, undoing both the
 * like count and the favorite flag set after it.
 */
package app.rating.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesRatingCacheTest {

    @Test
    public void failedChangeIsRolledBackFromTheBackup() {
        SharedPreferencesRatingCache cache = new SharedPreferencesRatingCache(RuntimeEnvironment.getApplication());
        cache.setLikeCount("story", 4);
        cache.backup();
        cache.setLikeCount("story", 5);
        cache.setFavorite("story", true);

        cache.restoreBackup("story");

        // A fresh cache on the same application reads the stored preferences, so the check sees
        // what was written, not one object's memory.
        SharedPreferencesRatingCache reread = new SharedPreferencesRatingCache(RuntimeEnvironment.getApplication());
        assertEquals(4, reread.getLikeCount("story"));
        assertFalse(reread.hasFavoriteSet("story"));
    }
}
