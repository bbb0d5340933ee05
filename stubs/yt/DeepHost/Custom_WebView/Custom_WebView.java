// Replacement of the Custom_WebView extension on android.webkit.WebView: a web view filling an
// arrangement, whose load progress fires onProgressChanged and whose load errors are reported.
package yt.DeepHost.Custom_WebView;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;

public class Custom_WebView extends AndroidNonvisibleComponent {
  public WebView webView;

  public Custom_WebView(ComponentContainer container) {
    super(container);
  }

  // Puts the web view into the arrangement.
  public void Custom_WebView(HVArrangement arrangement) {
    webView = new WebView(form);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        EventDispatcher.dispatchEvent(Custom_WebView.this, "onProgressChanged", progress);
      }
    });
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        form.dispatchErrorOccurredEvent(Custom_WebView.this, "loadUrl", errorCode, description + ": " + failingUrl);
      }
    });
    arrangement.$add(webView);
    webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
  }

  public void loadUrl(String url) {
    webView.loadUrl(url);
  }

  public void Zoom_Enable(boolean enable) {
    webView.getSettings().setSupportZoom(enable);
    webView.getSettings().setBuiltInZoomControls(enable);
  }

  public boolean canGoBack() {
    return webView.canGoBack();
  }

  public void goBack() {
    webView.goBack();
  }

  // Clears the web view's cache, files included.
  public void clearCache() {
    webView.clearCache(true);
  }

  // The title of the page shown.
  public String getTitle() {
    return webView.getTitle();
  }
}
