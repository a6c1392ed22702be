/*
 * Exercises FirestoreCreativeLinkLoader against the app's Firestore instance, seeded with one
 * locale-free "weekend" document in creative_link. A locale with no document of its own falls back
 * to that document when defaults are allowed, and gives NOT_FOUND when they are not. Each load
 * goes through load(), which keeps the suspend call off the test thread so that thread can pump
 * the main looper.
 */
package forex.base.repository.firestore

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import forex.base.util.parser.CreativeLinkParser
import forex.base.util.parser.ResourceJsonProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class FirestoreCreativeLinkLoaderTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The seed is written while the test instance's fields are set up. Its link field is JSON with
     * key, title and param, and the parser turns param into the link's parameter, weekend_story.
     */
    private val firestore = FirebaseFirestore.getInstance().apply {
        collection("creative_link").document("weekend").set(
            mapOf("link" to "{\"key\":\"weekend\",\"title\":\"Weekend\",\"param\":\"weekend_story\"}"))
    }
    private val loader = FirestoreCreativeLinkLoader(firestore, CreativeLinkParser(context, ResourceJsonProvider(context)))

    // Firestore callbacks arrive on the main looper, so the load runs on another thread while this one idles it.
    private fun load(key: String, locale: String, defaults: Boolean): LinkResponse {
        val result = Executors.newSingleThreadExecutor().submit<LinkResponse> {
            runBlocking { loader.loadLink(key, locale, defaults) }
        }
        // This loop has no timeout, so a load that never completes keeps the test waiting here.
        // result.get() is called only once the worker has finished.
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idle()
        return result.get()
    }

    @Test
    fun linkMissingForTheLocaleFallsBackToTheLocaleFreeDocument() {
        val response = load("weekend", "pt_BR", true)
        // The empty locale shows that the locale-free document answered rather than one for pt_BR.
        assertEquals("", response.locale)
        assertEquals("weekend_story", response.link!!.parameter)
    }

    @Test
    fun withoutDefaultsAMissingLinkIsNotFound() {
        val response = load("weekend", "pt_BR", false)
        assertNull(response.link)
        // With defaults off, the error is Firestore's own exception, and it carries NOT_FOUND.
        assertEquals(FirebaseFirestoreException.Code.NOT_FOUND, (response.error as FirebaseFirestoreException).code)
    }
}
