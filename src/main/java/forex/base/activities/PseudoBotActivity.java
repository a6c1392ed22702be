/*
 * Runs a scripted chat-bot screen. A PseudoBotViewModel, built from the intent's serialized bot
 * metadata, drives the conversation, while a messages list and a suggestions list show the bot's
 * messages and the user's answer choices. onCreate binds the layout, creates the view model and
 * builds both adapters before subscribing to the view model's live data, so the adapters exist
 * before any update arrives. A tapped suggestion goes back to the view model, whose answer and
 * message updates refill the lists. When the message adapter reports completion, the next
 * suggestion is shown, or, if none remain, the bot finishes and the screen closes. Static helpers
 * build the links and intents that carry the metadata.
 */
package forex.base.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cyvovia.game.help.ActivityLink;
import com.google.gson.Gson;

import app.core.adapters.MessagesAdapter;
import app.core.adapters.SuggestionsAdapter;
import app.remoteconfig.ConfigLoader;
import forex.base.logic.PartnerBroadcasts;
import forex.base.viewmodels.PseudoBotViewModel;
import app.settings.ChatBotSettings;
import app.quiz.HelpCard;
import app.quiz.QuizAnswer;
import common.ui.res.R;
import app.ui.binding.PseudoBotBinding;

import forex.base.models.BotMetaData;
import forex.base.models.BotMetaDataJson;

import java.util.Map;

public class PseudoBotActivity extends BaseActivity {

  private PseudoBotBinding binding;
  private ChatBotInfo botInfo;

  private PseudoBotViewModel viewModel;
  private MessagesAdapter messagesAdapter;
  private SuggestionsAdapter suggestionsAdapter;

  /**
   * Passes a tapped suggestion straight to the view model.
   */
  private BotMessageListener sendListener = quizAnswer -> viewModel.handleUserAnswer(quizAnswer);

  /**
   * The remote-config chat-bot settings supply the closeable and header flags, and an empty bot
   * title falls back to the default string resource. This is rebuilt once the view model has
   * initialized, so a loaded title replaces the fallback.
   */
  private ChatBotInfo buildChatBotInfo() {
    ChatBotSettings settings = ConfigLoader.getConfig(this).chat_bot;
    String botTitle = viewModel.getBotTitle();
    if (botTitle.isEmpty()) botTitle = getString(R.string.chat_bot_title);
    return new ChatBotInfo(botTitle, settings.isCloseable(), settings.isHeaderEnabled());
  }

  /**
   * Returns the raw BOT_META_DATA extra, or an empty string when the intent has no extras or no
   * such entry, so the view model never receives null.
   */
  private String readMetaData() {
    String meta = null;
    if (getIntent().getExtras() != null) {
      meta = getIntent().getStringExtra("BOT_META_DATA");
    }
    if (meta == null) meta = "";
    return meta;
  }

  private void scrollToLatest() {
    binding.tradesList.smoothScrollToPosition(messagesAdapter.getLastPosition());
  }

  @Override
  protected String getScreenParams() {
    return viewModel.getBotKey();
  }

  public void setupViews() {
    botInfo = buildChatBotInfo();
    binding.setViewModel(viewModel);
    binding.setListener(this::onBackPressed);
    binding.setBot(botInfo);
    binding.setLifecycleOwner(this);
    messagesAdapter = new MessagesAdapter(viewModel.getLinkListener(),
        new MessagesAdapter.Listener() {
          @Override
          public void onHelpCardClick(HelpCard card) {
            viewModel.setLastShowedMessage(card);
          }

          // After the messages finish playing, the next suggestion appears after 150 ms. When none
          // are left, the bot is marked finished and the screen closes after 3 seconds.
          @Override
          public void onCompleted() {
            viewModel.disableProcess();
            if (suggestionsAdapter.hasMore()) {
              new Handler().postDelayed(() -> {
                suggestionsAdapter.showNext();
              }, 150);
            } else {
              new Handler().postDelayed(() -> {
                viewModel.finishBotProcessing();
                onBackPressed();
              }, 3000);
            }
            scrollToLatest();
          }
        });
    suggestionsAdapter = new SuggestionsAdapter(sendListener);
    binding.tradesList.setAdapter(messagesAdapter);
    binding.botList.setAdapter(suggestionsAdapter);
  }

  public void observeViewModel() {
    // When processing stops, an initialized view model gets its header rebuilt and its chat
    // started; otherwise only the title view is made visible.
    viewModel.isProcess().observe(this, isProcess -> {
      if (!isProcess) {
        if (viewModel.isInitialized()) {
          botInfo = buildChatBotInfo();
          binding.setBot(botInfo);
          viewModel.startChat();
        } else {
          binding.title.setVisibility(View.VISIBLE);
        }
      }
    });
    viewModel.getMessages().observe(this, value -> {
      if (value != null) {
        // Both posts use the same delay on the main looper, and the scroll is posted second, so it
        // runs after the new messages are set.
        new Handler().postDelayed(() -> {
          messagesAdapter.setMessages(value);
        }, 150);
        new Handler().postDelayed(this::scrollToLatest, 150);
      }
    });
    viewModel.getUserAnswer().observe(this, quizAnswer -> {
      messagesAdapter.addAnswer(quizAnswer);
      suggestionsAdapter.clear();
    });
    viewModel.getUserAnswers().observe(this, quizAnswers -> {
      if (quizAnswers != null) {
        suggestionsAdapter.setSuggestions(quizAnswers);
        new Handler().postDelayed(() -> {
          // The bottom padding is set to the suggestions list's height so the last message can
          // scroll above the suggestions. The height is read after the delay, once the new
          // suggestions have been set.
          binding.tradesList.setPadding(0, binding.tradesList.getPaddingTop(), 0,
              binding.botList.getHeight());
          scrollToLatest();
        }, 150);
      }
    });
    viewModel.getCloseEvent().observe(this, value -> {
      if (value) onBackPressed();
    });
  }

  @Override
  public void onBackPressed() {
    // Closing before the bot finishes sends an early-close event first, whether the close comes
    // from the back key, the header listener, the completion timer or the close event.
    if (!viewModel.isFinished()) viewModel.sendEarlyCloseEvent();
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    screenName = PartnerBroadcasts.ScreenNames.pseudoBotScreen;
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_pseudo_bot);
    viewModel = new PseudoBotViewModel(this, readMetaData());
    setupViews();
    observeViewModel();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    viewModel.destroy();
  }

  /**
   * Builds a chat_bot link. The data map is serialized with Gson into the metadata params, and the
   * whole metadata is then serialized with BotMetaDataJson to form the link parameter.
   */
  public static ActivityLink buildBotHelp(String botKey, boolean finished,
      Map<String, String> data) {
    ActivityLink link = new ActivityLink("chat_bot");
    String params = new Gson().toJson(data);
    BotMetaData metaData = new BotMetaData(botKey, finished, params);
    String value = BotMetaDataJson.INSTANCE.toJson(metaData);
    link.setParam(value);
    return link;
  }

  public static Intent botIntent(Context context, BotMetaData options) {
    Intent intent = new Intent(context, PseudoBotActivity.class);
    String metaData = new Gson().toJson(options);
    intent.putExtra("BOT_META_DATA", metaData);
    // NEW_TASK allows the intent to be started from a context that is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /**
   * Same as botIntent, plus a SCREEN_UNIQUE_ID extra.
   */
  public static Intent botIntentWithId(Context context, BotMetaData options, String id) {
    Intent intent = new Intent(context, PseudoBotActivity.class);
    String metaData = new Gson().toJson(options);
    intent.putExtra("BOT_META_DATA", metaData);
    intent.putExtra("SCREEN_UNIQUE_ID", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /**
   * Header data for the binding; online holds the config's closeable flag and enabled holds its
   * header flag.
   */
  public static class ChatBotInfo {

    private final String title;
    private final boolean online;
    private final boolean enabled;

    public ChatBotInfo(String title, boolean online, boolean enabled) {
      this.title = title;
      this.online = online;
      this.enabled = enabled;
    }

    public String getTitle() {
      return title;
    }

    public boolean isOnline() {
      return online;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }

  public interface BotMessageListener {
    void onMessage(QuizAnswer answer);
  }

  public interface ChatCloseListener {
    void onClose();
  }
}
