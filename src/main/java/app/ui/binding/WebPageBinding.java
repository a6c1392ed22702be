/*
 * Abstract data-binding base for a page layout that exposes a toolbar and a WebView as final
 * fields; it declares no variables or setters, so callers configure both views directly.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    public final Toolbar mToolbar;
    public final WebView mWebView;

    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, Toolbar mToolbar, WebView mWebView) {
        super(bindingComponent, root, localFieldCount);
        this.mToolbar = mToolbar;
        this.mWebView = mWebView;
    }
}
