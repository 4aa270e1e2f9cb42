/*
 * Lets the user pick intermediaries from a server-fetched list shown in an indexed RecyclerView,
 * either one at a time or as a multi-selection. The caller passes a mode flag and prior entries,
 * and those marked selected seed rememberList. Each fetch rebuilds mPostList and copies marks back
 * from rememberList by id, so choices made before a search survive it. Pressing enter in the
 * search box re-runs the request with the typed text as the name filter. In single mode a row tap
 * returns its id, name and show name at once; in multi mode taps toggle marks and the title's
 * confirm button returns semicolon-joined fields plus rememberList.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PostSelectAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.IntermediaryListModel;
import com.example.zterp.model.PostSelectModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 选择中介
 */
public class IntermediarySelectActivity extends BaseActivity {
    @BindView(R.id.intermediarySelect_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.intermediarySelect_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.intermediarySelect_index_layout)
    IndexableLayout mIndexLayout;

    /**
     * Header adapter that puts one fixed header row above the indexed list.
     */
    private BannerHeaderAdapter mBannerHeaderAdapter;
    /**
     * Rows of the latest response, in response order. The item click reads this list by
     * originalPosition, so it must stay the same list handed to the adapter.
     */
    private List<PostSelectModel> mPostList = new ArrayList<>();
    private PostSelectAdapter selectAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * Name filter sent with each request; it stays null until the first search.
     */
    private String searchValue;
    private List<PostSelectModel> intermediaryList = new ArrayList<>();
    /**
     * The multi-selection across searches. An unmarked entry stays in this list with its mark
     * cleared rather than being removed.
     */
    private List<PostSelectModel> rememberList = new ArrayList<>();
    /**
     * True for multi-select mode, false for pick-one-and-return.
     */
    private boolean isShowSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediary_select);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("选择中介");
        mTopTitle.setLineGone(View.GONE);
        xUtils = MyxUtilsHttp.getInstance();
        isShowSelect = getIntent().getBooleanExtra("isShowSelect", false);
        intermediaryList = (List<PostSelectModel>) getIntent().getSerializableExtra("intermediaryList");
        // Only entries already marked are kept; unmarked entries from the caller are dropped here.
        for (int i = 0; i < intermediaryList.size(); i++) {
            if (intermediaryList.get(i).isAlreadySelect()) {
                rememberList.add(intermediaryList.get(i));
            }
        }
        // The confirm label is set only in multi-select mode.
        if (isShowSelect) {
            mTopTitle.setRightLinearOneValue("确定");
        }
        selectAdapter = new PostSelectAdapter(this);
        //设置布局管理器
        mIndexLayout.setLayoutManager(new LinearLayoutManager(this));
        mIndexLayout.setAdapter(selectAdapter);
        //设置快速排序条展示的样式
        mIndexLayout.setOverlayStyle_Center();
        mIndexLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.red_text));
        //设置比较模式
        mIndexLayout.setCompareMode(0);
        // One empty item under the index "↑" makes the header adapter produce a single row.
        List<String> localDatas = new ArrayList<>();
        localDatas.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter("↑",null,localDatas);
        mIndexLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    private void setData() {
        // The request body has a single filter field, agencyName, taken from searchValue.
        Map<String, Object> map = new HashMap<>();
        map.put("agencyName", searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getIntermediaryList(), map, IntermediaryListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getDataList(Object obj) {
                List<IntermediaryListModel.DataBean.ListBean> intermediaryData =
                        ((IntermediaryListModel) obj).getData().getList();
                // Clearing first makes each search replace the rows instead of appending to them.
                mPostList.clear();
                for (int i = 0; i < intermediaryData.size(); i++) {
                    PostSelectModel model = new PostSelectModel();
                    model.setName(intermediaryData.get(i).getAgencyName());
                    model.setShowName(intermediaryData.get(i).getAgencyShowName());
                    model.setId(intermediaryData.get(i).getAgencyId());
                    // Every row carries the mode flag, so the adapter can tell whether to show a
                    // selection mark.
                    model.setShowSelect(isShowSelect);
                    // Restores the mark from a remembered entry with the same id. For example, an
                    // entry for id 7 that was unmarked earlier gives the new row false. Rows with
                    // no remembered match keep the model's default.
                    for (int j = 0; j < rememberList.size(); j++) {
                        if (intermediaryData.get(i).getAgencyId().equals(rememberList.get(j).getId())) {
                            model.setAlreadySelect(rememberList.get(j).isAlreadySelect());
                            break;
                        }
                    }
                    mPostList.add(model);
                }
                // The adapter receives mPostList itself, which the click handler relies on.
                selectAdapter.setDatas(mPostList);
            }

            // On failure the previous rows stay on screen and no message is shown.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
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
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries whose mark was cleared are skipped.
                String intermediaryName = "";
                String intermediaryShowName = "";
                String intermediaryId = "";
                // Each field is built with a leading separator that substring(1) strips later. For
                // example, marked ids 3 and 8 give ";3;8", which is returned as "3;8".
                for (int i = 0; i < rememberList.size(); i++) {
                    if (!rememberList.get(i).isAlreadySelect()) {
                        continue;
                    }
                    intermediaryName += ";" + rememberList.get(i).getName();
                    intermediaryShowName += ";" + rememberList.get(i).getShowName();
                    intermediaryId += ";" + rememberList.get(i).getId();
                }
                // An empty name string means no marked entry was found, so a toast is shown and
                // the screen stays open.
                if (!TextUtils.isEmpty(intermediaryName)) {
                    Intent intent = new Intent();
                    intent.putExtra("name",intermediaryName.substring(1));
                    intent.putExtra("showName",intermediaryShowName.substring(1));
                    intent.putExtra("id",intermediaryId.substring(1));
                    // The whole rememberList is returned, cleared entries included. If it is
                    // passed back in, initView keeps only the marked ones.
                    intent.putExtra("intermediaryList",(Serializable) rememberList);
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    ToastUtil.showShort("未选择数据");
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 操作为回车操作时
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
        selectAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PostSelectModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PostSelectModel entity) {
                // originalPosition indexes mPostList because that list was given to the adapter.
                PostSelectModel postSelectModel = mPostList.get(originalPosition);
                if (isShowSelect) {
                    // Only a row being turned on is remembered, and only if no remembered entry
                    // has the same id. Turning a row off clears its remembered mark.
                    if (!postSelectModel.isAlreadySelect()) {
                        boolean isRemember = false;
                        for (int i = 0; i < rememberList.size(); i++) {
                            // A remembered entry with the same id may be a different object from
                            // this row. In that case both get marked, and the row itself is not
                            // added.
                            if (postSelectModel.getId().equals(rememberList.get(i).getId())) {
                                rememberList.get(i).setAlreadySelect(true);
                                isRemember = true;
                                break;
                            }
                        }
                        if (!isRemember) {
                            // The row object itself is remembered, so later toggles of this row
                            // change the remembered entry directly.
                            rememberList.add(postSelectModel);
                        }
                        postSelectModel.setAlreadySelect(true);
                    } else {
                        // With no break, every remembered entry with this id is cleared.
                        for (int i = 0; i < rememberList.size(); i++) {
                            if (postSelectModel.getId().equals(rememberList.get(i).getId())) {
                                rememberList.get(i).setAlreadySelect(false);
                            }
                        }
                        postSelectModel.setAlreadySelect(false);
                    }
                    selectAdapter.notifyDataSetChanged();
                } else {
                    // Single mode returns the tapped row at once, without rememberList.
                    Intent intent = new Intent();
                    intent.putExtra("id",postSelectModel.getId());
                    intent.putExtra("name",postSelectModel.getName());
                    intent.putExtra("showName",postSelectModel.getShowName());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    /**
     * Starts the picker for a result with request code 2029; the caller's result handler must
     * match that code.
     */
    public static void actionStart(Activity activity, boolean isShowSelect, List<PostSelectModel> intermediaryList) {
        Intent intent = new Intent(activity, IntermediarySelectActivity.class);
        intent.putExtra("isShowSelect", isShowSelect);
        intent.putExtra("intermediaryList", (Serializable) intermediaryList);
        activity.startActivityForResult(intent, 2029);
    }

    //banner数据
    public class BannerHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * Passes the index label, index name and header items straight to the library base class.
         */
        public BannerHeaderAdapter(String index, String indexName, List datas) {
            super(index, indexName, datas);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // The header shows the static item_top_header layout.
            View view = LayoutInflater.from(IntermediarySelectActivity.this)
                    .inflate(R.layout.item_top_header, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Nothing to bind, because the header layout has no per-item data.
         */
        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
