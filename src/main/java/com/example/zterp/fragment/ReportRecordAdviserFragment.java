/*
 * Shows one status tab of an adviser's enrollment records as a paged, searchable and filterable
 * list, and lets the user act on each row. The tab index from the arguments picks the status sent
 * with every list request. setData always asks for page 1 and hands the whole reply to the
 * adapter, while the load-more listener asks for the next page and appends it; the two share page,
 * total and loadGeneration so that a page requested before a reload is dropped. Row buttons open
 * other activities or call setAdviserManager, whose reply code decides whether the list reloads or
 * one of several follow-up dialogs opens. The filter and search fields are read by every request
 * and are cleared whenever the fragment's visibility hook fires.
 */
package com.example.zterp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jmessage.support.google.gson.Gson;

import com.example.zterp.R;
import com.example.zterp.activity.AddPersonActivity;
import com.example.zterp.activity.FiltrateDialogActivity;
import com.example.zterp.activity.PostReportActivity;
import com.example.zterp.activity.PostSelectActivity;
import com.example.zterp.activity.ReportPersonDetailActivity;
import com.example.zterp.activity.ResumeInquireActivity;
import com.example.zterp.adapter.ReportRecordAdviserAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LazyLoadFragment;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.AdviserApplyModel;
import com.example.zterp.model.AdviserManagerModel;
import com.example.zterp.model.FiltrateDialogModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.NetworkDataModel;
import com.example.zterp.model.ReportRecordAdviserModel;
import com.example.zterp.view.SwipeRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Overrides the LazyLoadFragment hooks at the end of the class; onFragmentFirstVisible is empty,
 * so the list is loaded from onFragmentVisibleChange.
 */
public class ReportRecordAdviserFragment extends LazyLoadFragment {
    @BindView(R.id.recordAdviserFragment_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.recordAdviserFragment_filtrate_img)
    ImageView mFiltrateImg;
    @BindView(R.id.recordAdviserFragment_list_view)
    ListView mListView;
    @BindView(R.id.recordAdviserFragment_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    /**
     * Created once in onCreateView and released in onDestroy rather than onDestroyView, because
     * the same root view is kept and returned again after onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Cached root view. onCreateView inflates and binds it only when this is null, so later calls
     * return the same view with its adapter and listeners already set.
     */
    private View inflate;
    private MyxUtilsHttp xUtils;
    /**
     * Tab key read from the arguments in initView; it selects the status value and is also written
     * to the log on each visibility change.
     */
    private String index;
    private ReportRecordAdviserAdapter adviserAdapter;
    /**
     * The list instance given to the adapter when it is built; later contents arrive through the
     * adapter's updateRes and addRes calls.
     */
    private List<ReportRecordAdviserModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Status value sent with every list request, chosen from index in initView. It stays null when
     * index is not one of "0" to "5".
     */
    private String status;
    /**
     * Filter values sent with both first-page and load-more requests. An empty string is sent when
     * nothing is chosen, and onFragmentVisibleChange resets all four to empty.
     */
    private String sexValue = "";
    private String startTime = "";
    private String endTime = "";
    private String searchValue = "";
    /**
     * Last page asked for. It is set back to 1 when a first-page reply arrives, raised before each
     * load-more request, and lowered again when that request is past the last page or fails for
     * the current generation.
     */
    private int page = 1;
    /**
     * Raised by every first-page load, so a load-more reply from before it is not appended.
     */
    private int loadGeneration;
    /**
     * Taken from the latest first-page reply and compared directly with page in onLoadMore. With
     * total 3, pulls ask for pages 2 and 3; the next pull would make page 4, which is undone with
     * a toast.
     */
    private int total;
    /**
     * Set by the row's add button just before setAdviserManager("3", ...), and read in the "add"
     * branch of that reply to fill the new person form. It holds the value from the most recent
     * add click.
     */
    private String networkTalentId;
    /**
     * Filter state passed to FiltrateDialogActivity and read back from it. onActivityResult reads
     * index 0 as the interview date range and index 1 as the sex options; a new empty list
     * replaces it on each visibility change.
     */
    private List<FiltrateDialogModel> filtrateList = new ArrayList<>();

    /**
     * The index is stored in the arguments Bundle so that it is still there when the system
     * recreates the fragment; initView reads it back.
     */
    public static ReportRecordAdviserFragment newInstance(String index) {
        Bundle args = new Bundle();
        args.putString("index", index);
        ReportRecordAdviserFragment fragment = new ReportRecordAdviserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates and binds only on the first call. On later calls the cached view is returned as
        // is, which works because onDestroyView detaches it from its old parent.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_report_record_adviser, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();

            // Must run after initView, because it registers a listener on adviserAdapter, which
            // initView creates.
            setListener();
        }

        return inflate;
    }

    private void initView() {
        // Relies on the "index" argument written by newInstance.
        index = getArguments().getString("index");
        // Maps the tab index to the status sent to the server: "0" sends "5", "1" sends "0", "2"
        // sends "1", "3" sends "2", "4" sends "4", "5" sends "3". Any other index leaves status
        // null.
        switch (index) {
            case "0":
                status = "5";
                break;
            case "1":
                status = "0";
                break;
            case "2":
                status = "1";
                break;
            case "3":
                status = "2";
                break;
            case "4":
                status = "4";
                break;
            case "5":
                status = "3";
                break;
            default:
        }
        xUtils = MyxUtilsHttp.getInstance();

        // The adapter is built over mData, and the row callbacks in setListener look rows up
        // through adviserAdapter.getItem(position).
        adviserAdapter = new ReportRecordAdviserAdapter(getContext(), mData, R.layout.item_report_record_adviser);
        mListView.setAdapter(adviserAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Loads page 1 with the current status, sex, date range and search text, and replaces the
     * list. It is called on pull-to-refresh, on search, after filtering, after a detail screen
     * returns, on each visibility change and after several successful status changes.
     */
    private void setData() {
        // A load-more already in flight is ignored from here on; page is reset once this reload
        // succeeds.

        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("sex", sexValue);
        map.put("startInterviewDate", startTime);
        map.put("endInterviewDate", endTime);
        map.put("keyValue", searchValue);
        // Always page 1 here; onLoadMore builds the same map with its own page number.
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getAdviserList(), map, ReportRecordAdviserModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String jsonData) {

            }

            @Override
            public void getDataList(Object object) {
                ReportRecordAdviserModel model = (ReportRecordAdviserModel) object;
                // Stored for onLoadMore, which compares it with page to decide whether another
                // request is allowed.
                total = model.getData().getTotal();
                // page and loadGeneration change only when the reply arrives. A load-more that was
                // sent before this reply captured the old generation; for example, it captured 4
                // while this sets 5, so its page is neither appended nor used to lower page.
                page = 1;
                loadGeneration++;
                List<ReportRecordAdviserModel.DataBean.ListBean> data = model.getData().getList();
                // The whole first page goes to updateRes, so rows from earlier pages are not kept
                // by this step.
                adviserAdapter.updateRes(data);

                // The binding may already be released when the reply arrives; ButterKnife's unbind
                // clears the bound fields, so the spinner is only touched while the view still
                // exists.
                if (mSwipeRefresh != null) {
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the refresh spinner stops; page, total and the list keep their
                // previous values.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        // A pull-to-refresh reloads page 1 with whatever filters and search text are currently
        // stored.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the check, and each branch that ends without appending
                // data for the current generation lowers it again.
                page++;
                if (page <= total) {
                    // Remembers which first-page load this request belongs to, so the reply can
                    // tell whether a reload has finished since.
                    final int requestGeneration = loadGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("status", status);
                    map.put("sex", sexValue);
                    map.put("startInterviewDate", startTime);
                    map.put("endInterviewDate", endTime);
                    map.put("keyValue", searchValue);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getAdviserList(), map, ReportRecordAdviserModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String jsonData) {

                        }

                        @Override
                        public void getDataList(Object object) {
                            ReportRecordAdviserModel model = (ReportRecordAdviserModel) object;
                            List<ReportRecordAdviserModel.DataBean.ListBean> list = model.getData().getList();
                            // Appends only when no first-page reload has finished since the
                            // request was sent; otherwise the rows would belong to an older list
                            // and are dropped.
                            if (requestGeneration == loadGeneration) {
                                adviserAdapter.addRes(list);
                            }

                            if (mSwipeRefresh != null) {
                                // The loading indicator is stopped even when the rows were
                                // dropped.
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Lowers page only for the current generation. After a reload page is
                            // already 1, so lowering it would make the next pull ask for page 1
                            // again.
                            if (requestGeneration == loadGeneration) {
                                page--;
                            }
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    // Past the last page: undo the increment, show the load hint, and stop the
                    // loading indicator.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only when the editor action comes with a KeyEvent and the action
                // is IME_NULL or IME_ACTION_SEARCH. Returning false leaves the editor's default
                // handling in place.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The text is kept in searchValue, so later load-more requests use the
                        // same search until it changes or is cleared on a visibility change.
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });

        adviserAdapter.setViewClickListener(new ReportRecordAdviserAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                // Opens the record's detail screen with the "from" extra "顾问" and the enrollId.
                // Request code 3000 makes onActivityResult reload the list when that screen
                // returns RESULT_OK.
                String enrollId = adviserAdapter.getItem(position).getEnrollId();
                Intent intent = new Intent(getActivity(), ReportPersonDetailActivity.class);
                intent.putExtra("from", "顾问");
                intent.putExtra("enrollId", enrollId);
                startActivityForResult(intent, 3000);
            }

            @Override
            public void cancelClickListener(int position) {
                String enrollId = adviserAdapter.getItem(position).getEnrollId();
                // Sends status "4" for this enrollment; setAdviserManager decides from the reply
                // whether to reload.
                setAdviserManager("4", enrollId);
            }

            @Override
            public void addClickListener(int position) {
                ReportRecordAdviserModel.DataBean.ListBean recordModel = adviserAdapter.getItem(position);
                // The talent id has to be stored before the request, because the reply branch for
                // "add" reads it from the field instead of from the row.
                networkTalentId = recordModel.getNetworkTalentId();
                String enrollId = recordModel.getEnrollId();
                setAdviserManager("3", enrollId);
            }

            @Override
            public void waitClickListener(int position) {
                String enrollId = adviserAdapter.getItem(position).getEnrollId();
                // Sends status "0" for this enrollment through the same path as the other status
                // buttons.
                setAdviserManager("0", enrollId);
            }

            @Override
            public void changeClickListener(int position) {
                // Fetches this enrollment's report settings, time data and post id, then opens
                // PostReportActivity in "edit" mode with the row's enrollId and interview date.
                final String enrollId = adviserAdapter.getItem(position).getEnrollId();
                String interviewDate = adviserAdapter.getItem(position).getInterviewDate();
                Map<String, Object> map = new HashMap<>();
                map.put("enrollId", enrollId);
                xUtils.requestPostHttp(HttpUrl.getInstance().getReportPerson(), map, AdviserApplyModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String jsonData) {

                    }

                    @Override
                    public void getDataList(Object object) {
                        AdviserApplyModel model = (AdviserApplyModel) object;
                        AdviserApplyModel.DataBean dataBean = model.getData();
                        List<AdviserApplyModel.DataBean.SettingsBean> settings = dataBean.getSettings();
                        AdviserApplyModel.DataBean.TimeBean time = dataBean.getTime();
                        String postId = dataBean.getPostId();
                        PostReportActivity.actionStart(getActivity(), settings, postId, time, "edit", enrollId, interviewDate,null);
                    }

                    // A failed request is ignored, so no edit screen opens and no message is
                    // shown.
                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
            }

            @Override
            public void operateClickListener(int position) {
                // Copies the row's name, phone and id card into an ItemInfoModel and opens
                // PostSelectActivity with it.
                String talentName = adviserAdapter.getItem(position).getTalentName();
                String talentPhone = adviserAdapter.getItem(position).getTalentPhone();
                String talentIdcard = adviserAdapter.getItem(position).getTalentIdcard();
                ItemInfoModel model = new ItemInfoModel();
                model.setName(talentName);
                model.setPhone(talentPhone);
                model.setCard(talentIdcard);
                PostSelectActivity.actionStart(getActivity(),"跳转","","我要报名",model);
            }
        });
    }

    /**
     * Sends a status change for one enrollment. The reply message is always shown as a toast.
     * Code "0" reloads the list, code "2" branches on opFlag, and any other code only shows
     * the toast.
     */
    private void setAdviserManager(String status, String enrollId) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("enrollId", enrollId);
        // The reply is handled in getSuccess with its code; a request failure reaches getError,
        // which does nothing.
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getAdviserManager(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                Gson gson = new Gson();
                // The body is parsed before looking at the code, so msg is shown as a toast for
                // every code, and the same text is reused as the body of any follow-up dialog
                // below.
                AdviserManagerModel adviserManagerModel = gson.fromJson(json, AdviserManagerModel.class);
                String msg = adviserManagerModel.getMsg();
                ToastUtil.showShort(msg);
                // Code "0" means the change was accepted, so the list is reloaded from page 1 to
                // reflect the new status.
                if ("0".equals(code)) {
                    setData();
                } else if ("2".equals(code)) {
                    // Assumes enrollInfo and opFlag are present when the code is "2". A null
                    // opFlag would throw in the switch.
                    AdviserManagerModel.EnrollInfoBean info =adviserManagerModel.getEnrollInfo();

                    // Each opFlag opens a different follow-up: a hint dialog with an action
                    // button, a confirm dialog, or the add-person screen. The last three named
                    // flags, like unknown ones, do nothing beyond the toast.
                    switch (info.getOpFlag()) {
                        case "talentBelong"://其他顾问负责人才
                            // Shows msg in the hint dialog with the signing row hidden; the action
                            // button closes it and opens ResumeInquireActivity with the
                            // "talentBelong" flag and the talent's name.
                            MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_dispose_hint, new MyShowDialog.BottomDialogInterface() {
                                @Override
                                public void getLayout(View view, final Dialog dialog) {
                                    ImageView closeImage = view.findViewById(R.id.dialogDisposeHint_close_image);
                                    closeImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    LinearLayout signPersonLinear = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                    signPersonLinear.setVisibility(View.GONE);
                                    TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                    contentText.setText(msg);

                                    TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                    disposeText.setText("立即申请");
                                    disposeText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            ResumeInquireActivity.actionStart(getActivity(), true, "talentBelong",info.getTalentName());
                                        }
                                    });
                                }
                            });
                            break;
                        case "openSea"://人才池人员 放入对应公司
                            // Asks for confirmation first; the talent is only posted after the
                            // user presses the sure button in addPerson.
                            addPerson(info.getTalentName(),info.getTalentId());
                            break;
                        case "add": //匹配中匹配为空
                            // Prefills a new person form from enrollInfo, marking it as coming
                            // from "ReportRecordAdviser". The belonging user id is turned into a
                            // String by concatenation, and the talent id is the networkTalentId
                            // saved by the last add click.
                            NetworkDataModel.DataBean.ListBean bean  = new NetworkDataModel.DataBean.ListBean();
                            bean.setFromActivity("ReportRecordAdviser");
                            bean.setBelongUserId(""+info.getNowUserId());
                            bean.setBelongUserName(info.getNewBelongUserName());
                            bean.setName(info.getTalentName());
                            bean.setMobile(info.getTalentPhone());
                            bean.setIdCard(info.getTalentIdcard());
                            bean.setNetworkTalentId(networkTalentId);
                            AddPersonActivity.actionStart(getActivity(),"",bean,"");
                            break;
                        case "outOfContact":  //失联人才
                            // Two steps: a hint dialog showing msg, whose button opens a second
                            // dialog that asks for a phone number before the talent is moved.
                            MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_dispose_hint, new MyShowDialog.BottomDialogInterface() {
                                @Override
                                public void getLayout(View view, final Dialog dialog) {
                                    ImageView closeImage = view.findViewById(R.id.dialogDisposeHint_close_image);
                                    closeImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    LinearLayout signPersonLinear = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                    signPersonLinear.setVisibility(View.GONE);

                                    TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                    contentText.setText(msg);
                                    TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                    disposeText.setText("立即拉出");
                                    disposeText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_perfect_phone, new MyShowDialog.BottomDialogInterface() {
                                                @Override
                                                public void getLayout(View view, final Dialog dialog) {
                                                    // Clearing FLAG_ALT_FOCUSABLE_IM lets the phone
                                                    // field in this dialog bring up the soft keyboard.
                                                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                                    final EditText phoneEdit = view.findViewById(R.id.perfectPhone_phone_edit);
                                                    final TextView hintText = view.findViewById(R.id.perfectPhone_hint_text);
                                                    TextView cancelText = view.findViewById(R.id.perfectPhone_cancel_text);
                                                    cancelText.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    TextView sureText = view.findViewById(R.id.perfectPhone_sure_text);
                                                    sureText.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            final String phoneValue = phoneEdit.getText().toString().trim();
                                                            // An empty phone only shows the hint text; nothing
                                                            // is sent and the dialog stays open.
                                                            if (TextUtils.isEmpty(phoneValue)) {
                                                                hintText.setVisibility(View.VISIBLE);
                                                                hintText.setText("手机号不能为空");
                                                            } else {
                                                                Map<String, Object> map = new HashMap<>();
                                                                map.put("phone", phoneValue);
                                                                map.put("checkFlag", "checkAll");
                                                                // The phone is checked first with checkFlag
                                                                // "checkAll". Code "0" closes the dialog and posts
                                                                // the talent with this phone; any other code shows
                                                                // the server message under the field.
                                                                xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), map, new MyxUtilsHttp.NormalNoInterface() {
                                                                    @Override
                                                                    public void getSuccess(String code, String jsonData) {
                                                                        if ("0".equals(code)) {
                                                                            dialog.dismiss();
                                                                            Map<String, Object> map = new HashMap<>();
                                                                            map.put("talentIds", info.getTalentId());
                                                                            map.put("fromFlag", "outOfContact");
                                                                            map.put("phone", phoneValue);
                                                                            // Posts the talent with the "outOfContact" flag and
                                                                            // the entered phone. The reply goes only to
                                                                            // disposeJson; this path does not reload the list.
                                                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                                                                                @Override
                                                                                public void getSuccess(String code, String json) {
                                                                                    CommonUtils.newInstance().disposeJson(json);
                                                                                }

                                                                                @Override
                                                                                public void getError(Throwable ex, boolean isOnCallback) {

                                                                                }
                                                                            });
                                                                        } else {
                                                                            try {
                                                                                // A non-zero check reply is parsed for msg. When msg
                                                                                // is present and not empty, the field is cleared and
                                                                                // msg is shown as the hint; a missing or empty msg
                                                                                // leaves the dialog unchanged.
                                                                                JSONObject json = new JSONObject(jsonData);
                                                                                if (json.has("msg")) {
                                                                                    String msg = json.getString("msg");
                                                                                    if (!TextUtils.isEmpty(msg)) {
                                                                                        phoneEdit.setText("");
                                                                                        hintText.setVisibility(View.VISIBLE);
                                                                                        hintText.setText(msg);
                                                                                    }
                                                                                }
                                                                            } catch (JSONException e) {
                                                                                // A reply that is not valid JSON is only printed;
                                                                                // the dialog stays as it was.
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void getError(Throwable ex, boolean isOnCallback) {

                                                                    }
                                                                });
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                            break;
                        case "longTimeY"://长时间未联系可以转换
                            // Opens the reason dialog straight away; "longTimeN" below shows the
                            // hint dialog first and only then opens the same reason dialog.
                            addPersonFromLongTime(info.getTalentId());
                            break;
                        case "longTimeN"://长时间未联系不可以转换
                            MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_dispose_hint, new MyShowDialog.BottomDialogInterface() {
                                @Override
                                public void getLayout(View view, final Dialog dialog) {
                                    ImageView closeImage = view.findViewById(R.id.dialogDisposeHint_close_image);
                                    closeImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    LinearLayout signPersonLinear = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                    signPersonLinear.setVisibility(View.GONE);

                                    TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                    // The same msg shown in the toast is the body of this dialog.
                                    contentText.setText(msg);
                                    TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                    disposeText.setText("立即拉出");
                                    disposeText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            addPersonFromLongTime(info.getTalentId());
                                        }
                                    });
                                }
                            });
                            break;
                        case "inPostIng": //在职
                            MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_dispose_hint, new MyShowDialog.BottomDialogInterface() {
                                @Override
                                public void getLayout(View view, final Dialog dialog) {
                                    ImageView closeImage = view.findViewById(R.id.dialogDisposeHint_close_image);
                                    closeImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    LinearLayout signPersonLinear = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                    signPersonLinear.setVisibility(View.GONE);
                                    TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                    // The dialog text is the reply msg; the button below sends the
                                    // resignation request for this talent.
                                    contentText.setText(msg);

                                    TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                    disposeText.setText("申请离职");
                                    disposeText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            // Asks for the resignation of the talent's current
                                            // post and reloads the list only when the code is
                                            // "0".
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("flag", "change_project_status");
                                            map.put("talentId", info.getTalentId());
                                            map.put("post_flag", "lizhi");
                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyApply(), map, new MyxUtilsHttp.NormalNoInterface() {
                                                @Override
                                                public void getSuccess(String code, String json) {
                                                    CommonUtils.newInstance().disposeJson(json);
                                                    if ("0".equals(code)) {
                                                        setData();
                                                    }
                                                }

                                                @Override
                                                public void getError(Throwable ex, boolean isOnCallback) {

                                                }
                                            });
                                        }
                                    });
                                }
                            });
                            break;
                        case "inPostGo": //离职
                            MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_dispose_hint, new MyShowDialog.BottomDialogInterface() {
                                @Override
                                public void getLayout(View view, final Dialog dialog) {
                                    ImageView closeImage = view.findViewById(R.id.dialogDisposeHint_close_image);
                                    closeImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    LinearLayout signPersonLinear = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                    signPersonLinear.setVisibility(View.GONE);
                                    TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                    // The dialog text is the reply msg; the button below sends the
                                    // recall request for this talent.
                                    contentText.setText(msg);

                                    TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                    disposeText.setText("立即召回");
                                    disposeText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            // Recalls a talent who has left, reloading the list
                                            // only when the code is "0".
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("talentIds", info.getTalentId());
                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonBack(), map, new MyxUtilsHttp.NormalNoInterface() {
                                                @Override
                                                public void getSuccess(String code, String json) {
                                                    CommonUtils.newInstance().disposeJson(json);
                                                    if ("0".equals(code)) {
                                                        setData();
                                                    }
                                                }

                                                @Override
                                                public void getError(Throwable ex, boolean isOnCallback) {

                                                }
                                            });
                                        }
                                    });
                                }
                            });
                            break;
                        // These three flags show only the toast already displayed above.
                        case "enrollBelong"://录取
                            break;
                        case "agency": //填写委托书
                            break;
                        case "black": //黑名单
                            break;
                        default:
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Confirms with a dialog naming the talent. Sure posts the talent id and passes the reply to
     * disposeJson without reloading the list; cancel only closes the dialog.
     */
    private void addPerson(String talentName, final String talentId) {
        MyShowDialog.chooseDialog(getActivity(), "您确定将" + talentName + "添加到\n我的人才吗？", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(final AlertDialog dialog) {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("talentIds", talentId);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String json) {
                        CommonUtils.newInstance().disposeJson(json);
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
            }

            @Override
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for a reason before moving a talent with the "longTime" flag. A code of "0" in the
     * reply reloads the list; any other reply is only passed to disposeJson.
     */
    public void addPersonFromLongTime(final String talentId) {
        MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_reason_edit, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialogs) {
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the reason field bring up the soft keyboard
                // inside the dialog.
                dialogs.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                final EditText contentEdit = view.findViewById(R.id.dialogReasonEdit_content_edit);
                TextView cancelText = view.findViewById(R.id.dialogReasonEdit_cancel_text);
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogs.dismiss();
                    }
                });
                TextView sureText = view.findViewById(R.id.dialogReasonEdit_sure_text);
                sureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the reason is checked, so an empty reason
                        // closes it too and only shows a toast; the user must start again from the
                        // record.
                        dialogs.dismiss();
                        String reason = contentEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(reason)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("talentIds", talentId);
                            map.put("fromFlag", "longTime");
                            map.put("opReason", reason);
                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                                @Override
                                public void getSuccess(String code, String json) {
                                    CommonUtils.newInstance().disposeJson(json);
                                    if (code.equals("0")) {
                                        setData();
                                    }
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                }
                            });
                        } else {
                            ToastUtil.showShort("请输入拉出理由");
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the filter screen of type "1" with the current filter list, so earlier choices appear
     * again; request code 2099 routes the result to onActivityResult.
     */
    @OnClick(R.id.recordAdviserFragment_filtrate_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recordAdviserFragment_filtrate_img:
                Intent intent = new Intent(getActivity(), FiltrateDialogActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("list", (Serializable) filtrateList);
                startActivityForResult(intent, 2099);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of the filter or detail screen
        // keeps the current list and filters.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2099) {
                // The returned list replaces filtrateList. Index 0 gives the interview date range;
                // index 1 holds the sex options, and the first selected option's value is used.
                filtrateList = (List<FiltrateDialogModel>) data.getSerializableExtra("list");
                startTime = filtrateList.get(0).getValueStart();
                endTime = filtrateList.get(0).getValueEnd();
                // Cleared before the loop so that choosing no option removes an earlier sex
                // filter; for example, if the second option was chosen before and none is chosen
                // now, an empty string is sent.
                sexValue = "";
                List<FiltrateDialogModel.ItemModel> listData = filtrateList.get(1).getListData();
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect()) {
                        sexValue = listData.get(i).getValue();
                        break;
                    }
                }
                setData();
            } else if (requestCode == 3000) {
                setData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is removed from its parent so the next onCreateView can return it into a
        // new container; a view can belong to only one parent.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, which is why the network callbacks check
        // mSwipeRefresh for null before using it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Left empty; the first load comes from onFragmentVisibleChange.
     */
    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The isVisible flag is not read, so every call resets the filters, the search field and
        // the filter list and then reloads page 1, whichever way the visibility changed.
        LogUtil.getInstance().e("下标="+index);
        sexValue = "";
        startTime = "";
        endTime = "";
        searchValue = "";
        filtrateList = new ArrayList<>();
        mSearchEdit.setText("");
        setData();
    }
}
