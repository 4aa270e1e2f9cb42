/*
 * Searches either brochure entries or job posts, chosen by the "type" extra ("0" for brochures,
 * any other value for posts), and keeps a LitePal history of past queries shown as tappable tags.
 * A keyboard search action and a tag tap both set searchValue and call setDetailData or
 * setPostData. Those post to the same endpoint with a different result model and replace the list
 * adapter with a fresh one over the returned rows. Only keyboard searches are stored, through
 * saveSearchToHistory, which rebuilds mSearchData in place and refreshes tagAdapter; the cancel
 * text restores an empty list and the history panel.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.DetailSearchListAdapter;
import com.example.zterp.adapter.PostListAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DetailListModel;
import com.example.zterp.model.DetailPostHistoryModel;
import com.example.zterp.model.PostListModel;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.xutils.common.Callback;

/**
 * 产品动态——历史搜索
 */
public class MyDynamicSearchActivity extends BaseActivity {


    @BindView(R.id.dynamicSearch_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.dynamicSearch_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.dynamicSearch_cancel_text)
    TextView mCancelText;
    @BindView(R.id.dynamicSearch_list_view)
    ListView mListView;
    @BindView(R.id.dynamicSearch_hint_linear)
    LinearLayout mHintLinear;
    @BindView(R.id.dynamicSearch_tag_layout)
    TagFlowLayout mTagLayout;

    /**
     * Set once from the intent in initView; "0" selects brochure mode for the title and search
     * calls, and every other value, including null, selects post mode.
     */
    private String type;

    private MyxUtilsHttp xUtils;

    /**
     * Sent with page 1, so one request returns up to 999 rows; nothing in this class advances
     * page.
     */
    public final String pageSize = "999";
    private int page = 1;

    private DetailSearchListAdapter detailListAdapter;

    /**
     * Empty list behind the initial detailListAdapter, so that adapter is non-null before any
     * search runs.
     */
    private List<DetailListModel.DataBean.ListBean> mDetailData = new ArrayList<>();


    private PostListAdapter postListAdapter;

    /**
     * Tag source for tagAdapter, holding history entries newest-first; it is cleared and refilled,
     * never reassigned, because tagAdapter was given this instance.
     */
    private List<DetailPostHistoryModel> mSearchData = new ArrayList<>();

    /**
     * Query for the next request; a tag tap or the edit box sets it before setDetailData or
     * setPostData reads it.
     */
    private String searchValue;

    private TagAdapter<DetailPostHistoryModel> tagAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic_search);
        ButterKnife.bind(this);

        initView();
        setListener();

    }


    private void initView() {
        type = getIntent().getStringExtra("type");
        xUtils = MyxUtilsHttp.getInstance();

        if ("0".equals(type)) {
            mTopTitle.setTitleValue("搜索简章");
        } else {
            mTopTitle.setTitleValue("搜索职位");
        }

        //展示搜索历史
        List<DetailPostHistoryModel> allData = LitePal.findAll(DetailPostHistoryModel.class);
        if (allData.size() > 0) {
            // Copies the stored rows in reverse of the order findAll returns them, so stored [a,
            // b, c] become tags c, b, a.
            for (int i = allData.size() - 1; i >= 0; i--) {
                DetailPostHistoryModel postHistoryModel = new DetailPostHistoryModel();
                postHistoryModel.setContent(allData.get(i).getContent());
                mSearchData.add(postHistoryModel);
            }
        }

        tagAdapter = new TagAdapter<DetailPostHistoryModel>(mSearchData) {

            @Override
            public View getView(FlowLayout parent, int position, DetailPostHistoryModel model) {
                TextView tv = (TextView) LayoutInflater.from(MyDynamicSearchActivity.this).inflate(R.layout.item_search_history,
                        parent, false);
                tv.setText(mSearchData.get(position).getContent());
                return tv;
            }
        };
        mTagLayout.setAdapter(tagAdapter);

        // Placeholder adapter over the empty mDetailData, so onViewClicked can read its data in
        // brochure mode before the first search.
        detailListAdapter = new DetailSearchListAdapter(MyDynamicSearchActivity.this,
                mDetailData, R.layout.item_detail_list_fragment);
    }


    /**
     * 获取简章——数据
     */
    private void setDetailData() {
        // Same parameters as setPostData: flag carries type, city is fixed to the all-cities
        // value, and content is searchValue, which may be empty.
        Map<String, Object> map = new HashMap<>();
        map.put("flag", type);
        map.put("page", page);
        map.put("city", "全部");
        map.put("content", searchValue);
        map.put("pageSize", pageSize);
        xUtils.requestPostHttp(HttpUrl.getInstance().getDynamicList(), map, DetailListModel.class, new HttpInterface() {

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object o) {
                DetailListModel detailModel = (DetailListModel) o;
                List<DetailListModel.DataBean.ListBean> list = detailModel.getData().getList();

                // Each response gets a new adapter instead of refilling the old one; the
                // item-click handler reads from whichever adapter this field last holds.
                detailListAdapter = new DetailSearchListAdapter(MyDynamicSearchActivity.this,
                        list, R.layout.item_detail_list_fragment);

                mListView.setAdapter(detailListAdapter);

                // An empty result still installs the empty adapter, clearing earlier rows, and
                // adds a toast.
                if (list.size() == 0) {
                    ToastUtil.showShort("未搜索到相关数据！");
                }

                // Hides the history panel once any response arrives, empty or not; onViewClicked
                // shows it again.
                mHintLinear.setVisibility(View.GONE);

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            // On error or cancel nothing on screen changes, so earlier results or the history
            // panel stay as they were.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });

    }

    /**
     * 获取职位列表
     */
    private void setPostData() {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", type);
        map.put("page", page);
        map.put("city", "全部");
        map.put("content", searchValue);
        map.put("pageSize", pageSize);
        // Same endpoint and parameters as setDetailData; only the parsed model class differs.
        xUtils.requestPostHttp(HttpUrl.getInstance().getDynamicList(), map, PostListModel.class, new HttpInterface() {

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object o) {
                PostListModel postModel = (PostListModel) o;
                List<PostListModel.DataBean.ListBean> list = postModel.getData().getList();

                // postListAdapter is first assigned here, so it stays null until a post search
                // returns.
                postListAdapter = new PostListAdapter(MyDynamicSearchActivity.this,
                        list, R.layout.item_post_list_fragment);

                mListView.setAdapter(postListAdapter);

                if (list.size() == 0) {
                    ToastUtil.showShort("未搜索到相关数据！");
                }

                mHintLinear.setVisibility(View.GONE);

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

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

        mTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // A tag tap searches with the stored text but skips saveSearchToHistory, so the
                // history order is unchanged.
                searchValue = mSearchData.get(position).getContent();

                mSearchEdit.setText(searchValue);
                // Puts the cursor after the filled-in text.
                mSearchEdit.setSelection(searchValue.length());

                if ("0".equals(type)) {
                    setDetailData();
                } else {
                    setPostData();
                }

                return false;

            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only when a KeyEvent is delivered.
                if (null != event && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    //点击搜索了
                    searchValue = mSearchEdit.getText().toString();

                    if ("0".equals(type)) {
                        setDetailData();
                    } else {
                        setPostData();
                    }

                    // A blank query is still searched above but not saved; for example "  " trims
                    // to empty and is skipped.
                    if (!TextUtils.isEmpty(searchValue.trim())) {
                        saveSearchToHistory(searchValue);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击列表进入具体的详情中
                if ("1".equals(type)) {
                    // Post mode reads the tapped row from postListAdapter, which reflects the last
                    // post response.
                    String postId = "" + postListAdapter.getItem(position).getPostId();
                    PostDetailActivity.actionStart(MyDynamicSearchActivity.this, "正常", postId, "");

                } else {
                    String regulationId = "" + detailListAdapter.getItem(position).getRegulationsId();
                    DetailDetailActivity.actionStart(MyDynamicSearchActivity.this, regulationId);
                }
            }
        });
    }

    /**
     * Adds searchValue to the stored history unless an equal entry exists, then rebuilds
     * mSearchData from the database and refreshes the tags.
     */
    private void saveSearchToHistory(String searchValue) {
        List<DetailPostHistoryModel> allData = LitePal.findAll(DetailPostHistoryModel.class);

        // Exact, case-sensitive match on stored content; a duplicate returns before anything is
        // deleted, saved or redrawn.
        for (int i = 0; i < allData.size(); i++) {
            if (searchValue.equals(allData.get(i).getContent())) {
                return;
            }
        }

        // Trims only when more than ten rows exist: with 11 stored, the first row findAll returned
        // is deleted and the new one saved, leaving 11; with 10 stored nothing is deleted and the
        // count grows to 11.
        if (allData.size() > 10) {
            // Deletes by content, so every row with that text goes, which is at most one since
            // this method never saves a duplicate.
            LitePal.deleteAll(DetailPostHistoryModel.class, "content=?", allData.get(0).getContent());
        }

        DetailPostHistoryModel pmodel = new DetailPostHistoryModel();
        pmodel.setContent(searchValue);
        pmodel.save();

        // Cleared and refilled rather than replaced, so tagAdapter keeps reading the same list
        // before notifyDataChanged redraws the tags.
        mSearchData.clear();

        //展示搜索历史
        List<DetailPostHistoryModel> allModels = LitePal.findAll(DetailPostHistoryModel.class);
        if (allModels.size() > 0) {
            for (int i = allModels.size() - 1; i >= 0; i--) {
                DetailPostHistoryModel postHistoryModel = new DetailPostHistoryModel();
                postHistoryModel.setContent(allModels.get(i).getContent());
                mSearchData.add(postHistoryModel);
            }
        }

        tagAdapter.notifyDataChanged();
    }

    /**
     * Starts this screen; type "0" opens brochure search and any other value opens post search.
     */
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, MyDynamicSearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.dynamicSearch_cancel_text)
    public void onViewClicked() {
        // Swaps in a fresh empty adapter for the current mode only when the shown one has rows,
        // then shows the history panel and clears the edit box.
        if ("0".equals(type)) {
            if (detailListAdapter.getAllData().size() != 0) {
                List<DetailListModel.DataBean.ListBean> mData = new ArrayList<>();
                detailListAdapter = new DetailSearchListAdapter(MyDynamicSearchActivity.this,
                        mData, R.layout.item_detail_list_fragment);
                mListView.setAdapter(detailListAdapter);
            }
        } else {
            // postListAdapter is only created after the first search
            if (postListAdapter != null && postListAdapter.getAllData().size() != 0) {
                List<PostListModel.DataBean.ListBean> mData = new ArrayList<>();
                postListAdapter = new PostListAdapter(MyDynamicSearchActivity.this,
                        mData, R.layout.item_post_list_fragment);
                mListView.setAdapter(postListAdapter);
            }
        }

        mHintLinear.setVisibility(View.VISIBLE);
        mSearchEdit.setText("");
    }
}
