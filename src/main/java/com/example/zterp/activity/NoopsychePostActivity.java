/*
 * Shows one person, passed in through the intent, as a list header, with pages of recommended
 * posts for that person's talentId fetched from the server below it. initView must run before
 * setData and setListener, because it creates the adapter, the HTTP client and talentId that both
 * use. setData fetches page 1 and replaces the list, and the load-more listener appends later
 * pages. The fields page, total and requestGeneration keep these two paths consistent when their
 * replies overlap. Tapping a post opens its detail screen, passing the person's fields joined by
 * dashes.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.NoopsychePostAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MyPersonModel;
import com.example.zterp.model.NoopsychePostModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class NoopsychePostActivity extends BaseActivity {

    @BindView(R.id.noopsychePost_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.noopsychePost_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.noopsychePost_list_view)
    ListView mListView;

    /**
     * Wraps mData. setData replaces the adapter contents with updateRes and load-more appends with
     * addRes.
     */
    private NoopsychePostAdapter recommendAdapter;
    private List<NoopsychePostModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    /**
     * talentId is built with + "", so a null from getTalentId becomes the text "null", while
     * personId keeps the raw value.
     */
    private String talentId,personPhone,idCard,personId,personName,activityName;
    /**
     * Number of the last page loaded or requested. The load-more listener raises it before sending
     * and lowers it again when the request is refused or fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Upper bound for page, copied from each first-page reply. It stays 0 until that reply
     * arrives, so a load-more before then gives page 2 > 0 and is refused with the hint toast.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noopsyche);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    /**
     * Requires the "item" extra that actionStart puts in. Without it, getSerializableExtra gives
     * null and the first getter call throws.
     */
    private void initView() {
        mTopTitle.setTitleValue("智能推荐");
        xUtils = MyxUtilsHttp.getInstance();
        MyPersonModel.DataBean.ListBean item = (MyPersonModel.DataBean.ListBean) getIntent().getSerializableExtra("item");
        activityName = item.getActivityName();
        talentId = item.getTalentId() + "";
        personPhone = item.getPhone();
        idCard = item.getID_card();
        // The header is inflated with no parent and added before setAdapter. It takes list
        // position 0, which the item click listener allows for.
        View view = LayoutInflater.from(this).inflate(R.layout.header_noopsyche_recommend_list, null);
        TextView nameText = (TextView) view.findViewById(R.id.headerNoopsycheRecommend_name_text);
        personName = item.getName();
        personId = item.getTalentId();
        nameText.setText(personName);
        TextView eduText = (TextView) view.findViewById(R.id.headerNoopsycheRecommend_education_text);
        eduText.setText(item.getDegree());
        TextView sexText = (TextView) view.findViewById(R.id.headerNoopsycheRecommend_sex_text);
        sexText.setText(item.getSex());
        TextView ageText = (TextView) view.findViewById(R.id.headerNoopsycheRecommend_age_text);
        // Age is shown with the 岁 suffix added, for example 25 becomes "25岁".
        ageText.setText(item.getAge() + "岁");
        TextView idCardText = (TextView) view.findViewById(R.id.headerNoopsycheRecommend_card_text);
        idCardText.setText(item.getID_card());
        mListView.addHeaderView(view);
        recommendAdapter = new NoopsychePostAdapter(this, mData, R.layout.item_noopsyche_recommend);
        mListView.setAdapter(recommendAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Loads the first page and replaces the adapter contents. Pull-to-refresh reuses it, which is
     * why page is reset to 1 when it succeeds.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("talentId", talentId);
        map.put("page", 1);
        // Only getDataList and getError act. A failed first page leaves page, total and the old
        // rows as they were and just stops the spinner.
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoopsychePost(), map, NoopsychePostModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                NoopsychePostModel postModel = (NoopsychePostModel) object;
                total = postModel.getData().getTotal();
                // page and the generation change only when the reply succeeds, not when the
                // request is sent. Example: a page-3 request goes out with generation 0, then a
                // refresh succeeds and the generation becomes 1. The page-3 reply then carries 0
                // and is dropped.
                page = 1;
                requestGeneration++;
                List<NoopsychePostModel.DataBean.ListBean> list = postModel.getData().getList();
                recommendAdapter.updateRes(list);
                if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onLoadMore() {
                // page is raised before the check so that the request asks for the next page. With
                // total 2 and page 2, page becomes 3 > 2, and the else branch returns it to 2.
                page++;
                if (page <= total) {
                    // Captured now so the reply can tell whether a refresh succeeded while it was
                    // in flight.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("talentId", talentId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getNoopsychePost(), map, NoopsychePostModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object object) {
                            NoopsychePostModel postModel = (NoopsychePostModel) object;
                            List<NoopsychePostModel.DataBean.ListBean> list = postModel.getData().getList();
                            // Rows are appended only for the current generation, but the loading
                            // footer is cleared either way so it cannot stay stuck.
                            if (generation == requestGeneration) {
                                recommendAdapter.addRes(list);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getError(Throwable throwable, boolean b) {
                            mSwipeRefresh.setLoading(false);
                            // The increment is undone only when no refresh intervened. After a
                            // refresh, page has already been reset to 1, and lowering it would
                            // leave 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }
                    });
                } else {
                    // Keeps page at the last page that exists, so the next pull retries the same
                    // bound check.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the header, so tapping the first post (i = 1) reads adapter index
                // 0.
                if (i > 0) {
                    NoopsychePostModel.DataBean.ListBean itemRecommend = recommendAdapter.getItem(i-1);
                    String postId = itemRecommend.getPostId() + "";
                    String postLevel = itemRecommend.getPostLevel();
                    // The last argument is name-personId-phone-idCard-activityName, joined with
                    // dashes.
                    PostDetailActivity.actionStart(NoopsychePostActivity.this, postLevel, postId,
                            personName+"-"+personId+"-"+personPhone+"-"+idCard+"-"+activityName);
                }
            }
        });
    }

    /**
     * The only way shown to open this screen. It supplies the serializable "item" extra that
     * initView reads.
     */
    public static void actionStart(Context context, MyPersonModel.DataBean.ListBean item) {
        Intent intent = new Intent(context, NoopsychePostActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

}
