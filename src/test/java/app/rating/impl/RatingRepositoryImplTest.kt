/*
 * Builds the rating repository on a Firestore instance and a preferences-backed cache. It checks
 * that a dislike after a like by the same user on the same creative moves the vote rather than
 * counting both.
 */
package app.rating.impl

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import forex.base.repository.firestore.FirestoreCreativeHelper
import forex.base.repository.firestore.FirestoreOpinionHelper
import forex.base.repository.firestore.RatingTransactionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingRepositoryImplTest {

    private val firestore = FirebaseFirestore()

    @Test
    fun dislikeAfterLikeMovesTheVoteInTheStore() {
        val repository = RatingRepositoryImpl(FirestoreOpinionHelper(firestore), FirestoreCreativeHelper(firestore),
            RatingTransactionManager(firestore), SharedPreferencesRatingCache(RuntimeEnvironment.getApplication()))
        repository.addLike("creative1", "user1")
        repository.addDislike("creative1", "user1")
        // The main looper is idled so the queued writes finish before the creative is fetched.
        shadowOf(Looper.getMainLooper()).idle()

        var counts = ""
        // counts stays empty unless the success callback runs; 0/1 means the like was withdrawn
        // when the dislike was added.
        repository.fetchCreative("creative1", { counts = "${it.likesCount()}/${it.dislikeCount()}" }, {})
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("0/1", counts)
    }
}
