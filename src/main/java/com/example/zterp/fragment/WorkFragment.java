/*
 * Builds the work tab: a header with a scrolling notice marquee and shortcut buttons, above an
 * expandable grid of function entries that each open another activity. The menu comes from three
 * parallel arrays, which setData turns into WorkModel groups and disposeDataList prunes against
 * the permission string saved in SPUtils. The click handler looks up entries in mWorkData by the
 * positions the adapter reports, so it relies on the adapter showing that list in the same order.
 * Two POST requests through MyxUtilsHttp fill the marquee once the view is set up and refresh the
 * pending-count badge on every resume.
 */
package com.example.zterp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.AddPersonActivity;
import com.example.zterp.activity.CheckRepetitionActivity;
import com.example.zterp.activity.CommonResumeActivity;
import com.example.zterp.activity.CompanyInquireActivity;
import com.example.zterp.activity.CompanyManageActivity;
import com.example.zterp.activity.ContractManageActivity;
import com.example.zterp.activity.FileCabinetActivity;
import com.example.zterp.activity.FileInfoActivity;
import com.example.zterp.activity.GroupDataActivity;
import com.example.zterp.activity.GroupStructureActivity;
import com.example.zterp.activity.IntermediaryIntegralActivity;
import com.example.zterp.activity.IntermediaryPersonActivity;
import com.example.zterp.activity.InvalidResumeActivity;
import com.example.zterp.activity.InvalidResumeCallActivity;
import com.example.zterp.activity.InviteConditionActivity;
import com.example.zterp.activity.LeaveOfficeRankActivity;
import com.example.zterp.activity.MoreNoticeActivity;
import com.example.zterp.activity.MyApplyActivity;
import com.example.zterp.activity.MyPeopleActivity;
import com.example.zterp.activity.MyPersonActivity;
import com.example.zterp.activity.NetworkCommonCallActivity;
import com.example.zterp.activity.NetworkDataActivity;
import com.example.zterp.activity.NetworkDataCallActivity;
import com.example.zterp.activity.NetworkInvalidActivity;
import com.example.zterp.activity.NotepadListActivity;
import com.example.zterp.activity.PeopleListActivity;
import com.example.zterp.activity.PostApplyActivity;
import com.example.zterp.activity.PostInquireActivity;
import com.example.zterp.activity.PostManagerActivity;
import com.example.zterp.activity.ProductConversionActivity;
import com.example.zterp.activity.RemindSettingActivity;
import com.example.zterp.activity.ReportRecordAdviserActivity;
import com.example.zterp.activity.ResumeInquireActivity;
import com.example.zterp.activity.ResumeInquireCallActivity;
import com.example.zterp.activity.ResumeStateChangeActivity;
import com.example.zterp.activity.WaitThingActivity;
import com.example.zterp.activity.WebViewShowActivity;
import com.example.zterp.activity.WorkReportActivity;
import com.example.zterp.adapter.WorkExpendableListAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WaitCountModel;
import com.example.zterp.model.WorkModel;
import com.example.zterp.model.WorkNoticeModel;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Acts as the click listener for the four header text views wired in initView; onClick tells them
 * apart by view id.
 */
public class WorkFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "WorkFragment";
    @BindView(R.id.work_expandable_list)
    ExpandableListView mExpandableList;
    Unbinder unbinder;
    private View inflate;
    private MyxUtilsHttp xUtils;
    /**
     * Titles shown by the marquee, kept index-aligned with circulationIdData so that a marquee
     * position maps to its notification id.
     */
    private List<String> circulationData = new ArrayList<>();
    /**
     * Notification ids in the same order as circulationData; the marquee click handler looks up
     * the tapped position here.
     */
    private List<String> circulationIdData = new ArrayList<>();
    /**
     * Menu groups given to the adapter; setData clears and rebuilds this list, then
     * disposeDataList prunes it.
     */
    private List<WorkModel> mWorkData = new ArrayList<>();
    /**
     * Badge in the header for the pending count; it is hidden when getWaitCount reads zero.
     */
    TextView waitMessageCount;
    TextView waitText;
    TextView recordText;
    TextView applyText;
    TextView moreText;
    MarqueeView mMarqueeView;

    private WorkExpendableListAdapter workExpendableListAdapter;

    /**
     * Group titles. Index i here matches row i of childString and childImg. The titles 呼叫中心简历管理
     * and 协同办公 are matched by exact text in disposeDataList and in the click handler.
     */
    public String[] parentString = {"常用功能", "简历管理", "呼叫中心简历管理", "职位管理", "企业查询", "合同管理", "协同办公"};
    /**
     * Entry names per group. Each name is the key the click switch uses to pick an activity, so
     * renaming one here without changing its case leaves the tap doing nothing. Some names, such
     * as 无效简历, occur in more than one group and are told apart by the group title.
     */
    public String[][] childString = {
            {"记事本", "报名记录", "我的人才", "职位查询", "个人花名册"},
            {"个人花名册", "花名册查重", "我的人才", "我的网络人才", "新增人才", "我的离职人才", "简历查询",
                    "公海简历", "网络公海", "网络无效简历", "无效简历", "中介人才库"},
            {"我的网络人才", "网络公海", "无效简历", "简历查询"},
            {"职位查询", "职位管理", "职位资料", "报名管理"},
            {"企业查询", "企业管理", "企业资料"},
            {"合同管理", "合同查询"},
            {"文件柜", "组织架构", "通讯录", "个人积分查询","工作日报","中介积分查询","提醒设置",
                    "记事本","简历状态变动","订单核销","团队数据","离职率排行"}
    };
    /**
     * One icon per entry. Each row must be at least as long as the matching childString row,
     * because setData reads childImg[i][j] for every j of childString[i].
     */
    public Integer[][] childImg = {
            {R.drawable.work_notepad, R.drawable.report_record, R.drawable.work_people_my,
                    R.drawable.work_post_inquire, R.drawable.work_people_one_my},

            {R.drawable.work_people_one_my, R.drawable.work_check_repetition, R.drawable.work_people_my,
                    R.drawable.work_people_network, R.drawable.work_people_input, R.drawable.work_people_offline,
                    R.drawable.work_resume_inquire, R.drawable.work_people_common, R.drawable.work_resume_network,
                    R.drawable.work_people_invalid, R.drawable.work_people_invalid, R.drawable.work_intermediary_person},

            {R.drawable.work_network_call, R.drawable.work_common_call, R.drawable.work_invalid_call, R.drawable.work_inquire_call},

            {R.drawable.work_post_inquire, R.drawable.work_post_manager, R.drawable.work_post_info, R.drawable.report_manager},

            {R.drawable.work_company_inquire, R.drawable.work_company_manager, R.drawable.work_company_info},

            {R.drawable.work_contract_manage, R.drawable.work_contract_inquire},

            {R.drawable.work_file, R.drawable.work_group, R.drawable.work_link, R.drawable.person_integral,R.drawable.work_report,
                    R.drawable.work_intermediary_integral,R.drawable.work_remind,
                    R.drawable.work_notepad, R.drawable.work_change, R.drawable.work_product_scan, R.drawable.work_group_data, R.drawable.work_leave_rank}

    };

    public WorkFragment() {
    }

    /**
     * 界面加载
     *
     * @param savedInstanceState 保存实例状态
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_work, container, false);
        // Binding fills mExpandableList from the layout, and initView depends on it; onCreateView
        // runs before onActivityCreated, so the field is ready there.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Activity初始化完成
     *
     * @param savedInstanceState 保存实例状态
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initView creates the adapter and finds the header views. setData
        // needs that adapter to notify and expand groups. setListener registers on both the
        // adapter and the marquee.
        initView();
        setData();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge and the shared count refresh each time the fragment
        // comes back to the foreground.
        getWaitCount();
    }

    private void initView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_work_fragment, null);
        mMarqueeView = (MarqueeView) headerView.findViewById(R.id.work_marquee_view);
        waitMessageCount = (TextView) headerView.findViewById(R.id.work_messageCount_text);
        waitText = (TextView) headerView.findViewById(R.id.work_wait_text);
        recordText = (TextView) headerView.findViewById(R.id.work_record_text);
        applyText = (TextView) headerView.findViewById(R.id.work_apply_text);
        moreText = (TextView) headerView.findViewById(R.id.work_more_text);
        waitText.setOnClickListener(this);
        recordText.setOnClickListener(this);
        applyText.setOnClickListener(this);
        moreText.setOnClickListener(this);
        // The HTTP helper is set here, before getWorkNotice at the end of this method and before
        // onResume calls getWaitCount.
        xUtils = MyxUtilsHttp.getInstance();
        // The header is added before setAdapter, which older ListView versions require for header
        // views.
        mExpandableList.addHeaderView(headerView);
        //去掉指示器
        mExpandableList.setGroupIndicator(null);
        // The adapter is built while mWorkData is still empty; setData fills that list and then
        // calls notifyDataSetChanged.
        workExpendableListAdapter = new WorkExpendableListAdapter(mWorkData, getActivity());
        mExpandableList.setAdapter(workExpendableListAdapter);
        //获取公告
        getWorkNotice();
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Cleared first so that a repeated call rebuilds the menu instead of appending duplicate
        // groups.
        mWorkData.clear();
        for (int i = 0; i < parentString.length; i++) {
            WorkModel workModel = new WorkModel();
            workModel.setTitle(parentString[i]);
            // Each group holds exactly one inner list containing all of its entries. This is why
            // disposeDataList reads the entries with get(0), and why the click handler's
            // cellPosition indexes within that list.
            List<List<WorkModel.FunctionModel>> parentList = new ArrayList<>();
            List<WorkModel.FunctionModel> childList = new ArrayList<>();
            for (int j = 0; j < childString[i].length; j++) {
                WorkModel.FunctionModel functionModel = new WorkModel.FunctionModel();
                functionModel.setName(childString[i][j]);
                functionModel.setPicture(childImg[i][j]);
                childList.add(functionModel);
            }
            parentList.add(childList);
            workModel.setChildList(parentList);
            mWorkData.add(workModel);
        }
        //对数据进行特定处理
        disposeDataList(mWorkData);

        // Logs the whole pruned menu as JSON at error level.
        LogUtil.getInstance().e(new Gson().toJson(mWorkData));
        //数据更新
        workExpendableListAdapter.notifyDataSetChanged();
        //设置默认展开
        for (int i = 0; i < workExpendableListAdapter.getGroupCount(); i++) {
            mExpandableList.expandGroup(i);
        }
    }

    /**
     * 对数据进行特定处理
     */
    private void disposeDataList(List<WorkModel> workData) {
        // -1 marks a title that was not found, in which case nothing is removed.
        int makeCallIndex = -1;
        for (int i = 0; i < workData.size(); i++) {
            switch (workData.get(i).getTitle()) {
                case "呼叫中心简历管理":
                    makeCallIndex = i;
                    break;
            }
        }
        // Permissions are matched by substring with contains, so any stored string that includes
        // the key grants it.
        String permString = SPUtils.getString("permString");
        // Without internetManage, the whole call-center group is dropped.
        if (!permString.contains("internetManage")) {
            if (makeCallIndex != -1) {
                workData.remove(makeCallIndex);
            }
        }

        // The team group is located only after the possible removal above, because removing the
        // call-center group shifts every later index down by one. With the default arrays, 协同办公
        // moves from index 6 to 5.
        int teamIndex = -1;
        for (int i = 0; i < workData.size(); i++) {
            switch (workData.get(i).getTitle()) {
                case "协同办公":
                    teamIndex = i;
                    break;
            }
        }

        // Without teamManager, only the 团队数据 entry is removed; the rest of 协同办公 stays.
        if (!permString.contains("teamManager")) {
            if (teamIndex != -1) {
                List<List<WorkModel.FunctionModel>> childList = workData.get(teamIndex).getChildList();
                // The entries live in the first and only inner list that setData builds for each
                // group.
                List<WorkModel.FunctionModel> functionList = childList.get(0);

                int teamDataIndex = -1;
                for (int i = 0; i < functionList.size(); i++) {
                    String name = functionList.get(i).getName();
                    if ("团队数据".equals(name)) {
                        teamDataIndex = i;
                        break;
                    }
                }
                if (teamDataIndex != -1) {
                    functionList.remove(teamDataIndex);
                }
            }
        }

    }

    private void setListener() {
        // The marquee reports the tapped position in circulationData. The same index in
        // circulationIdData gives the notification id, which goes into the notice detail URL along
        // with MyApplication.userId.
        mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                String s = circulationIdData.get(position);
                WebViewShowActivity.actionStart(getActivity(), "公告详情", HttpUrl.getInstance().getNoticeDetail(MyApplication.userId, s));
            }
        });
        // Returning true consumes group clicks, so tapping a group header never toggles it. Groups
        // open and close only through the pack button handled below.
        mExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                return true;
            }
        });

        workExpendableListAdapter.setViewClickListener(new WorkExpendableListAdapter.OnViewClickListener() {
            @Override
            public void packClickListener(TextView packView, int groupPosition) {
                // The button text tracks the state. 收起 means the group is open, so the tap
                // collapses it and changes the text to 展开; otherwise the tap expands the group and
                // sets the text to 收起.
                if ("收起".equals(packView.getText())) {
                    mExpandableList.collapseGroup(groupPosition);
                    packView.setText("展开");
                } else {
                    mExpandableList.expandGroup(groupPosition);
                    packView.setText("收起");
                }
            }

            @Override
            public void childClickListener(int groupPosition, int childPosition, int cellPosition) {
                // After pruning, the same group position can mean a different group depending on
                // permissions. That is why the action is chosen by title and entry name rather
                // than by position.
                WorkModel workModel = mWorkData.get(groupPosition);
                String title = workModel.getTitle();
                WorkModel.FunctionModel functionModel = null;
                // The call-center group is checked first because its four entry names also occur
                // in other groups but open the call variants. For example, tapping 无效简历 here opens
                // InvalidResumeCallActivity, while the same name under 简历管理 reaches
                // InvalidResumeActivity in the else branch.
                if ("呼叫中心简历管理".equals(title)) {
                    functionModel = workModel.getChildList().get(childPosition).get(cellPosition);
                    switch (functionModel.getName()) {
                        case "我的网络人才":
                            NetworkDataCallActivity.actionStart(getActivity());
                            break;
                        case "网络公海":
                            NetworkCommonCallActivity.actionStart(getActivity());
                            break;
                        case "无效简历":
                            InvalidResumeCallActivity.actionStart(getActivity());
                            break;
                        case "简历查询":
                            ResumeInquireCallActivity.actionStart(getActivity());
                            break;
                        default:
                            break;
                    }
                } else {
                    functionModel = workModel.getChildList().get(childPosition).get(cellPosition);
                    switch (functionModel.getName()) {
                        case "记事本":
                            NotepadListActivity.actionStart(getActivity());
                            break;
                        case "报名记录":
                            ReportRecordAdviserActivity.actionStart(getActivity());
                            break;
                        case "个人花名册":
                            MyPeopleActivity.actionStart(getActivity());
                            break;
                        case "花名册查重":
                            CheckRepetitionActivity.actionStart(getActivity());
                            break;
                        case "新增人才":
                            AddPersonActivity.actionStart(getActivity(), "", null, "");
                            break;
                        case "我的人才":
                            MyPersonActivity.actionStart(getActivity(), "", "", "");
                            break;
                        // Both names open CommonResumeActivity, which is passed the tapped name.
                        case "我的离职人才":
                        case "公海简历":
                            CommonResumeActivity.actionStart(getActivity(), functionModel.getName());
                            break;
                        case "网络无效简历":
                            NetworkInvalidActivity.actionStart(getActivity());
                            break;
                        // Both names open NetworkDataActivity, which is passed the tapped name.
                        case "我的网络人才":
                        case "网络公海":
                            NetworkDataActivity.actionStart(getActivity(), functionModel.getName());
                            break;
                        case "简历查询":
                            ResumeInquireActivity.actionStart(getActivity(), false, "", "");
                            break;
                        case "无效简历":
                            InvalidResumeActivity.actionStart(getActivity());
                            break;
                        case "中介人才库":
                            IntermediaryPersonActivity.actionStart(getActivity());
                            break;
                        case "职位查询":
                            PostInquireActivity.actionStart(getActivity());
                            break;
                        case "职位管理":
                            PostManagerActivity.actionStart(getActivity());
                            break;
                        case "职位资料":
                            // FileInfoActivity serves both 职位资料 and 企业资料, with the title string
                            // passed in telling them apart.
                            FileInfoActivity.actionStart(getActivity(), "职位资料", "");
                            break;
                        case "报名管理":
                            PostApplyActivity.actionStart(getActivity());
                            break;
                        case "企业查询":
                            CompanyInquireActivity.actionStart(getActivity());
                            break;
                        case "企业管理":
                            CompanyManageActivity.actionStart(getActivity());
                            break;
                        case "企业资料":
                            FileInfoActivity.actionStart(getActivity(), "企业资料", "");
                            break;
                        case "文件柜":
                            FileCabinetActivity.actionStart(getActivity());
                            break;
                        case "组织架构":
                            GroupStructureActivity.actionStart(getActivity());
                            break;
                        case "通讯录":
                            PeopleListActivity.actionStart(getActivity(), "", "");
                            break;

                        case "个人积分查询":
                            InviteConditionActivity.actionStart(getActivity());
                            break;
                        case "中介积分查询":
                            IntermediaryIntegralActivity.actionStart(getActivity());
                            break;
                        case "简历状态变动":
                            ResumeStateChangeActivity.actionStart(getActivity());
                            break;
                        case "工作日报":
                            WorkReportActivity.actionStart(getActivity());
                            break;
                        case "提醒设置":
                            RemindSettingActivity.actionStart(getActivity());
                            break;
                        case "合同管理":
                            // Management and inquiry share ContractManageActivity, selected by the
                            // "manage" or "inquire" argument.
                            ContractManageActivity.actionStart(getActivity(),"manage");
                            break;
                        case "合同查询":
                            ContractManageActivity.actionStart(getActivity(),"inquire");
                            break;
                        case "订单核销":
                            ProductConversionActivity.actionStart(getActivity());
                            break;
                        case "团队数据":
                            GroupDataActivity.actionStart(getActivity());
                            break;
                        case "离职率排行":
                            LeaveOfficeRankActivity.actionStart(getActivity());
                            break;
                        // A name with no case here, even if it appears in childString, does
                        // nothing when tapped.
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The four ids are the header text views registered in initView; 待办 and 记录 both open
        // WaitThingActivity, with a different mode argument.
        switch (view.getId()) {
            //待办
            case R.id.work_wait_text:
                WaitThingActivity.actionStart(getActivity(), "wait");
                break;
            //记录
            case R.id.work_record_text:
                WaitThingActivity.actionStart(getActivity(), "record");
                break;
            //申请
            case R.id.work_apply_text:
                MyApplyActivity.actionStart(getActivity());
                break;
            //更多
            case R.id.work_more_text:
                MoreNoticeActivity.actionStart(getActivity(), "公告");
                break;
            default:
                break;
        }
    }

    /**
     * 获取待办数量
     */
    private void getWaitCount() {
        HashMap<String, Object> params = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getWaitCount(), params, WaitCountModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object dataList) {
                WaitCountModel countModel = (WaitCountModel) dataList;
                String text = countModel.getData().getDaiBanNum();
                // An empty or "?" reply counts as zero. For example, "7" shows 7, "150" shows 99+,
                // and "0" hides the badge.
                int count = 0;
                if (!TextUtils.isEmpty(text) && !"?".equals(text)) {
                    count = Integer.parseInt(text);
                }
                if (count == 0) {
                    waitMessageCount.setVisibility(View.GONE);
                } else {
                    waitMessageCount.setVisibility(View.VISIBLE);
                    if (count > 99) {
                        waitMessageCount.setText("99+");
                    } else {
                        waitMessageCount.setText("" + count);
                    }
                }
                // The count is stored in the application-wide field before the broadcast is sent,
                // so receivers of the com.zt.chat action see the new value.
                MyApplication.waitUnCount = count;
                Intent intent = new Intent();
                intent.setAction("com.zt.chat");
                // getActivity() is called in a network callback, so the broadcast is sent only
                // while the fragment is still attached.
                if (getActivity() != null) {
                    getActivity().sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * 获取公告
     */
    private void getWorkNotice() {
        // Called once from initView, so the marquee shows the notices as they were when the view
        // was set up.
        HashMap<String, Object> params = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkNotice(), params, WorkNoticeModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object dataList) {
                List<WorkNoticeModel.DataBean.LunboListBean> lunboList = ((WorkNoticeModel) dataList).getData().getLunboList();
                // Both lists are cleared together and filled in the same loop so that their
                // indexes stay aligned for the marquee click handler.
                circulationData.clear();
                circulationIdData.clear();
                for (int i = 0; i < lunboList.size(); i++) {
                    circulationData.add(lunboList.get(i).getTitles());
                    circulationIdData.add(lunboList.get(i).getNotificationId());
                }
                // The marquee is given circulationData itself, so it shows the titles of this
                // reply.
                mMarqueeView.startWithList(circulationData);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // 开始滚动
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 结束滚动
        mMarqueeView.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the ButterKnife view references when the view hierarchy is torn down;
        // the null check covers the case where bind never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
