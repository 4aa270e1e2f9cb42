/*
 * Shows a paged, filterable list of sign-up records for one post and lets the user flip a row's
 * sign-in state or run batch actions on selected rows. setData fetches page 1 with the current
 * filters and replaces the adapter's rows, while the load-more listener asks for the next page
 * with the same filters and appends the reply. Both share page, total and requestGeneration, so a
 * load-more reply that arrives after a reload is dropped. Search, the sign-in tabs,
 * pull-to-refresh, filter results and every successful server action lead back to setData.
 * Selection flags live on the row beans, and the batch handlers read them to build the id list
 * they send.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.ReportRecordMinisterAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.FiltrateDialogModel;
import com.example.zterp.model.ReportRecordMinisterModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 报名记录-部长
public class ReportRecordMinisterActivity extends BaseActivity {

    @BindView(R.id.recordMinister_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.recordMinister_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.recordMinister_list_view)
    ListView mListView;
    @BindView(R.id.recordMinister_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.recordMinister_select_image)
    ImageView mSelectImage;
    @BindView(R.id.recordMinister_select_text)
    TextView mSelectText;
    @BindView(R.id.recordMinister_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.recordMinister_no_text)
    TextView mNoText;
    @BindView(R.id.recordMinister_yes_text)
    TextView mYesText;
    @BindView(R.id.recordMinister_select_linear)
    LinearLayout mSelectLinear;
    @BindView(R.id.recordMinister_tab_radio)
    RadioGroup mTabRadio;
    @BindView(R.id.recordMinister_not_radio)
    RadioButton mNotRadio;
    @BindView(R.id.recordMinister_yes_radio)
    RadioButton mYesRadio;
    @BindView(R.id.recordMinister_manager_text)
    TextView mManagerText;


    /**
     * Rows that the selection helpers read and change; each page-1 reply replaces it with the list
     * handed to the adapter.
     */
    private List<ReportRecordMinisterModel.DataBean.ListBean> mData = new ArrayList<>();
    private ReportRecordMinisterAdapter ministerAdapter;
    private MyxUtilsHttp xUtils;

    /**
     * Read from the "postId" extra that actionStart sets; sent with every list request and passed
     * on to the history screen.
     */
    private String postId;
    /**
     * Sex filter taken from the filter screen's result; it stays empty when no option is selected
     * there.
     */
    private String sexValue = "";
    private String startTime = "", endTime = "";
    /**
     * Changes only when the search action fires, so typing alone does not alter what reloads or
     * load-more send.
     */
    private String searchValue = "";
    /**
     * Number of the last page requested; load-more raises it before sending and lowers it again
     * when that page is refused or fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from each page-1 reply and used as the upper bound that page must not pass when
     * loading more.
     */
    private int total;
    /**
     * Sign-in tab filter, "0" or "1" as set by the two radio buttons; it starts at "0", the
     * not-signed value.
     */
    private String signStatus = "0";

    /**
     * Handed to the filter screen and replaced by the list it returns, so earlier choices reappear
     * the next time it opens.
     */
    private List<FiltrateDialogModel> filtrateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_record);
        ButterKnife.bind(this);

        // initView must run first, because setData and setListener use xUtils, postId and
        // ministerAdapter, which it creates.
        initView();
        setData();
        setListener();
    }

    // 初始化控件
    private void initView() {
        mTopTitle.setTitleValue("报名记录");
        mTopTitle.setRightTextOneValue("历史记录");

        xUtils = MyxUtilsHttp.getInstance();
        postId = getIntent().getStringExtra("postId");

        // The adapter starts on the empty mData; from the first reply onward both point at the
        // list that the server returned.
        ministerAdapter = new ReportRecordMinisterAdapter(this, mData, R.layout.item_report_record_minister);
        mListView.setAdapter(ministerAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    // 设置数据
    private void setData() {
        // The spinner is cleared in the success or the error callback below.
        mSwipeRefresh.setRefreshing(true);
        // Any reload asks for page 1, and page is set back to 1 when it answers. The load-more
        // handler then counts up from there, so the filters in this map must match the ones it
        // sends.
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("fromFlag", "approve");
        map.put("sex", sexValue);
        map.put("startInterviewDate", startTime);
        map.put("endInterviewDate", endTime);
        map.put("keyValue", searchValue);
        map.put("page", 1);
        map.put("signStatus", signStatus);

        xUtils.requestPostHttp(HttpUrl.getInstance().getMinisterAndHistory(), map,
                ReportRecordMinisterModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object data) {
                        ReportRecordMinisterModel mModel = (ReportRecordMinisterModel) data;
                        ReportRecordMinisterModel.DataBean dataBean = mModel.getData();
                        // page and the counter are reset when the reply arrives, not when the
                        // request goes out, so a load-more started in between still counts as
                        // stale.
                        total = dataBean.getTotal();
                        page = 1;
                        requestGeneration++;
                        List<ReportRecordMinisterModel.DataBean.ListBean> mList = dataBean.getList();
                        ministerAdapter.updateRes(mList);
                        // updateRes switches the adapter to this list, so the selection helpers
                        // below must read the same one.
                        mData = mList;

                        // The spinner is only turned off if still showing, because search, the
                        // tabs and the action callbacks also come through here.
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }

                        // The new rows replace the old ones, so the selection bar goes back to
                        // zero selected and the batch buttons are hidden.
                        mSelectImage.setSelected(false);
                        mSelectText.setText("选中(0人)");
                        mBottomLinear.setVisibility(View.GONE);
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        // On failure only the spinner stops; the old rows, page and total stay as
                        // they were.
                        mSwipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void getSuccess(String result) {
                    }
                });
    }

    // 按钮监听事件
    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 历史
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportHistoryActivity.actionStart(ReportRecordMinisterActivity.this, postId);
            }
        });
        // 搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only when a key event comes with the action and the action is IME_NULL or
                // search; returning false lets the editor's default handling run too.
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
        // 签到状态切换
        mTabRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two tabs leave signStatus unchanged, but the list is still
                // reloaded.
                switch (checkedId) {
                    case R.id.recordMinister_not_radio:
                        signStatus = "0";
                        break;
                    case R.id.recordMinister_yes_radio:
                        signStatus = "1";
                        break;
                    default:
                        break;
                }
                setData();
            }
        });
        // adapter监听事件
        ministerAdapter.setViewClickListener(new ReportRecordMinisterAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) { // 列表Item
                // Opens the detail screen for the tapped row's enrollId with the role label shown.
                String enrollId = ministerAdapter.getItem(position).getEnrollId();
                ReportPersonDetailActivity.actionStart(ReportRecordMinisterActivity.this, "部长", enrollId, "");
            }

            @Override
            public void phoneClickListener(int position) { // 人才电话
                String phoneNumber = ministerAdapter.getItem(position).getTalentPhone();
                // Dials the row's talent phone; the next handler does the same with the owner's
                // phone.
                CommonUtils.newInstance().playPhone(phoneNumber);
            }

            @Override
            public void phoneRClickListener(int position) { // 所属人电话
                String phoneNumber = ministerAdapter.getItem(position).getBelongUserPhone();
                CommonUtils.newInstance().playPhone(phoneNumber);
            }

            @Override
            public void stateClickListener(int position) { // 修改签到状态
                ReportRecordMinisterModel.DataBean.ListBean mBean = ministerAdapter.getItem(position);
                final String enrollId = mBean.getEnrollId();
                // This local shadows the signStatus field; it holds the tapped row's own status,
                // not the tab filter.
                String signStatus = mBean.getSignStatus();

                Map<String, Object> map = new HashMap<>();
                map.put("enrollId", enrollId);
                // Sends the opposite state: "0" becomes "1", and any other value, null included,
                // becomes "0".
                if ("0".equals(signStatus)) {
                    map.put("signStatus", "1");
                } else {
                    map.put("signStatus", "0");
                }

                xUtils.normalPostHttpNo(HttpUrl.getInstance().getMinisterRecordState(), map,
                        new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String result) {
                                // The result is passed to disposeJson first, and the list reloads
                                // only when the code is "0", so a refused change leaves the rows
                                // as they are.
                                CommonUtils.newInstance().disposeJson(result);
                                if ("0".equals(code)) {
                                    setData();
                                }
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {
                            }
                        });
            }

            @Override
            public void selectClickListener(int position) { // 选择
                // Toggles the row by adapter position in mData, which only lines up while mData
                // and the adapter share a list, then recounts the selection bar.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                ministerAdapter.notifyDataSetChanged();
                disposeAllSelect();
            }
        });
        // 刷新监听
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        // 加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the check. With total 3 and page 2 it becomes 3 and is
                // requested; from 3 it becomes 4, fails the check and drops back.
                page++;
                if (page <= total) {
                    // Captures the current reload count so the reply can tell whether a reload
                    // happened while it was in flight.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("postId", postId);
                    map.put("fromFlag", "approve");
                    map.put("sex", sexValue);
                    map.put("startInterviewDate", startTime);
                    map.put("endInterviewDate", endTime);
                    map.put("keyValue", searchValue);
                    map.put("page", page);
                    map.put("signStatus", signStatus);

                    xUtils.requestPostHttp(HttpUrl.getInstance().getMinisterAndHistory(), map,
                            ReportRecordMinisterModel.class, new HttpInterface() {
                                @Override
                                public void getDataList(Object data) {
                                    ReportRecordMinisterModel mModel = (ReportRecordMinisterModel) data;
                                    ReportRecordMinisterModel.DataBean dataBean = mModel.getData();
                                    List<ReportRecordMinisterModel.DataBean.ListBean> mList = dataBean.getList();

                                    // A reload since this request means the rows and page now
                                    // belong to a new page-1 list, so these rows are not appended.
                                    if (generation == requestGeneration) {
                                        ministerAdapter.addRes(mList);
                                    }
                                    // The loading footer is cleared whether or not the rows were
                                    // used.
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                    if (generation == requestGeneration) {
                                        // page is only rolled back while still in the same
                                        // generation, because a reload has already set it to 1 and
                                        // lowering that would break the count.
                                        page--;
                                    }
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cex) {
                                }

                                @Override
                                public void getSuccess(String result) {
                                }
                            });
                } else {
                    // Undoes the increment so the next pull tries the same page number again, then
                    // tells the user there is nothing more to load.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
    }

    // 跳转
    public static void actionStart(Context context, String postId) {
        // Starts this screen with the post whose records it lists; postId is read back in
        // initView.
        Intent mIntent = new Intent(context, ReportRecordMinisterActivity.class);
        mIntent.putExtra("postId", postId);
        context.startActivity(mIntent);
    }

    @OnClick({R.id.recordMinister_no_text, R.id.recordMinister_yes_text, R.id.recordMinister_cancel_text,
            R.id.recordMinister_select_linear, R.id.recordMinister_manager_text, R.id.recordMinister_filtrate_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recordMinister_no_text: // 面试不合格
                // The three batch buttons each scan the adapter's rows and only act when at least
                // one is selected; setMinisterManager depends on that check.
                boolean hasSelection = false;
                List<ReportRecordMinisterModel.DataBean.ListBean> mList = ministerAdapter.getAllData();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        hasSelection = true;
                        break;
                    }
                }
                if (hasSelection) {
                    // This button first asks for a reason; the dialog then sends status "2".
                    setInterviewFail();
                } else {
                    ToastUtil.showShort("请选择操作人员");
                }
                break;
            case R.id.recordMinister_yes_text:
                hasSelection = false;
                mList = ministerAdapter.getAllData();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        hasSelection = true;
                        break;
                    }
                }
                if (hasSelection) {
                    // Sends status "1" with an empty reason for every selected row.
                    setMinisterManager("1", "");
                } else {
                    ToastUtil.showShort("请选择操作人员");
                }
                break;
            case R.id.recordMinister_cancel_text:
                hasSelection = false;
                mList = ministerAdapter.getAllData();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        hasSelection = true;
                        break;
                    }
                }
                if (hasSelection) {
                    // Sends status "4" with an empty reason for every selected row.
                    setMinisterManager("4", "");
                } else {
                    ToastUtil.showShort("请选择操作人员");
                }
                break;
            case R.id.recordMinister_select_linear: // 全选/全不选
                setIsAllSelect();
                break;
            case R.id.recordMinister_manager_text: // 操作
                // isShown is true only if the bar and all its parents are visible, so this toggles
                // between showing and hiding the batch controls.
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;
            case R.id.recordMinister_filtrate_img: // 筛选
                // Passes the current choices along; the result with request code 2099 is read in
                // onActivityResult.
                FiltrateDialogActivity.actionStart(ReportRecordMinisterActivity.this, "1", filtrateList);
                break;
            default:
                break;
        }
    }

    // 面试不合格
    private void setInterviewFail() {
        MyShowDialog.getCustomDialog(this, 0, 0,
                R.layout.dialog_interview_fail, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(final View mView, final Dialog dialog) {
                        // Clearing this window flag lets the soft keyboard open for the reason
                        // field inside the dialog.
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        final EditText contentEdit = (EditText) mView.findViewById(R.id.dialogInterviewFail_content_edit);
                        TextView cancelText = (TextView) mView.findViewById(R.id.dialogInterviewFail_cancel_text);
                        TextView sureText = (TextView) mView.findViewById(R.id.dialogInterviewFail_sure_text);

                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        sureText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String value = contentEdit.getText().toString();
                                // An empty reason keeps the dialog open with a hint; a non-empty
                                // one sends status "2" and closes it.
                                if (TextUtils.isEmpty(value)) {
                                    ToastUtil.showShort("请填写面试不合格原因");
                                } else {
                                    setMinisterManager("2", value);
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                });
    }

    // 部长操作
    private void setMinisterManager(String status, String reason) {
        // Joins selected ids with a leading ";" each, then substring(1) drops the first one: rows
        // A and C selected give ";A;C" and send "A;C". With no row selected, substring(1) on ""
        // throws, which is why every caller checks first.
        String enrollIds = "";
        List<ReportRecordMinisterModel.DataBean.ListBean> mList = ministerAdapter.getAllData();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                enrollIds = enrollIds + ";" + mList.get(i).getEnrollId();
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("reason", reason);
        map.put("enrollIds", enrollIds.substring(1));

        xUtils.normalPostHttpNo(HttpUrl.getInstance().getMinisterManager(), map,
                new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String result) {
                        CommonUtils.newInstance().disposeJson(result);
                        if ("0".equals(code)) {
                            // After a successful action the list reloads from page 1, which also
                            // clears the selection bar.
                            setData();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                    }
                });
    }

    // 处理按钮状态 选中/全不选
    private void disposeAllSelect() {
        // Counts selected rows and checks whether all are selected. With 3 rows and 2 selected the
        // text reads 2 people and the all-select image is cleared; an empty list counts as all
        // selected with 0 people.
        boolean isAll = true;
        int num = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSelect()) {
                isAll = false;
            } else {
                num++;
            }
        }
        mSelectText.setText("选中(" + num + "人)");
        if (isAll) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
    }

    // 按钮隐藏和显示
    private void changeState(boolean b) {
        // Sets the show flag on every loaded row so the adapter can draw or hide the per-row
        // controls, then matches the bottom bar to the same state.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(b);
        }
        ministerAdapter.notifyDataSetChanged();
        if (b) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }

    // 选中/全不选
    private void setIsAllSelect() {
        // Every row takes the opposite of the image's current state, and only then is the image
        // toggled, so rows and image agree: if all were selected, all are cleared.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        ministerAdapter.notifyDataSetChanged();
        mSelectImage.setSelected(!mSelectImage.isSelected());
        if (mSelectImage.isSelected()) {
            // When everything is selected the count is simply the number of loaded rows.
            mSelectText.setText("选中(" + mData.size() + "人)");
        } else {
            mSelectText.setText("选中(0人)");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when the other screen finished with RESULT_OK; a cancel leaves the
        // filters as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2099) { // 选择筛选项
                // The returned list is kept as the new filter state; its first entry holds the
                // interview date range and its second the sex options.
                filtrateList = (List<FiltrateDialogModel>) data.getSerializableExtra("list");
                startTime = filtrateList.get(0).getValueStart();
                endTime = filtrateList.get(0).getValueEnd();

                sexValue = "";
                // The first selected sex option wins; if none is selected, sexValue stays empty
                // and that filter is not applied.
                List<FiltrateDialogModel.ItemModel> mItemList = filtrateList.get(1).getListData();
                for (int i = 0; i < mItemList.size(); i++) {
                    if (mItemList.get(i).isSelect()) {
                        sexValue = mItemList.get(i).getValue();
                        break;
                    }
                }
                setData();
            } else if (requestCode == 3000) {
                // A result with request code 3000 changes no filter and only reloads page 1.
                setData();
            }
        }
    }
}
