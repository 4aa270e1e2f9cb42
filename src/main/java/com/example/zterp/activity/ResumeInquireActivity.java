/*
 * Shows a searchable, paged list of resumes fetched by POST and lets the user act on each row.
 * onCreate binds views, reads the launch extras in initView and wires the listeners. onResume
 * triggers setData, which reloads page 1, while the load-more listener appends later pages and
 * uses page, total and requestGeneration to keep stale replies out of the list. The isChange extra
 * picks between two modes: a plain query with work-status, sex and skill filters set through a
 * bottom dialog, or an owner-change mode that sends fixed change flags instead. Row buttons either
 * ask for an owner change or add the resume to the user's talent pool, and the list reloads from
 * page 1 when the server answers with code "0".
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.FiltrateAdapter;
import com.example.zterp.adapter.ResumeInquireAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.ResumeInquireModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 简历查询
 */
public class ResumeInquireActivity extends BaseActivity {

    @BindView(R.id.resumeInquire_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.resumeInquire_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.resumeInquire_filtrate_image)
    ImageView mFiltrateImage;
    @BindView(R.id.resumeInquire_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.resumeInquire_list_view)
    ListView mListView;
    /**
     * Read once from the launch intent. It picks between the filter query and the owner-change
     * query in both setData and load-more, and it is copied onto every loaded row through
     * setShowChange.
     */
    private boolean isChange;//是否转换人

    private ResumeInquireAdapter resumeInquireAdapter;
    public final String APPLY_CHANGE = "apply_change";

    /**
     * Launch extra. Only the value "talentBelong" matters, and only in owner-change mode, where it
     * makes onResume load the list.
     */
    private String type;
    /**
     * searchValue is the keyword sent as keyValue. It changes only when the search key is pressed
     * or, in owner-change mode with type talentBelong, when onResume resets it from
     * initialSearchValue.
     */
    private String searchValue, initialSearchValue;
    private FiltrateAdapter mFiltrateAdapter;
    /**
     * Filter sections shown in the filter dialog: the application-wide entries plus one
     * skill-label row that initView appends.
     */
    private List<FiltrateModel.DataBean> personFiltrateData = new ArrayList<>();
    //筛选的值
    private String workStatus;//工作状态
    private String sex;//性别
    /**
     * Skill ids joined with semicolons, for example ids 3 and 7 give "3;7". It is empty when no
     * skill is chosen.
     */
    private String workType = "";

    private MyxUtilsHttp xUtils;
    /**
     * Skill labels chosen on the label screen. onActivityResult replaces the whole list, and the
     * filter dialog's delete callback removes entries from it.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>();

    /**
     * Mirrors the adapter's contents. It is reassigned from getAllData after every load, so it
     * tracks whichever list the adapter holds.
     */
    private List<ResumeInquireModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * page is the last page requested. total comes from the page-1 reply, and load-more compares
     * page against it as the upper bound.
     */
    private int page = 1, total;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_inquire);
        // Views must be bound before initView and setListener use them.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the screen comes back into view, so the list
        // reloads from page 1 after returning from the detail or label screens.
        super.onResume();
        if (isChange) {
            mTopTitle.setTitleValue("所属人变更为本人");
            mFiltrateImage.setVisibility(View.GONE);
            // In owner-change mode the list loads only for type talentBelong, and the search box
            // is reset to the launch keyword on every resume.
            if ("talentBelong".equals(type)) {
                mSearchEdit.setText(initialSearchValue);
                searchValue = initialSearchValue;
                setData();
            }
        } else {
            mTopTitle.setTitleValue("简历查询");
            setData();
        }
    }

    private void initView() {
        // All three extras are written by actionStart. A missing isChange defaults to false.
        isChange = getIntent().getBooleanExtra("isChange", false);
        xUtils = MyxUtilsHttp.getInstance();
        type = getIntent().getStringExtra("type");
        initialSearchValue = getIntent().getStringExtra("searchValue");

        // The adapter is created around mData, but later loads go through updateRes and addRes.
        resumeInquireAdapter = new ResumeInquireAdapter(this, mData, R.layout.item_resume_inquire);
        mListView.setAdapter(resumeInquireAdapter);
        mSwipeRefresh.setItemCount(30);
        //筛选模块的数据
        for (int i = 0; i < MyApplication.postFiltrateData.size(); i++) {
            personFiltrateData.add(MyApplication.postFiltrateData.get(i));
        }
        //添加一条数据
        FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
        dataBean.setSelect(true);
        dataBean.setHeadName("技能标签");
        dataBean.setType("select");
        personFiltrateData.add(dataBean);
    }

    private void setData() {
        // A fresh query always asks for page 1, and updateRes replaces the adapter contents
        // rather than appending.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("keyValue", searchValue);
        // Owner-change mode replaces the filters with fixed flags. The filter fields keep their
        // values but are not sent.
        if (isChange) {
            params.put("fromFlag", "");
            params.put("changeFlag", "user");
        } else {
            params.put("workStatus", workStatus);
            params.put("sex", sex);
            params.put("workTypeIds", workType);
        }
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeInquire(), params, ResumeInquireModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String s) {

            }

            @Override
            public void getDataList(Object o) {
                ResumeInquireModel model = (ResumeInquireModel) o;
                // total, page and requestGeneration are reset only when a page-1 reply arrives,
                // not when the request goes out. Bumping the generation makes any load-more reply
                // still in flight skip its append.
                total = model.getData().getTotal();
                page = 1;
                requestGeneration++;
                List<ResumeInquireModel.DataBean.ListBean> list = model.getData().getList();
                // Each row is tagged with the current mode so the adapter can decide whether to
                // show the owner-change control.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setShowChange(isChange);
                }
                resumeInquireAdapter.updateRes(list);
                mData = resumeInquireAdapter.getAllData();
                // Stops the pull-to-refresh spinner when this load came from a pull. The error
                // path does the same, so the spinner does not stay on after a failed load.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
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
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads page 1 with the current keyword and filters.
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the check and rolled back on every path that adds no
                // rows. Example: with total 3 and page 3, page becomes 4 and fails the test, so it
                // returns to 3 and the hint toast is shown.
                page++;
                if (page <= total) {
                    // Captures the generation at the moment this request goes out. The callbacks
                    // compare it to tell whether a page-1 reload has since replaced the list.
                    final int generation = requestGeneration;
                    // Uses the same parameters as setData except for the page number.
                    Map<String, Object> params = new HashMap<>();
                    params.put("page", page);
                    params.put("keyValue", searchValue);
                    if (isChange) {
                        params.put("fromFlag", "");
                        params.put("changeFlag", "user");
                    } else {
                        params.put("workStatus", workStatus);
                        params.put("sex", sex);
                        params.put("workTypeIds", workType);
                    }
                    xUtils.requestPostHttp(HttpUrl.getInstance().getResumeInquire(), params, ResumeInquireModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String s) {

                        }

                        @Override
                        public void getDataList(Object o) {
                            ResumeInquireModel model = (ResumeInquireModel) o;
                            List<ResumeInquireModel.DataBean.ListBean> list = model.getData().getList();
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setShowChange(isChange);
                            }
                            // A reply from before a reload is dropped, because its page number
                            // belonged to the old list.
                            if (generation == requestGeneration) {
                                resumeInquireAdapter.addRes(list);
                            }
                            mData = resumeInquireAdapter.getAllData();
                            // Loading is cleared whether or not the rows were kept, so the
                            // load-more footer does not stay busy.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // The rollback is skipped after a reload, because setData has already
                            // set page to 1 and decrementing would push it to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to key events with no action or with the search action. Returning
                // false lets the editor keep its default handling.
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    // The keyword is read only here, so text typed without pressing search is not
                    // sent by refresh or load-more.
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
        resumeInquireAdapter.setViewClickListener(new ResumeInquireAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int position) {
                // This path sends getTalentId, while the add and detail paths use getId.
                ResumeInquireModel.DataBean.ListBean listBean = resumeInquireAdapter.getItem(position);
                final String talentName = listBean.getName();
                final String inquireId = "" + listBean.getTalentId();
                MyShowDialog.chooseDialog(ResumeInquireActivity.this, "是否申请将" + talentName + "所属人变更为本人?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        // Asks the server to make the current user the row's owner. The reply goes
                        // to disposeJson whatever its code, and the list reloads only on code "0".
                        params.put("flag", "change_suoshuren");
                        params.put("talentId", inquireId);
                        params.put("post_flag", "");
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyApply(), params, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String info) {
                                CommonUtils.newInstance().disposeJson(info);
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
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void addClickListener(int position) {
                final String talentName = resumeInquireAdapter.getItem(position).getName();
                final String inquireId = "" + resumeInquireAdapter.getItem(position).getId();
                String belongUserName = resumeInquireAdapter.getItem(position).getBelongUserName();
                // Rows whose owner name is "失联" need a phone number before they can be added, so
                // they go to the phone dialog. All other rows get a plain confirmation.
                if ("失联".equals(belongUserName)) {
                    addResumeToPersonOut(talentName, inquireId);
                } else {
                    addResumeToPersonNormal(talentName, inquireId);
                }
            }
        });
        //点击详情
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String talentId = "" + resumeInquireAdapter.getItem(position).getId();
                String belongUserName = resumeInquireAdapter.getItem(position).getBelongUserName();
                String detailType = "";
                // For either of these two owner names, the detail screen is opened with
                // detailType set to "invalid". All other rows pass an empty value.
                if ("同行中介".equals(belongUserName) || "众腾黑名单".equals(belongUserName)) {
                    detailType = "invalid";
                }
                // Passes the row's id, not its talent id, together with the detail type chosen
                // above.
                ResumeDetailActivity.actionStart(ResumeInquireActivity.this, talentId, detailType);
            }
        });
    }

    /**
     * 将简历加入到我的人才里面
     */
    private void addResumeToPersonNormal(final String talentName, final String inquireId) {
        // After confirmation the row id is sent as talentIds. The reply is shown through
        // disposeJson, and page 1 reloads on code "0".
        MyShowDialog.chooseDialog(this, "您确定将" + talentName + "添加到\n我的人才吗？", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("talentIds", inquireId);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), params, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String info) {
                        CommonUtils.newInstance().disposeJson(info);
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
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 将失联简历加入到我的人才库
     */
    private void addResumeToPersonOut(final String talentName, final String inquireId) {
        MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_perfect_phone, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View layout, final Dialog dialog) {
                // Clearing this flag lets the soft keyboard appear for the phone field inside the
                // dialog.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                final EditText phoneEdit = (EditText) layout.findViewById(R.id.perfectPhone_phone_edit);
                final TextView hintText = (TextView) layout.findViewById(R.id.perfectPhone_hint_text);
                TextView cancelText = (TextView) layout.findViewById(R.id.perfectPhone_cancel_text);
                TextView sureText = (TextView) layout.findViewById(R.id.perfectPhone_sure_text);
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The value is trimmed, so a phone made only of spaces counts as empty and
                        // is rejected locally without any request.
                        final String phoneValue = phoneEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(phoneValue)) {
                            hintText.setVisibility(View.VISIBLE);
                            hintText.setText("手机号不能为空");
                        } else {
                            //在验证下手机号电话
                            Map<String, Object> params = new HashMap<>();
                            params.put("phone", phoneValue);
                            // The number is checked first. Only a "0" reply closes the dialog and
                            // submits the add with the phone attached.
                            params.put("checkFlag", "checkAll");
                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), params, new MyxUtilsHttp.NormalNoInterface() {
                                @Override
                                public void getSuccess(String code, String info) {
                                    if ("0".equals(code)) {
                                        dialog.dismiss();
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("talentIds", inquireId);
                                        params.put("phone", phoneValue);
                                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), params, new MyxUtilsHttp.NormalNoInterface() {
                                            @Override
                                            public void getSuccess(String code, String info) {
                                                CommonUtils.newInstance().disposeJson(info);
                                                if ("0".equals(code)) {
                                                    setData();
                                                }
                                            }

                                            @Override
                                            public void getError(Throwable ex, boolean isOnCallback) {

                                            }
                                        });
                                    } else {
                                        // On any other code the dialog stays open. A non-empty msg
                                        // from the reply is shown in the hint and the field is
                                        // cleared for a new entry, while a reply that is not JSON
                                        // is only logged.
                                        try {
                                            JSONObject object = new JSONObject(info);
                                            if (object.has("msg")) {
                                                String msg = object.getString("msg");
                                                if (!TextUtils.isEmpty(msg)) {
                                                    phoneEdit.setText("");
                                                    hintText.setVisibility(View.VISIBLE);
                                                    hintText.setText(msg);
                                                }

                                            }
                                        } catch (JSONException e) {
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

    /**
     * Starts this screen. The three extras are the ones initView reads back, and searchValue takes
     * effect only in owner-change mode with type talentBelong.
     */
    public static void actionStart(Context context, boolean isChange, String type, String searchValue) {
        Intent intent = new Intent(context, ResumeInquireActivity.class);
        intent.putExtra("isChange", isChange);
        intent.putExtra("type", type);
        intent.putExtra("searchValue", searchValue);
        context.startActivity(intent);
    }

    @OnClick(R.id.resumeInquire_filtrate_image)
    public void onViewClicked(View view) {
        // Builds the filter dialog each time it opens, with a new FiltrateAdapter over the same
        // personFiltrateData list.
        if (view.getId() == R.id.resumeInquire_filtrate_image) {
            //点击进入筛选框
            MyShowDialog.getVariableDialogFromBottom(this, R.layout.filtrate_job_layout, 500, new MyShowDialog.BottomDialogInterface() {
                @Override
                public void getLayout(View layout, final Dialog dialog) {
                    ImageView closeImage = (ImageView) layout.findViewById(R.id.filtrate_close_image);
                    closeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    ListView listView = (ListView) layout.findViewById(R.id.filtrate_list_show);
                    mFiltrateAdapter = new FiltrateAdapter(ResumeInquireActivity.this, personFiltrateData, R.layout.item_filtrate_one);
                    listView.setAdapter(mFiltrateAdapter);
                    mFiltrateAdapter.setViewClickListener(new FiltrateAdapter.OnViewClickListener() {
                        @Override
                        public void selectClickListener() {
                            // Opens the label picker with the current selection and request code
                            // 99.
                            if (selectSkill != null) {
                                SkillLabelActivity.actionStart(ResumeInquireActivity.this, selectSkill, 99, "");
                            }
                        }

                        @Override
                        public void selectIntermediaryClickListener() {

                        }

                        @Override
                        public void deleteClickListener(int position) {
                            // Removes the entry at that position from selectSkill. The change
                            // reaches the query only when the dialog is confirmed.
                            selectSkill.remove(position);
                        }

                        @Override
                        public void deleteIntermediaryClickListener(int position) {

                        }
                    });
                    TextView sureText = (TextView) layout.findViewById(R.id.filtrate_text_sure);
                    sureText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Collects the selected dictionary names for each section type. Every
                            // section is read, but only the work-status and "post_typeList"
                            // choices feed the query; the rest go only to the log.
                            List<FiltrateModel.DataBean> listBeen = mFiltrateAdapter.getAllData();
                            //工作状态
                            List<String> workStatusList = new ArrayList<>();
                            //性别状态
                            List<String> sexList = new ArrayList<>();
                            //多个类型
                            List<String> postClassList = new ArrayList<>();
                            //学历
                            List<String> eduCationList = new ArrayList<>();
                            List<String> editList = new ArrayList<>();
                            for (int i = 0; i < listBeen.size(); i++) {
                                switch (listBeen.get(i).getType()) {
                                    case "job_categoryList":
                                        //工作状态
                                        List<FiltrateModel.DataBean.ListBean> list1 = listBeen.get(i).getList();
                                        for (int j = 0; j < list1.size(); j++) {
                                            if (list1.get(j).isSelect()) {
                                                workStatusList.add(list1.get(j).getDictName());
                                            }
                                        }
                                        break;
                                    case "post_typeList":
                                        //性别
                                        List<FiltrateModel.DataBean.ListBean> list2 = listBeen.get(i).getList();
                                        for (int j = 0; j < list2.size(); j++) {
                                            if (list2.get(j).isSelect()) {
                                                sexList.add(list2.get(j).getDictName());
                                            }
                                        }
                                        break;
                                    case "post_classesList":
                                        List<FiltrateModel.DataBean.ListBean> list3 = listBeen.get(i).getList();
                                        for (int j = 0; j < list3.size(); j++) {
                                            if (list3.get(j).isSelect()) {
                                                postClassList.add(list3.get(j).getDictName());
                                            }
                                        }
                                        break;
                                    case "educationList":
                                        //学历
                                        List<FiltrateModel.DataBean.ListBean> list5 = listBeen.get(i).getList();
                                        for (int j = 0; j < list5.size(); j++) {
                                            if (list5.get(j).isSelect()) {
                                                eduCationList.add(list5.get(j).getDictName());
                                            }
                                        }
                                        break;
                                    case "edit":
                                        editList.add(listBeen.get(i).getEditStartContent());
                                        editList.add(listBeen.get(i).getEditEndContent());
                                        break;
                                    case "select":
                                        break;
                                }
                            }
                            //技能标签
                            workType = "";
                            // Rebuilt from scratch on each confirm, so removed labels drop out of
                            // the ids sent.
                            for (int i = 0; i < selectSkill.size(); i++) {
                                if (i == 0) {
                                    workType = selectSkill.get(i).getId();
                                } else {
                                    workType = workType + ";" + selectSkill.get(i).getId();
                                }
                            }
                            // Besides the collected lists, the log reads the selectList of adapter
                            // item 2.
                            LogUtil.getInstance().w("选择之后的数据=" + new Gson().toJson(workStatusList) + "\n" + new Gson().toJson(sexList) + "\n"
                                    + new Gson().toJson(postClassList) + "\n" + new Gson().toJson(eduCationList) + "\n" + new Gson().toJson(editList)
                                    + "\n" + new Gson().toJson(mFiltrateAdapter.getItem(2).getSelectList()) + "---" + workType);
                            //工作状态
                            if (workStatusList.size() != 0) {
                                workStatus = workStatusList.get(0);
                            } else {
                                workStatus = "";
                            }
                            //性别
                            if (sexList.size() != 0) {
                                sex = sexList.get(0);
                            } else {
                                sex = "";
                            }
                            // The new filters apply to a fresh page-1 load.
                            setData();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2005 is handled. The returned list replaces
        // selectSkill, and its names are stored on the filter entry at index 2.
        if (RESULT_OK == resultCode) {
            if (requestCode == 2005) {
                data.getStringExtra("selectContent");
                selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                List<String> labelName = new ArrayList<>();
                for (int i = 0; i < selectSkill.size(); i++) {
                    labelName.add(selectSkill.get(i).getName());
                }
                personFiltrateData.get(2).setSelectList(labelName);
                // Refreshes the filter list so the new label names appear.
                mFiltrateAdapter.notifyDataSetChanged();
            }
        }
    }
}
