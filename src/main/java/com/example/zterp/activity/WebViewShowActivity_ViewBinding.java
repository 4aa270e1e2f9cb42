/*
 * Finds the web screen's title bar and WebView by resource id and stores them in the activity.
 * unbind nulls both fields once and throws if it is called again.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class WebViewShowActivity_ViewBinding implements Unbinder {
  private WebViewShowActivity target;

  @UiThread
  public WebViewShowActivity_ViewBinding(WebViewShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewShowActivity_ViewBinding(WebViewShowActivity target, View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.webView_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mWebView = null;
  }
}
