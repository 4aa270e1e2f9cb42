/*
 * Shows one server-provided HTML page, requested with the key "importanceCustomer", together with
 * its update time. The page is shown in a scroll-reporting web view wrapped in a
 * SwipeRefreshLayout. Each call to setData posts the key, writes the time label, loads the HTML
 * and sets up the web view so that image clicks open BigPictureActivity with the tapped index and
 * all image URLs. Pull-to-refresh simply calls setData again. The scroll listener enables the pull
 * gesture only while the web view reports 0, so pulls at other scroll values are left to the page
 * itself.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.BigPictureActivity;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyWebView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DetailImportantModel;
import com.example.zterp.view.WebViewScroll;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class DetailImportantFragment extends BaseFragment {
    private MyxUtilsHttp xUtils;
    private SwipeRefreshLayout mSwipeRefresh;
    private TextView mTimeText;
    private WebViewScroll mWebView;

    /**
     * The Bundle is empty, and no code shown here reads arguments.
     */
    public static DetailImportantFragment newInstance() {
        Bundle args = new Bundle();
        DetailImportantFragment fragment = new DetailImportantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_detail_important, container, false);
        mSwipeRefresh = view.findViewById(R.id.fragmentImportant_swipe_refresh);
        mTimeText = view.findViewById(R.id.fragmentImportant_time_text);
        mWebView = view.findViewById(R.id.fragmentImportant_web_view);
        // Views are looked up before these calls because setData's callbacks and setListener use
        // them. initView must also come before setData, which needs xUtils. Every view creation
        // sends a new request.
        initView();
        setData();
        setListener();
        return view;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyName", "importanceCustomer");
        xUtils.requestPostHttp(HttpUrl.getInstance().getDetailImport(), map, DetailImportantModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                DetailImportantModel model = (DetailImportantModel) object;
                DetailImportantModel.DataBean data = model.getData();
                String content = data.getContent();
                // The refresh indicator is cleared on a successful response and in getError;
                // getCancelled leaves it as it is.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                mTimeText.setText("更新时间：" + data.getUpdateTime());
                mWebView.loadData(content, "text/html", "UTF-8");
                // The web view is set up again after each response, so every refresh passes a
                // fresh click callback.
                new MyWebView().initWebView(mWebView, new MyWebView.SendClickUrlInterface() {
                    @Override
                    public void getClickUrl(int position, List<String> imagesUrls) {
                        BigPictureActivity.actionStart(getContext(), position, imagesUrls);
                    }
                });
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // A failed request only stops the spinner, leaving the previous page and time on
                // screen.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        mWebView.setOnScrollListener(new WebViewScroll.IScrollListener() {
            @Override
            public void onScrollChanged(int height) {
                // 准备刷新
                if (height == 0) {
                    // Checked on every scroll change. For example, scrolling back to 0 turns
                    // pulling on again, and any other value turns it off.
                    mSwipeRefresh.setEnabled(true);
                } else {
                    mSwipeRefresh.setEnabled(false);
                }
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses setData. The spinner started by the layout is turned off in
                // getDataList or getError.
                setData();
            }
        });
    }
}
