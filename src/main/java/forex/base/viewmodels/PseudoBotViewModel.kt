/*
 * Drives a scripted chat bot screen: the constructor parses JSON metadata and its parameter map,
 * then loads a QuizTree in the background, with an error bot as the fallback. Once loaded,
 * startChat shows the question at the current index by posting its answers and messages to
 * LiveData, after filling placeholders from the parameters. Each user answer is logged, added to
 * the answer trail and, after a short delay, leads to the answer's nextId, or closes the chat when
 * that id is not positive. The trails of visited question ids and chosen answer indices feed the
 * early-close analytics event.
 */
package forex.base.viewmodels

import android.content.Context
import android.os.Handler
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.quiz.QuizAnswer
import app.quiz.HelpCard
import app.quiz.QuizQuestion
import app.quiz.QuizTree
import com.cyvovia.game.help.ActivityLink
import com.cyvovia.game.models.Workspace
import app.di.AppComponentHolder
import app.di.Storyboard
import app.chatbot.cache.ChatBotCacheTask
import forex.base.helper.AnalyticsHelper
import forex.base.models.BotMetaData
import app.chatbot.loading.ChatBotRepository
import forex.base.util.LinkOpener
import forex.base.util.LocaleManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PseudoBotViewModel(private val context: Context, data: String) : ObservableModel() {

    @Inject lateinit var player: Workspace
    @Inject lateinit var chatRepository: ChatBotRepository
    @Inject lateinit var chatCacheTask: ChatBotCacheTask
    @Inject lateinit var analytics: AnalyticsHelper
    @Inject lateinit var storyboard: Storyboard

    /**
     * Set from outside; sendEarlyCloseEvent reports its text and its position in the current
     * question's messages.
     */
    var lastShowedMessage: HelpCard? = null
    val isInitialized: Boolean
        get() = bot != null
    val botTitle: String
        get() {
            return bot?.title ?: ""
        }
    var isFinished = false
        private set

    private val parameters = HashMap<String, String>()
    private var bot: QuizTree? = null
    /**
     * Index passed to findQuestion; it starts at 0, so the first question shown is
     * findQuestion(0), and only nextChatBranch changes it.
     */
    private var mNeuronIndex = 0
    /**
     * Underscore-joined trails, e.g. answers at positions 2 then 0 give "2_0"; they are read only
     * by sendEarlyCloseEvent.
     */
    private var answerFlow = ""
    private var neuronFlow = ""

    val messages = MutableLiveData<List<HelpCard>>()
    val userAnswer = MutableLiveData<QuizAnswer>()
    val userAnswers = MutableLiveData<List<QuizAnswer>>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Stays true until finishLoading posts false, whether loading succeeded or not.
     */
    val isProcess = MutableLiveData<Boolean>(true)
    val closeEvent = MutableLiveData<Boolean>(false)

    var botKey: String = ""
        private set

    init {
        // Injection must come first, because startLoading and finishLoading read the injected
        // repository and analytics fields.
        AppComponentHolder.getComponent(context)?.inject(this)
        val metaData = parseMetadata(data)
        if (metaData != null) {
            parseParameters(metaData.getParam())
            startLoading(context, metaData)
            // Posted right away, without waiting for the launched load to finish.
            isLoading.postValue(false)
        } else {
            finishLoading(IllegalArgumentException("Metadata is null: $data"))
        }
    }

    fun destroy() {
        chatCacheTask.removeCache(botKey)
    }

    fun disableProcess() {
        isLoading.postValue(false)
        GlobalScope.launch {
            bot?.findQuestion(mNeuronIndex)?.event?.let {
                if (it.isNotBlank()) analytics.logEvent(it)
            }
        }
    }

    fun finishBotProcessing() {
        isFinished = true
    }

    fun startChat() {
        handleNeuron()
    }

    fun sendEarlyCloseEvent() {
        GlobalScope.launch {
            // Gives -1 when no message was shown or it is not among the current question's
            // messages.
            val messageIndex = bot?.findQuestion(mNeuronIndex)?.messages?.indexOf(lastShowedMessage)
            analytics.logEventWithCustomizer("CHAT_BOT_CLOSED") { bundle ->
                bundle.putString("key", botKey)
                bundle.putString("answers", answerFlow)
                bundle.putString("neurons", neuronFlow)
                bundle.putString("message", lastShowedMessage?.text)
                bundle.putInt("message_index", messageIndex ?: -1)
            }
        }
    }

    fun handleUserAnswer(answer: QuizAnswer) {
        userAnswer.postValue(answer)
        answer.event?.let { analytics.logEvent(it) }

        val propName = answer.userProp
        val propValue = answer.userPropValue
        if (!propName.isNullOrEmpty() && !propValue.isNullOrEmpty()) {
            analytics.setUserProperty(propName, propValue)
        }

        // Must run before the delayed branch switch, since it looks up the answer in the question
        // at the current mNeuronIndex.
        updateAnswerFlow(answer)
        // Handler() binds to the calling thread's Looper, so this method needs a thread that has
        // one; the next question appears 300 ms later.
        Handler().postDelayed({ nextChatBranch(answer.nextId) }, 300)
    }

    private fun handleNeuron() {
        // Does nothing while the bot is still null, so startChat before loading completes has no
        // effect.
        bot?.let {
            isLoading.postValue(true)

            val neuron = it.findQuestion(mNeuronIndex)
            updateNeuronFlow(neuron)
            showUserAnswers(neuron)
            showBotMessages(neuron)
        }
    }

    private fun nextChatBranch(index: Int) {
        // A positive nextId such as 3 moves to findQuestion(3); 0 or a negative id ends the chat
        // and signals the screen to close.
        if (index > 0) {
            mNeuronIndex = index
            handleNeuron()
        } else {
            finishBotProcessing()
            closeEvent.postValue(true)
        }
    }

    private fun parseMetadata(json: String): BotMetaData? {
        try {
            return Gson().fromJson(json, BotMetaData::class.java)
        } catch (error: Exception) {
            Log.e("lError", "Parsing bot data error: ${error.localizedMessage}")
        }

        return null
    }

    private fun parseParameters(json: String) {
        try {
            // The TypeToken subclass keeps the Map<String, String> type that erasure would lose;
            // on failure parameters stays as it was.
            val map: Map<String, String> = Gson().fromJson(json, ChatBotParametersType().type)
            parameters.putAll(map)
        } catch (error: Exception) {
            Log.e("lError", "Parsing bot data error: ${error.localizedMessage}")
        }
    }

    private fun updateNeuronFlow(neuron: QuizQuestion) {
        // Ids 1 then 4 yield "1_4"; the first id has no leading underscore.
        val neuronFlow = if (neuronFlow.isEmpty()) {
            "$neuronFlow${neuron.id}"
        } else {
            "${neuronFlow}_${neuron.id}"
        }
        this.neuronFlow = neuronFlow
    }

    private fun updateAnswerFlow(answer: QuizAnswer) {
        bot?.findQuestion(mNeuronIndex)?.let { neuron ->
            val index = neuron.answers.indexOf(answer)
            val answersFlow = if (answerFlow.isEmpty()) {
                "$answerFlow$index"
            } else {
                "${answerFlow}_${index}"
            }
            this.answerFlow = answersFlow
        }
    }

    private fun showUserAnswers(neuron: QuizQuestion) {
        // Texts are rewritten in place on the shared answer objects; with no answers, the previous
        // list stays in userAnswers.
        if (neuron.answers.isNotEmpty()) {
            neuron.answers.forEach { answer ->
                answer.text?.let { answer.text = fillText(it) }
            }
            userAnswers.postValue(neuron.answers)
        }
    }

    private fun showBotMessages(neuron: QuizQuestion) {
        neuron.messages.forEach { message ->
            if (message.hasText()) message.text = fillText(message.text)
        }
        messages.postValue(neuron.messages)
    }

    private fun finishLoading(error: Exception?) {
        isProcess.postValue(false)
        // Errors are reported only when no bot was set, including the fallback; botKey is still
        // empty if the metadata had no key.
        if (!isInitialized) {
            if (error != null) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            analytics.logEventWithCustomizer("CHAT_BOT_ERROR") { bundle ->
                bundle.putString("key", botKey)
            }
        }
    }

    private fun startLoading(context: Context, metaData: BotMetaData) {
        GlobalScope.launch {
            val localeTag = LocaleManager.getSavedLocaleTag(context)
            // The error bot is fetched first so there is always something to fall back on.
            var wrapper = chatRepository.getErrorBot(localeTag)

            val key = metaData.getKey()
            if (key == null) {
                bot = wrapper.bot
                finishLoading(wrapper.error)
                return@launch
            }

            // Set before the load so error events carry the key.
            botKey = key
            val asyncWrapper = chatRepository.loadChatBot(key)
            // The loaded result replaces the fallback when it has either a bot or an error; a
            // result with only an error leaves bot null, which finishLoading then reports.
            if (asyncWrapper.bot != null || asyncWrapper.error != null) {
                wrapper = asyncWrapper
            }

            bot = wrapper.bot
            finishLoading(wrapper.error)
        }
    }

    private fun fillText(text: String) : String {
        var result = text
        val paramName = text.substringAfter("", "").substringBefore("%", "")
        // Replacement of "name%" happens only when the extracted name passes all three checks;
        // otherwise the text comes back unchanged, and a missing value would become an empty
        // string.
        if (paramName.isNotBlank() && !paramName.contains("") && parameters.containsKey(paramName)) {
            result = result.replace("${paramName}%", parameters[paramName].orEmpty())
        }
        return result
    }

    private class ChatBotParametersType : TypeToken<Map<String, String>>()

    val linkListener = object : HelpItemListener {
        override fun onHelpSelected(link: ActivityLink, event: String?) {
            val screen = link.screen
            // A non-blank screen wins; only otherwise is param opened as a tracked URL, and
            // invalid URLs are ignored. The event is logged in either case.
            if (screen?.isNotBlank() == true) storyboard.startActivity(link)
            else if (URLUtil.isValidUrl(link.param)) LinkOpener.openTrackedUrl(link.param, context.applicationContext, player, 1)

            if (event?.isNotBlank() == true) analytics.logEvent(event)
        }
    }

}
