/*
 * Sets up a WebView to run JavaScript, hides it when the page title contains the word "Error", and
 * after each page load injects scripts that stretch images to full width and attach click handlers
 * to them. Those handlers call back into Java through the bridge registered as "mainActivity",
 * which turns the comma-joined image list into a list plus the clicked index and passes both to
 * the callback stored by initWebView. initWebView must run before content loads so the clients and
 * bridge are in place.
 */
package com.example.zterp.helper;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class MyWebView {
    private SendClickUrlInterface clickUrlInterface;

    public interface SendClickUrlInterface {
        void getClickUrl(int clickPos, List<String> imgUrls);
    }

    /**
     * Stores the callback in the field read later by the bridge, so each MyWebView instance serves
     * one WebView and one listener.
     */
    public void initWebView(final WebView mHtmlView, SendClickUrlInterface clickUrlInterface) {
        this.clickUrlInterface = clickUrlInterface;
        mHtmlView.getSettings().setJavaScriptEnabled(true);
        //当后台访问网页名称错误时，使用该方法进行处理
        mHtmlView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is split on spaces and only an exact "Error" token hides the view:
                // "404 Error" hides it, "Errors" does not.
                String[] t = title.split(" ");
                for (int i = 0; i < t.length; i++) {
                    if ("Error".equals(t[i])) {
                        mHtmlView.setVisibility(View.GONE);
                    }
                }
            }
        });
        mHtmlView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs before the click script, so images are already at full width when the
                // script checks that each one is wider than 80.
                imgReset(view);//图片宽度自适应
                // Skips images whose src contains a filter path or whose width is 80 or less, and
                // appends each remaining src plus a comma to imgUrl. Every handler reads imgUrl
                // when it is clicked, after the loop has finished, so every click sends the full
                // list of kept images.
                mHtmlView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "var imgUrl = \"\";" +
                        "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                        "var isShow = true;" +
                        "for(var i=0;i<objs.length;i++){" +
                        "isShow = true;" +
                        "for(var j=0;j<filter.length;j++){" +
                        "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}" +
                        "}" +
                        "if(isShow && objs[i].width>80){" +
                        "imgUrl += objs[i].src + ',';" +
                        "isShow = true;" +
                        "    objs[i].onclick=function()  " +
                        "    {  " +
                        "        mainActivity.startPhotoActivity(imgUrl,this.src);  " +
                        "  }" +
                        "}" +
                        "}" +
                        "})()");
            }
        });
        //把JavascriptInterface的一个实例添加到js的全局对象window中，这样就可以使用window.mainActivity来调用这个对象
        mHtmlView.addJavascriptInterface(new JavascriptInterface(), "mainActivity");
    }

    //让图片宽度自适应手机屏幕长度
    private void imgReset(WebView view) {
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                "    img.style.width = '100%';   " +
                "    img.style.height = 'auto';   " +
                "}" +
                "})()");
    }

    /**
     * Bridge object exposed to page scripts under the name "mainActivity"; its method is called
     * from the page's JavaScript and reports to the stored callback.
     */
    private class JavascriptInterface {
        @android.webkit.JavascriptInterface//*必须添加@android.webkit.JavascriptInterface才能让网页 JavaScript 调用本类中的方法*
        public void startPhotoActivity(String urls, String picUrl) {
            // The trailing comma added by the script leaves an empty last element, which Java's
            // split drops: "a.png,b.png," becomes [a.png, b.png].
            String[] u = urls.split(",");
            List<String> imgUrls = new ArrayList<>();
            for (String url : u) {
                imgUrls.add(url);
            }
            // Stays 0 when the clicked src is not in the list; when a URL appears twice the loop
            // does not break, so the later index wins, e.g. "b.png" in [a.png, b.png] gives 1.
            int currentIndex = 0;
            for (int i = 0; i < imgUrls.size(); i++) {
                if (picUrl.equals(imgUrls.get(i))) {
                    currentIndex = i;
                }
            }
            clickUrlInterface.getClickUrl(currentIndex, imgUrls);
        }
    }
}
