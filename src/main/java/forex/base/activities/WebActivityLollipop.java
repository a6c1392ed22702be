package forex.base.activities;

import android.webkit.WebViewClient;

/**
 * WebActivity for API 21-22 (DeviceUtils.isLollipop), whose WebView never calls the
 * WebResourceRequest form of shouldOverrideUrlLoading: a plain client keeps links in the page.
 */
public class WebActivityLollipop extends WebActivity {
  @Override
  protected WebViewClient createWebViewClient() {
    // The default client lets this WebView load every link itself instead of handing it out.
    return new WebViewClient();
  }
}
