/*
 * Loads bundled content through the real repositories of a fresh AppComponent and checks both the
 * parsed result and the cache entry it leaves. It covers the English FAQ, the level 0 flow, the
 * chat bot of that flow's step, a story creative, and a story preloaded when a stories step
 * follows a chatbot step. Repository calls run through load on a worker thread while the test
 * thread idles the main looper. Launcher objects come from an injected but never started
 * MainActivity.
 */
package forex.base.repository.storage

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.creative.cache2.CreativeLoadingQueueImpl
import app.creative.repository.LevelFlowRepositoryImpl
import app.di.AppComponent
import app.di.GameApplication
import app.di.GameModule
import app.di.Launcher
import com.cyvovia.game.models.level.FlowStep
import com.google.firebase.firestore.FirebaseFirestore
import forex.base.activities.MainActivity
import forex.base.models.FaqWrapper
import forex.base.viewmodels.FaqViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * The content shipped under src/main/firebase-storage loads through the app's own repositories and lands in their
 * caches. The component is built as AppComponentHolder builds it, after the bucket folder is named, so its storage
 * references read the shipped folder.
 */
@RunWith(RobolectricTestRunner::class)
class ShippedContentTest {

    private lateinit var app: GameApplication
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as GameApplication
        // A new component is built in every setUp, so no repository instance is shared between
        // tests.
        component = AppComponent.builder().gameModule(GameModule(app)).build()
    }

    // Storage callbacks arrive on the main looper, so the load runs on another thread while this one idles it.
    private fun <T> load(block: suspend () -> T): T {
        // runBlocking keeps the suspend block on the worker thread while the loop idles the main
        // looper until the future completes; get then returns the value or rethrows a failure
        // wrapped in ExecutionException.
        val result = Executors.newSingleThreadExecutor().submit<T> { runBlocking { block() } }
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idle()
        return result.get()
    }

    // The start-up controller as the main screen gets it.
    private fun launcher(): Launcher {
        // The activity is only constructed, not set up, so no lifecycle callback runs;
        // component.inject fills its fields.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        component.inject(activity)
        // sessionManager is private, so it is read by reflection and cast to Launcher.
        return MainActivity::class.java.getDeclaredField("sessionManager").apply { isAccessible = true }.get(activity) as Launcher
    }

    @Test
    fun faqScreenLoadsTheEnglishFaqAndCachesIt() {
        val viewModel = FaqViewModel().also { component.inject(it) }
        viewModel.loadFaq(app)
        var faq: FaqWrapper? = null
        // Idles the main looper until the view model has posted a FAQ.
        while (faq == null) {
            shadowOf(Looper.getMainLooper()).idle()
            faq = viewModel.data.value
        }
        val sections = faq.model!!.sections
        assertEquals(listOf("Trading", "Account"), sections.map { it.title })
        assertEquals("How do I open a trade?", sections[0].questions[0].question)
        assertEquals("Pick a pair, choose the amount and tap Up or Down.", sections[0].questions[0].answer[0].body)
        // The cache must hold the FAQ under en, the locale it was loaded for.
        assertEquals("en", load { viewModel.repository.cache.getCachedFaq() }!!.locale)
    }

    @Test
    fun levelZeroFlowNamedByTheDefaultsLoadsAndIsCached() {
        val flows = launcher().levelRepository
        val flow = load { flows.loadFlow(0) }!!
        assertEquals("l0", flow.key)
        // single() also requires exactly one step: a chatbot step whose content, welcome, is the
        // bot the next test loads.
        val step = flow.flow.getFlow().single()
        assertEquals("chatbot", step.type)
        assertEquals("welcome", step.content)
        assertTrue(load { (flows as LevelFlowRepositoryImpl).cache.hasCache(0) })
    }

    @Test
    fun chatBotOfTheFirstFlowStepLoadsAndIsCached() {
        val repository = launcher().levelContentTask.chatBotRepository
        val bot = load { repository.loadChatBot("welcome") }.bot!!
        assertEquals("Welcome", bot.title)
        // Answer 0 of question 0 leads to question 1, whose first message is checked next.
        assertEquals(1, bot.findQuestion(0).answers[0].nextId)
        assertEquals("Pick a pair and open your first trade.", bot.findQuestion(1).messages[0].text)
        assertTrue(load { repository.cache.isChatBotCached("welcome", "en", true) })
    }

    @Test
    fun storyCreativeLoadsAndIsCached() {
        val queue = launcher().levelContentTask.creativeQueue as CreativeLoadingQueueImpl
        val story = load { queue.loadCreative("intro", "en") }.story!!
        assertEquals("intro", story.key)
        assertEquals(listOf("pattern_2_1", "pattern_2_1"), story.pages.map { it.key })
        assertTrue(load { queue.cache.isCached("intro", "en", false) })
    }

    @Test
    fun aStoryStepAfterAChatBotStepHasItsStoryPreloaded() {
        // The link document for intro_story points at creative intro, which the last line expects
        // to find preloaded.
        FirebaseFirestore.getInstance().collection("creative_link").document("intro_story_en")
            .set(mapOf("link" to "{\"key\":\"intro_story\",\"param\":\"intro\"}"))
        val task = launcher().levelContentTask
        // Only the chatbot step and the stories step after it are passed; the test never loads
        // story intro itself before checking the creative cache.
        load { task.loadFirstContent(listOf(FlowStep("chatbot", "welcome"), FlowStep("stories", "intro_story")), 1) }
        assertTrue(load { (task.creativeQueue as CreativeLoadingQueueImpl).cache.isCached("intro", "en", false) })
    }
}
