/*
 * Fills FileWebViewActivity's title bar and web view fields from its layout, and clears them again
 * on unbind. The one-argument constructor searches the activity's whole window. unbind may run
 * only once, since it nulls its target and a second call throws.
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

public class FileWebViewActivity_ViewBinding implements Unbinder {
    private FileWebViewActivity target;

    @UiThread
    public FileWebViewActivity_ViewBinding(FileWebViewActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileWebViewActivity_ViewBinding(FileWebViewActivity target, View source) {
        this.target = target;

        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.fileWebView_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.fileWebView_show_web, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mWebView = null;
    }
}
