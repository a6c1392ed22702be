/*
 * Tests StorageCreativeLoader's locale fallback against a Firebase Storage reference rooted at a
 * temporary folder, chosen through the firebase.storage.dir system property. Each test writes
 * weekend_story/en.json and weekend_story/pt.json and then loads through load(), which waits on
 * the suspend call from a worker thread while the test thread pumps the main looper. With defaults
 * on, pt_BR falls back to pt and fr_FR to en. With defaults off, a missing file gives a 404
 * StorageException, and an empty key gives IllegalArgumentException.
 */
package forex.base.repository.storage

import android.os.Looper
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.creative.cache2.StorageResponse
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class StorageCreativeLoaderTest {

    @get:Rule
    val bucket = TemporaryFolder()

    private lateinit var loader: StorageCreativeLoader

    @Before
    fun setUp() {
        // setProperty returns the previous value. The reference is taken while the property points
        // at the temporary folder, and then the earlier value is put back.
        val shipped = System.setProperty("firebase.storage.dir", bucket.root.path)
        loader = StorageCreativeLoader().apply { reference = FirebaseStorage.getInstance().getReference() }
        System.setProperty("firebase.storage.dir", shipped)
        // newFolder creates weekend_story under the root, and the second file reuses that folder
        // by path, so both language files sit side by side.
        File(bucket.newFolder("weekend_story"), "en.json").writeText("{\"lang\":\"en\"}")
        File(bucket.root, "weekend_story/pt.json").writeText("{\"lang\":\"pt\"}")
    }

    // Storage callbacks arrive on the main looper, so the load runs on another thread while this one idles it.
    private fun load(key: String, locale: String, defaults: Boolean): StorageResponse {
        val result = Executors.newSingleThreadExecutor().submit<StorageResponse> {
            runBlocking { loader.loadJson(key, locale, defaults) }
        }
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idle()
        return result.get()
    }

    @Test
    fun missingLocaleFallsBackToLanguageThenEnglish() {
        // pt_BR has no file of its own, so its language part, pt, is used. fr_FR matches neither
        // fr_FR nor fr, so en is the last fallback.
        assertEquals(StorageResponse("{\"lang\":\"pt\"}", "pt"), load("weekend_story", "pt_BR", true))
        assertEquals(StorageResponse("{\"lang\":\"en\"}", "en"), load("weekend_story", "fr_FR", true))
    }

    @Test
    fun withoutDefaultsAMissingFileIsANotFoundError() {
        val response = load("weekend_story", "fr_FR", false)
        assertNull(response.json)
        assertTrue((response.error as StorageException).httpResultCode == 404)
        // An empty key fails with IllegalArgumentException even with defaults on, instead of a
        // storage error.
        assertTrue(load("", "en", true).error is IllegalArgumentException)
    }
}
