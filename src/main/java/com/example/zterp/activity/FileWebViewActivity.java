/*
 * Shows a file inside a WebView. initView takes the path from the intent, picks a viewer from its
 * extension and builds the URL, and initWebView configures the WebView and loads it. Image paths
 * load as they are. PDFs go through a bundled pdf.html page with the path after "?". Anything else
 * goes to an online office viewer with the path encoded.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class FileWebViewActivity extends BaseActivity {


    @BindView(R.id.fileWebView_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.fileWebView_show_web)
    WebView mWebView;

    private String filePath;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_web_view);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mTopTitle.setTitleValue("在线预览");
        filePath = getIntent().getStringExtra("filePath");
        if (!TextUtils.isEmpty(filePath)) {
            // The extension is the text after the last dot. Example: "docs/report.PDF" splits into
            // two parts, giving "PDF". A path with no dot gives one part and leaves type null.
            if (filePath.split("[.]").length > 1) {
                type = filePath.split("[.]")[filePath.split("[.]").length - 1];
            }
        }
        // The extension is lower-cased with Locale.ROOT before matching, so "PDF" and "pdf" pick
        // the same viewer whatever the device locale.
        String stringUrl = "";
        // Files without an extension fall through to the online office viewer
        switch (type == null ? "" : type.toLowerCase(Locale.ROOT)) {
            case "jpg":
            case "png":
            case "jpeg":
            case "gif":
                // An empty prefix means the WebView loads the image path itself.
                stringUrl = "";
                break;
            case "pdf":
                // The path is appended after "?" without encoding, as a query for the bundled
                // page.
                stringUrl = "file:///android_asset/pdf.html?";
                break;
            default:
                stringUrl = "https://view.officeapps.live.com/op/view.aspx?src=";
                // The path is encoded only here because it becomes a single query value of the
                // viewer URL; for example "/" becomes "%2F".
                filePath = Uri.encode(filePath);
                break;
        }
        initWebView(stringUrl + filePath);
    }


    public void initWebView(String url) {

        WebSettings webSettings = mWebView.getSettings();

        //如果访问的页面中要与Javascript交互,必须配置支持Javascript
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放,大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解析网页
        webSettings.setSupportZoom(true);// 设置能否缩放
        webSettings.setBuiltInZoomControls(true);// 设置缩放工具是否显示
        webSettings.setJavaScriptEnabled(true);// 设置是否支持js脚本
        // pdf.html only embeds the file, so script in a page from file:// reads no other file or site
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setAllowFileAccessFromFileURLs(false);


        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Keep link navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * Entry point for this screen. initView reads the filePath extra to choose the viewer.
     */
    public static void actionStart(Context context, String filePath) {
        Intent intent = new Intent(context, FileWebViewActivity.class);
        intent.putExtra("filePath", filePath);
        context.startActivity(intent);
    }
}
