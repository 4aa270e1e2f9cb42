/*
 * Shows a web page whose title and address arrive as intent extras, with JavaScript, DOM storage
 * and zoom enabled, and lets the back key step back through the page history before it leaves the
 * screen. For one fixed notice title a right-hand text button appears. Tapping it takes the part
 * of the address after its last "=" as a notification id, asks the server for that notice's read
 * and unread counts, and opens the reception list with them.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ReceptionListModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.HashMap;
import java.util.Map;

public class WebViewShowActivity extends BaseActivity {

    @BindView(R.id.webView_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.webView_web_view)
    WebView mWebView;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_show);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        LogUtil.getInstance().e(url);
        mTopTitle.setTitleValue(title);

        // The receive-list button text is set only when the title matches this one string.
        if ("公告详情".equals(title)) {
            mTopTitle.setRightTextOneValue("接收列表");
        }

        WebSettings mSettings = mWebView.getSettings();
        mSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        mSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        mSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        mSettings.setJavaScriptEnabled(true);//这个是用于在webview中支持js运行的
        mSettings.setDomStorageEnabled(true);
        mSettings.setAllowFileAccessFromFileURLs(true);
        // Loads during initView, before setListener runs; the address is kept in url because the
        // button listener parses it later.
        mWebView.loadUrl(url);
    }

    private void setData() {

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splits on "=" and keeps the last piece; for example, an address ending in
                // "?id=42" yields "42".
                String[] urlStr = url.split("=");
                final String notificationId = urlStr[urlStr.length-1];
                Map<String, Object> param = new HashMap<>();
                param.put("notificationId", notificationId);
                MyxUtilsHttp.getInstance().requestPostHttp(HttpUrl.getInstance().getNoticeInfo(), param, ReceptionListModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getDataList(Object t) {
                        ReceptionListModel.DataBean noticeInfoResult = ((ReceptionListModel) t).getData();
                        // The counts are turned into strings by concatenation because the
                        // reception list screen is started with string arguments.
                        String readCount = noticeInfoResult.getReadCount()+"";
                        String unReadCount = noticeInfoResult.getUnReadCount()+"";
                        // The next screen opens only after a successful reply; errors and
                        // cancellations leave the screen unchanged.
                        ReceptionListActivity.actionStart(WebViewShowActivity.this, notificationId, readCount, unReadCount);
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
            }
        });
    }

    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves through the WebView's own history, and only when there is no earlier
        // page does the key fall through and close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
