/*
 * Shows a single web page in a WebView, under a closable toolbar whose title and subtitle follow
 * the current page. The URL, title and source come from intent extras, which are read before
 * super.onCreate because the source forms the screen name. Back and the toolbar's up arrow first
 * step back through the WebView history and leave the screen only when no history is left. Links
 * followed inside the page stay in the WebView; each one clears the title and shows the new URL.
 */
package forex.base.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import common.ui.res.R;
import app.ui.binding.WebPageBinding;

public class WebActivity extends BaseActivity {
  
  private WebPageBinding binding;
  private String title;
  private String url;
  private String source;
  
  /**
   * Protected, so a subclass can supply a different client; the default one keeps the toolbar in
   * step with navigation.
   */
  protected WebViewClient createWebViewClient() {
    return new NavigationWebViewClient();
  }
  
  @Override
  public void onBackPressed() {
    if (binding != null && binding.mWebView != null && binding.mWebView.canGoBack()) {
      binding.mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run before the screen name is built, because the name includes the source extra.
    readExtras();
    screenName = "Web" + source;
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
    setupToolbar();
    setupWebView();
  }
  
  private void setupToolbar() {
    updateToolbarTitle();
    binding.mToolbar.setNavigationIcon(R.drawable.ic_close_thin);
    setSupportActionBar(binding.mToolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
  }
  
  private void setupWebView() {
    binding.mWebView.setWebViewClient(createWebViewClient());
    binding.mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    binding.mWebView.setScrollbarFadingEnabled(true);
    // Pinch zoom is allowed while the on-screen zoom buttons stay hidden, and the wide viewport
    // with overview mode fits pages to the screen width.
    if (binding.mWebView.getSettings() != null) {
      binding.mWebView.getSettings().setSupportZoom(true);
      binding.mWebView.getSettings().setBuiltInZoomControls(true);
      binding.mWebView.getSettings().setDisplayZoomControls(false);
      binding.mWebView.getSettings().setLoadWithOverviewMode(true);
      binding.mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
      binding.mWebView.getSettings().setDomStorageEnabled(true);
      binding.mWebView.getSettings().setJavaScriptEnabled(true);
      binding.mWebView.getSettings().setUseWideViewPort(true);
    }
    binding.mWebView.loadUrl(url);
  }
  
  @Override
  protected void onResume() {
    super.onResume();
  }
  
  private void readExtras() {
    Bundle bundle = getIntent().getExtras();
    // Both key_url and key_source are required, while key_title falls back to an empty string.
    // Without them, a toast is shown and the activity is asked to finish.
    if (bundle != null && bundle.containsKey("key_url") && bundle.containsKey("key_source")) {
      setTitleAndUrl(
          bundle.getString("key_title", ""),
          bundle.getString("key_url")
      );
      source = bundle.getString("key_source");
    } else {
      Toast.makeText(this, "Web configurations error ", Toast.LENGTH_SHORT).show();
      finish();
    }
  }
  
  private void setTitleAndUrl(String title, String url) {
    this.title = title;
    this.url = url;
  }
  
  private void updateToolbarTitle() {
    binding.mToolbar.setTitle(title);
    binding.mToolbar.setSubtitle(url);
  }
  
  @Override
  public boolean onSupportNavigateUp() {
    // Routes the up arrow through onBackPressed, so it also steps back through the page history
    // first.
    onBackPressed();
    return true;
  }
  
  private class NavigationWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
      // Returning false lets the WebView load the link itself instead of passing it to another
      // app. The title is cleared because only the new page's URL is known at this point.
      setTitleAndUrl("", request.getUrl().toString());
      updateToolbarTitle();
      return false;
    }
  }
}
