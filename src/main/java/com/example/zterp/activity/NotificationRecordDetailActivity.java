/*
 * Shows the details of one mass-sent notification: a list header filled from the record passed in
 * the launching Intent, followed by a paged list of detail rows fetched from the server by task
 * id. The header holds the time, count, title, content and a picture grid. initView must run
 * before setData and setListener, because both read item and xUtils, which it assigns. Page 1 is
 * loaded on start and on pull-to-refresh and replaces the rows, while load-more fetches the next
 * page and appends it. The fields page, total and requestGeneration are shared by these callbacks,
 * so a load-more reply that started before a refresh is not appended to the refreshed list.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.NotificationRecordDetailAdapter;
import com.example.zterp.adapter.RecyclerPictureAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MoreNotificationRecordModel;
import com.example.zterp.model.NotificationRecordDetailModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationRecordDetailActivity extends BaseActivity {

    @BindView(R.id.notificationRecordDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.notificationRecordDetail_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.notificationRecordDetail_list_view)
    ListView mListView;

    private NotificationRecordDetailAdapter detailAdapter;
    /**
     * Record chosen on the previous screen. It supplies the header texts and the task id sent with
     * every request, and the code below assumes it is non-null once initView has read it.
     */
    private MoreNotificationRecordModel.DataBean.ListBean item;
    /**
     * List handed to the adapter when it is constructed; rows are changed through updateRes and
     * addRes rather than directly.
     */
    private List<NotificationRecordDetailModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    /**
     * Page count taken from the last page-1 reply. It starts at 0, so a load-more before the first
     * reply arrives is refused.
     */
    private int total = 0;//总页数
    /**
     * Number of the last page whose rows are shown; load-more asks for page + 1.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_record_detail);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("群发详情");

        xUtils = MyxUtilsHttp.getInstance();
        // Reads the extra that actionStart writes under the same key. If it is absent, the header
        // code below fails when it calls item.
        item = (MoreNotificationRecordModel.DataBean.ListBean) getIntent().getSerializableExtra("item");

        detailAdapter = new NotificationRecordDetailAdapter(this, mData, R.layout.item_notification_record_detail);
        mListView.setAdapter(detailAdapter);
        mSwipeRefresh.setItemCount(30);

        // The header scrolls with the rows because it is part of the ListView rather than a
        // separate view above it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_notiffication_record_detail, null);
        mListView.addHeaderView(headerView);

        TextView timeText = headerView.findViewById(R.id.headerNotificationRecordDetail_time_text);
        TextView numberText = headerView.findViewById(R.id.headerNotificationRecordDetail_number_text);
        TextView titleText = headerView.findViewById(R.id.headerNotificationRecordDetail_title_text);
        TextView contentText = headerView.findViewById(R.id.headerNotificationRecordDetail_content_text);
        RecyclerView imageRecycler = headerView.findViewById(R.id.headerNotificationRecordDetail_recycler_view);
        timeText.setText(item.getCreateTime());
        numberText.setText(item.getNum());
        titleText.setText(item.getTitle());
        contentText.setText(item.getContent());

        // Img holds picture addresses separated by ";". For example, "a;b;c" gives three entries,
        // and an empty or null value leaves the list empty.
        List<String> pictures = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getImg())) {
            pictures = Arrays.asList(item.getImg().split(";"));
        }

        // A single picture gets 2 columns so it is drawn wider; any other count uses 3. For
        // example, 4 pictures fill two rows of 3. With no pictures the grid is hidden, but it
        // still gets a layout manager and adapter.
        int gridSize = 3;
        if (pictures.size() == 1)
            gridSize = 2;
        if (pictures.size() == 0) {
            imageRecycler.setVisibility(View.GONE);
        } else {
            imageRecycler.setVisibility(View.VISIBLE);
        }

        GridLayoutManager gridManager = new GridLayoutManager(this, gridSize);
        gridManager.setOrientation(GridLayoutManager.VERTICAL);
        imageRecycler.setLayoutManager(gridManager);
        // Nested scrolling is turned off so the grid inside the list header does not take scroll
        // gestures meant for the ListView.
        imageRecycler.setNestedScrollingEnabled(false);

        RecyclerPictureAdapter adapter = new RecyclerPictureAdapter(pictures, this, pictures.size());
        imageRecycler.setAdapter(adapter);
        // An anonymous class can only capture effectively final locals, and pictures is reassigned
        // above, so a final copy is captured instead.
        List<String> finalPictures = pictures;
        adapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(int position) {
                BigPictureActivity.actionStart(NotificationRecordDetailActivity.this, position, finalPictures);
            }
        });
    }

    /**
     * Requests page 1 for the record's task; this is used both on start and on pull-to-refresh. On
     * success it replaces all rows, resets page to 1 and advances requestGeneration, so any
     * load-more still in flight is discarded when it returns. On error only the refresh spinner
     * stops, and page, total and the rows stay as they were.
     */
    private void setData() {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("taskId", item.getTaskId());
        postMap.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMoreNotificationDetail(), postMap, NotificationRecordDetailModel.class
                , new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        NotificationRecordDetailModel model = (NotificationRecordDetailModel) obj;
                        total = model.getData().getTotal();
                        page = 1;
                        requestGeneration++;
                        List<NotificationRecordDetailModel.DataBean.ListBean> list = model.getData().getList();
                        detailAdapter.updateRes(list);

                        // On the initial load no refresh is showing, hence the check before
                        // stopping it.
                        if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);//结束下拉刷新
                    }

                    @Override
                    public void getSuccess(String resutl) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);//结束下拉刷新
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the bound check and stepped back when the request is
                // refused or fails. For example, with total 3 and page 3, page becomes 4, which
                // exceeds 3, so it returns to 3 and a toast is shown.
                page++;
                if (page <= total) {
                    // Snapshot of the generation at request time, compared when the reply arrives.
                    final int generation = requestGeneration;
                    Map<String, Object> postMap = new HashMap<>();
                    postMap.put("taskId", item.getTaskId());
                    postMap.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMoreNotificationDetail(), postMap, NotificationRecordDetailModel.class
                            , new HttpInterface() {
                                @Override
                                public void getDataList(Object obj) {
                                    NotificationRecordDetailModel model = (NotificationRecordDetailModel) obj;
                                    List<NotificationRecordDetailModel.DataBean.ListBean> list = model.getData().getList();
                                    // If a refresh finished meanwhile, the older page is dropped
                                    // rather than appended after the fresh page 1. For example, a
                                    // page-2 request starts at generation 0; the refresh reply
                                    // moves it to 1; the page-2 reply then sees 0 ≠ 1 and adds
                                    // nothing.
                                    if (generation == requestGeneration) {
                                        detailAdapter.addRes(list);
                                    }

                                    // The loading indicator is cleared whether or not the rows
                                    // were used.
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getSuccess(String resutl) {

                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                    // page is rolled back only if no refresh has reset it;
                                    // otherwise page is already 1, and decrementing would leave it
                                    // at 0.
                                    if (generation == requestGeneration) {
                                        page--;
                                    }
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cex) {

                                }
                            });
                } else {
                    page--;

                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });
    }

    /**
     * Starts the screen with the record as a Serializable extra under "item", the key initView
     * reads.
     */
    public static void actionStart(Context context, MoreNotificationRecordModel.DataBean.ListBean item) {
        Intent intent = new Intent(context, NotificationRecordDetailActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }
}
