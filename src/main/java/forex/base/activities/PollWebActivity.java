package forex.base.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.remoteconfig.ConfigLoader;
import app.settings.BrokerPromo;

/**
 * Shows a partner poll for PollOfferDialog. The poll counts as completed once the page reaches a
 * URL that holds the poll's complete key from the config; the result carries POLL_IS_COMPLETED.
 */
public class PollWebActivity extends WebActivity {
  private boolean completed = false;

  @Override
  protected WebViewClient createWebViewClient() {
    // The key is read once, when the client is made. A missing poll or an empty key means no page
    // ever counts as completed.
    BrokerPromo.BrokerPoll poll = ConfigLoader.getConfig(this).gate_partner_settings.getPollSettings();
    String completeKey = poll != null ? poll.completeKey : null;
    return new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        if (!TextUtils.isEmpty(completeKey) && url != null && url.contains(completeKey)) {
          completed = true;
        }
      }
    };
  }

  @Override
  public void finish() {
    // Every way out reports a result, which is false unless a finished page matched the key.
    setResult(RESULT_OK, new Intent().putExtra("POLL_IS_COMPLETED", completed));
    super.finish();
  }
}
